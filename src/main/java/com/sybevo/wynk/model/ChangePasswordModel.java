/*
 * Holds only an email, set once by the constructor and exposed by no getter.
 */
package com.sybevo.wynk.model;

public class ChangePasswordModel {
    private String email;

    public ChangePasswordModel(String email) {
        this.email = email;
    }
}
