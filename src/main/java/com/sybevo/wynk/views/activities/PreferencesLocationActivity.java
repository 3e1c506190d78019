/*
 * Asks the user to allow location access and reports the outcome to the caller through setResult.
 * The OK button starts the system request for fine and coarse location, and the skip button
 * returns DENIED at once. The system's permission callback then closes the screen with GRANTED or
 * DENIED, so each path ends with a result set and finish().
 */
package com.sybevo.wynk.views.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.sybevo.wynk.R;

public class PreferencesLocationActivity extends AppCompatActivity {

    /**
     * This is the request code a caller can use to start this screen for a result. RESULT_GRANTED
     * and RESULT_DENIED are the result codes that the caller receives.
     */
    public static final int REQUEST_CODE = 4020;
    public static final int RESULT_GRANTED = 200;
    public static final int RESULT_DENIED = 403;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences_location);


        findViewById(R.id.preferences_location_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_GRANTED (200) doubles as the request code here, and
                // onRequestPermissionsResult compares against that same value.
                ActivityCompat.requestPermissions(PreferencesLocationActivity.this,
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        },
                        RESULT_GRANTED);
            }
        });

        findViewById(R.id.preferences_location_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping returns DENIED without asking the system for anything.
                setResult(RESULT_DENIED);
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission callback closes the screen. The result is GRANTED only when the request
        // code is 200 and the first entry, fine location, was granted. An empty result array
        // gives DENIED.
        setResult(requestCode == RESULT_GRANTED && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ? RESULT_GRANTED : RESULT_DENIED);
        finish();
    }
}
