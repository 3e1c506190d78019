/*
 * Fieldless class, so an instance signals only by its type.
 */
package com.sybevo.wynk.eventbus;

public class CreditCardCheckFinishEvent {
    public CreditCardCheckFinishEvent() {
    }
}
