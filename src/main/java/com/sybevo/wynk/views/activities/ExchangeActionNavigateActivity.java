/*
 * Acts as a router with no content of its own. It decodes a WynkNavigateModel from the "ACTION"
 * extra, fetches that partner by id, and starts the activity that matches the partner's type, plus
 * its code in the lottery case. The target gets the partner name, image URL, partner JSON and sale
 * flag. Parking partners launch a ticket scan instead. After starting a target, the screen also
 * asks for the partner's exchange tour and opens TourActivity when that tour is due to show. A
 * failed partner fetch is logged to Crashlytics and shown in a dialog. A missing model or id
 * closes the screen at once.
 */
package com.sybevo.wynk.views.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.PartnerEnum;
import com.sybevo.wynk.enums.PartnerTypeEnum;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkCaptureUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import org.apache.commons.lang3.StringUtils;

public class ExchangeActionNavigateActivity extends AppCompatActivity {
    /**
     * Created on first use and reused, so the ticket-scan configuration is applied only once per
     * activity.
     */
    private IntentIntegrator integrator;
    private PartnerService partnerService = new PartnerService();
    private TourService tourService = new TourService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_fragment_container);

        WynkNavigateModel model = new Gson().fromJson(
                getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        // Both the decoded model and its id must be present; Gson yields null when the extra is
        // absent.
        if (model != null && model.id != null) {
            partnerService.getById(model.id,
                    new Response.Listener<PartnerModel>() {
                        @Override
                        public void onResponse(PartnerModel partner) {
                            Intent intent = null;
                            // The type checks call equals on partner.getType(), so a partner with
                            // a null type throws here. A LOTTERY partner whose code is not LOTERIA
                            // matches none of these branches, and the screen simply closes.
                            if (partner.getType().equals(PartnerTypeEnum.LOTTERY.type)
                                    && partner.getCode().equals(PartnerEnum.LOTERIA.type)) {
                                intent = new Intent(ExchangeActionNavigateActivity.this, LotteryExecuteExchangeActivity.class);
                            } else if (partner.getType().equals(PartnerTypeEnum.VOUCHER.type)) {
                                // VOUCHER, PHONE_CREDIT and VOUCHER_PRODUCTS all go to
                                // ExecuteExchangeActivity.
                                intent = new Intent(ExchangeActionNavigateActivity.this, ExecuteExchangeActivity.class);
                            } else if (partner.getType().equals(PartnerTypeEnum.AZUL.type)
                                    || partner.getType().equals(PartnerTypeEnum.LIVELO.type)) {
                                intent = new Intent(ExchangeActionNavigateActivity.this, ExchangeLiveloActivity.class);
                            } else if (partner.getType().equals(PartnerTypeEnum.PHONE_CREDIT.type)) {
                                intent = new Intent(ExchangeActionNavigateActivity.this, ExecuteExchangeActivity.class);
                            } else if (partner.getType().equals(PartnerTypeEnum.VOUCHER_PRODUCTS.type)) {
                                intent = new Intent(ExchangeActionNavigateActivity.this, ExecuteExchangeActivity.class);
                            } else if (partner.getType().equals(PartnerTypeEnum.DEAL_DISCOUNT_PRODUCTS_NEW.type)) {
                                intent = new Intent(ExchangeActionNavigateActivity.this, DiscoutListActivity.class);
                            } else if (partner.getType().equals(PartnerTypeEnum.GIFT_CARDS_NEW.type)) {
                                intent = new Intent(ExchangeActionNavigateActivity.this, GiftCardListActivity.class);
                            } else if (partner.getType().equals(PartnerTypeEnum.VALLEY_BUY.type)) {
                                intent = new Intent(ExchangeActionNavigateActivity.this, GiftCardValleyBuyListActivity.class);
                            } else if (partner.getType().equals(PartnerTypeEnum.PARKING.type)) {
                                // The scan intent carries the partner JSON as its extra. intent
                                // stays null in this branch, so the extras block and tour lookup
                                // below are skipped and finish() runs right after the scan starts.
                                if (integrator == null) {
                                    integrator = new IntentIntegrator(ExchangeActionNavigateActivity.this);
                                    WynkCaptureUtil.configScanTicket(integrator);
                                }
                                integrator.addExtra("MODEL", new Gson().toJson(partner));
                                integrator.initiateScan(CaptureCodeTicketActivity.WYNK_CODE_TYPES);
                            } else if (partner.getType().equals(PartnerTypeEnum.GIFT_CARDS.type)) {
                                intent = new Intent(ExchangeActionNavigateActivity.this, GiftCardsActivity.class);
                            } else if (partner.getType().equals(PartnerTypeEnum.DEAL_DISCOUNT_PRODUCTS.type)) {
                                intent = new Intent(ExchangeActionNavigateActivity.this, DealDiscountActivity.class);
                            } else if (partner.getType().equals(PartnerTypeEnum.MAX_MILHAS.type)) {
                                intent = new Intent(ExchangeActionNavigateActivity.this, MaxMilhasListExchangeActivity.class);
                            } else if (partner.getType().equals(PartnerTypeEnum.BUY_WYNK.type)) {
                                intent = new Intent(ExchangeActionNavigateActivity.this, BuyWynksActivity.class);
                            } else if (partner.getType().equals(PartnerTypeEnum.BUY_WYNK_SELECT.type)) {
                                intent = new Intent(ExchangeActionNavigateActivity.this, BuyWynksSelectActivity.class);
                            }
                            // intent is null when no type matched or when the parking branch
                            // started a scan instead.
                            if (intent != null) {
                                intent.putExtra("EXCHANGE_PROVIDER", partner.getName());
                                intent.putExtra("EXCHANGE_PROVIDER_BACKGROUND", partner.getImageUrl());
                                intent.putExtra("MODEL", new Gson().toJson(partner));
                                intent.putExtra("isSale", partner.getSaleEnabled());
                                startActivity(intent);

                                // The target activity is already started, so the tour response is
                                // handled later, after finish() below has run. The TourActivity
                                // launch in that callback still uses this activity as its context.
                                tourService.getByGroup(WynkConstants.GROUP_EXCHANGE, partner.getId_hash(),
                                        new Response.Listener<TourModel>() {
                                            @Override
                                            public void onResponse(TourModel object) {
                                                // A null tour or a blank identification does
                                                // nothing; SharedPreferencesUtil.isShowTour then
                                                // decides per identification whether the tour
                                                // appears.
                                                if (object != null && StringUtils.isNotBlank(object.getIdentification())) {
                                                    if (SharedPreferencesUtil.isShowTour(object.getIdentification())) {
                                                        Intent intent = new Intent(ExchangeActionNavigateActivity.this, TourActivity.class);
                                                        intent.putExtra(WynkConstants.TOUR, new Gson().toJson(object));
                                                        intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, object.getIdentification());
                                                        startActivity(intent);
                                                    }
                                                }
                                            }
                                        },
                                        new Response.ErrorListener() {
                                            @Override
                                            public void onErrorResponse(VolleyError error) {
                                                // no relevant error handling for user
                                            }
                                        }
                                );
                            }
                            // This screen closes only once the partner has been handled.
                            finish();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The error goes to Crashlytics before the dialog, and the screen
                            // stays open until the dialog is dismissed.
                            FirebaseCrashlytics.getInstance().recordException(error);
                            alertError(error);
                        }
                    }
            );
        } else {
            // With nothing to route, the screen closes without any request.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same method that layout clicks can target, and both just finish.
        backMainActivity(null);
    }

    /**
     * Public with a View parameter so a layout onClick can call it; the view is ignored, so
     * passing null is fine.
     */
    public void backMainActivity(View view) {
        finish();
    }

    /**
     * Every failure gets the generic data-access message, and NoConnectionError extends it with a
     * hint to check the internet connection.
     */
    private void alertError(VolleyError error) {
        String message = "Ocorreu um erro ao acessar seus dados.";
        if (error instanceof NoConnectionError) {
            message = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
        }
        alert(null, message);
    }

    private void alert(String title, String message) {
        WynkCustomDialog customDialog = new WynkCustomDialog(this);
        // A blank or null title leaves the dialog untitled; alertError always passes null.
        if (StringUtils.isNotBlank(title)) {
            customDialog.setTitle(title);
        }
        customDialog.setMessage(message);
        // Closing the message closes this screen.
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        customDialog.show();
    }

}
