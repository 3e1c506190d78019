/*
 * Shows a cashback confirmation screen built from the ACTION intent extra and, when the user
 * confirms, sends that same model back to the server. onCreate decodes the extra twice with Gson,
 * first into a navigation model and then its data string into a CashbackConfirmationSuccessModel.
 * It then fills the views and wires the two buttons. confirmationSuccess shows the loading dialog
 * and relies on its callback to close it, with request errors turned into a message dialog by
 * alertError and alert. renderImage is shared by both image views and falls back to a bundled
 * drawable.
 */
package com.sybevo.wynk.views.activities.cashback.confirmation.success;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.CashbackConfirmationSuccessModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.CashbackConfimationSuccessService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import org.apache.commons.lang3.StringUtils;

public class CashbackConfirmationSuccess extends AppCompatActivity {

    ImageView headerIcon;
    Button confirmButton;
    Button cancelButton;
    TextView messageDescription;
    TextView establishmentName;
    TextView valueLabel;
    TextView sellerLabel;
    TextView dateLabel;
    ImageView establishmentIcon;


    /**
     * Created in onCreate. The confirm click handler uses it, so it must exist before the buttons
     * are wired.
     */
    private CashbackConfimationSuccessService cashbackConfimationSuccessService;
    private LoadingDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashback_confirmation_success);

        loadingDialog = new LoadingDialog(this);
        cashbackConfimationSuccessService = new CashbackConfimationSuccessService();

        // The extra holds JSON for a navigation model whose data field is itself a JSON string,
        // hence the second fromJson call on action.data.
        WynkNavigateModel action = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        final CashbackConfirmationSuccessModel cashbackConfirmationSuccessModel = new Gson().fromJson(action.data, CashbackConfirmationSuccessModel.class);



        headerIcon = findViewById(R.id.headerIcon);
        messageDescription = findViewById(R.id.messageDescription);
        establishmentIcon = findViewById(R.id.establishtmentIcon);
        establishmentName = findViewById(R.id.establishmentName);
        valueLabel = findViewById(R.id.valueLabel);
        sellerLabel = findViewById(R.id.seller);
        dateLabel = findViewById(R.id.date);
        confirmButton = findViewById(R.id.confirmButton);
        cancelButton = findViewById(R.id.cancelButton);


        renderImage(cashbackConfirmationSuccessModel.getImage(), establishmentIcon, R.drawable.ico_accredited);
        // The header icon keeps its layout image unless the model carries a non-empty customer
        // image. A whitespace-only value still reaches renderImage, which then loads the default
        // drawable.
        if (!cashbackConfirmationSuccessModel.getCustomerImage().isEmpty()) {

            renderImage(cashbackConfirmationSuccessModel.getCustomerImage(), headerIcon, R.drawable.ico_accredited);

        }

        messageDescription.setText(cashbackConfirmationSuccessModel.getDescription());
        establishmentName.setText(cashbackConfirmationSuccessModel.getAccreditedName());
        valueLabel.setText(cashbackConfirmationSuccessModel.getValue());
        sellerLabel.setText(cashbackConfirmationSuccessModel.getCustomerName());
        dateLabel.setText(cashbackConfirmationSuccessModel.getDate());


        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The model is captured as a final local, so the request sends exactly what was
                // rendered on screen.
                confirmationSuccess(cashbackConfirmationSuccessModel);

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Sends the displayed model to the cashback service. Loading is shown here, and each
     * overridden callback closes it before delegating to the base callback.
     */
    private void confirmationSuccess(final CashbackConfirmationSuccessModel cashbackConfirmationSuccessModel) {
        loadingDialog.showLoading();
        cashbackConfimationSuccessService.confirmCashback(cashbackConfirmationSuccessModel, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public void onSucess(WynkResponse<String> wynkResponse) {
                loadingDialog.closeLoading();
                super.onSucess(wynkResponse);
            }

            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                // Closes loading as soon as a response arrives, before the base class decides
                // whether onSucess follows, so the dialog does not stay up when it doesn't.
                loadingDialog.closeLoading();
                return super.onPreSucess(response);
            }

            @Override
            public void onError(VolleyError error) {
                // The message dialog is shown before the base error handling runs.
                loadingDialog.closeLoading();
                alertError(error);
                super.onError(error);
            }

            @Override
            public Context getContext() {
                return CashbackConfirmationSuccess.this;
            }
        });
    }


    /**
     * Picks the message by error type: NoConnectionError gets the connectivity text, and any other
     * VolleyError gets the generic cashback failure text. It also closes the loading dialog
     * itself, so it does not depend on the caller having done so.
     */
    private void alertError(VolleyError error) {
        loadingDialog.closeLoading();
        String message = "Ocorreu um erro ao enviar o cashback.";
        if (error instanceof NoConnectionError) {
            message = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
        }

        alert(null, message);
    }

    /**
     * The title is applied only when it has non-whitespace text. alertError passes null, so its
     * dialogs show just the message.
     */
    private void alert(String title, String message) {
        WynkCustomDialog dialog = new WynkCustomDialog(this);
        if (StringUtils.isNotBlank(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    /**
     * Loads the remote image when the URL has non-whitespace text, and otherwise the given
     * drawable resource. If building or starting the Picasso request throws, the drawable is
     * loaded instead. Picasso downloads asynchronously, so a failed download happens later and is
     * not caught here.
     */
    private void renderImage(String urlImage, ImageView image, int defaultImage) {
        try {
            if (StringUtils.isNotBlank(urlImage)) {
                Picasso
                        .get()
                        .load(urlImage)
                        .into(image);
            } else {
                Picasso
                        .get()
                        .load(defaultImage)
                        .into(image);
            }

        } catch (Exception ignored) {
            Picasso
                    .get()
                    .load(defaultImage)
                    .into(image);
        }
    }


}
