/*
 * Takes a new phone number in a masked field and, once it is confirmed, posts it as an
 * EditPhoneEvent on EventBus and finishes. The change is left to whichever subscriber handles that
 * event.
 */
package com.sybevo.wynk.views.activities;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.EditPhoneEvent;
import com.sybevo.wynk.utils.Mask;

import org.greenrobot.eventbus.EventBus;

public class RegisterEditPhoneActivity extends DMCardActivity {

    @NotEmpty(message = "Informe o número de telefone")
    private EditText editTextPhone;

    private Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate; API 26 gets an unspecified orientation,
        // and every other level is locked to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_edit_phone);

        btnConfirm = findViewById(R.id.confirmButton);
        editTextPhone = (EditText) findViewById(R.id.editTextPhone);
        editTextPhone.addTextChangedListener(Mask.insert(Mask.CELULAR_MASK_NEW, editTextPhone));

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // unmask strips the mask characters before counting, so 10 digits fail and 11 or
                // more pass.
                if (Mask.unmask(editTextPhone.getText().toString()).length() < 11) {
                    editTextPhone.setError("Telefone inválido");
                    editTextPhone.requestFocus();
                } else {
                    // The event carries the masked text, not the unmasked digits counted above.
                    EventBus.getDefault().post(new EditPhoneEvent(editTextPhone.getText().toString()));
                    finish();
                }
            }
        });
    }
}
