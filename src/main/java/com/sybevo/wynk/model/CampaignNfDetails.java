/*
 * Holds the details of one record as plain values with no logic. Each getter returns its field and
 * each setter overwrites it without checks. The class does not implement Serializable, so unlike
 * some neighbouring models it cannot go through Java serialization as is.
 */
package com.sybevo.wynk.model;

public class CampaignNfDetails {
    /**
     * Most fields are Strings. campaign_value, discount and value are java.lang.Number, which may
     * hold any numeric subtype.
     */
    private String accreditedLogo;


    private String accreditedName;

    private String actionBtn;

    private String actionText;

    /**
     * Number is abstract, so callers pick intValue, doubleValue or similar themselves. No
     * arithmetic or rounding happens here, and the value may be null.
     */
    private Number campaign_value;

    private String cnpj;

    private String customer;

    /**
     * date and register_date are separate raw strings; neither is parsed or derived from the
     * other.
     */
    private String date;

    private Number discount;

    private String id;

    /**
     * id, id_hash and nf_hash are three independent identifiers. Setting one never changes the
     * others.
     */
    private String id_hash;

    private String identification;

    /**
     * imgNF is kept as text exactly as set; nothing here loads or decodes it.
     */
    private String imgNF;

    /**
     * The underscore names here and in campaign_value, nf_hash and register_date carry into their
     * accessor names.
     */
    private String inscricao_estadual;

    private String motivoNf;

    private String nf_hash;

    private String number;

    private String register_date;

    /**
     * rejectMessage and motivoNf are separate fields, and the class does not fill either from the
     * other.
     */
    private String rejectMessage;

    private String serie;

    /**
     * Like discount and campaign_value, value is a Number that is never combined with the others
     * in this class.
     */
    private Number value;

    public String getAccreditedLogo() {
        return accreditedLogo;
    }

    public String getAccreditedName() {
        return accreditedName;
    }

    public String getActionBtn() {
        return actionBtn;
    }

    public String getActionText() {
        return actionText;
    }

    public Number getCampaign_value() {
        return campaign_value;
    }

    public String getCnpj() {
        return cnpj;
    }

    public String getCustomer() {
        return customer;
    }

    public String getDate() {
        return date;
    }

    public Number getDiscount() {
        return discount;
    }

    public String getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getIdentification() {
        return identification;
    }

    public String getImgNF() {
        return imgNF;
    }

    public String getInscricao_estadual() {
        return inscricao_estadual;
    }

    public String getMotivoNf() {
        return motivoNf;
    }

    public String getNf_hash() {
        return nf_hash;
    }

    public String getNumber() {
        return number;
    }

    public String getRegister_date() {
        return register_date;
    }

    public String getRejectMessage() {
        return rejectMessage;
    }

    public String getSerie() {
        return serie;
    }

    public Number getValue() {
        return value;
    }

    public void setAccreditedLogo(String accreditedLogo) {
        this.accreditedLogo = accreditedLogo;
    }

    public void setAccreditedName(String accreditedName) {
        this.accreditedName = accreditedName;
    }

    public void setActionBtn(String actionBtn) {
        this.actionBtn = actionBtn;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setCampaign_value(Number campaign_value) {
        this.campaign_value = campaign_value;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDiscount(Number discount) {
        this.discount = discount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setImgNF(String imgNF) {
        this.imgNF = imgNF;
    }

    public void setInscricao_estadual(String inscricao_estadual) {
        this.inscricao_estadual = inscricao_estadual;
    }

    public void setMotivoNf(String motivoNf) {
        this.motivoNf = motivoNf;
    }

    public void setNf_hash(String nf_hash) {
        this.nf_hash = nf_hash;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public void setRejectMessage(String rejectMessage) {
        this.rejectMessage = rejectMessage;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public void setValue(Number value) {
        this.value = value;
    }
}
