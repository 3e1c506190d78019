/*
 * Carries one CreditCardModel item, passed to the generated one-argument constructor and exposed
 * through Lombok accessors.
 */
package com.sybevo.wynk.eventbus;

import com.sybevo.wynk.model.CreditCardModel;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
public class DeleteCreditCardEvent {

    @Getter
    @Setter
    private CreditCardModel item;
}
