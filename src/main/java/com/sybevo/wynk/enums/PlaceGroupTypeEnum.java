/*
 * Types place groups by integer code. Gson writes and reads each constant as its code string, and
 * toEnum maps an int back to a constant.
 */
package com.sybevo.wynk.enums;

import com.google.gson.annotations.SerializedName;

public enum PlaceGroupTypeEnum {

    @SerializedName("0") WYNK(0),
    @SerializedName("1") SHOPPING(1),
    @SerializedName("2") CHAIN(2),
    @SerializedName("3") PROMOTION(3),
    @SerializedName("4") ASSOCIATION(4);

    public int type;

    PlaceGroupTypeEnum(int type) {
        this.type = type;
    }

    /**
     * Scans by code and falls back to WYNK for unknown values, so toEnum(9) returns WYNK rather
     * than null.
     */
    public static PlaceGroupTypeEnum toEnum(int i) {
        for (PlaceGroupTypeEnum groupType : PlaceGroupTypeEnum.values()) {
            if (groupType.valueOf() == i) {
                return groupType;
            }
        }

        return WYNK;
    }

    public int valueOf() {
        return type;
    }
}
