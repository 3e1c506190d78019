/*
 * Integer codes for a credit's state: 1 OK, 2 pending, 3 cancelled.
 */
package com.sybevo.wynk.enums;

public class CreditStatus {

    public static Integer CREDIT_STATUS_CANCEL = 3;
    public static Integer CREDIT_STATUS_PENDING = 2;
    public static Integer CREDIT_STATUS_OK = 1;

}
