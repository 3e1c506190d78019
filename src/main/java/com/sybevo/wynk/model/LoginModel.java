/*
 * Holds a login's credential strings and the values set after login, and turns the first two into
 * an HTTP Basic Authorization value. No field is checked or transformed when set.
 * getHttpBasicCredential reads cpf and password each time it is called, so later setter calls
 * change its output.
 */
package com.sybevo.wynk.model;

import android.util.Base64;

import java.io.Serializable;

public class LoginModel implements Cloneable, Serializable{

    private String cpf;
    private String password;
    private String pin;
    private String hash;
    private String access_token;

    /**
     * Sets only cpf and password; pin, hash and access_token stay null until their setters run.
     */
    public LoginModel(String cpf, String password){

        this.cpf = cpf;
        this.password = password;

    }

    public LoginModel(){};

    /**
     * Builds "Basic " + Base64 of "cpf:password". For example, "123" and "abc" give "Basic
     * MTIzOmFiYw==". A null field becomes the text "null".
     */
    public String getHttpBasicCredential() {
        String credentials = this.cpf + ":" + this.password;
        // NO_WRAP stops Base64 from adding line breaks, which would otherwise end up inside the
        // header value.
        return "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getCpf() {
        return cpf;
    }

    public String getHash() {
        return hash;
    }

    public String getPassword() {
        return password;
    }

    public String getPin() {
        return pin;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
