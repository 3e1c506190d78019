/*
 * Holds a campaign string that the no-argument constructor leaves null; it has a getter and no
 * setter.
 */
package com.sybevo.wynk.eventbus;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class NfeCompleteEvent {
    private String campaign;

    public String getCampaign() {
        return campaign;
    }
}
