/*
 * Maps app screens, lists and home tabs to string view ids, grouped by feature in hundreds, such
 * as establishments in the 200s and lucky numbers in the 300s. Every _ON_LOAD id ends in 50. toInt
 * turns an id into a number, and fromViewId finds the constant for an id.
 */
package com.sybevo.wynk.enums;

public enum WynkBannerCode {
    /**
     * WYNK_MAIN shares "0" with RATE_APP; fromViewId returns the first match in declaration order,
     * so "0" always resolves to WYNK_MAIN.
     */
    WYNK_MAIN("0"),
    WYNK_MENU("104"),
    INDICATE_FRIEND("105"),
    //Estabelecimentos
    ESTABLISHMENT_DETAIL("200"),
    ESTABLISHMENT_LIST("202"),
    CHAIN_ESTABLISHMENT_LIST("203"),
    SHOPPING_ESTABLISHMENT_LIST("204"),
    CHAIN_LIST("205"),
    SHOPPING_LIST("206"),
    /**
     * The home tab ids run consecutively from 250 to 255 across the feature groups below.
     */
    ESTABLISHMENT_HOME_TAB("250"),

    //PROMOCOES
    PROMOTION_HOME_TAB("251"),

    //TROCA
    EXCHANGE_HOME_TAB("252"),

    //INDIQUE
    INDICATE_HOME_TAB("253"),

    MENU_HOME_TAB("254"),

     //MARKET
    MARKET_HOME_TAB("255"),


    //Numeros da Sorte
    LUCKY_NUMBERS("301"),
    LUCKY_NUMBERS_OLDERST("302"),
    LUCKY_NUMBERS_ON_LOAD("350"),

    //RASPADINHAS
    SCRATCHS_AVAIBLE("400"),
    SCRATCHS_USED("401"),
    SCRATCHS_ON_LOAD("450"),

    //RASPADINHAS Shopping
    SHOPPING_SCRATCHS_AVAIBLE("402"),
    SHOPPING_SCRATCHS_USED("403"),


    //CUPONS
    COUPONS_AVAIBLE("500"),
    COUPONS_USED("501"),
    COUPONS_ON_LOAD("550"),

    //CUPONS Shopping
    SHOPPING_COUPONS_AVAIBLE("502"),
    SHOPPING_COUPONS_USED("503"),


    //STATEMENT
    STATEMENT("600"),
    CREDIT_STATEMENT("601"),
    EXCHANGE_STATEMENT("602"),
    STATEMENT_ON_LOAD("650"),

    //NPS
    NPS_PENDING("701"),
    NPS_AVAIBLE("702"),
    NPS_ON_LOAD("750"),
    NPS_ON_ANSWER("751"),

    //NOTIFICATION
    NOTIFICATION("800"),
    NOTIFICATION_ON_LOAD("850"),

    //INSTANT PREMIUM
    INSTANT_PREMIUM_AVAIBLE("901"),
    INSTANT_PREMIUM_USED("902"),
    INSTANT_PREMIUM_ON_LOAD("950"),

    /**
     * VOUCHER_ON_LOAD stands apart from its neighbours at 1350, still ending in 50 like the other
     * load ids.
     */
    VOUCHER_ON_LOAD("1350"),
    //HELP AND FEEDBACK
    FEEDBACK("1000"),

    EXCHANGE("1100"),

    //DISCOUNT
    DISCOUNT_AVAIBLE("1101"),
    DISCOUNT_USED("1102"),
    DISCOUNT_EXPIRED("1103"),
    DISCOUNT_ON_LOAD("1150"),

    //WYNK TAB FOOTER
    WYNK_FOOTER_MAIN("1200"),

    //INVOICE
    RESULT_PROCESS_INVOICE_IN_CAMPAIGN("1550"),
    RESULT_PROCESS_INVOICE_EASY_CREDIT("1551"),

    //LOTTERY
    LOTTERY_PRE_LOTTERY("1600"),
    LOTTERY_IN_LOTTERY("1601"),
    LOTTERY_RESULT_LOTTERY("1602"),

    //MARKET PLACE
    MARKET_LIST("1700"),

    /**
     * This is the second constant with id "0"; toInt still gives 0 for it, but fromViewId never
     * returns it.
     */
    RATE_APP("0");

    public String viewId;


    WynkBannerCode(String viewId) {
        this.viewId = viewId;
    }

    /**
     * Parses viewId in base 10, so "1350" gives 1350; a non-numeric id would yield -1 instead of
     * throwing.
     */
    public int toInt() {
        int i;

        try {
            i = Integer.parseInt(this.viewId, 10);
        } catch (Exception e) {
            i = -1;
        }
        return i;
    }

    /**
     * Scans case-insensitively in declaration order and returns null for unknown or null ids, so
     * callers must check the result before using it.
     */
    public static WynkBannerCode fromViewId(String viewId) {

        for (WynkBannerCode value : WynkBannerCode.values()) {
            if (value.getViewId().equalsIgnoreCase(viewId)) {
                return value;
            }
        }

        return null;

    }

    public String getViewId() {
        return viewId;
    }
}
