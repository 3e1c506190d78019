/*
 * Carries one code string, set through the setter and never read here.
 */
package com.sybevo.wynk.model;

public class ExcludeAccountModel {
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
