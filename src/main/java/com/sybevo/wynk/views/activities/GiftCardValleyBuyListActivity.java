/*
 * Fetches partners of the valley buy type, always asking for exclusive ones, and forwards the
 * first result to GiftCardsActivity with the sale flag from its intent. The loading dialog shown
 * in onCreate is closed by whichever listener field receives the response. After a successful
 * response the activity finishes whether or not a partner came back.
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

public class GiftCardValleyBuyListActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;
    Boolean isSale = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLoading();

        isSale = getIntent().getBooleanExtra("isSale", false);
        // The exclusive argument is fixed to true here, and the same value is passed on as
        // isExclusive when forwarding.
        new PartnerService().getPartnerSelectType(String.valueOf(PartnerTypeEnum.VALLEY_BUY.type), true, isSale, onSucess, onError);
    }

    Response.Listener<PartnerModel[]> onSucess = new Response.Listener<PartnerModel[]>() {
        @Override
        public void onResponse(PartnerModel[] models) {
            loadingDialog.closeLoading();

            // Only models[0] is forwarded; a null or empty array finishes without opening another
            // screen.
            if (models != null && models.length > 0) {
                Intent intent = new Intent(GiftCardValleyBuyListActivity.this, GiftCardsActivity.class);
                intent.putExtra("EXCHANGE_PROVIDER", models[0].getName());
                intent.putExtra("EXCHANGE_PROVIDER_BACKGROUND", models[0].getImageUrl());
                intent.putExtra("MODEL", new Gson().toJson(models[0]));
                intent.putExtra("isSale", isSale);
                intent.putExtra("isExclusive", true);
                startActivity(intent);

            }
            finish();
        }
    };

    Response.ErrorListener onError = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.closeLoading();

            // A 403 or 412 status ends quietly, leaving the activity open with no dialog; other
            // failures show the retrieval error message.
            if (error.networkResponse != null && (error.networkResponse.statusCode == 403
                    || error.networkResponse.statusCode == 412)) {
                return;
            }

            WynkCustomDialog dialog = new WynkCustomDialog(GiftCardValleyBuyListActivity.this);
            dialog.setMessage("Ocorreu um erro ao recuperar as informações para troca!");
            dialog.show();
        }
    };

}
