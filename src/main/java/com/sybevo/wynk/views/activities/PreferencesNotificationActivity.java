/*
 * Asks whether the user wants notifications. Each button stores the choice through
 * SharedPreferencesUtil, calls UserService to enable or disable notifications, and then finishes
 * with GRANTED or DENIED for the caller. Both buttons reuse the location screen's view ids.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sybevo.wynk.R;
import com.sybevo.wynk.services.api.UserService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class PreferencesNotificationActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 4030;
    public static final int RESULT_GRANTED = 200;
    public static final int RESULT_DENIED = 403;

    /**
     * One service instance serves both buttons for the life of the activity.
     */
    private UserService userService = new UserService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences_notification);
        findViewById(R.id.preferences_location_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local preference and the service call both run before the result is set and
                // the screen closes.
                SharedPreferencesUtil.setShowNotifications(true);
                userService.enableNotifications();
                setResult(RESULT_GRANTED);
                finish();
            }
        });

        findViewById(R.id.preferences_location_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtil.setShowNotifications(false);
                userService.unableNotifications();
                setResult(RESULT_DENIED);
                finish();
            }
        });
    }
}
