/*
 * Holds one icon string, read-only here and null until filled from outside.
 */
package com.sybevo.wynk.model;

public class ServiceModel {
    private String icon;

    public String getIcon() {
        return icon;
    }
}
