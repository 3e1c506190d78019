/*
 * Acts as a relay with no layout. It shows a loading dialog, asks PartnerService for partners of
 * the DEAL_DISCOUNT_PRODUCTS_NEW type, and forwards the first partner to DealDiscountActivity.
 * After any successful response it finishes itself. On an error it closes the loading dialog and
 * shows a message unless the status is 403 or 412. The isSale flag read in onCreate is passed
 * along unchanged.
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

public class DiscoutListActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;
    private boolean isSale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to false when the extra is absent.
        isSale = getIntent().getBooleanExtra("isSale", false);

        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLoading();

        PartnerService partnerService = new PartnerService();
        // The type code is sent in its string form. The listeners below are fields, initialized
        // during construction before onCreate runs.
        partnerService.getPartnerSelectType(String.valueOf(PartnerTypeEnum.DEAL_DISCOUNT_PRODUCTS_NEW.type),
                false,
                onSucess, onError);
    }


    Response.Listener onSucess = new Response.Listener<PartnerModel[]>() {
        @Override
        public void onResponse(PartnerModel[] response) {
            loadingDialog.closeLoading();

            // Only the first partner is used; a null or empty array opens nothing.
            if (response != null && response.length > 0) {
                Intent i = new Intent(DiscoutListActivity.this, DealDiscountActivity.class);
                i.putExtra("EXCHANGE_PROVIDER", response[0].getName());
                i.putExtra("EXCHANGE_PROVIDER_BACKGROUND", response[0].getImageUrl());
                i.putExtra("MODEL", new Gson().toJson(response[0]));
                i.putExtra("isSale", isSale);
                i.putExtra("isExclusive", false);
                startActivity(i);
            }

            DiscoutListActivity.this.finish();
        }
    };

    Response.ErrorListener onError = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {

            loadingDialog.closeLoading();
            // For 403 and 412 no dialog is shown; errors without a network response, such as
            // timeouts, always get the dialog.
            if (error.networkResponse != null) {
                if (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412) {
                    return;
                }
            }

            WynkCustomDialog dlg = new WynkCustomDialog(DiscoutListActivity.this);
            dlg.setMessage("Ocorreu um erro ao recuperar as informações para troca!");
            dlg.show();
        }
    };
}
