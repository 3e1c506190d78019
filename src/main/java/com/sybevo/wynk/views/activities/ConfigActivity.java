/*
 * Holds a switch for notifications. The switch starts from the stored preference, and each change
 * saves the new value and asks UserService to enable or disable notifications. Back and the
 * layout's back handler both just finish the screen.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.services.api.UserService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class ConfigActivity extends WynkAppCompatActivity {

    private SwitchCompat switchCompat;
    private UserService userService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);

        userService = new UserService();

        switchCompat = findViewById(R.id.switchNofications);
        // The stored state is applied before the listener is attached, so setting it does not call
        // the service.
        switchCompat.setChecked(SharedPreferencesUtil.getShowNotifications());
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is saved before the service call and is not affected by whether
                // that call succeeds.
                SharedPreferencesUtil.setShowNotifications(isChecked);

                if (isChecked) {
                    userService.enableNotifications();
                } else {
                    userService.unableNotifications();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    /**
     * Public with a View parameter, as a layout onClick attribute needs; the view is not used.
     */
    public void backMainActivity(View view) {
        finish();
    }

    @Override
    protected String getName() {
        return "Configuração";
    }
}
