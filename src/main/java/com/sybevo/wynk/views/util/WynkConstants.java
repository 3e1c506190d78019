/*
 * Collects shared constant values used across the views. These are string keys, navigation command
 * strings, group identifiers kept as numeric strings, notification type numbers, invoice mode and
 * origin markers, an HTTP status code and two delay values.
 */
package com.sybevo.wynk.views.util;

public class WynkConstants {
    public static final String USER_SERIALIZE = "KEY-USER-SERIALIZE";
    public static final String PROMOTION_CAMPAIN_MODEL = "KEY-PROMOTION_CAMPAIN_MODEL";
    public static final String BACKGROUND_COLOR = "KEY-COLOR-BACKGROUND";
    public static final String CAMPAIGN_HASH = "KEY-HASH-CAMPAIGN";
    public static final String CAMPAIGN_SERIALIZE = "KEY-CAMPAIGN-SERIALIZE";
    public static final String PLACE_GROUP = "KEY-PLACE-GROUP";
    public static final String COMMAND_NAVIGATE_TO_VOUCHERS = "NAVIGATE-TO-VOUCHERS";
    public static final String COMMAND_BACK = "BACK";
    public static final String COMMAND_NAVIGATE_TO_DEAL_DISCOUNT = "NAVIGATE-TO-DEAL-DISCOUNT";
    public static final String COMMAND_NAVIGATE_TO_GIFT_CARD = "NAVIGATE-TO-GIFT_CARD";
    public static final String COMMAND_NAVIGATE_TO_INDICATE_FRIEND = "NAVIGATE-TO-INDICATE-FRIEND";
    public static final String IDENTIFICATION_TOUR = "KEY-IDENTIFICATION_TOUR";
    public static final String TOUR = "KEY-TOUR";
    /**
     * Group identifiers are numeric strings, so compare them with equals. The values are unique
     * but not in listing order: GROUP_STATMENT is "14" and appears between "8" and "9".
     */
    public static final String GROUP_EASY_CREDIT = "1";
    public static final String GROUP_CREDIT_CAMPAIGN = "2";
    public static final String GROUP_EXCHANGE = "3";
    public static final String GROUP_ESTABLISHMENT = "4";
    public static final String GROUP_CHAIN = "5";
    public static final String GROUP_SHOPPING = "6";
    public static final String GROUP_STATMENT_LOTERRY = "7";
    public static final String GROUP_STATMENT_VOUCHER = "8";
    public static final String GROUP_STATMENT = "14";
    public static final String GROUP_NPS = "9";
    public static final String GROUP_INDICATION = "10";
    public static final String GROUP_CAMPAIGN = "11";
    public static final String GROUP_SCRATCH = "12";
    public static final String GROUP_COUPON = "13";
    public static final String INFO_SEND_CODE_FOR_EXCLUDE_ACCOUNT = "INFO-SEND-CODE-FOR-EXCLUDE-ACCOUNT";
    public static final String INSTRUCTION_EXCLUDE_ACCOUNT = "INSTRUCTION-EXCLUDE-ACCOUNT";
    /**
     * These are boxed Integer constants; compare them with equals when the other side is also an
     * Integer.
     */
    public static final Integer NOTIFICATION_TYPE_RATE_APP = 50;
    public static final Integer NOTIFICATION_TYPE_ACTION = 6;
    public static final String HOME = "0";
    public static final String SHOPPING = "KEY-SHOPPING";
    public static final String SHOW_ANONYMUS = "KEY-SHOW_ANONYMUS";
    public static final String NAVIGATE_TO_SCRATCH = "NAVIGATE-TO-SCRATCH";
    public static final String SHOW_BANNER = "SHOW-BANNER";
    public static final String LIST_WELCOME_TOUR = "KEY-LIST_WELCOME_TOUR";
    public static final String KEY_NOTIFICATION_GROUP = "NOTIFICATION_GROUP";
    public static final String KEY_NOTIFICATION = "NOTIFICATION";
    public static final String KEY_IS_OPEN_BY_NOTIFICATION = "IS-OPEN-BY-NOTIFICATION";
    /**
     * NfAggregateUtil puts its campaignHash argument under this key.
     */
    public static final String CAPTURE_CAMPAING_HASH = "CAPTURE_CAMPAING_HASH";
    public static final String INVOICE_MODE_CAPTURE = "INVOICE-CAPTURE";
    public static final String INVOICE_MODE_MANUAL = "INVOICE-MANUAL";
    /**
     * NfAggregateUtil compares its originType argument with this value to post the in-campaign
     * interstitial code instead of the easy-credit one.
     */
    public static final String INVOICE_ORIGIN_CAMPAING = "INVOICE-ORIGIN-CAMPAING";
    public static final String INVOICE_ORIGIN_EASY_CREDIT = "INVOICE-ORIGIN-EASY-CREDIT";

    /**
     * These three fields are not final, so they are not compile-time constants and can be
     * reassigned at run time. 422 is the HTTP Unprocessable Entity status and fits the statusCode
     * argument of NetworkResponseUtil.getMessage.
     */
    public static int UNPROCESSABLE_ENTITY = 422;
    public static long DELAY1000 = 1000;
    public static long DELAY3000 = 3000;
}
