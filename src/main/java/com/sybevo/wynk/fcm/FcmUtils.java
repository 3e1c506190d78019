/*
 * Sends a push token to the backend through LoginService. On a successful response it stores the
 * response body as the notification token in shared preferences. Errors are dropped, so a failed
 * call leaves the stored value unchanged.
 */
package com.sybevo.wynk.fcm;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class FcmUtils {

    public void registerTokenNotification(String token) {
        new LoginService().registerTokenNotification(token, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The server response, not the token argument, is what gets stored, and
                // WynkFirebaseInstanceIDService later compares new tokens with this stored value.
                SharedPreferencesUtil.setTokenNotifications(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }
}
