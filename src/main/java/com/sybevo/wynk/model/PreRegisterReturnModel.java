/*
 * Holds one token string, read-only here and null until filled from outside.
 */
package com.sybevo.wynk.model;

public class PreRegisterReturnModel {
    private String token;

    public String getToken() {
        return token;
    }
}
