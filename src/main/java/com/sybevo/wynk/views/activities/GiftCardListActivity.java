/*
 * Looks up gift-card partners of the new gift card type and forwards straight to GiftCardsActivity
 * for the first one, so this activity never shows its own layout. onCreate reads the exclusive,
 * sale and find-all flags from its intent, shows a loading dialog and starts the request. The two
 * listener fields are created during construction, so they exist before onCreate passes them. On
 * success the activity finishes whether or not a partner was found, and the loading dialog is
 * closed on every outcome.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.enums.PartnerTypeEnum;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

public class GiftCardListActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;
    Boolean exclusive = false;
    Boolean isSale = false;
    Boolean isFindAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLoading();

        exclusive = getIntent().getBooleanExtra("isExclusive", false);
        isSale = getIntent().getBooleanExtra("isSale", false);
        isFindAll = getIntent().getBooleanExtra("isFindAll", false);
        // The type code goes to the service as a string, along with the exclusive and sale flags
        // as received.
        new PartnerService().getPartnerSelectType(String.valueOf(PartnerTypeEnum.GIFT_CARDS_NEW.type), exclusive, isSale, this.onSucess, this.onError);
    }

    Response.Listener<PartnerModel[]> onSucess = new Response.Listener<PartnerModel[]>() {
        @Override
        public void onResponse(PartnerModel[] models) {
            loadingDialog.closeLoading();

            // Only the first partner is used, e.g. three results forward models[0]'s name, image
            // and JSON plus the three flags. An empty or null array just finishes.
            if (models != null && models.length > 0) {
                Intent intent = new Intent(GiftCardListActivity.this, GiftCardsActivity.class);
                intent.putExtra("EXCHANGE_PROVIDER", models[0].getName());
                intent.putExtra("EXCHANGE_PROVIDER_BACKGROUND", models[0].getImageUrl());
                intent.putExtra("MODEL", new Gson().toJson(models[0]));
                intent.putExtra("isSale", isSale);
                intent.putExtra("isExclusive", exclusive);
                intent.putExtra("isFindAll", isFindAll);
                startActivity(intent);

            }
            finish();
        }
    };

    Response.ErrorListener onError = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.closeLoading();

            // For 403 and 412 the loading is closed and no dialog is shown, and the activity stays
            // open; any other error, including one without a network response, shows the retrieval
            // error dialog.
            if (error.networkResponse != null && (error.networkResponse.statusCode == 403
                    || error.networkResponse.statusCode == 412)) {
                return;
            }

            WynkCustomDialog dialog = new WynkCustomDialog(GiftCardListActivity.this);
            dialog.setMessage("Ocorreu um erro ao recuperar as informações para troca!");
            dialog.show();
        }
    };

}
