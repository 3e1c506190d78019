/*
 * Shows the customer's progress in one promotion campaign and lets them add invoices to it.
 * onCreate reads the campaign from intent JSON, picks a header colour and calls renderPromotion,
 * which wires the views and fetches the campaign resume; onSucess or onFail then fills the list or
 * reports the error. Tapping the add icon opens the ZXing scanner, and onActivityResult sends the
 * scanned access key or URL to NfeService, with callbackReadNf opening the confirmation screen.
 * EventBus registration follows the lifecycle: registered in onCreate and onRestart, unregistered
 * in onStop, so the sticky ShowPromotionEvent is only handled while this screen is started.
 */
package com.sybevo.wynk.views.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.eventbus.NfeCompleteCampainEvent;
import com.sybevo.wynk.eventbus.ShowPromotionEvent;
import com.sybevo.wynk.model.CampaignAggregate;
import com.sybevo.wynk.model.NfAggregateModel;
import com.sybevo.wynk.model.NfeRequestModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.CampaignsService;
import com.sybevo.wynk.services.api.NfeService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.StringUtil;
import com.sybevo.wynk.utils.WynkCaptureUtil;
import com.sybevo.wynk.views.fragments.adapters.InvoiceAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromotionExtractActivity extends WynkAppCompatActivity {
    private SwipeRefreshLayout swipeOnShoppingPromotionExtract;
    private PromotionCampainModel promotionCampainModel;
    private LoadingDialog loading;
    private InvoiceAdapter adapter;
    private NfeService nfeService;
    private CampaignsService campaignsService;
    private Boolean isPromotion = false;

    /**
     * Success path of the resume request: stops the pull-to-refresh spinner, then renders the
     * data. Any exception thrown while binding the response is recorded in Crashlytics and shown
     * as a generic dialog instead of crashing the screen.
     */
    Response.Listener<CampaignAggregate> onSucess = new Response.Listener<CampaignAggregate>(){
        @Override
        public void onResponse(CampaignAggregate response) {
            try {
                swipeOnShoppingPromotionExtract.setRefreshing(false);
                loadData(response);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                WynkCustomDialog dg = new WynkCustomDialog(PromotionExtractActivity.this);
                dg.setMessage("Ocorreu um erro ao realizar recuperar as informações da promoção!");
                dg.show();
            }
        }
    };

    /**
     * Failure path of the resume request. The spinner and the loading dialog are closed first, so
     * the screen is never left in a busy state, whatever the status code.
     */
    Response.ErrorListener onFail = new Response.ErrorListener(){
        @Override
        public void onErrorResponse(VolleyError error) {
            swipeOnShoppingPromotionExtract.setRefreshing(false);
            closeLoading();

            if (error.networkResponse != null) {
                // HTTP 403 and 412 end here with no dialog. Any other status, or a failure with no
                // network response at all (timeout, no connection), falls through to the generic
                // message.
                if (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412) {
                    return;
                }
            }

            WynkCustomDialog dg = new WynkCustomDialog(PromotionExtractActivity.this);
            dg.setMessage("Ocorreu um erro ao realizar recuperar as informações da promoção!");
            dg.show();
        }
    };

    /**
     * Needs swipeOnShoppingPromotionExtract, which is only assigned in renderPromotion, so this
     * must not run before renderPromotion has been called. The spinner stays on until onSucess or
     * onFail turns it off.
     */
    private void callResume(String hash) {
        swipeOnShoppingPromotionExtract.setRefreshing(true);

        campaignsService.customerResume(hash, onSucess, onFail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_promotion_extract);

        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));

        // Two launch forms: an ACTION extra whose data field holds the campaign JSON takes
        // precedence. Otherwise the PROMOTION and IS_PROMOTION extras are read, so isPromotion
        // stays false for ACTION launches.
        WynkNavigateModel action = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);

        if (action != null && action.data != null) {
            promotionCampainModel = new Gson().fromJson(action.data, PromotionCampainModel.class);
        } else {
            promotionCampainModel = new Gson().fromJson(getIntent().getStringExtra("PROMOTION"), PromotionCampainModel.class);
            isPromotion = getIntent().getBooleanExtra("IS_PROMOTION", false);
        }

        campaignsService = new CampaignsService();
        nfeService = new NfeService();
        loading = new LoadingDialog(PromotionExtractActivity.this);

        // Starts as the status bar colour written as eight hex digits (ARGB), e.g. 0xFF1A2B3C
        // becomes "FF1A2B3C". This fits the "#" prefix Color.parseColor gets in renderPromotion.
        String Shoppingcolor =  String.format("%08X", getResources().getColor(R.color.colorStatusBar));

        if(promotionCampainModel != null && promotionCampainModel.getChain()!= null){
            Shoppingcolor = promotionCampainModel.getChain().getBackgroundColor();
        }

        // Precedence: the shopping colour wins over the chain colour. With neither set, the colour
        // becomes null, which tells renderPromotion to use the status bar colour resource and tint
        // the back arrow.
        if (promotionCampainModel.getShopping() != null) {
            Shoppingcolor = promotionCampainModel.getShopping().getBackgroundColor();
        } else if (promotionCampainModel.getChain() != null){
            // keeps the chain colour
        } else{
            Shoppingcolor = null;
        }
        renderPromotion(promotionCampainModel, Shoppingcolor);

        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice. Registering after renderPromotion means a pending sticky event finds the swipe
        // layout already bound.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Because this is sticky, a ShowPromotionEvent posted before this activity registered is still
     * delivered on registration. The event is removed here, so it is handled only once and not
     * again on later registrations, such as the one in onRestart. The delivery requests the resume
     * and closes this screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowPromotionEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (promotionCampainModel != null && promotionCampainModel.getId_hash() != null) {
            callResume(promotionCampainModel.getId_hash());
            finish();
        }
    }

    private void closeLoading() {
        if (loading != null) {
            loading.closeLoading();
        }
    }

    @Override
    protected String getName() {
        return "Extrato Promoção";
    }

    /**
     * Binds every view and its click handler to the given model, then starts the first resume
     * request. The refresh and add-invoice handlers capture this model, so later taps act on the
     * same campaign.
     */
    private void renderPromotion(PromotionCampainModel model, String Shoppingcolor) {
        swipeOnShoppingPromotionExtract = (SwipeRefreshLayout) findViewById(R.id.swipeOnShoppingPromotionExtract);
        swipeOnShoppingPromotionExtract.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callResume(model.getId_hash());
            }
        });

        findViewById(R.id.boxOnBackShoppingPromotionExtract).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { finish(); }
        });

        View boxHeaderOnBackShoppingPromotionExtract = findViewById(R.id.boxHeaderOnBackShoppingPromotionExtract);
        ImageView backButton = (ImageView) findViewById(R.id.backButton);

        if (Shoppingcolor != null) {
            // The colour string must be hex without "#": six digits (RRGGBB) or eight (AARRGGBB),
            // e.g. "1A2B3C" parses as "#1A2B3C".
            boxHeaderOnBackShoppingPromotionExtract.setBackgroundColor(Color.parseColor("#"+ Shoppingcolor));
        } else {
            boxHeaderOnBackShoppingPromotionExtract.setBackgroundColor(getResources().getColor(R.color.colorStatusBar));
            backButton.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.textButtonPrincipal)));
        }

        ((TextView)findViewById(R.id.txtTitleOnShoppingPromotionExtract)).setText(model.getTitle());

        View imgAddInvoiceOnShoppingPromotion = findViewById(R.id.imgAddInvoiceOnShoppingPromotion);
        imgAddInvoiceOnShoppingPromotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateShoppingPromotionQRCode(model);
            }
        });

        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backMainActivity(v);
            }
        });

        // The IS_PROMOTION layout hides the header and the add-invoice icon, leaving btnBack as
        // the way out. The normal layout shows the header with its own back box and hides btnBack.
        if (isPromotion) {
            boxHeaderOnBackShoppingPromotionExtract.setVisibility(View.GONE);
            imgAddInvoiceOnShoppingPromotion.setVisibility(View.GONE);
        } else {
            boxHeaderOnBackShoppingPromotionExtract.setVisibility(View.VISIBLE);
            findViewById(R.id.btnBack).setVisibility(View.GONE);
        }

        renderImage(model.getImage(), ((ImageView) findViewById(R.id.imgOnShoppingPromotionExtract)), R.drawable.ico_accredited);

        // Initial load; later loads come from pull-to-refresh or the sticky event.
        callResume(model.getId_hash());
    }

    /**
     * Clears the establishments on the passed model, which is the same instance as
     * promotionCampainModel, before anything else runs, including for anonymous users.
     */
    private void navigateShoppingPromotionQRCode(PromotionCampainModel model) {
        model.setEstablishments(null);

        //Validação de cadastro do usuário
        if (SharedPreferencesUtil.isAnonymous()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

            // set positive button: Yes message
            dialogBuilder.setPositiveButton("Sim",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog,int id) {
                    Intent intent = new Intent(PromotionExtractActivity.this, LoginCpfActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

            // set negative button: No message
            dialogBuilder.setNegativeButton("Não",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog,int id) {

                }
            });

            // create alert dialog
            AlertDialog alertDialog = dialogBuilder.create();

            alertDialog.setTitle("Atenção");
            alertDialog.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");

            // show it
            alertDialog.show();

            return;
        }

        IntentIntegrator integrator = new IntentIntegrator(this);
        WynkCaptureUtil.configScan(integrator);

        // The scan result comes back asynchronously in onActivityResult with
        // IntentIntegrator.REQUEST_CODE.
        integrator.initiateScan(CaptureCodeActivity.WYNK_CODE_TYPES);

        // Runs alongside the scanner. It opens the credit-campaign tour only if the server returns
        // one with a non-blank identification that SharedPreferencesUtil still marks as to be
        // shown. Tour fetch errors are ignored.
        new TourService().getByGroup(WynkConstants.GROUP_CREDIT_CAMPAIGN,null,new Response.Listener<TourModel>(){
            @Override
            public void onResponse(TourModel data) {
                if(data != null && StringUtils.isNotBlank(data.getIdentification()) && SharedPreferencesUtil.isShowTour(data.getIdentification())) {
                    Intent intent = new Intent(PromotionExtractActivity.this, TourActivity.class);

                    intent.putExtra(WynkConstants.TOUR,new Gson().toJson(data));
                    intent.putExtra(WynkConstants.IDENTIFICATION_TOUR,data.getIdentification());
                    startActivity(intent);
                }
            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * Swaps between two boxes. With a resume present it fills the balance, coupon count, invoice
     * total and invoice list, and shows the details box. With a null model or no resume it shows
     * the no-data box instead.
     */
    private void loadData(CampaignAggregate model){

        View resume = findViewById(R.id.boxInfoNotDataInExtractResumePromotion);
        View resumeDetails = findViewById(R.id.boxExtractResumePromotion);

        if (model != null && model.getResumeCampaing() != null) {

            List notas = Arrays.asList(model.getResumeCampaing().getNotas());

            TextView txtValueToComplete = findViewById(R.id.txtValueToComplete);
            String texto = model.getResumeCampaing().getInfoCampaignResume();
            // A blank info text leaves the TextView as it was, so a refresh that returns no text
            // keeps the previous value. Html.fromHtml with flags exists only from API 24 (N), so
            // older devices use StringUtil.FormatHtmlText.
            if (StringUtils.isNotBlank(texto)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txtValueToComplete.setText(Html.fromHtml(texto, Html.FROM_HTML_MODE_COMPACT) );
                } else {
                    txtValueToComplete.setText(StringUtil.FormatHtmlText(texto));
                }
            }

            findViewById(R.id.btnExchangeBalance).setVisibility(View.GONE);
            findViewById(R.id.boxTextForExchangeBalance).setVisibility(View.GONE);

            findViewById(R.id.boxTextForMoreCoupons).setVisibility(View.VISIBLE);

            resume.setVisibility(View.GONE);
            resumeDetails.setVisibility(View.VISIBLE);

            ListView lvwInvoices = findViewById(R.id.lvwInvoices);

            // A new adapter is built on every load, so a refresh replaces the whole invoice list
            // rather than appending to it.
            adapter = new InvoiceAdapter(PromotionExtractActivity.this, notas, model.getInfoNCM(), model.getEnbleNCM());
            lvwInvoices.setAdapter(adapter);

            ((TextView)findViewById(R.id.txtPromotionBalance)).setText(FormatUtil.numberToCurrency(model.getResumeCampaing().getBalance()));

            ((TextView)findViewById(R.id.txtPromotionCouponsMore)).setText(String.valueOf(model.getResumeCampaing().getCompleteCoupons()));

            ((TextView)findViewById(R.id.txtAmountChangeInvoice)).setText(String.valueOf(FormatUtil.numberToCurrency(model.getResumeCampaing().getAmountNF())));
        }
        else {
            resumeDetails.setVisibility(View.GONE);
            resume.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A blank URL or any exception thrown while starting the Picasso load shows the given drawable
     * instead, so the image view never stays empty because of a bad URL string.
     */
    private void renderImage(String url, ImageView imgProfile, int defaultImage) {
        try{
            if (StringUtils.isNotBlank(url)) {
                Picasso.get().load(url).into(imgProfile);
            }
            else{
                Picasso.get().load(defaultImage).into(imgProfile);
            }
        }
        catch (Exception ex) {
            Picasso.get().load(defaultImage).into(imgProfile);
        }
    }

    /**
     * Routes the system back key through backMainActivity, which only finishes;
     * super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // Only handles the ZXing request with RESULT_OK. A cancelled scan or any other request
        // code is ignored without a message.
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, result);
            if (scanResult != null) {

                String contentsOriginal = scanResult.getContents();

                // Content with no "http" is taken as a printed access key. All whitespace is
                // removed, so "3519 0412 …" grouped in blocks of four becomes one run of digits,
                // which must be at least 44 characters.
                if(!scanResult.getContents().contains("http")){

                    String keyInvoce = contentsOriginal.replaceAll("\\s","");

                    if (keyInvoce.length() < 44) {
                        WynkCustomDialog dialog = new WynkCustomDialog(this);
                        dialog.setMessage("Não foi possível efetuar a leitura da NF. Por favor registre manualmente digitando sua chave de acesso.");
                        dialog.show();
                        return;
                    }

                    loading.showLoading();

                    // The manual key is sent with type 2, and the URL form below with type 1. Both
                    // share callbackReadNf, which closes the loading dialog opened just before.
                    nfeService.registerCampaingManual(promotionCampainModel.getId_hash(), keyInvoce, 2, callbackReadNf);
                } else {

                    String url = contentsOriginal.substring((contentsOriginal.indexOf("http")),contentsOriginal.length())
                            .replaceAll("\\s","");

                    NfeRequestModel model = new NfeRequestModel();
                    model.setType(1);
                    model.setUrl(url);

                    loading.showLoading();
                    nfeService.registerCampaing(promotionCampainModel.getId_hash(), model, callbackReadNf);

                }
            } else {
                // Exibe essa mensagem quando voltar do leitor de qrcode
                WynkCustomDialog dialog = new WynkCustomDialog(this);
                dialog.setMessage("Desculpe, ocorreu um erro ao tentar encontrar a nota fiscal informada.");
                dialog.show();
            }
        }
    }

    /**
     * Result handler for both invoice registration calls. Each method closes the loading dialog
     * first, so it never stays open after a reply.
     */
    WynkResponseCallback callbackReadNf = new WynkResponseCallback<WynkResponse<NfAggregateModel>>(){

        @Override
        public void onError(VolleyError error) {

            loading.closeLoading();

            WynkCustomDialog dialog = new WynkCustomDialog(PromotionExtractActivity.this);

            String message = "Ocorreu um erro ao realizar resgate da nota.";

            // A non-500 reply with a body shows that body as the message, decoded in the platform
            // default charset (UTF-8 on Android). A 500, or no reply with no connection, falls
            // back to fixed texts.
            if (error != null && error.networkResponse != null
                    && error.networkResponse.statusCode != 500
                    && error.networkResponse.data != null) {
                message = new String(error.networkResponse.data);
            } else if (!isOnline()) {
                message = "Ocorreu um erro ao realizar resgate da nota. Verifique sua conexão de internet e tente novamente!";
            }

            dialog.setMessage(message);
            dialog.show();

            FirebaseCrashlytics.getInstance().recordException(error);
        }

        @Override
        public void onSucess(WynkResponse<NfAggregateModel> response) {

            loading.closeLoading();

            // The confirmation screen gets the parsed invoice as JSON, the campaign origin
            // constant and the campaign hash, so it can complete the registration for this
            // campaign.
            Intent i = new Intent(PromotionExtractActivity.this, ConfirmNfActivity.class);
            i.putExtra("MODEL_NF", new Gson().toJson(response.data));
            i.putExtra("INVOICE_ORIGIN", WynkConstants.INVOICE_ORIGIN_CAMPAING);
            i.putExtra("CAMPAIGN_HASH", promotionCampainModel.getId_hash());
            startActivity(i);
        }

        @Override
        public boolean onPreSucess(WynkResponse<NfAggregateModel> response) {
            return true;
        }

        @Override
        public Context getContext() { return PromotionExtractActivity.this; }
    };

    /**
     * Same message rules as callbackReadNf.onError, except that a 500 reply with a body also has
     * its body shown.
     */
    Response.ErrorListener errorRegister = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loading.closeLoading();
            WynkCustomDialog dialog = new WynkCustomDialog(PromotionExtractActivity.this);

            String message = "Ocorreu um erro ao realizar resgate da nota.";

            if (error != null && error.networkResponse != null
                    && error.networkResponse.data != null) {
                message = new String(error.networkResponse.data);
            } else if (!isOnline()) {
                message = "Ocorreu um erro ao realizar resgate da nota. Verifique sua conexão de internet e tente novamente!";
            }

            dialog.setMessage(message);
            dialog.show();

            FirebaseCrashlytics.getInstance().recordException(error);
        }
    };

    // verifica se tem internet
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network counts as offline. "Connecting" counts as online, so the connectivity
        // message is only shown when no network exists at all.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onStop() {
        // Unregistering on stop and registering again on restart means a ShowPromotionEvent posted
        // while the screen is hidden waits as a sticky event and is delivered when the user
        // returns.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        EventBus.getDefault().register(this);
    }

    /**
     * Subscribes to NfeCompleteCampainEvent but does nothing on receipt.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NfeCompleteCampainEvent event) {}

}
