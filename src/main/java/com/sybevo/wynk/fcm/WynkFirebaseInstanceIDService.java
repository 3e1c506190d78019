/*
 * Responds to a new Firebase push token by registering it through FcmUtils. It does so only when
 * the token is non-blank and differs, ignoring case, from the stored one.
 */
package com.sybevo.wynk.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

import org.apache.commons.lang3.StringUtils;

public class WynkFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        String oldToken = SharedPreferencesUtil.getTokenNotifications();
        // A stored "abc" and a new "ABC" count as equal, so nothing is sent. A blank stored value
        // makes any non-blank token register.
        if (StringUtils.isNotBlank(token) && (StringUtils.isBlank(oldToken) || !oldToken.equalsIgnoreCase(token))) {
            new FcmUtils().registerTokenNotification(token);
        }
    }
}
