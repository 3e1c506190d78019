/*
 * Pairs a type string with a boxed isAvailable flag, and the generated constructor takes them in
 * that field order.
 */
package com.sybevo.wynk.eventbus;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
public class AccreditedPaymentOptionCalcEvent {

    @Getter
    @Setter
    private String type;

    private Boolean isAvailable;

    /**
     * Returns the boxed flag as stored, which is null if the constructor or setAvailable was given
     * null.
     */
    public Boolean getAvailable() {
        return isAvailable;
    }

    public void setAvailable(Boolean isAvailable) {
        this.isAvailable = isAvailable;
    }
}
