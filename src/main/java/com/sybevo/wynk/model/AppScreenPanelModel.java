/*
 * Holds one panel's id, name, order and screen name, all as strings.
 */
package com.sybevo.wynk.model;

public class AppScreenPanelModel {

    private String panelId;
    private String panelName;
    /**
     * panelOrder is a string, so sorting by it compares text: "10" comes before "2" unless the
     * values are parsed as numbers first.
     */
    private String panelOrder;
    private String screenName;

    /**
     * Alias of getPanelId: both return the same panelId field.
     */
    public String getId() {
        return panelId;
    }

    public String getPanelId() {
        return panelId;
    }

    public String getPanelName() {
        return panelName;
    }

    public String getPanelOrder() {
        return panelOrder;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setPanelId(String panelId) {
        this.panelId = panelId;
    }

    public void setPanelName(String panelName) {
        this.panelName = panelName;
    }

    public void setPanelOrder(String panelOrder) {
        this.panelOrder = panelOrder;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }
}
