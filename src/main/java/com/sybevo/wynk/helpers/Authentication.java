/*
 * Holds header and provider string constants. Login state and logout are delegated to
 * SharedPreferencesUtil, so whether a user is logged in depends entirely on what is stored there.
 */
package com.sybevo.wynk.helpers;

import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class Authentication {

    public final static String AUTHORIZATION = "Authorization";
    /**
     * The trailing space lets a token be appended directly to form the header value, as in "JWT "
     * + token.
     */
    public final static String JWT = "JWT ";
    public final static String TOKEN = "Token";
    public final static String PROVIDER = "Provider";
    public final static String FCM = "fcm";

    public final static String PRE_TOKEN = "pre-token";

    public static boolean isLoggedIn() {
        return SharedPreferencesUtil.isLoggedIn();
    }

    public static void logout() {
        SharedPreferencesUtil.clear();
    }

}
