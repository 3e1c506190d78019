/*
 * The layout comes through view binding. The confirm button and onBackPressed both call
 * startMainActivity, so every exit from this screen leads to MainActivity.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sybevo.wynk.databinding.ActivityRegisterAlertSucessBinding;

/**
 * Shown once a registration is confirmed. Its button, like Back, opens the main screen as a first
 * access, with the registration screens cleared from the task.
 */
public class RegisterAlertSucessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegisterAlertSucessBinding binding = ActivityRegisterAlertSucessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMainActivity();
            }
        });
    }

    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // A string extra under the key actionRedirect; a change of key or value here must be
        // matched wherever the extra is read.
        intent.putExtra("actionRedirect", "firstAccess");
        // CLEAR_TASK works only together with NEW_TASK; both empty the task before MainActivity
        // starts, so Back from there does not return to registration.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never simply closes this screen.
        startMainActivity();
    }
}
