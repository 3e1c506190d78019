/*
 * Holds one URL string, read-only here and null until filled from outside.
 */
package com.sybevo.wynk.model;

public class WelcomeTourModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
