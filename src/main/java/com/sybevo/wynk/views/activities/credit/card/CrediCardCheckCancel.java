/*
 * Asks the user whether to cancel a pending card check, identified by the cardHash extra. Continue
 * only closes the screen. Cancel shows the loading dialog and calls the card service with a
 * callback from actionListener. That callback closes the dialog and, on failure, shows either a
 * server-supplied message or the default one. On success the screen stays open.
 */
package com.sybevo.wynk.views.activities.credit.card;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

public class CrediCardCheckCancel extends AppCompatActivity {

    Button btnContinue;
    Button btnCancel;

    public CardService cardService;

    private LoadingDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credi_card_check_cancel);


        btnCancel = findViewById(R.id.btn_cancel);
        btnContinue = findViewById(R.id.btn_continue);
        cardService = new CardService();
        loadingDialog = new LoadingDialog(this);

        // Read once and captured by the cancel listener. A missing extra is passed on as null.
        final String cardId = getIntent().getStringExtra("cardHash");


        btnContinue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadingDialog.showLoading();
                cardService.cardCheckCancel(cardId, actionListener("Houve um erro ao tentar cancelar a transação, tente mais tarde."));
            }
        });
    }

    /**
     * Builds the callback for the cancel request, with message as the fallback text shown on any
     * error.
     */
    private WynkResponseCallback<WynkResponse<Object>> actionListener(final String message) {
        return new WynkResponseCallback<WynkResponse<Object>>() {
            @Override
            public void onSucess(WynkResponse<Object> wynkResponse) {
                // Only hides loading; the activity is not finished here.
                loadingDialog.closeLoading();
            }

            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                loadingDialog.closeLoading();
                String mensage = message;
                // A 423 response with a body has that body shown verbatim. For example, a 423
                // carrying text replaces the fallback, while a 500, or a 423 without data, keeps
                // it. The bytes are decoded with the platform default charset.
                if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 423 && error.networkResponse.data != null) {
                    mensage = new String(error.networkResponse.data);
                }

                WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(getContext());
                wynkCustomDialog.setMessage(mensage);
                wynkCustomDialog.show();
            }

            @Override
            public Context getContext() {
                return CrediCardCheckCancel.this;
            }
        };
    }


}
