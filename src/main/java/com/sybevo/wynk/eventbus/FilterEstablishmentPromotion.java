/*
 * Wraps a single isEnabled flag that stays false under the no-argument constructor.
 */
package com.sybevo.wynk.eventbus;

public class FilterEstablishmentPromotion {
    private Boolean isEnabled = false;

    /**
     * A null argument replaces the false default, so getEnabled can then return null.
     */
    public FilterEstablishmentPromotion(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public FilterEstablishmentPromotion() {

    }

    public Boolean getEnabled() {
        return isEnabled;
    }

    public void setEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
