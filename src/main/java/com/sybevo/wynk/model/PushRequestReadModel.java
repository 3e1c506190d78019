/*
 * Carries a single push string, which only setPush writes.
 */
package com.sybevo.wynk.model;

public class PushRequestReadModel {
    private String push;

    public void setPush(String push) {
        this.push = push;
    }
}
