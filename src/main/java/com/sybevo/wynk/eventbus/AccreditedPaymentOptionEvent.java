package com.sybevo.wynk.eventbus;

import lombok.Getter;
import lombok.Setter;

/**
 * The payment option chosen for an accredited payment: type "2" deal, "3" gift card, "4" wynks,
 * with the option's id hash, its value and the wynks used. It is also returned as JSON in the
 * activity result of the option screens.
 */
@Getter
@Setter
public class AccreditedPaymentOptionEvent {

    private String type;
    private String idHash;
    private String value;
    private String wynks;
}
