/*
 * Holds one code, set only by the constructor and never changed afterwards.
 */
package com.sybevo.wynk.model;

public class CheckSmsModel {
    private String code;

    public CheckSmsModel (String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
