/*
 * One key and value pair of strings, both read-only here.
 */
package com.sybevo.wynk.model;

public class SettingsModel {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
