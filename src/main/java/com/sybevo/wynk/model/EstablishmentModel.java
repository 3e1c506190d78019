/*
 * Holds one establishment's listing data as a mutable bean: identity, display text and images,
 * position, rating, discount, campaign and market links, and category, ratio and service arrays.
 * Callers fill it through a constructor and setters and read it back through getters, and no
 * method computes or checks anything. Only prioritized and creditCardEnable start at false, and
 * every other field starts null. isFavorite is reached through two getter names and two setter
 * names.
 */
package com.sybevo.wynk.model;

public class EstablishmentModel {
	private String id_hash;
	private Boolean inPromotion;
	private Integer isShopping;
	private String name;
	private String addressResume;
	/**
	 * Coordinates are kept as text, and nothing here parses or range-checks them, so any numeric
	 * use needs its own parsing.
	 */
	private String latitude;
	private String longitude;
	private String logo;
	private String logoH;
	private Double ratio;
	private String wynks;
	private String urlImage;
	private String city;
	private Double discountValue;
	/**
	 * An Integer flag rather than a Boolean, read by both getFavorite and getIsFavorite and
	 * written by both setFavorite and setIsFavorite.
	 */
	private Integer isFavorite;
	private String category;
	private String categoryName;
	private String findText;
	private Integer countDownTime;
	private Integer id;

	private JourneyDiscountModel campaignJourney;
	private Integer isShowJourney;
	private Integer isShowMarket;
	
	
	private MarketModel market;
	private String discountName;
	private String currencyValue; 
	private CategoryModel[] categories;
	private RatioWeekdayModel[] ratios;
	private ServiceModel[] services;
	/**
	 * Defaults to false, so getPrioritized returns a value even when neither setPrioritized nor
	 * the Boolean constructor has run; the Boolean constructor can still store null.
	 */
	private Boolean prioritized = false;
	private Integer isFollow;
	/**
	 * Also defaults to false, unlike the other wrapper fields, which stay null until they are set.
	 */
	private Boolean creditCardEnable=false;
	
    private Integer zoom;

	/**
	 * Leaves every field at its default: null, except prioritized and creditCardEnable, which are
	 * false.
	 */
	public EstablishmentModel() {
		
	}
	

	public EstablishmentModel(Boolean prioritized) {
		this.prioritized = prioritized;  
	}
	
	
	/**
	 * Fills only the five display fields. For example, after new EstablishmentModel(n, a, l, h,
	 * u), id, latitude and ratio are still null and prioritized is false.
	 */
	public EstablishmentModel(String name, String addressResume, String logo, String logoH,String urlImage){
		
		this.name = name;
		this.addressResume = addressResume;
		this.logo = logo;
		this.logoH = logoH;
		this.urlImage = urlImage;  
		
	}

	public String getAddressResume() {
		return addressResume;
	}
	
	public JourneyDiscountModel getCampaignJourney() {
		return campaignJourney;
	}
	
	/**
	 * Returns the stored array itself, so writing into its elements changes this model; getRatios
	 * and getServices behave the same way.
	 */
	public CategoryModel[] getCategories() {
		return categories;
	}
	public String getCategory() {
		return category;
	}
	public String getCategoryName() {
		return categoryName;
	}
	
	public String getCity() {
		return city;
	}

	public Integer getCountDownTime() {
		return countDownTime;
	}
	
	public Boolean getCreditCardEnable() {
		return creditCardEnable;
	}

	public String getCurrencyValue() {
		return currencyValue;
	}
	public String getDiscountName() {
		return discountName;
	}

	public Double getDiscountValue() {
		return discountValue;
	}

	/**
	 * Reads the same isFavorite field as getIsFavorite, so the two getters always return the same
	 * value.
	 */
	public Integer getFavorite() {
		return isFavorite;
	}
	public String getFindText() {
		return findText;
	}
	public Integer getId() {
		return id;
	}
	
	public String getId_hash() {
		return id_hash;
	}
	
	public Boolean getInPromotion() {
		return inPromotion;
	}

	/**
	 * Returns an Integer, so assigning a null result to an int throws NullPointerException on
	 * unboxing. The same applies to any unset Integer, Double or Boolean getter here.
	 */
	public Integer getIsFavorite() {
		return isFavorite;
	}
	
	public Integer getIsFollow() {
		return isFollow;
	}
	
	public Integer getIsShopping() {
		return isShopping;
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
	public String getLogoH() {
		return logoH;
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
	public Boolean getPrioritized() {
		return prioritized;
	}
	public Double getRatio() {
		return ratio;
	}
	public RatioWeekdayModel[] getRatios() {
		return ratios;
	}
	public ServiceModel[] getServices() {
		return services;
	}

	public String getUrlImage() {
		return urlImage;
	}
	
	public String getWynks() {
		return wynks;
	}
	
	public Integer getZoom() {
		return zoom;
	}
	

	public void setAddressResume(String addressResume) {
		this.addressResume = addressResume;
	}

	public void setCampaignJourney(JourneyDiscountModel campaignJourney) {
		this.campaignJourney = campaignJourney;
	}

	public void setCategories(CategoryModel[] categories) {
		this.categories = categories;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	
	public void setCity(String city) {
		this.city = city;
	}

	public void setCountDownTime(Integer countDownTime) {
		this.countDownTime = countDownTime;
	}
	
	public void setCreditCardEnable(Boolean creditCardEnable) {
		this.creditCardEnable = creditCardEnable;
	}

	public void setCurrencyValue(String currencyValue) {
		this.currencyValue = currencyValue;
	}

	public void setDiscountName(String discountName) {
		this.discountName = discountName;
	}
	public void setDiscountValue(Double discountValue) {
		this.discountValue = discountValue;
	}
	/**
	 * Writes the same field as setIsFavorite, so whichever of the two runs last decides the value.
	 */
	public void setFavorite(Integer isFavorite) {
		this.isFavorite = isFavorite;
	}

	public void setFindText(String findText) {
		this.findText = findText;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	
	public void setId_hash(String id_hash) {
		this.id_hash = id_hash;
	}
	public void setInPromotion(Boolean inPromotion) {
		this.inPromotion = inPromotion;
	}
	public void setIsFavorite(Integer isFavorite) {
		this.isFavorite = isFavorite;
	}
	public void setIsFollow(Integer isFollow) {
		this.isFollow = isFollow;
	}

	public void setIsShopping(Integer isShopping) {
		this.isShopping = isShopping;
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
	public void setLogoH(String logoH) {
		this.logoH = logoH;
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

	/**
	 * Accepts null, which replaces the false default, so getPrioritized can then return null.
	 */
	public void setPrioritized(Boolean prioritized) {
		this.prioritized = prioritized;
	}

	public void setRatio(Double ratio) {
		this.ratio = ratio;
	}

	public void setRatios(RatioWeekdayModel[] ratios) {
		this.ratios = ratios;
	}

	public void setServices(ServiceModel[] services) {
		this.services = services;
	}

	public void setUrlImage(String urlImage) {
		this.urlImage = urlImage;
	}

	public void setWynks(String wynks) {
		this.wynks = wynks;
	}

	public void setZoom(Integer zoom) {
		this.zoom = zoom;
	}
	
}
