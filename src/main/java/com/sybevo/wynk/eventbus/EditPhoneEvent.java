package com.sybevo.wynk.eventbus;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Carries the phone number typed on the edit screen back to the confirmation screens.
 */
@AllArgsConstructor
@Getter
public class EditPhoneEvent {

    private String numberPhone;
}
