/*
 * Tags a campaign as default, code 1, or partner-register, code 2.
 */
package com.sybevo.wynk.enums;

public enum CampaignTypeEnum {

    DEFAULT(1),
    PARTNER_REGISTER(2);

    public int type;

    CampaignTypeEnum(int type) {
        this.type = type;
    }
}
