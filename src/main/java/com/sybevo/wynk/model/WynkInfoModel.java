/*
 * Plain bean carrying event, screen and type codes with a latitude and longitude pair; with no
 * constructor arguments, every field stays null until its setter runs.
 */
package com.sybevo.wynk.model;

public class WynkInfoModel {

    private Integer event;
    private Integer screen;
    /**
     * Coordinates are stored as strings, so no numeric range or format is checked here.
     */
    private String latitude;
    private String longitude;
    private Integer type;

    public Integer getEvent() {
        return event;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public Integer getScreen() {
        return screen;
    }

    public Integer getType() {
        return type;
    }

    public void setEvent(Integer event) {
        this.event = event;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setScreen(Integer screen) {
        this.screen = screen;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
