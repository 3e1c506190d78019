/*
 * Describes one app screen's settings as nullable boxed fields with plain getters and setters.
 */
package com.sybevo.wynk.model;

public class AppScreenModel {
    /**
     * adTime and adType are Integers and are stored as given, with no range check.
     */
    private Integer adTime;
    private Integer adType;
    /**
     * enabled is a Boolean, so a record that never had it set holds null, and a check such as if
     * (getEnabled()) would then throw NullPointerException on unboxing.
     */
    private Boolean enabled;
    private Integer id;
    private String id_hash;
    private Integer screenCategory;

    public Integer getAdTime() {
        return adTime;
    }

    public Integer getAdType() {
        return adType;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Integer getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public Integer getScreenCategory() {
        return screenCategory;
    }

    public void setAdTime(Integer adTime) {
        this.adTime = adTime;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setScreenCategory(Integer screenCategory) {
        this.screenCategory = screenCategory;
    }
}
