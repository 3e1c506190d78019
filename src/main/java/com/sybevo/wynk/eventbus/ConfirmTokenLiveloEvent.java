/*
 * Bundles three strings, token, paymentId and dataPaymentLivelo, and the Lombok constructor takes
 * them in that order.
 */
package com.sybevo.wynk.eventbus;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
public class ConfirmTokenLiveloEvent {

    @Getter
    @Setter
    private String token;

    @Getter
    @Setter
    private String paymentId;

    @Getter
    @Setter
    private String dataPaymentLivelo;
}
