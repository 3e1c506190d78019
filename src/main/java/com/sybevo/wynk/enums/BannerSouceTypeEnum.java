/*
 * Holds the single banner source constant and its integer code, 1.
 */
package com.sybevo.wynk.enums;

public enum BannerSouceTypeEnum {

    WYNK(1);

    public int type;
    
    private BannerSouceTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
