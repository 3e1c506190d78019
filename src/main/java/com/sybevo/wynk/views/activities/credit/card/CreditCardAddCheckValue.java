/*
 * Shows a card-check step whose description and target come from the ACTION intent extra, and on
 * confirm asks the card service to add the check for that action's id. Opening the screen logs an
 * analytics event. If the extra is missing, an exit dialog is shown and the top bar and button are
 * left unconfigured. A successful request closes the screen, and a failed one shows a message
 * dialog built from the error.
 */
package com.sybevo.wynk.views.activities.credit.card;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.model.CreditCardCheckModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

public class CreditCardAddCheckValue extends AppCompatActivity {
    private TopBar topBar;
    TextView descriptionTextView;
    Button confirmButton;
    public CardService cardService;
    private WynkAnalyticsService wynkAnalyticsService;
    private LoadingDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar color is set before the layout is inflated.
        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));
        setContentView(R.layout.activity_credit_card_send_check_value);


        cardService = new CardService();
        loadingDialog = new LoadingDialog(this);

        wynkAnalyticsService = new WynkAnalyticsService();
        // Sent on every creation, before the extra is parsed, so it fires even when the error
        // dialog follows. It uses the establishment detail banner code with the open event.
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.OPEN);


        final WynkNavigateModel action = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        // Gson returns null for a null string, so a missing ACTION extra yields a null action and
        // then a null model instead of an exception.
        final CreditCardCheckModel creditCardCheckModel = action == null ? null : new Gson().fromJson(action.data, CreditCardCheckModel.class);


        descriptionTextView = findViewById(R.id.descriptionTextView);
        confirmButton = findViewById(R.id.btnValidate);
        topBar = findViewById(R.id.topBar);


        // Returning here skips the top bar and confirm wiring, leaving the error dialog's exit
        // button as the way out.
        if (creditCardCheckModel == null) {
            showErrorDialog();
            return;
        }

        // The text comes from the model's description, with the card description part rendered in
        // bold black by FormatUtil.
        descriptionTextView.setText(FormatUtil.formatSubStringBold(creditCardCheckModel.getTextdesc(), creditCardCheckModel.getCardDescripition(), Color.BLACK));


        // The top bar's back action simply closes the screen.
        TopBarConfig config = FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                finish();
            }
        });

        topBar.config(config);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadingDialog.showLoading();
                // Uses the id of the navigation action, not a field of the parsed model. action is
                // final so the listener can capture it.
                cardService.cardCheckAdd(action.id, new WynkResponseCallback<WynkResponse<Object>>() {
                    @Override
                    public void onSucess(WynkResponse<Object> wynkResponse) {
                        loadingDialog.closeLoading();
                        finish();
                    }

                    @Override
                    public Context getContext() {
                        return CreditCardAddCheckValue.this;
                    }

                    @Override
                    public void onError(VolleyError error) {
                        super.onError(error);
                        loadingDialog.closeLoading();
                        String message = "Ocorreu um erro ao checar o cartão!";
                        // Status 423 with a body replaces the generic message with the server's
                        // text. Any other failure, including one with no network response, shows
                        // the generic message.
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


    /**
     * The dialog's only button finishes the activity, so dismissing the error always leaves the
     * screen.
     */
    private void showErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("Sair", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle("Atenção");
        alertDialog.setMessage("Houve um erro ao carregar os dados.");
        alertDialog.show();
    }

}
