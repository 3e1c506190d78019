/*
 * Read-only label with start and end strings; nothing here parses them as times or checks their
 * order.
 */
package com.sybevo.wynk.model;

public class BusinessHourModel {
    private String end;
    private String label;
    private String start;

    public String getEnd() {
        return end;
    }

    public String getLabel() {
        return label;
    }

    public String getStart() {
        return start;
    }
}
