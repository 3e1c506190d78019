/*
 * Holds one entry's data: identifiers in numeric and hashed form, text and image fields, a URL,
 * business hours, categories, and a list of DealModel items with a separate dealAmount. It
 * implements Serializable, but Java serialization writes the lists and the array along with the
 * instance. Any non-null element whose class does not implement Serializable makes writing fail
 * with NotSerializableException. No method does more than store and return values.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MarketModel implements Serializable {

    /**
     * getListDeal returns this same ArrayList, so a caller adding or removing items changes this
     * object. It is null until setListDeal runs.
     */
    private ArrayList<DealModel> listDeal;

    /**
     * id_hash and accredited_hash are strings kept beside the Integer id and accredited. No setter
     * links a pair, so each value must be set on its own.
     */
    private String id_hash;
    private String accredited_hash;
    private String image;
    /**
     * image and imageV2 are separate fields with no fallback between them; the getter for
     * whichever was never set returns null.
     */
    private String imageV2;
    private String description;
    private String title;
    private String subtitle;
    private String url;
    private String dealSummary;
    private BusinessHourModel[] businessHours;
    private ArrayList<EstablishmentCategoryModel> categories;

    private Integer id;
    private Integer accredited;
    private Integer status;
    private Integer customer;
    /**
     * dealAmount is set apart from listDeal and is not computed from its size here, so the two can
     * differ.
     */
    private Integer dealAmount;

    public Integer getAccredited() {
        return accredited;
    }

    public String getAccredited_hash() {
        return accredited_hash;
    }

    public BusinessHourModel[] getBusinessHours() {
        return businessHours;
    }

    public ArrayList<EstablishmentCategoryModel> getCategories() {
        return categories;
    }

    public Integer getCustomer() {
        return customer;
    }

    public Integer getDealAmount() {
        return dealAmount;
    }

    public String getDealSummary() {
        return dealSummary;
    }

    public String getDescription() {
        return description;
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

    public String getImageV2() {
        return imageV2;
    }

    public ArrayList<DealModel> getListDeal() {
        return listDeal;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setAccredited(Integer accredited) {
        this.accredited = accredited;
    }

    public void setAccredited_hash(String accredited_hash) {
        this.accredited_hash = accredited_hash;
    }

    public void setBusinessHours(BusinessHourModel[] businessHours) {
        this.businessHours = businessHours;
    }

    public void setCategories(ArrayList<EstablishmentCategoryModel> categories) {
        this.categories = categories;
    }

    public void setCustomer(Integer customer) {
        this.customer = customer;
    }

    public void setDealAmount(Integer dealAmount) {
        this.dealAmount = dealAmount;
    }

    public void setDealSummary(String dealSummary) {
        this.dealSummary = dealSummary;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setImageV2(String imageV2) {
        this.imageV2 = imageV2;
    }

    public void setListDeal(ArrayList<DealModel> listDeal) {
        this.listDeal = listDeal;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
