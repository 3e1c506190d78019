/*
 * Groups the integer codes for where a credit entry came from as boxed public static constants in
 * a plain class rather than an enum. They are numbered 1 through 12 with no gaps, in declaration
 * order.
 */
package com.sybevo.wynk.enums;

public class CreditSourceType {

    public static Integer ACCREDITED_CREDIT = 1;
    public static Integer CUSTOMER_EXCHANGE = 2;
    public static Integer REGISTER_COMMISSION = 3;
    public static Integer REGISTER_CAMPAIGN = 4;
    public static Integer CUSTOMER_EXCHANGE_CAMPAIGN = 5;
    public static Integer PROMOTIONAL_CAMPAIGN = 6;
    public static Integer REGISTER_INDICATED = 7;
    public static Integer REGISTER_INDICATION = 8;
    public static Integer REGISTER_NPS = 9;
    public static Integer ACHIEVEMENT_AFTER_REGISTER = 10;
    public static Integer ACHIEVEMENT_AFTER_FIRST_NF = 11;
    public static Integer ACHIEVEMENT_AFTER_FIRST_EXCHANGE = 12;

}
