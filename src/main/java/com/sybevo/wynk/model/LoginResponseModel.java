/*
 * Result of a login: token and pre-token, a hash, email and phone, a status code and an anonymous
 * flag. All are read-only here; the Boolean and Integer are boxed, so a missing value is null and
 * unboxing it throws.
 */
package com.sybevo.wynk.model;

public class LoginResponseModel {
    private Boolean anonymous;
    private String email;
    private String hash;
    private String phone;
    private String preToken;
    private Integer status;
    private String token;

    public Boolean getAnonymous() {
        return anonymous;
    }

    public String getEmail() {
        return email;
    }

    public String getHash() {
        return hash;
    }

    public String getPhone() {
        return phone;
    }

    public String getPreToken() {
        return preToken;
    }

    public Integer getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }
}
