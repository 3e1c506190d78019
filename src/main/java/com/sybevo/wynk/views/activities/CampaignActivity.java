/*
 * Shows one promotion campaign passed in as JSON in the launching intent, fills its header, terms
 * links and shortcut cards according to the campaign's enable flags, and reloads the customer's
 * counters from the server on every resume. Shortcut cards call getAction, which sends an action
 * code to the campaigns service. The invoice card starts a barcode scan; its result arrives in
 * onActivityResult and is registered through NfeService, with callbackReadNf opening the
 * confirmation screen or showing an error. The resume refresh and the invoice registrations share
 * one loading dialog: they show it only if it is not already visible, and their callbacks close
 * it.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import com.sybevo.wynk.services.api.CampaignsService;
import com.sybevo.wynk.services.api.NfeService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.WynkCaptureUtil;
import com.sybevo.wynk.views.fragments.StablishmentPanelFragment;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.DrawableUtil;
import com.sybevo.wynk.views.util.HtmlHttpImageGetter;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class CampaignActivity extends AppCompatActivity {

    /**
     * Deserialized in onCreate and read by every later method, including onResume and the scan
     * handler, so it must be set before anything else runs.
     */
    private PromotionCampainModel promotionCampaingModel;
    private CampaignsService campaignsService = new CampaignsService();
    private NfeService nfeService;
    /**
     * Latest counters from customerResumeRedemption. It stays null until the first response
     * arrives, or for good if that request fails, so the card handlers treat null the same as a
     * zero count.
     */
    private CustomerCampaignAggregateModel customerCampaignAggregateModel;
    private LoadingDialog loading;
    private TextView text_campaign_stablishment_balance;
    private TextView text_campaign_stablishment_vouchers;
    private TextView text_campaign_stablishment_scratches;
    private TextView text_campaign_stablishment_coupons;
    /**
     * Action codes sent as strings to the campaigns service; COUPONS is routed to a separate
     * service method in getAction.
     */
    private final String STATEMENT = "1";
    private final String COUPONS = "2";
    private final String VOUCHERS = "3";
    private final String SCRATCH = "4";
    private final String READ_NOTE = "1579";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign);

        loading = new LoadingDialog(this);

        // The extra must hold a valid campaign, because every following line dereferences the
        // parsed model without a null check.
        promotionCampaingModel = new Gson().fromJson(getIntent().getStringExtra(WynkConstants.PROMOTION_CAMPAIN_MODEL), PromotionCampainModel.class);
        nfeService = new NfeService();

        TextView txtCampaignValidate = findViewById(R.id.text_campaign_stablishment_validity);
        DateTime start = new DateTime(promotionCampaingModel.getStart());
        DateTime end = new DateTime(promotionCampaingModel.getEnd());
        // Whole days between start and end, shown with a floor of one: an end seven days after the
        // start gives "7 dias", while 0, 1 or a negative count all show "1 dia".
        int days = Days.daysBetween(start, end).getDays();
        txtCampaignValidate.setText(days > 1 ? days + " dias" : "1 dia");

        ImageView imgPromotionCampaing = findViewById(R.id.image_campaign_stablishment);
        ImageUtil.load(promotionCampaingModel.getImage(), imgPromotionCampaing);

        TextView txtPromotionCampaingTitle = findViewById(R.id.text_campaign_stablishment_title);
        txtPromotionCampaingTitle.setText(promotionCampaingModel.getTitle());

        TextView txtPromotionCampaingSubtitle = findViewById(R.id.text_campaign_stablishment_subtitle);
        txtPromotionCampaingSubtitle.setText(promotionCampaingModel.getSubtitle());

        TextView txtPromotionCampaingText = findViewById(R.id.text_campaign_stablishment_text);
        // From API 24 the HTML is parsed with an image getter that loads images into the text
        // view; older devices use the plain overload and get no image getter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtPromotionCampaingText.setText(Html.fromHtml(promotionCampaingModel.getText(), Html.FROM_HTML_MODE_LEGACY, new HtmlHttpImageGetter(txtPromotionCampaingText), null));
        } else {
            txtPromotionCampaingText.setText(Html.fromHtml(promotionCampaingModel.getText()));
        }

        // The same lottery flag also decides, further down, whether the coupons card and the
        // lottery button are shown.
        if (promotionCampaingModel.getEnbleLottery()) {
            findViewById(R.id.layout_campaign_enable_lottery).setVisibility(View.VISIBLE);

            TextView txtPromotionCampaingDate = findViewById(R.id.text_campaign_stablishment_date);
            txtPromotionCampaingDate.setText("Campanha vigente de " +
                    FormatUtil.formatDate(promotionCampaingModel.getStart(), "dd/MM/yyyy") +
                    " à " +
                    FormatUtil.formatDate(promotionCampaingModel.getEnd(), "dd/MM/yyyy"));

            TextView txtPromotionCampaingDate2 = findViewById(R.id.text_campaign_stablishment_lottery);
            txtPromotionCampaingDate2.setText(FormatUtil.formatDate(promotionCampaingModel.getLottery(), "dd/MM/yyyy"));
        }

        // Each terms link opens its URL through ACTION_VIEW, so whichever app handles that link
        // displays it outside this screen.
        if (promotionCampaingModel.hasTerms()) {
            TextView txtPromotionCampaingDate3 = findViewById(R.id.text_campaign_stablishment_lottery_terms);
            txtPromotionCampaingDate3.setText(promotionCampaingModel.getTermsTitle());
            txtPromotionCampaingDate3.setVisibility(View.VISIBLE);
            txtPromotionCampaingDate3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentTerms = new Intent(Intent.ACTION_VIEW, Uri.parse(promotionCampaingModel.getTerms()));
                    startActivity(intentTerms);
                }
            });
        }

        if (promotionCampaingModel.hasSecondTerms()) {
            TextView txtPromotionCampaingDate4 = findViewById(R.id.text_campaign_stablishment_lottery_terms2);
            txtPromotionCampaingDate4.setText(promotionCampaingModel.getTermsTitle2());
            txtPromotionCampaingDate4.setVisibility(View.VISIBLE);
            txtPromotionCampaingDate4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentTerms = new Intent(Intent.ACTION_VIEW, Uri.parse(promotionCampaingModel.getTerms2()));
                    startActivity(intentTerms);
                }
            });
        }

        DrawableUtil.Criteria criteria = new DrawableUtil.Criteria();
        criteria.setColor(ContextCompat.getColor(this, R.color.colorLight));
        criteria.setStrokeColor(ContextCompat.getColor(this, R.color.newListSubtitle));
        criteria.setStrokeWidth(6);
        criteria.setRadius(20);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Puts the establishment panel for this campaign into superLayout, built from the same
        // model as the rest of the screen.
        transaction.replace(R.id.superLayout, StablishmentPanelFragment.newInstanceForPromotionCampaign(promotionCampaingModel));
        transaction.commit();

        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backMainActivity(view);
            }
        });

        // The scan result comes back to onActivityResult under IntentIntegrator.REQUEST_CODE,
        // restricted to the code formats listed in CaptureCodeTicketActivity.
        findViewById(R.id.card_campaign_nfe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                IntentIntegrator scanIntegrator = new IntentIntegrator(CampaignActivity.this);

                WynkCaptureUtil.configScan(scanIntegrator);

                scanIntegrator.initiateScan(CaptureCodeTicketActivity.WYNK_CODE_TYPES);

            }
        });

        text_campaign_stablishment_balance = findViewById(R.id.text_campaign_stablishment_balance);

        findViewById(R.id.card_campaign_extract).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                getAction(STATEMENT);
            }
        });

        if (promotionCampaingModel.getEnbleScratch()) {
            View cardScratch = findViewById(R.id.card_campaign_scratches);
            cardScratch.setVisibility(View.VISIBLE);
            cardScratch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No request is sent while the counters are missing, the scratch count is
                    // null, or it is zero or less; the user gets an alert instead.
                    if (customerCampaignAggregateModel == null || customerCampaignAggregateModel.getCountScratch() == null || customerCampaignAggregateModel.getCountScratch() <= 0) {
                        WynkCustomDialog customDialog = new WynkCustomDialog(CampaignActivity.this);
                        customDialog.setTitle("Alerta");
                        customDialog.setMessage("Cupons não encontrados");
                        customDialog.show();
                    } else {
                        WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                        getAction(SCRATCH);
                    }
                }
            });
        }
        // Looked up whether or not the card is enabled, because onResume writes all four counter
        // texts unconditionally.
        text_campaign_stablishment_scratches = findViewById(R.id.text_campaign_stablishment_scratches);

        if (promotionCampaingModel.getEnableVoucher()) {
            View cardVouchers = findViewById(R.id.card_campaign_vouchers);
            cardVouchers.setVisibility(View.VISIBLE);
            cardVouchers.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customerCampaignAggregateModel == null || customerCampaignAggregateModel.getCountVoucher() == null || customerCampaignAggregateModel.getCountVoucher() <= 0) {
                        WynkCustomDialog customDialog = new WynkCustomDialog(CampaignActivity.this);
                        customDialog.setTitle("Alerta");
                        customDialog.setMessage("Vouchers não encontrados");
                        customDialog.show();
                    } else {
                        WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                        getAction(VOUCHERS);
                    }
                }
            });
        }
        text_campaign_stablishment_vouchers = findViewById(R.id.text_campaign_stablishment_vouchers);

        text_campaign_stablishment_coupons = findViewById(R.id.text_campaign_stablishment_coupons);

        if (promotionCampaingModel.getEnbleLottery()) {

            View cardCoupons = findViewById(R.id.card_campaign_coupons);
            cardCoupons.setVisibility(View.VISIBLE);
            cardCoupons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customerCampaignAggregateModel == null || customerCampaignAggregateModel.getCountCoupon() == null || customerCampaignAggregateModel.getCountCoupon() <= 0) {
                        WynkCustomDialog customDialog = new WynkCustomDialog(CampaignActivity.this);
                        customDialog.setTitle("Alerta");
                        customDialog.setMessage("Cupons não encontrados");
                        customDialog.show();
                    } else {
                        WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                        getAction(COUPONS);
                    }
                }
            });

            // Nested inside the lottery check, so the lottery button can only appear when the
            // lottery itself is enabled; the next screen receives the whole campaign as JSON under
            // "PROMOTION".
            if (promotionCampaingModel.getIsEnableLotteryBtn()) {
                View cardLottery = findViewById(R.id.card_campaign_lottery);
                cardLottery.setVisibility(View.VISIBLE);
                cardLottery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                        Intent intent = new Intent(CampaignActivity.this, PromotionCampaignLotteryActivity.class);
                        intent.putExtra("PROMOTION", new Gson().toJson(promotionCampaingModel));
                        startActivity(intent);
                    }
                });
            }

        }

        // Made visible only after every card's visibility and click handler has been set.
        findViewById(R.id.scroll_campaign_shortcuts).setVisibility(View.VISIBLE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the scanner runs onActivityResult before onResume, and a registration may
        // already have shown the dialog; this check keeps it from being shown a second time.
        if (!loading.isShowLoading()) {
            loading.showLoading();
        }
        // Runs on every resume, not just once, so counters are reloaded after returning from
        // screens opened here, such as invoice confirmation.
        campaignsService.customerResumeRedemption(promotionCampaingModel.getId_hash(), new Response.Listener<CustomerCampaignAggregateModel>() {
            @Override
            public void onResponse(CustomerCampaignAggregateModel response) {
                loading.closeLoading();
                customerCampaignAggregateModel = response;

                // A null count is shown as zero; for example a count of 3 gives "3 notas" and null
                // gives "0 notas".
                text_campaign_stablishment_balance.setText(customerCampaignAggregateModel.getCountNf() != null ? customerCampaignAggregateModel.getCountNf() + " notas" : "0 notas");
                text_campaign_stablishment_vouchers.setText(customerCampaignAggregateModel.getCountVoucher() != null ? customerCampaignAggregateModel.getCountVoucher() + " vouchers" : "0 vouchers");
                text_campaign_stablishment_scratches.setText(customerCampaignAggregateModel.getCountScratch() != null ? customerCampaignAggregateModel.getCountScratch() + " Cupons" : "0 Cupons");
                text_campaign_stablishment_coupons.setText(customerCampaignAggregateModel.getCountCoupon() != null ? customerCampaignAggregateModel.getCountCoupon() + " Cupons" : "0 Cupons");
            }
        }, errorListener);
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }

    /**
     * Used only by the resume refresh: it closes the dialog and prints the trace, so the counter
     * texts keep their previous values.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loading.closeLoading();
            error.printStackTrace();
        }
    };

    /**
     * COUPONS goes to customerCouponResumeRedemptionButton and every other code to
     * customerResumeRedemptionButton. Only onError and getContext are overridden, so a success is
     * handled by the base callback's behaviour.
     */
    private void getAction(final String action) {
        if (action.equals(COUPONS)) {
            new CampaignsService().customerCouponResumeRedemptionButton(promotionCampaingModel.getId_hash(), action, new WynkResponseCallback<WynkResponse<String>>() {

                @Override
                public void onError(VolleyError error) {
                    showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua requisição.");
                }

                @Override
                public Context getContext() {
                    return CampaignActivity.this;
                }

            });
        } else {
            new CampaignsService().customerResumeRedemptionButton(promotionCampaingModel.getId_hash(), action, new WynkResponseCallback<WynkResponse<String>>() {
                @Override
                public void onError(VolleyError error) {
                    showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua requisição.");
                }

                @Override
                public Context getContext() {
                    return CampaignActivity.this;
                }
            });
        }
    }

    /**
     * Shared by both registration paths in onActivityResult, the URL request and the typed access
     * key.
     */
    WynkResponseCallback callbackReadNf = new WynkResponseCallback<WynkResponse<NfAggregateModel>>() {
        @Override
        public void onError(VolleyError error) {
            loading.closeLoading();
            WynkCustomDialog customDialog = new WynkCustomDialog(CampaignActivity.this);
            String message = "Ocorreu um erro ao realizar resgate da nota.";
            // Chooses the message in this order: the server's response body for any status other
            // than 500 that carries a body, then a connection hint if the device is offline, else
            // the generic text. A 400 with a body shows that body verbatim; a 500 shows the
            // generic or offline text.
            if (error != null && error.networkResponse != null && error.networkResponse.statusCode != 500 && error.networkResponse.data != null) {
                message = new String(error.networkResponse.data);
            } else if (!isOnline()) {
                message = "Ocorreu um erro ao realizar resgate da nota. Verifique sua conexão de internet e tente novamente!";
            }
            customDialog.setMessage(message);
            customDialog.show();

            // Every registration error is recorded in Crashlytics, whichever message was chosen.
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
            // Opens the confirmation screen with the returned invoice data as JSON, the campaign
            // origin constant and this campaign's hash.
            Intent intent = new Intent(CampaignActivity.this, ConfirmNfActivity.class);
            intent.putExtra("MODEL_NF", new Gson().toJson(response.data));
            intent.putExtra("INVOICE_ORIGIN", WynkConstants.INVOICE_ORIGIN_CAMPAING);
            intent.putExtra("CAMPAIGN_HASH", promotionCampaingModel.getId_hash());
            startActivity(intent);
        }

        @Override
        public Context getContext() {
            return CampaignActivity.this;
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only successful scans are handled; a cancelled scan or any other request code goes
        // straight to super.
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == RESULT_OK) {
            IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (scanningResult != null) {
                String codeScan = scanningResult.getContents();
                // Content without "http" is treated as an access key. Whitespace is removed first,
                // so a key printed in space-separated groups passes the length check once joined;
                // anything shorter than 44 characters is rejected with a prompt to type it in
                // manually.
                if (!scanningResult.getContents().contains("http")) {
                    codeScan = codeScan.replaceAll("\\s", "");
                    // An access key has at least 44 characters
                    if (codeScan.length() < 44) {
                        WynkCustomDialog customDialog = new WynkCustomDialog(CampaignActivity.this);
                        customDialog.setMessage("Não foi possível efetuar a leitura da NF. Por favor registre manualmente digitando sua chave de acesso.");
                        customDialog.show();
                        return;
                    } else {
                        if (!loading.isShowLoading()) {
                            loading.showLoading();
                        }
                        // Typed keys are registered with type 2.
                        nfeService.registerCampaingManual(promotionCampaingModel.getId_hash(), codeScan, 2, callbackReadNf);
                    }
                } else {
                    // Everything before the first "http" is dropped, along with any whitespace, so
                    // a label printed ahead of the URL does not reach the server; the request is
                    // sent as type 1.
                    codeScan = codeScan.substring(codeScan.indexOf("http"), codeScan.length());
                    codeScan = codeScan.replaceAll("\\s", "");
                    NfeRequestModel nfeRequest = new NfeRequestModel();
                    nfeRequest.setType(1);
                    nfeRequest.setUrl(codeScan);
                    if (!loading.isShowLoading()) {
                        loading.showLoading();
                    }
                    nfeService.registerCampaing(promotionCampaingModel.getId_hash(), nfeRequest, callbackReadNf);
                }

            } else {
                WynkCustomDialog customDialog = new WynkCustomDialog(CampaignActivity.this);
                customDialog.setMessage("Desculpe, ocorreu um erro ao tentar encontrar a nota fiscal informada.");
                customDialog.show();
            }
        }
        // Always reached, including after the early return paths' siblings, so fragments still
        // receive results for other request codes.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * True when there is an active network that is connected or connecting; here it only decides
     * which error message is shown.
     */
    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

}
