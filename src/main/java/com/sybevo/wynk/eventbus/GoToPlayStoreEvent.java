/*
 * Carries a message string, null under the no-argument constructor, and read-only after
 * construction.
 */
package com.sybevo.wynk.eventbus;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class GoToPlayStoreEvent {
    private String message;

    public String getMessage() {
        return message;
    }
}
