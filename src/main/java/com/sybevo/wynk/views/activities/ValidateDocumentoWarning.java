/*
 * Shows a warning screen whose confirm button and system back both return to MainActivity. The
 * FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_SINGLE_TOP flags mean that an existing MainActivity in
 * the task is reused and every activity above it, including this one, is finished.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.sybevo.wynk.R;

public class ValidateDocumentoWarning extends AppCompatActivity {

    Button confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_validate_documento_warning);
        confirmButton = findViewById(R.id.confirmButton);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMainActivity();
            }
        });

    }

    /**
     * Shared by the confirm button and onBackPressed, so both exits lead to the same place.
     * Neither path calls finish() here; the intent flags close this screen.
     */
    private void startMainActivity(){
        Intent intent = new Intent(this, com.sybevo.wynk.views.activities.MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        startMainActivity();
    }
}
