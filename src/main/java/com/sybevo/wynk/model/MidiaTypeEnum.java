/*
 * Maps two media kinds to fixed int codes, IMAGE to 1 and VIDEO to 2, read through the public type
 * field.
 */
package com.sybevo.wynk.model;

public enum MidiaTypeEnum {
    IMAGE(1),
    VIDEO(2),
    ;

    public final int type;

    MidiaTypeEnum(int type){
        this.type = type;
    }
}
