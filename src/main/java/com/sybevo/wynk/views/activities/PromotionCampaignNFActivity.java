/*
 * Registers an NF with a campaign in three ways: scanning a code, typing the key, or receiving
 * page content through NfePageEvent, which is compressed before sending. All three post through
 * the service with the shared callbackReadNf. On success it opens ConfirmNfActivity with the
 * returned aggregate and the campaign hash; on error it shows a message and records the exception
 * to Crashlytics. onCreate needs a "PROMOTION" JSON extra; without it only an error dialog
 * appears, and its button closes the activity. Anonymous users who tap capture are offered login
 * instead of the scanner.
 */
package com.sybevo.wynk.views.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.eventbus.NfePageEvent;
import com.sybevo.wynk.eventbus.ShowPromotionEvent;
import com.sybevo.wynk.eventbus.ShowScratchEvent;
import com.sybevo.wynk.model.NfAggregateModel;
import com.sybevo.wynk.model.NfeRequestModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.NfeService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkCaptureUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromotionCampaignNFActivity extends AppCompatActivity {

    private PromotionCampainModel model;
    /**
     * Chooses the type sent by next: 2 when true, 1 otherwise.
     */
    private boolean isSelectedNfe = false;
    private LoadingDialog loading;
    private NfeService nfeService;
    private EditText editTxtManualCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.loading = new LoadingDialog(this);
        this.nfeService = new NfeService();
        setContentView(R.layout.activity_promotion_campain_nf);
        Gson gson = new Gson();
        String promotionJson = getIntent().getStringExtra("PROMOTION");
        this.model = gson.fromJson(promotionJson, PromotionCampainModel.class);
        // Returning here skips all view wiring and the EventBus registration; onDestroy's
        // isRegistered check keeps unregistering harmless in that case.
        if(this.model == null) {
            WynkCustomDialog errorDialog = new WynkCustomDialog(this) {
                @Override
                public View.OnClickListener callBackPositiveButton() {
                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PromotionCampaignNFActivity.this.finish();
                        }
                    };
                }
            };
            errorDialog.setMessage("Desculpe, ocorreu um erro ao recuperar dados da promoção.");
            errorDialog.show();
            return;
        }

        // Colors come as hex without '#', so "1A2B3C" becomes "#1A2B3C". A value that fails to
        // parse is swallowed and the layout's default color stays.
        if(this.model.getShopping() != null && StringUtils.isNotBlank(this.model.getShopping().getBackgroundColor())){
            try {
                findViewById(R.id.bar).setBackgroundColor(Color.parseColor("#" + model.getShopping().getBackgroundColor()));
            }
            catch (Exception ex) {}
        }

        if(this.model.getShopping() != null && StringUtils.isNotBlank(this.model.getShopping().getTextColor())){
            try {
                ((TextView)findViewById(R.id.txtTitleOnCampaign)).setTextColor(Color.parseColor("#" + model.getShopping().getTextColor()));
            }
            catch (Exception ex) {}
        }

        this.editTxtManualCode = findViewById(R.id.editTxtManualCode);
        TextView campaignText = findViewById(R.id.lbCampaignText);
        TextView titlePromotion = findViewById(R.id.titlePromotion);
        View btnCapture = findViewById(R.id.btnCapture);
        final View btnFinalizar = findViewById(R.id.btnFinalizar);

        // Lengths and the sent key are always computed with spaces stripped, so spaces the mask
        // inserts never count.
        editTxtManualCode.addTextChangedListener(Mask.insert(Mask.NF_MASK, editTxtManualCode));

        ImageView imagePromotion = findViewById(R.id.imagePromotionCampainNf);
        Picasso.get().load(this.model.getImage()).into(imagePromotion);

        btnCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing Yes opens LoginCpfActivity and closes this screen; choosing No just
                // dismisses the dialog.
                if(SharedPreferencesUtil.isAnonymous()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(PromotionCampaignNFActivity.this);
                    builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(PromotionCampaignNFActivity.this, LoginCpfActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                    builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.setTitle("Atenção");
                    alert.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
                    alert.show();
                }
                else {
                    IntentIntegrator integrator = new IntentIntegrator(PromotionCampaignNFActivity.this).setBeepEnabled(false);
                    WynkCaptureUtil.configScan(integrator);
                    // The scan result comes back through onActivityResult with
                    // IntentIntegrator.REQUEST_CODE.
                    integrator.initiateScan(CaptureCodeActivity.WYNK_CODE_TYPES);
                }
            }
        });
        // setOnClickListener on the next line makes the view clickable again. The 44-character
        // check inside the listener is the real gate.
        btnFinalizar.setClickable(false);
        btnFinalizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer length = editTxtManualCode.getText().toString().replaceAll(" ", "").length();
                // Example: 44 digits typed with spaces pass once the spaces are removed; 43 digits
                // do nothing and show no message.
                if (length >= 44) {
                    next(view);
                }
            }
        });

        if(this.model.getTextExclusive() != null) {
            campaignText.setVisibility(View.VISIBLE);
            campaignText.setText(this.model.getTextExclusive());
        }

        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Only recolors the button, grey below 44 characters and the primary color at 44 or more,
        // matching the click check.
        editTxtManualCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Integer length = editTxtManualCode.getText().toString().replaceAll(" ", "").length();
                if (length < 44) {
                    btnFinalizar.setBackgroundColor(Color.parseColor("#c8c8c8"));
                } else {
                    btnFinalizar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        titlePromotion.setText(this.model.getTitle());
        hideSoftKeyboard();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on each return, such as back from the scanner or the confirm screen.
        hideSoftKeyboard();
    }

    @Override
    protected void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void hideSoftKeyboard() {
        // With no focused view there is no window token, so nothing is hidden.
        if(getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }

    public void next(View view) {
        // Only empty text is rejected here; the finish button has already required 44 characters
        // before calling.
        if(editTxtManualCode.getText().toString().isEmpty()){
            WynkCustomDialog dialog = new WynkCustomDialog(this);
            dialog.setMessage("Digite a chave de acesso.");
            dialog.show();
            return;
        }
        loading.showLoading();
        int type = isSelectedNfe ? 2 : 1;
        nfeService.registerCampaingManual(model.getId_hash(), editTxtManualCode.getText().toString().replaceAll(" ", ""), type, callbackReadNf);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled scan or any other request code is ignored.
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (result != null) {
                String nfCode = result.getContents();
                if (result.getContents().contains("http")) {
                    nfCode = nfCode.substring(nfCode.indexOf("http"), nfCode.length());
                    // tira os espaço em branco
                    nfCode = nfCode.replaceAll("\\s", "");
                    NfeRequestModel request = new NfeRequestModel();
                    request.setType(1);
                    request.setUrl(nfCode);
                    loading.showLoading();
                    nfeService.registerCampaing(model.getId_hash(), request, callbackReadNf);
                } else {
                    // tira os espaço em branco
                    nfCode = nfCode.replaceAll("\\s", "");
                    // Otherwise the scan is treated as a typed key: under 44 characters it asks
                    // for manual entry, and 44 or more is sent manually with type 2.
                    if (nfCode.length() < 44) {
                        WynkCustomDialog dialog = new WynkCustomDialog(this);
                        dialog.setMessage("Não foi possível efetuar a leitura da NF. Por favor registre manualmente digitando sua chave de acesso.");
                        dialog.show();
                    } else {
                        loading.showLoading();
                        nfeService.registerCampaingManual(model.getId_hash(), nfCode, 2, callbackReadNf);
                    }
                }
            } else {
                // A null parse result means the scanner returned nothing usable.
                WynkCustomDialog dialog = new WynkCustomDialog(this);
                dialog.setMessage("Desculpe, ocorreu um erro ao tentar encontrar a nota fiscal informada.");
                dialog.show();
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowScratchEvent event) {
        // Sticky subscriptions also close this screen for events posted before it registered.
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowPromotionEvent event) {
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NfePageEvent event) {
        // A blank content string is ignored. Otherwise the page content is deflated and sent as a
        // type 2 request.
        if (StringUtils.isNotBlank(event.getContent())) {
            loading.showLoading();
            NfeRequestModel request = new NfeRequestModel();
            request.setType(2);
            request.setNfe(compress(event.getContent()));
            nfeService.registerCampaing(model.getId_hash(), request, callbackReadNf);
        }
    }

    /**
     * Shared by all three submit paths. Every path shows the loading dialog before posting, and
     * each outcome closes it.
     */
    WynkResponseCallback<WynkResponse<NfAggregateModel>> callbackReadNf = new WynkResponseCallback<WynkResponse<NfAggregateModel>>() {
        @Override
        public void onError(VolleyError error) {
            loading.closeLoading();
            // A non-500 response with a body shows the server's text, so a 400 with body "X" shows
            // "X". A 500 or a missing response shows the no-connection text when offline, and the
            // generic text otherwise.
            String message = error != null && error.networkResponse != null && error.networkResponse.statusCode != 500 && error.networkResponse.data != null ? new String(error.networkResponse.data) : !isOnline() ? "Ocorreu um erro ao realizar resgate da nota. Verifique sua conexão de internet e tente novamente!" : "Ocorreu um erro ao realizar resgate da nota.";
            WynkCustomDialog dialog = new WynkCustomDialog(PromotionCampaignNFActivity.this);
            dialog.setMessage(message);
            dialog.show();
            FirebaseCrashlytics.getInstance().recordException(error);
        }

        @Override
        public boolean onPreSucess(WynkResponse<NfAggregateModel> response) {
            return true;
        }

        @Override
        public Context getContext() {
            return PromotionCampaignNFActivity.this;
        }

        @Override
        public void onSucess(WynkResponse<NfAggregateModel> response) {
            loading.closeLoading();
            // This local model hides the campaign field, which is why the hash below is read
            // through the outer instance.
            NfAggregateModel model = response.data;
            Intent intent = new Intent(PromotionCampaignNFActivity.this, ConfirmNfActivity.class);
            String modelJson = new Gson().toJson(model);
            intent.putExtra("MODEL_NF", modelJson);
            intent.putExtra("INVOICE_ORIGIN", WynkConstants.INVOICE_ORIGIN_CAMPAING);
            intent.putExtra("CAMPAIGN_HASH", PromotionCampaignNFActivity.this.model.getId_hash());
            // This screen stays open under the confirm screen.
            startActivity(intent);
        }
    };


    /**
     * Produces zlib-format deflate data of the UTF-8 bytes. close finishes the stream, and without
     * it the trailing compressed bytes would be missing from toByteArray. Writing to a
     * ByteArrayOutputStream does not raise I/O errors in practice, so an IOException is rethrown
     * as AssertionError.
     */
    public byte[] compress(String string) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            DeflaterOutputStream dos = new DeflaterOutputStream(os);
            dos.write(string.getBytes("UTF-8"));
            dos.close();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return os.toByteArray();
    }


    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline; connecting counts as online.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

}
