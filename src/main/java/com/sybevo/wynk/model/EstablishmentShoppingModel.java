/*
 * Holds an establishment listing together with a ShoppingModel and a value text, as a mutable
 * bean. It can be built empty and filled by setters, or filled in one call by the constructor that
 * sets every field. Unlike EstablishmentModel, it sets no default for any flag. Getters and
 * setters only store and return, and nothing validates, converts or copies.
 */
package com.sybevo.wynk.model;

public class EstablishmentShoppingModel {
	private String id_hash;
	private Boolean inPromotion;
	private Integer isShopping;
	private String name;
	private String addressResume;
	private String latitude;
	private String longitude;
	private String logo;
	private Double ratio;
	private String urlImage;
	private Integer isFavorite;
	private String category;
	private String findText;
	private CategoryModel[] categories;
	private ShoppingModel shoppingModel;
	/**
	 * Kept as text, and no method here parses it.
	 */
	private String value;
	private String wynks;
	private String discountName;
	private Double discountValue;
	private Integer isShowJourney;
	private Integer isShowMarket;
	private ServiceModel[] services;
	
	/**
	 * Every field starts null, including inPromotion, because this class sets no defaults.
	 */
	public EstablishmentShoppingModel() {
		
	}
	
	/**
	 * Assigns each argument to the field of the same name in the listed order. Neighbouring
	 * parameters often share a type, such as latitude, longitude and logo as String, so passing
	 * them in the wrong order still compiles and shows up only as wrong data.
	 */
	public EstablishmentShoppingModel(String id_hash, Boolean inPromotion, Integer isShopping, String name,
			String addressResume, String latitude, String longitude, String logo, Double ratio, String urlImage,
			Integer isFavorite, String category, String findText, CategoryModel[] categories,
			ShoppingModel shoppingModel, String value, String wynks, String discountName, Double discountValue,
			Integer isShowJourney, Integer isShowMarket, ServiceModel[] services) {
		this.id_hash = id_hash;
		this.inPromotion = inPromotion;
		this.isShopping = isShopping;
		this.name = name;
		this.addressResume = addressResume;
		this.latitude = latitude;
		this.longitude = longitude;
		this.logo = logo;
		this.ratio = ratio;
		this.urlImage = urlImage;
		this.isFavorite = isFavorite;
		this.category = category;
		this.findText = findText;
		this.categories = categories;
		this.shoppingModel = shoppingModel;
		this.value = value;
		this.wynks = wynks;
		this.discountName = discountName;
		this.discountValue = discountValue;
		this.isShowJourney = isShowJourney;
		this.isShowMarket = isShowMarket;
		this.services = services;
	}

	public String getAddressResume() {
		return addressResume;
	}
	/**
	 * Returns the stored array rather than a copy, so edits to its elements reach this model;
	 * getServices behaves the same way.
	 */
	public CategoryModel[] getCategories() {
		return categories;
	}
	public String getCategory() {
		return category;
	}
	public String getDiscountName() {
		return discountName;
	}
	public Double getDiscountValue() {
		return discountValue;
	}
	public String getFindText() {
		return findText;
	}
	public String getId_hash() {
		return id_hash;
	}
	public Boolean getInPromotion() {
		return inPromotion;
	}
	public Integer getIsFavorite() {
		return isFavorite;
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
	public String getLongitude() {
		return longitude;
	}
	public String getName() {
		return name;
	}
	public Double getRatio() {
		return ratio;
	}
	public ServiceModel[] getServices() {
		return services;
	}
	/**
	 * Returns the nested ShoppingModel reference, or null when none was set.
	 */
	public ShoppingModel getShoppingModel() {
		return shoppingModel;
	}
	public String getUrlImage() {
		return urlImage;
	}
	public String getValue() {
		return value;
	}
	public String getWynks() {
		return wynks;
	}
	
	public void setAddressResume(String addressResume) {
		this.addressResume = addressResume;
	}
	public void setCategories(CategoryModel[] categories) {
		this.categories = categories;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public void setDiscountName(String discountName) {
		this.discountName = discountName;
	}
	public void setDiscountValue(Double discountValue) {
		this.discountValue = discountValue;
	}
	public void setFindText(String findText) {
		this.findText = findText;
	}
	public void setId_hash(String id_hash) {
		this.id_hash = id_hash;
	}
	public void setInPromotion(Boolean inPromotion) {
		this.inPromotion = inPromotion;
	}
	/**
	 * Stores the flag as given, null included. Unlike EstablishmentModel, this class has only this
	 * one setter for isFavorite.
	 */
	public void setIsFavorite(Integer isFavorite) {
		this.isFavorite = isFavorite;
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
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setRatio(Double ratio) {
		this.ratio = ratio;
	}
	public void setServices(ServiceModel[] services) {
		this.services = services;
	}

	public void setShoppingModel(ShoppingModel shoppingModel) {
		this.shoppingModel = shoppingModel;
	}
	public void setUrlImage(String urlImage) {
		this.urlImage = urlImage;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public void setWynks(String wynks) {
		this.wynks = wynks;
	}
}
