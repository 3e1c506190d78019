/*
 * Plain data holder for a partner's display text, flags and numeric settings, with one getter and
 * setter per field and no logic or validation. Nothing ties the fields together: setting id leaves
 * id_hash untouched, and no flag is checked against another.
 */
package com.sybevo.wynk.model;

public class PartnerModel {

    /**
     * Numeric and flag fields use wrapper types, so each is null until set, and unboxing a null
     * into a primitive throws NullPointerException.
     */
    private Integer code;
    private String confirmMessage;
    /**
     * Boolean flags read as null when absent; test them with Boolean.TRUE.equals(...), as
     * ParkingPaymentTicketModel does for used options, rather than unboxing.
     */
    private Boolean disableCopy;
    private Boolean enabledPurchaseWinks;
    private String iconUrl;
    private String id;
    /**
     * The underscore stays in the accessors getId_hash and setId_hash, so the bean property name
     * is id_hash.
     */
    private String id_hash;
    private String imageUrl;
    private Boolean installmentEnable;
    private String integrationType;
    /**
     * Accessed through getExclusive and setExclusive, so the bean property is exclusive, not
     * isExclusive.
     */
    private Boolean isExclusive;
    /**
     * minWynks and ratio are Double while code, total and type are Integer; callers reading any of
     * them as primitives need a null check first.
     */
    private Double minWynks;
    private String name;
    private String orientation;
    private String paymentDescription;
    private Boolean paymentEnabled;
    private Double ratio;
    private Boolean saleEnabled;
    private Integer status;
    private String text;
    private Integer total;
    private Integer type;

    public Integer getCode() {
        return code;
    }

    public String getConfirmMessage() {
        return confirmMessage;
    }

    public Boolean getDisableCopy() {
        return disableCopy;
    }

    public Boolean getEnabledPurchaseWinks() {
        return enabledPurchaseWinks;
    }

    public Boolean getExclusive() {
        return isExclusive;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getInstallmentEnable() {
        return installmentEnable;
    }

    public String getIntegrationType() {
        return integrationType;
    }

    public Double getMinWynks() {
        return minWynks;
    }

    public String getName() {
        return name;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getPaymentDescription() {
        return paymentDescription;
    }

    public Boolean getPaymentEnabled() {
        return paymentEnabled;
    }

    public Double getRatio() {
        return ratio;
    }

    public Boolean getSaleEnabled() {
        return saleEnabled;
    }

    public Integer getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getType() {
        return type;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setConfirmMessage(String confirmMessage) {
        this.confirmMessage = confirmMessage;
    }

    public void setDisableCopy(Boolean disableCopy) {
        this.disableCopy = disableCopy;
    }

    public void setEnabledPurchaseWinks(Boolean enabledPurchaseWinks) {
        this.enabledPurchaseWinks = enabledPurchaseWinks;
    }

    public void setExclusive(Boolean exclusive) {
        isExclusive = exclusive;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInstallmentEnable(Boolean installmentEnable) {
        this.installmentEnable = installmentEnable;
    }

    public void setIntegrationType(String integrationType) {
        this.integrationType = integrationType;
    }

    public void setMinWynks(Double minWynks) {
        this.minWynks = minWynks;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setPaymentDescription(String paymentDescription) {
        this.paymentDescription = paymentDescription;
    }

    public void setPaymentEnabled(Boolean paymentEnabled) {
        this.paymentEnabled = paymentEnabled;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public void setSaleEnabled(Boolean saleEnabled) {
        this.saleEnabled = saleEnabled;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
