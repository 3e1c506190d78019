/*
 * Groups one accredited establishment's detail with a campaign id and the offers listed for it, as
 * a plain mutable holder. Nothing here keeps accreditedId matched to the id inside accredited.
 */
package com.sybevo.wynk.model;

public class EstablishmentPromotionDetailModel {
	private EstablishmentDetailModel accredited;
	private String accreditedId;
	private String campaignId;
	private CampaignAccreditedOfferModel[] menuList;
	
	public EstablishmentDetailModel getAccredited() {
		return accredited;
	}

	public String getAccreditedId() {
		return accreditedId;
	}
	
	public String getCampaignId() {
		return campaignId;
	}
	
	public CampaignAccreditedOfferModel[] getMenuList() {
		return menuList;
	}
	
	public void setAccredited(EstablishmentDetailModel accredited) {
		this.accredited = accredited;
	}
	
	public void setAccreditedId(String accreditedId) {
		this.accreditedId = accreditedId;
	}

	public void setCampaignId(String campaignId) {
		this.campaignId = campaignId;
	}

	public void setMenuList(CampaignAccreditedOfferModel[] menuList) {
		this.menuList = menuList;
	}
	
}
