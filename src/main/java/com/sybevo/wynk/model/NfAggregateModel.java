/*
 * Bundles a returned NfeModel, a ResumeNfModel, a CampaignResumeModel and a
 * CustomerCampaignAggregateModel with process and origin codes and related text. It only stores
 * and returns references. Nothing ties the codes to their title or info text.
 */
package com.sybevo.wynk.model;

public class NfAggregateModel {
    private NfeModel returnedNf;
    private ResumeNfModel resumeReedemNF;
    private CampaignResumeModel campaign;
    private CustomerCampaignAggregateModel resumeCampaing;
    /**
     * processType and originType are Integer codes with no range check here, and null means unset.
     */
    private Integer processType;
    private Integer originType;
    /**
     * The field is named isAutoRedeem, but its accessors are getAutoRedeem and setAutoRedeem, so
     * the property name seen through them is autoRedeem. As a Boolean it can be null, and unboxing
     * null in a condition throws NullPointerException.
     */
    private Boolean isAutoRedeem;
    private String descrValueManualNf;
    /**
     * titleProcessType and infoProcessType are set independently of processType, so changing the
     * code does not update them.
     */
    private String titleProcessType;
    private String infoProcessType;

    public Boolean getAutoRedeem() {
        return isAutoRedeem;
    }

    public CampaignResumeModel getCampaign() {
        return campaign;
    }

    public String getDescrValueManualNf() {
        return descrValueManualNf;
    }

    public String getInfoProcessType() {
        return infoProcessType;
    }

    public Integer getOriginType() {
        return originType;
    }

    public Integer getProcessType() {
        return processType;
    }

    public CustomerCampaignAggregateModel getResumeCampaing() {
        return resumeCampaing;
    }

    public ResumeNfModel getResumeReedemNF() {
        return resumeReedemNF;
    }

    public NfeModel getReturnedNf() {
        return returnedNf;
    }

    public String getTitleProcessType() {
        return titleProcessType;
    }

    public void setAutoRedeem(Boolean autoRedeem) {
        isAutoRedeem = autoRedeem;
    }

    public void setCampaign(CampaignResumeModel campaign) {
        this.campaign = campaign;
    }

    public void setDescrValueManualNf(String descrValueManualNf) {
        this.descrValueManualNf = descrValueManualNf;
    }

    public void setInfoProcessType(String infoProcessType) {
        this.infoProcessType = infoProcessType;
    }

    public void setOriginType(Integer originType) {
        this.originType = originType;
    }

    public void setProcessType(Integer processType) {
        this.processType = processType;
    }

    public void setResumeCampaing(CustomerCampaignAggregateModel resumeCampaing) {
        this.resumeCampaing = resumeCampaing;
    }

    public void setResumeReedemNF(ResumeNfModel resumeReedemNF) {
        this.resumeReedemNF = resumeReedemNF;
    }

    public void setReturnedNf(NfeModel returnedNf) {
        this.returnedNf = returnedNf;
    }

    public void setTitleProcessType(String titleProcessType) {
        this.titleProcessType = titleProcessType;
    }
}
