/*
 * Has no fields or methods, so only its type carries any meaning.
 */
package com.sybevo.wynk.eventbus;

public class AccreditedPaymentFinishEvent {
}
