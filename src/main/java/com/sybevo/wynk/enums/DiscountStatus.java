/*
 * Integer codes for a discount's state, numbered like voucher status: enabled 1, redeemed 2,
 * cancelled 3.
 */
package com.sybevo.wynk.enums;

public class DiscountStatus {

    public static Integer ENABLE = 1;
    public static Integer REDEMPTION = 2;
    public static Integer CANCEL = 3;

}
