/*
 * Returns a Volley response body as text only when its status equals the expected code, and an
 * empty string otherwise.
 */
package com.sybevo.wynk.views.util;

import com.android.volley.NetworkResponse;

public class NetworkResponseUtil {

    public static String getMessage(NetworkResponse networkResponse, int statusCode) {

        if (networkResponse != null && networkResponse.statusCode == statusCode && networkResponse.data != null) {
            try {
                // Decodes with the platform default charset.
                return new String(networkResponse.data);
            } catch (Exception e) {
                return "";
            }
        }

        return "";
    }
}
