/*
 * One state entry, a boxed Integer id and a name, read-only.
 */
package com.sybevo.wynk.model;

public class StateModel {
    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
