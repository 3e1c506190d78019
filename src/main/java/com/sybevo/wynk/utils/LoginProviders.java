/*
 * Provider name strings for Wynk, Facebook and Google logins.
 */
package com.sybevo.wynk.utils;

public class LoginProviders {
    public static String WYNK_PROVIDER = "Wynk";
    public static String FACEBOOK_PROVIDER = "Facebook";
    public static String GOOGLE_PROVIDER = "Google";
}
