/*
 * Names deployment environments. Each constant's string value equals its own constant name, so
 * name() and type agree.
 */
package com.sybevo.wynk.enums;

public enum EnvironmentEnum {

    TI("TI"),
    HOMOL("HOMOL"),
    PRE_PROD("PRE_PROD"),
    PROD("PROD"),
    MANUAL("MANUAL");


    public String type;

    EnvironmentEnum(String type) {
        this.type = type;
    }
}
