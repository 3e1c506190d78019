/*
 * Integer codes for a customer voucher's state: enabled, redeemed or cancelled.
 */
package com.sybevo.wynk.enums;

public class CustomerVoucherStatus {

    public static Integer ENABLE = 1;
    public static Integer REDEMPTION = 2;
    public static Integer CANCEL = 3;

}
