/*
 * Mutable container that bundles a ResumeCampaign, a ResumeNfModel, two Boolean flags and a text
 * field so they can be passed around as one object. Its accessors only read and write those
 * fields.
 */
package com.sybevo.wynk.model;

public class CampaignAggregate {

    private ResumeCampaign resumeCampaing;
    /**
     * Its accessors drop the "is" prefix (getAutoRedeem, setAutoRedeem). Because it is Boolean,
     * the getter can return null, which throws NullPointerException if unboxed.
     */
    private Boolean isAutoRedeem;
    private Boolean isEnbleNCM;
    private ResumeNfModel resumeReedemNF;
    private String infoNCM;

    public Boolean getAutoRedeem() {
        return isAutoRedeem;
    }

    public void setAutoRedeem(Boolean autoRedeem) {
        isAutoRedeem = autoRedeem;
    }

    public ResumeCampaign getResumeCampaing() {
        return resumeCampaing;
    }

    public void setResumeCampaing(ResumeCampaign resumeCampaing) {
        this.resumeCampaing = resumeCampaing;
    }

    public ResumeNfModel getResumeReedemNF() {
        return resumeReedemNF;
    }

    public void setResumeReedemNF(ResumeNfModel resumeReedemNF) {
        this.resumeReedemNF = resumeReedemNF;
    }

    public Boolean getEnbleNCM() {
        return isEnbleNCM;
    }

    public void setEnbleNCM(Boolean enbleNCM) {
        isEnbleNCM = enbleNCM;
    }

    public String getInfoNCM() {
        return infoNCM;
    }

    public void setInfoNCM(String infoNCM) {
        this.infoNCM = infoNCM;
    }
}
