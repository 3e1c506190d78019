/*
 * Error screen at the end of a card check. Its only button posts a CreditCardCheckFinishEvent on
 * the default EventBus and then closes itself, so subscribers elsewhere can react to the flow
 * ending.
 */
package com.sybevo.wynk.views.activities.credit.card;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.CreditCardCheckFinishEvent;

import org.greenrobot.eventbus.EventBus;

public class CreditCardCheckError extends AppCompatActivity {

    Button confimButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card_check_error);


        confimButton = findViewById(R.id.confirm_button);


        confimButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EventBus.getDefault().post(new CreditCardCheckFinishEvent());
                finish();
            }
        });



    }


}
