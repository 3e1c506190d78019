/*
 * Holds the detail record of one establishment as a mutable bean, including arrays of business
 * hours, images, promotions and ratios and nested journey and market objects. The @JsonAdapter
 * annotation makes Gson hand the ratios field to RatiosDeserializer, while Gson fills the other
 * fields by their field names. Most accessors read or store a field directly, and getFollow is the
 * one that maps a null isFollow to false. Arrays and nested objects are stored and returned by
 * reference, not copied.
 */
package com.sybevo.wynk.model;

import com.google.gson.annotations.JsonAdapter;
import com.sybevo.wynk.services.general.RatiosDeserializer;

public class EstablishmentDetailModel {

    private String addressResume;
    private BusinessHourModel[] businessHours;
    private JourneyDiscountModel campaignJourney;
    private String category;
    private String city;
    private String code;
    private String description;
    private String differential;
    private String discountDescription;
    private Integer discountEnable;
    private String discountName;
    /**
     * discountValue is Double and discountEnable is Integer; either may be null, and unboxing a
     * null one throws NullPointerException.
     */
    private Double discountValue;
    private String district;
    private Integer id;
    /**
     * id_hash keeps its underscore, so under Gson's default field naming the JSON key must also be
     * id_hash.
     */
    private String id_hash;
    private String image;
    private EstablishmentImageModel[] images;
    private Boolean installmentEnable;
    /**
     * isFavorite, isShowJourney and isShowMarket are Integer fields that may be null, with no
     * default like the one getFollow supplies.
     */
    private Integer isFavorite;
    /**
     * The field is named isFollow but its accessors are getFollow and setFollow. Gson reads and
     * writes the field under the key isFollow regardless of the accessor names.
     */
    private Boolean isFollow;
    private Integer isShowJourney;
    private Integer isShowMarket;
    /**
     * latitude and longitude are strings, so any map or distance use must parse them first; a null
     * or non-numeric value fails at that parse.
     */
    private String latitude;
    private String logo;
    private String longitude;
    private MarketModel market;
    private String name;
    private Boolean paymentEnable;
    private String phone;
    private String products;
    private RatioPromotionModel[] promotions;
    /**
     * Gson passes this field's JSON to RatiosDeserializer instead of its default array handling,
     * so changes to the shape of the ratios JSON belong in that class.
     */
    @JsonAdapter(RatiosDeserializer.class)
    private RatioInformationModel[] ratios;
    private String statusHours;
    private String statusHoursDesc;
    private String street;
    private String town;
    private String webSite;
    /**
     * zoom is an Integer and may be null until set.
     */
    private Integer zoom;

    /**
     * Maps a null isFollow to false, so callers can unbox the result without a null check. For
     * example, after setFollow(null) this returns false, and after setFollow(true) it returns
     * true.
     */
    public Boolean getFollow() {
        if(isFollow==null){
            return false;
        }
        return isFollow;
    }

    public String getAddressResume() {
        return addressResume;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this model.
     */
    public BusinessHourModel[] getBusinessHours() {
        return businessHours;
    }

    public JourneyDiscountModel getCampaignJourney() {
        return campaignJourney;
    }

    public String getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getDifferential() {
        return differential;
    }

    public String getDiscountDescription() {
        return discountDescription;
    }

    public Integer getDiscountEnable() {
        return discountEnable;
    }

    public String getDiscountName() {
        return discountName;
    }

    public Double getDiscountValue() {
        return discountValue;
    }

    public String getDistrict() {
        return district;
    }

    public Integer getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getImage() {
        return image;
    }

    public EstablishmentImageModel[] getImages() {
        return images;
    }

    public Boolean getInstallmentEnable() {
        return installmentEnable;
    }

    public Integer getIsFavorite() {
        return isFavorite;
    }

    public Integer getIsShowJourney() {
        return isShowJourney;
    }

    public Integer getIsShowMarket() {
        return isShowMarket;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLogo() {
        return logo;
    }

    public String getLongitude() {
        return longitude;
    }

    public MarketModel getMarket() {
        return market;
    }

    public String getName() {
        return name;
    }

    public Boolean getPaymentEnable() {
        return paymentEnable;
    }

    public String getPhone() {
        return phone;
    }

    public String getProducts() {
        return products;
    }

    public RatioPromotionModel[] getPromotions() {
        return promotions;
    }

    public RatioInformationModel[] getRatios() {
        return ratios;
    }

    public String getStatusHours() {
        return statusHours;
    }

    public String getStatusHoursDesc() {
        return statusHoursDesc;
    }

    public String getStreet() {
        return street;
    }

    public String getTown() {
        return town;
    }

    public String getWebSite() {
        return webSite;
    }

    public Integer getZoom() {
        return zoom;
    }

    public void setAddressResume(String addressResume) {
        this.addressResume = addressResume;
    }

    /**
     * Stores the caller's array reference without copying it.
     */
    public void setBusinessHours(BusinessHourModel[] businessHours) {
        this.businessHours = businessHours;
    }

    public void setCampaignJourney(JourneyDiscountModel campaignJourney) {
        this.campaignJourney = campaignJourney;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDifferential(String differential) {
        this.differential = differential;
    }

    public void setDiscountDescription(String discountDescription) {
        this.discountDescription = discountDescription;
    }

    public void setDiscountEnable(Integer discountEnable) {
        this.discountEnable = discountEnable;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public void setDiscountValue(Double discountValue) {
        this.discountValue = discountValue;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Accepts null, which getFollow then reports as false.
     */
    public void setFollow(Boolean follow) {
        isFollow = follow;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImages(EstablishmentImageModel[] images) {
        this.images = images;
    }

    public void setInstallmentEnable(Boolean installmentEnable) {
        this.installmentEnable = installmentEnable;
    }

    public void setIsFavorite(Integer isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsShowJourney(Integer isShowJourney) {
        this.isShowJourney = isShowJourney;
    }

    public void setIsShowMarket(Integer isShowMarket) {
        this.isShowMarket = isShowMarket;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMarket(MarketModel market) {
        this.market = market;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentEnable(Boolean paymentEnable) {
        this.paymentEnable = paymentEnable;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    public void setPromotions(RatioPromotionModel[] promotions) {
        this.promotions = promotions;
    }

    /**
     * Sets the array directly, so RatiosDeserializer is not involved when this setter is used.
     */
    public void setRatios(RatioInformationModel[] ratios) {
        this.ratios = ratios;
    }

    public void setStatusHours(String statusHours) {
        this.statusHours = statusHours;
    }

    public void setStatusHoursDesc(String statusHoursDesc) {
        this.statusHoursDesc = statusHoursDesc;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public void setZoom(Integer zoom) {
        this.zoom = zoom;
    }
}
