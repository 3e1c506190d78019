/*
 * Carries one record with campaign, customer and accredited-party references, the accredited name
 * and logo, identifying numbers, dates, values, processing status and error details. All
 * twenty-three fields are Strings with plain getters and setters, so no value is parsed, trimmed
 * or checked, and each getter returns null until set. Field names mix snake_case and camelCase.
 * Under JavaBeans naming, property names follow the accessor names exactly; for example,
 * getCampaign_value exposes campaign_value.
 */
package com.sybevo.wynk.model;

public class CustomerNFCampaignModel {
    private String accredited;

    private String accreditedLogo;

    private String accreditedName;

    private String campaign;

    /**
     * campaign_value, discount and value are kept as text. Comparing them as strings orders "9"
     * after "10", so numeric use needs parsing first.
     */
    private String campaign_value;

    /**
     * cancel_desc is stored independently of processStatus, and nothing here ties a description to
     * any particular status value.
     */
    private String cancel_desc;

    private String cnpj;

    private String customer;

    private String customer_cpf;

    /**
     * date and register_date are separate strings with no enforced format, so ordering them as
     * text is correct only if both use a sortable layout.
     */
    private String date;

    private String discount;

    /**
     * error and errorType are set separately, and a record can carry one without the other, so
     * check each for null.
     */
    private String error;

    private String errorType;

    private String id;

    private String identification;

    private String inscricao_estadual;

    /**
     * nf_hash is distinct from id and is not derived from any other field here.
     */
    private String nf_hash;

    private String number;

    /**
     * Free text, so any status comparison must match the exact string, case included.
     */
    private String processStatus;

    private String register_date;

    private String screditReqId;

    private String serie;

    private String value;

    public String getAccredited() {
        return accredited;
    }

    public String getAccreditedLogo() {
        return accreditedLogo;
    }

    public String getAccreditedName() {
        return accreditedName;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getCampaign_value() {
        return campaign_value;
    }

    public String getCancel_desc() {
        return cancel_desc;
    }

    public String getCnpj() {
        return cnpj;
    }

    public String getCustomer() {
        return customer;
    }

    public String getCustomer_cpf() {
        return customer_cpf;
    }

    public String getDate() {
        return date;
    }

    public String getDiscount() {
        return discount;
    }

    public String getError() {
        return error;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getId() {
        return id;
    }

    public String getIdentification() {
        return identification;
    }

    public String getInscricao_estadual() {
        return inscricao_estadual;
    }

    public String getNf_hash() {
        return nf_hash;
    }

    public String getNumber() {
        return number;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public String getRegister_date() {
        return register_date;
    }

    public String getScreditReqId() {
        return screditReqId;
    }

    public String getSerie() {
        return serie;
    }

    public String getValue() {
        return value;
    }

    public void setAccredited(String accredited) {
        this.accredited = accredited;
    }

    public void setAccreditedLogo(String accreditedLogo) {
        this.accreditedLogo = accreditedLogo;
    }

    public void setAccreditedName(String accreditedName) {
        this.accreditedName = accreditedName;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setCampaign_value(String campaign_value) {
        this.campaign_value = campaign_value;
    }

    public void setCancel_desc(String cancel_desc) {
        this.cancel_desc = cancel_desc;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setCustomer_cpf(String customer_cpf) {
        this.customer_cpf = customer_cpf;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setInscricao_estadual(String inscricao_estadual) {
        this.inscricao_estadual = inscricao_estadual;
    }

    public void setNf_hash(String nf_hash) {
        this.nf_hash = nf_hash;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public void setScreditReqId(String screditReqId) {
        this.screditReqId = screditReqId;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
