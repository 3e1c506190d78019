/*
 * Carries one AccreditedPaymentConfirmModel, given to the all-args constructor or set later
 * through the Lombok setter, and read back with getConfirmModel.
 */
package com.sybevo.wynk.eventbus;

import com.sybevo.wynk.model.AccreditedPaymentConfirmModel;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
public class AccreditedPaymentEvent {
    @Getter @Setter
    private AccreditedPaymentConfirmModel confirmModel;

}
