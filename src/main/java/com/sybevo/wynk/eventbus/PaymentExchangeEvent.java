/*
 * Tags its payload with a type string, for which two constant values are declared, and carries
 * either a list of CreditCardModel or a single card, depending on the constructor.
 */
package com.sybevo.wynk.eventbus;

import com.sybevo.wynk.model.CreditCardModel;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class PaymentExchangeEvent {
    public static final String PAYMENT_EXCHANGE_EVENT_RETURN = "PAYMENT_EXCHANGE_EVENT_RETURN";
    public static final String PAYMENT_EXCHANGE_EVENT_SELECT = "PAYMENT_EXCHANGE_EVENT_SELECT";

    @Getter
    @Setter
    private List<CreditCardModel> creditCardList;

    @Getter
    @Setter
    private CreditCardModel creditCardModel;
    @Getter
    @Setter
    private String type;
    @Getter
    @Setter
    private String name;
    /**
     * Sets the type and the list, leaving creditCardModel and name null.
     */
    public PaymentExchangeEvent(String type, List<CreditCardModel> creditCardList) {
        this.creditCardList = creditCardList;
        this.type = type;
    }
    /**
     * Sets the type and the single card, leaving creditCardList null; neither constructor sets
     * name, which only its setter fills.
     */
    public PaymentExchangeEvent(String type, CreditCardModel creditCardModel) {
        this.creditCardModel = creditCardModel;
        this.type = type;
    }
}
