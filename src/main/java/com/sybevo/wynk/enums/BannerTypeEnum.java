/*
 * Gives each banner kind, campaign or URL, a public integer code.
 */
package com.sybevo.wynk.enums;

public enum BannerTypeEnum {

    CAMPAIGN(1),
    URL(2);

    public int type;

    BannerTypeEnum(int type) {
        this.type = type;
    }
}
