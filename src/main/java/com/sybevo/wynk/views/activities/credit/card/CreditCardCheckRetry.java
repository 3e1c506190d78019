/*
 * Retry prompt in the card check flow with two exits. Confirm only closes this screen. Cancel
 * posts a CreditCardCheckFinishEvent on the default EventBus before closing, the same signal the
 * error and success screens send.
 */
package com.sybevo.wynk.views.activities.credit.card;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.eventbus.CreditCardCheckFinishEvent;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.CardService;

import org.greenrobot.eventbus.EventBus;

public class CreditCardCheckRetry extends AppCompatActivity {

    Button confirmButton;
    Button cancelButton;
    public CardService cardService;

    private LoadingDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card_check_retry);
        cardService = new CardService();
        loadingDialog = new LoadingDialog(this);
        confirmButton = findViewById(R.id.confirm_button);
        cancelButton = findViewById(R.id.btn_cancel);
        WynkNavigateModel action = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Unlike cancel, this posts no event, so finish-event subscribers are not
                // notified.
                finish();

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Posted before finish, as on the error and success screens.
                EventBus.getDefault().post(new CreditCardCheckFinishEvent());
                finish();
            }
        });
    }

}
