/*
 * Holds id, message, push and refresh values with Lombok accessors; the constructors set refresh
 * and optionally message, leaving the other fields null.
 */
package com.sybevo.wynk.eventbus;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
public class NotificationEvent {

    @Getter
    @Setter
    private String id;

    @Getter
    @Setter
    private String message;

    @Getter
    @Setter
    private String push;

    @Getter
    @Setter
    private Boolean refresh;

    /**
     * Sets only refresh, so id, message and push stay null until their setters are called.
     */
    public NotificationEvent(Boolean refresh) {
        this.refresh = refresh;
    }

    public NotificationEvent(Boolean refresh, String message) {
        this.refresh = refresh;
        this.message = message;
    }
}
