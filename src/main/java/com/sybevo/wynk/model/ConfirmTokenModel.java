/*
 * Holds a hash and a pin as plain strings with getters and setters, both null until set.
 */
package com.sybevo.wynk.model;

public class ConfirmTokenModel {
    private String hash;

    private String pin;

    public String getHash() {
        return hash;
    }

    public String getPin() {
        return pin;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
