/*
 * Wraps one Boolean reload flag that starts false but is always overwritten by the constructor,
 * which may even set it to null.
 */
package com.sybevo.wynk.model;

public class EventReloadModel {
    public Boolean isReload = false;

    public EventReloadModel(Boolean isReload) {
        this.isReload = isReload;
    }
}
