/*
 * Holds one journey discount record in many independent fields. Counts and codes are Integer;
 * money amounts, dates and texts are Strings; there is one Boolean flag and three ArrayList
 * collections. The empty constructor leaves every field null, while the three-argument one fills
 * only title, image and subtitle. Getters return the stored references without copying, and
 * setters replace them without checks. Java serialization of an instance succeeds only if every
 * non-null value it holds is itself serializable, including the elements of the lists.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;
import java.util.ArrayList;

public class JourneyDiscountModel implements Serializable{

    private String alert;

    /**
     * amount is an Integer, while amountCoupons, amountJourney and amountNF are Strings. None of
     * them is computed from another, so each must be set on its own.
     */
    private Integer amount;

    private String amountCoupons;

    /**
     * An Integer that stays null until set. Unboxing it into an int, as in a comparison with 0,
     * throws NullPointerException when unset.
     */
    private Integer amountDiscountJourneyEnable;

    private String amountJourney;

    private String amountNF;

    /**
     * averageTicket, balance and completeMoney are text, and the class does no arithmetic on them.
     * Any sum or comparison needs the caller to parse them first.
     */
    private String averageTicket;

    private String balance;

    /**
     * campaignMode, status and type are Integer codes the class never interprets; each one is null
     * until set.
     */
    private Integer campaignMode;

    /**
     * The three collection fields are declared as ArrayList rather than List. Their setters
     * therefore accept only ArrayList instances or subclasses, and a caller holding another List
     * must copy it into an ArrayList first.
     */
    private ArrayList<CustomerNFCampaignModel> campaignNfList;

    private ArrayList<EstablishmentCategoryModel> categories;

    /**
     * completeMoney and completeMoneyText are set separately; changing one leaves the other as it
     * was.
     */
    private String completeMoney;

    private String completeMoneyText;

    private Integer countNf;

    private String creditMsg;

    private String description;

    /**
     * A Boolean with three states: null, true and false. A plain if on getDisableWynks() throws
     * NullPointerException when the value was never set.
     */
    private Boolean disableWynks;

    /**
     * start, end and expiration are plain strings. No format is enforced, and nothing checks that
     * start comes before end.
     */
    private String end;

    private ArrayList<EstablishmentModel> establishments;

    private String expiration;

    private Integer id;

    /**
     * id and id_hash are independent; setting id does not update id_hash.
     */
    private String id_hash;

    private String image;

    /**
     * image and imageV2 are separate fields. The three-argument constructor fills image only, so
     * imageV2 stays null there.
     */
    private String imageV2;

    private String journeyGiftDescription;

    private String journeyPercentDescription;

    private String promotionalTitle;

    private String start;

    private Integer status;

    private String subtitle;

    /**
     * terms and termsTitle form one pair, and terms2 and termsTitle2 another. All four strings are
     * set one by one.
     */
    private String terms;

    private String terms2;

    private String termsTitle;

    private String termsTitle2;

    private String text;

    private String title;

    private String titleDetail;

    private Integer type;

    /**
     * Leaves every field null, including the three lists. Code iterating getEstablishments,
     * getCategories or getCampaignNfList must check for null first.
     */
    public JourneyDiscountModel(){}

    /**
     * Fills only title, image and subtitle, in that parameter order. Every other field, including
     * the lists and the Integer codes, stays null.
     */
    public JourneyDiscountModel(final String title, final String image, final String subtitle) {
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
    }

    public String getAlert () {
        return alert;
    }

    public Integer getAmount () {
        return amount;
    }

    public String getAmountCoupons () {
        return amountCoupons;
    }

    public Integer getAmountDiscountJourneyEnable () {
        return amountDiscountJourneyEnable;
    }

    public String getAmountJourney () {
        return amountJourney;
    }

    public String getAmountNF () {
        return amountNF;
    }

    public String getAverageTicket () {
        return averageTicket;
    }

    public String getBalance () {
        return balance;
    }

    public Integer getCampaignMode () {
        return campaignMode;
    }

    /**
     * Returns the stored list itself, so changes made to it alter this record's contents.
     */
    public ArrayList<CustomerNFCampaignModel> getCampaignNfList () {
        return campaignNfList;
    }

    public ArrayList<EstablishmentCategoryModel> getCategories () {
        return categories;
    }

    public String getCompleteMoney () {
        return completeMoney;
    }

    public String getCompleteMoneyText () {
        return completeMoneyText;
    }

    public Integer getCountNf () {
        return countNf;
    }

    public String getCreditMsg () {
        return creditMsg;
    }

    public String getDescription () {
        return description;
    }

    public Boolean getDisableWynks () {
        return disableWynks;
    }

    public String getEnd () {
        return end;
    }

    public ArrayList<EstablishmentModel> getEstablishments () {
        return establishments;
    }

    public String getExpiration () {
        return expiration;
    }

    public Integer getId () {
        return id;
    }

    public String getId_hash () {
        return id_hash;
    }

    public String getImage () {
        return image;
    }

    public String getImageV2 () {
        return imageV2;
    }

    public String getJourneyGiftDescription () {
        return journeyGiftDescription;
    }

    public String getJourneyPercentDescription () {
        return journeyPercentDescription;
    }

    public String getPromotionalTitle () {
        return promotionalTitle;
    }

    public String getStart () {
        return start;
    }

    public Integer getStatus () {
        return status;
    }

    public String getSubtitle () {
        return subtitle;
    }

    public String getTerms () {
        return terms;
    }

    public String getTerms2 () {
        return terms2;
    }

    public String getTermsTitle () {
        return termsTitle;
    }

    public String getTermsTitle2 () {
        return termsTitle2;
    }

    public String getText () {
        return text;
    }

    public String getTitle () {
        return title;
    }

    public String getTitleDetail () {
        return titleDetail;
    }

    public Integer getType () {
        return type;
    }

    public void setAlert (final String alert) {
        this.alert = alert;
    }

    public void setAmount (final Integer amount) {
        this.amount = amount;
    }

    public void setAmountCoupons (final String amountCoupons) {
        this.amountCoupons = amountCoupons;
    }

    public void setAmountDiscountJourneyEnable (final Integer amountDiscountJourneyEnable) {
        this.amountDiscountJourneyEnable = amountDiscountJourneyEnable;
    }

    public void setAmountJourney (final String amountJourney) {
        this.amountJourney = amountJourney;
    }

    public void setAmountNF (final String amountNF) {
        this.amountNF = amountNF;
    }

    public void setAverageTicket (final String averageTicket) {
        this.averageTicket = averageTicket;
    }

    public void setBalance (final String balance) {
        this.balance = balance;
    }

    public void setCampaignMode (final Integer campaignMode) {
        this.campaignMode = campaignMode;
    }

    public void setCampaignNfList (final ArrayList<CustomerNFCampaignModel> campaignNfList) {
        this.campaignNfList = campaignNfList;
    }

    public void setCategories (final ArrayList<EstablishmentCategoryModel> categories) {
        this.categories = categories;
    }

    public void setCompleteMoney (final String completeMoney) {
        this.completeMoney = completeMoney;
    }

    public void setCompleteMoneyText (final String completeMoneyText) {
        this.completeMoneyText = completeMoneyText;
    }

    public void setCountNf (final Integer countNf) {
        this.countNf = countNf;
    }

    public void setCreditMsg (final String creditMsg) {
        this.creditMsg = creditMsg;
    }

    public void setDescription (final String description) {
        this.description = description;
    }

    public void setDisableWynks (final Boolean disableWynks) {
        this.disableWynks = disableWynks;
    }

    public void setEnd (final String end) {
        this.end = end;
    }

    public void setEstablishments (final ArrayList<EstablishmentModel> establishments) {
        this.establishments = establishments;
    }

    public void setExpiration (final String expiration) {
        this.expiration = expiration;
    }

    public void setId (final Integer id) {
        this.id = id;
    }

    public void setId_hash (final String id_hash) {
        this.id_hash = id_hash;
    }

    public void setImage (final String image) {
        this.image = image;
    }

    public void setImageV2 (final String imageV2) {
        this.imageV2 = imageV2;
    }

    public void setJourneyGiftDescription (final String journeyGiftDescription) {
        this.journeyGiftDescription = journeyGiftDescription;
    }

    public void setJourneyPercentDescription (final String journeyPercentDescription) {
        this.journeyPercentDescription = journeyPercentDescription;
    }

    public void setPromotionalTitle (final String promotionalTitle) {
        this.promotionalTitle = promotionalTitle;
    }

    public void setStart (final String start) {
        this.start = start;
    }

    public void setStatus (final Integer status) {
        this.status = status;
    }

    public void setSubtitle (final String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTerms (final String terms) {
        this.terms = terms;
    }

    public void setTerms2 (final String terms2) {
        this.terms2 = terms2;
    }

    public void setTermsTitle (final String termsTitle) {
        this.termsTitle = termsTitle;
    }

    public void setTermsTitle2 (final String termsTitle2) {
        this.termsTitle2 = termsTitle2;
    }

    public void setText (final String text) {
        this.text = text;
    }

    public void setTitle (final String title) {
        this.title = title;
    }

    public void setTitleDetail (final String titleDetail) {
        this.titleDetail = titleDetail;
    }

    public void setType (final Integer type) {
        this.type = type;
    }
}
