/*
 * Shows the activity_about_detail layout and nothing else; it sets up no listeners, data or state.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sybevo.wynk.R;

public class AboutDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_detail);
    }
}
