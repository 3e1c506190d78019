/*
 * Dialog-styled screen that asks the user to validate a card and, on confirm, calls the card
 * service's checkRedirect with the card's id hash. The card model comes from the ACTION extra's
 * data when that extra parses, and otherwise from a creditCard extra holding the card JSON
 * directly. Dismiss just closes the screen, and so does a successful request. A failed request
 * shows a message dialog while the screen stays.
 */
package com.sybevo.wynk.views.activities.credit.card;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

public class CreditCardCheckDialog extends AppCompatActivity {

    public CardService cardService;
    /**
     * Set in onCreate from one of the two extras and read when validate is tapped.
     */
    public CreditCardModel creditCardModel;
    public Dialog dialog;
    public Button validateButton;
    public Button dismissButton;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_credit_card_check);
        WynkNavigateModel action = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);

        // There are two entry routes: a navigation action wrapping the card JSON in its data
        // field, or a direct creditCard extra.
        if (action != null) {
            creditCardModel = new Gson().fromJson(action.data, CreditCardModel.class);
        } else {
            creditCardModel = new Gson().fromJson(getIntent().getStringExtra("creditCard"), CreditCardModel.class);
            creditCardModel = new Gson().fromJson(getIntent().getStringExtra("creditCard"), CreditCardModel.class);
        }

        validateButton = findViewById(R.id.btnValidate);
        dismissButton = findViewById(R.id.btn_cancel);
        cardService = new CardService();
        loadingDialog = new LoadingDialog(this);

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        validateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadingDialog.showLoading();
                // Uses the id hash of whichever model was decoded. The loading dialog shown above
                // is closed in both callbacks.
                cardService.checkRedirect(creditCardModel.getId_hash(), new WynkResponseCallback<WynkResponse<Object>>() {
                    @Override
                    public void onSucess(WynkResponse<Object> wynkResponse) {
                        loadingDialog.closeLoading();
                        finish();
                    }

                    @Override
                    public Context getContext() {
                        return CreditCardCheckDialog.this;
                    }

                    @Override
                    public void onError(VolleyError error) {
                        super.onError(error);
                        loadingDialog.closeLoading();
                        String message = "Ocorreu um erro ao checar o cartão!";
                        // Same rule as the other card screens: a 423 with a body shows the server
                        // text, and anything else shows the default message.
                        if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 423 && error.networkResponse.data != null) {
                            message = new String(error.networkResponse.data);
                        }

                        WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(getContext());
                        wynkCustomDialog.setMessage(message);
                        wynkCustomDialog.show();
                    }
                });
            }
        });


    }


}
