/*
 * Lets the user pick between credit and debit card types and reports the choice over the default
 * EventBus, closing itself after either tap. The debit option starts hidden and is revealed only
 * when the settings service's answer for the debit_available key parses as true. Back presses are
 * swallowed, so leaving the screen requires a choice.
 */
package com.sybevo.wynk.views.activities.credit.card;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.SettingsModel;
import com.sybevo.wynk.services.api.SettingsService;

import org.greenrobot.eventbus.EventBus;

public class CardTypeBottomSheet extends AppCompatActivity {

    private LinearLayout creditCard;
    private LinearLayout debitCard;
    private SettingsService settingsService = new SettingsService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_type_bottom_sheet);

        creditCard = findViewById(R.id.creditCard);
        debitCard = findViewById(R.id.debitCard);
        // Hidden up front so debit cannot be chosen before, or without, the setting confirming it.
        debitCard.setVisibility(View.GONE);


        creditCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 means credit, matching code 2 sent by the debit option. Subscribers read
                // it through getCardType.
                EventBus.getDefault().post(new CardTypeBottomSheetEvent(1));
                finish();
            }
        });

        debitCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CardTypeBottomSheetEvent(2));
                finish();

            }
        });

        settingsService.getSettings("debit_available", new Response.Listener<SettingsModel>() {
            @Override
            public void onResponse(SettingsModel response) {
                // parseBoolean returns true only for "true" in any letter case. Any other value,
                // including null, keeps debit hidden.
                Boolean debitAvailable = Boolean.parseBoolean(response.getValue());
                if (debitAvailable != null && debitAvailable) {
                    debitCard.setVisibility(View.VISIBLE);
                }

            }

        }, new Response.ErrorListener() {
            // A failed settings request leaves debit hidden.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

    }

    /**
     * The empty body replaces the default behaviour, so the back button does nothing here.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Event payload carrying the chosen card type code.
     */
    public class CardTypeBottomSheetEvent {
        private Integer cardType;

        public CardTypeBottomSheetEvent(Integer cardType) {
            this.cardType = cardType;
        }

        public Integer getCardType() {
            return cardType;
        }
    }
}
