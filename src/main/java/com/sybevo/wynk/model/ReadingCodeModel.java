/*
 * Records the result of reading a code: whether a code was read, its url and type, campaign and
 * partner values, and a latitude and longitude kept as Strings without parsing.
 */
package com.sybevo.wynk.model;

public class ReadingCodeModel {

    /**
     * A primitive boolean, so it is false until setReadCode(true) runs, whereas the String fields
     * start as null; its accessors are isReadCode and setReadCode.
     */
    private boolean isReadCode;
    private String url;
    private String type;
    private String campaign;
    private String partner;
    private String latitude;
    private String longitude;

    public String getCampaign() {
        return campaign;
    }

    public String getLatitude() {
        return latitude;
    }


    public String getLongitude() {
        return longitude;
    }


    public String getPartner() {
        return partner;
    }


    public String getType() {
        return type;
    }


    public String getUrl() {
        return url;
    }


    public boolean isReadCode() {
        return isReadCode;
    }


	public void setCampaign(String campaign) {
		this.campaign = campaign;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setPartner(String partner) {
		this.partner = partner;
	}

	public void setReadCode(boolean isReadCode) {
		this.isReadCode = isReadCode;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
