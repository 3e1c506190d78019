/*
 * Holds an optional message; the empty constructor leaves it null, and nothing changes it after
 * construction.
 */
package com.sybevo.wynk.eventbus;

public class ExitEvent {
    private String message;

    public ExitEvent(String message) {
        this.message = message;
    }

    public ExitEvent() {
    }

    public String getMessage() {
        return message;
    }
}
