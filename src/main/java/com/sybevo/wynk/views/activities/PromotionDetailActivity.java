/*
 * Shows a promotion campaign's details and lets the user open its establishments, its extract and,
 * when enabled, its scratch action. It also registers invoices from a barcode scan. The campaign
 * comes from a JSON intent extra or, when the ACTION extra carries a navigation id, from
 * CampaignsService.getByHash; init binds the views only once the campaign is available. A scan
 * result arrives in onActivityResult, which sends either a URL or an access key to NfeService.
 * callbackReadNf then closes the loading dialog and either opens ConfirmNfActivity with the
 * returned invoice or shows an error. A single LoadingDialog covers both the campaign fetch and
 * invoice registration.
 */
package com.sybevo.wynk.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.CustomerCampaignAggregateModel;
import com.sybevo.wynk.model.NfAggregateModel;
import com.sybevo.wynk.model.NfeRequestModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.CampaignsService;
import com.sybevo.wynk.services.api.NfeService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

public class PromotionDetailActivity extends AppCompatActivity {

    private CampaignsService campaignsService = new CampaignsService();

    private NfeService nfeService;

    private PromotionCampainModel promotionCampaingModel;
    private CustomerCampaignAggregateModel customerCampaignAggregateModel;

    /**
     * Shared loading dialog; each path that shows it closes it in both its success and error
     * callbacks.
     */
    private LoadingDialog loading;

    /**
     * Action codes passed to getAction and on to the redemption endpoints: COUPONS selects the
     * coupon endpoint, and SCRATCH is what the scratch card sends.
     */
    private final String STATEMENT = "1";
    private final String COUPONS = "2";
    private final String VOUCHERS = "3";
    private final String SCRATCH = "4";
    private final String READ_NOTE = "1579";


    /**
     * Used when fetching the campaign by hash. It closes the loading dialog and shows a message;
     * init never runs and the views keep their layout content.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loading.closeLoading();
            error.printStackTrace();
            WynkCustomDialog dialog = new WynkCustomDialog(PromotionDetailActivity.this);
            dialog.setMessage("Desculpe, ocorreu um erro ao realizar sua requisição.");
            dialog.show();
        }
    };

    /**
     * Result handler for both invoice registration calls made in onActivityResult.
     */
    WynkResponseCallback callbackReadNf = new WynkResponseCallback<WynkResponse<NfAggregateModel>>() {
        @Override
        public void onError(VolleyError error) {
            loading.closeLoading();

            WynkCustomDialog dialog = new WynkCustomDialog(PromotionDetailActivity.this);
            String message = "Ocorreu um erro ao realizar resgate da nota." ;
            // A non-500 response with a body shows the server's body text, decoded with the
            // platform charset. Failing that, the offline message is used when isOnline finds no
            // connection, and otherwise the generic message. Example: a 400 with a body shows that
            // body, while a failure with no response while offline shows the connection message.
            if (error != null && error.networkResponse != null && error.networkResponse.statusCode != 500
                    && error.networkResponse.data != null) {
                message = new String(error.networkResponse.data);
            } else if(!isOnline()) {
                message = "Ocorreu um erro ao realizar resgate da nota. Verifique sua conexão de internet e tente novamente!";
            }
            dialog.setMessage(message);

            dialog.show();

            // Every failure is recorded in Crashlytics after the dialog is shown, including
            // rejections that carry a server message.
            FirebaseCrashlytics.getInstance().recordException(error);
        }

        @Override
        public boolean onPreSucess(WynkResponse<NfAggregateModel> response) {
            loading.closeLoading();
            return true;
        }

        @Override
        public void onSucess(WynkResponse<NfAggregateModel> response) {
            loading.closeLoading();

            NfAggregateModel model = response.data;
            // ConfirmNfActivity receives the invoice as JSON, marked as coming from a campaign and
            // tagged with this campaign's hash.
            Intent lIntent = new Intent(PromotionDetailActivity.this, ConfirmNfActivity.class);
            lIntent.putExtra("MODEL_NF", new Gson().toJson(model));
            lIntent.putExtra("INVOICE_ORIGIN", WynkConstants.INVOICE_ORIGIN_CAMPAING);
            lIntent.putExtra("CAMPAIGN_HASH", promotionCampaingModel.getId_hash());
            startActivity(lIntent);
        }

        @Override
        public Context getContext() {
            return PromotionDetailActivity.this;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_detail);

        this.loading = new LoadingDialog(PromotionDetailActivity.this);

        // Gson returns null when the extra is absent, so this can be null; the hash lookup below
        // then supplies the campaign.
        this.promotionCampaingModel = new Gson().fromJson(getIntent().getStringExtra(WynkConstants.PROMOTION_CAMPAIN_MODEL), PromotionCampainModel.class);

        nfeService = new NfeService();

        WynkNavigateModel navigate = new Gson().fromJson(getIntent().getStringExtra("ACTION"),
                WynkNavigateModel.class);

        // A navigation id takes priority: the campaign is fetched by hash and init runs in the
        // response, replacing any campaign taken from the extra.
        if (navigate != null && navigate.id != null) {
            loading.showLoading();
            this.campaignsService.getByHash(navigate.id, new Response.Listener<PromotionCampainModel>() {
                @Override
                public void onResponse(PromotionCampainModel model) {
                    loading.closeLoading();

                    promotionCampaingModel = model;

                    init();
                }
            }, errorListener);
        } else {
             init();
        }
    }

    /**
     * Binds the campaign's image, title and subtitle and wires the buttons; promotionCampaingModel
     * must be set before this runs.
     */
    private void init() {
        ImageView imageViewRoundedRectangle = findViewById(R.id.image_campaign_stablishment);
        ImageUtil.load(this.promotionCampaingModel.getImage(), imageViewRoundedRectangle);

        TextView nameCampaingnTxt = findViewById(R.id.text_campaign_stablishment_title);
        nameCampaingnTxt.setText(this.promotionCampaingModel.getTitle());

        TextView descCampaignTxt = findViewById(R.id.text_campaign_stablishment_subtitle);
        descCampaignTxt.setText(this.promotionCampaingModel.getSubtitle());

        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backMainActivity(view);
            }
        });

        LinearLayout btnRegulation = findViewById(R.id.txtRegulation);
        // The regulation link appears only when the campaign has terms; they are opened as a URI
        // by whichever app handles ACTION_VIEW.
        if ( this.promotionCampaingModel.getTerms() != null) {
            btnRegulation.setVisibility(View.VISIBLE);

            btnRegulation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(promotionCampaingModel.getTerms()));
                    startActivity(intent);
                }
            });
        } else {
            btnRegulation.setVisibility(View.GONE);
        }

        View view = findViewById(R.id.card_campaign_establishment);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);

                Intent intent = new Intent(PromotionDetailActivity.this, EstablishmentListPromotionsActivity.class);
                // The campaign travels as JSON under the same key this activity reads, while the
                // extract screen below gets it under PROMOTION with IS_PROMOTION set to true.
                intent.putExtra(WynkConstants.PROMOTION_CAMPAIN_MODEL, new Gson().toJson(promotionCampaingModel));
                startActivity(intent);
            }
        });

        view = findViewById(R.id.card_campaign_extract);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);

                Intent intent = new Intent(PromotionDetailActivity.this, PromotionExtractActivity.class);
                intent.putExtra("PROMOTION", new Gson().toJson(promotionCampaingModel));
                intent.putExtra("IS_PROMOTION", true);
                startActivity(intent);
            }
        });

        // The scratch card keeps its layout visibility unless the campaign enables scratches.
        if (promotionCampaingModel.getEnbleScratch()) {
            view = findViewById(R.id.card_campaign_scratches);
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getAction(SCRATCH);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Goes through backMainActivity instead of super, and that method ends the screen with
        // finish.
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }

    /**
     * Sends the action code with the campaign hash: COUPONS goes to the coupon redemption endpoint
     * and every other code to the general one. Only errors are handled here, each with the same
     * message dialog.
     */
    private void getAction(final String action) {
        if (action.equals(COUPONS)) {
            new CampaignsService().customerCouponResumeRedemptionButton(promotionCampaingModel.getId_hash(), action,
                    new WynkResponseCallback<WynkResponse<String>>() {
                        @Override
                        public void onError(VolleyError error) {
                            showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua requisição.");
                        }

                        @Override
                        public Context getContext() {
                            return PromotionDetailActivity.this;
                        }
                    });
        } else {
            new CampaignsService().customerResumeRedemptionButton(promotionCampaingModel.getId_hash(), action,
                    new WynkResponseCallback<WynkResponse<String>>() {
                        @Override
                        public void onError(VolleyError error) {
                            showDefaultError("Atenção",  "Desculpe, ocorreu um erro ao realizar sua requisição.");
                        }

                        @Override
                        public Context getContext() {
                            return PromotionDetailActivity.this;
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a successful ZXing scan is handled; other request codes and a cancelled scan fall
        // through to super.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
                if (result != null) {
                    String contents = result.getContents();
                    NfeRequestModel nfeRequest = null;
                    // Content containing http is treated as the invoice URL; anything else is
                    // treated as an access key.
                    if (!result.getContents().contains("http")) {
                        // Without a URL the scanned content must be the 44-digit access key
                        contents = contents.replaceAll("\\s", "");
                        // Whitespace is removed first, so a key printed as 11 groups of 4 digits
                        // becomes 44 characters and passes. Anything shorter shows the
                        // manual-entry message and returns without calling super.
                        if (contents.length() < 44) {
                            WynkCustomDialog dialog = new WynkCustomDialog(PromotionDetailActivity.this);
                            dialog.setMessage("Não foi possível efetuar a leitura da NF. Por favor registre manualmente digitando sua chave de acesso.");
                            dialog.show();
                            return;
                        } else {
                            if (!loading.isShowLoading()) {
                                loading.showLoading();
                            }

                            // Registered with type 2, the access-key form; the URL path below
                            // builds a request with type 1.
                            nfeService.registerCampaingManual(promotionCampaingModel.getId_hash(), contents, 2, callbackReadNf);
                        }
                    } else {
                        // Anything before the first http is dropped and then all whitespace is
                        // removed, so leading text in front of the URL is discarded.
                        contents = contents.substring(contents.indexOf("http"), contents.length());
                        contents = contents.replaceAll("\\s", "");

                        nfeRequest = new NfeRequestModel();
                        nfeRequest.setType(1);
                        nfeRequest.setUrl(contents);

                        // Checking first avoids calling showLoading again while the dialog is
                        // already showing.
                        if (!loading.isShowLoading()) {
                            loading.showLoading();
                        }

                        nfeService.registerCampaing(promotionCampaingModel.getId_hash(), nfeRequest, callbackReadNf);
                    }
                }  else {
                    WynkCustomDialog dialog = new WynkCustomDialog(PromotionDetailActivity.this);
                    dialog.setMessage("Desculpe, ocorreu um erro ao tentar encontrar a nota fiscal informada.");
                    dialog.show();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Reports false when there is no active network; a network that is still connecting counts as
     * online.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

}
