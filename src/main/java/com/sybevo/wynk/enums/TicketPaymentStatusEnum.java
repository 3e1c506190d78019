/*
 * Codes ticket payment as processed, 1, or pending, 2.
 */
package com.sybevo.wynk.enums;

public enum TicketPaymentStatusEnum {


    PROCESSED(1),
    PENDING(2);

    public int status;

    TicketPaymentStatusEnum(int status) {
        this.status = status;
    }

}
