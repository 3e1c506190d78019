/*
 * Carries one Boolean flag, set only at construction and possibly null.
 */
package com.sybevo.wynk.eventbus;

public class TermsEvent {

    private Boolean accept;

    public TermsEvent(Boolean accept) {
        this.accept = accept;
    }

    public Boolean getAccept() {
        return accept;
    }
}
