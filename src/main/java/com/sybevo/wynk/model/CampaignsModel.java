/*
 * Record read through getters: id, partner and type as nullable Integers, plus name, rules URL and
 * URL strings.
 */
package com.sybevo.wynk.model;

public class CampaignsModel {
    private Integer id;
    private String name;
    private Integer partner;
    private String rulesUrl;
    private Integer type;
    private String url;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPartner() {
        return partner;
    }

    public String getRulesUrl() {
        return rulesUrl;
    }

    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * id is the only settable field, so code can build a model that carries just an id.
     */
    public void setId(Integer id) {
        this.id = id;
    }
}
