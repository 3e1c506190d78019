/*
 * Displays a fixed registration-success layout; the activity has no other behavior.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sybevo.wynk.R;

public class loginV2RegisterSuccess extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_v2_register_success);
    }
}
