/*
 * Marks a movement as a credit with code 1 or a debit with code 2.
 */
package com.sybevo.wynk.enums;

public class CreditType {

    public static Integer CREDIT = 1;
    public static Integer DEBIT = 2;

}
