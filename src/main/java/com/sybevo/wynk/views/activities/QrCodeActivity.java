/*
 * Takes a typed access key or captured invoice content and submits it for credit. After spaces are
 * removed, a 12-character key goes through next2/actionFindTicket to the reading service. A
 * 44-character key goes through next to the invoice service, whose shared callbackReadNf opens the
 * confirmation screen with the returned invoice. A sticky NfePageEvent is compressed and sent to
 * the same invoice service in capture mode. Success of the reading lookup posts
 * ShowPromotionEvent, which this same activity subscribes to and finishes on.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.eventbus.NfePageEvent;
import com.sybevo.wynk.eventbus.ShowPromotionEvent;
import com.sybevo.wynk.model.NfAggregateModel;
import com.sybevo.wynk.model.NfeRequestModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.model.ReadingCodeModel;
import com.sybevo.wynk.services.api.NfeService;
import com.sybevo.wynk.services.api.ReadingCodeService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.LocationUtil;
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QrCodeActivity extends AppCompatActivity {

    private LoadingDialog loading;
    /**
     * Given to the top bar config, so the bar's back action closes this screen.
     */
    private    OnClickTopBackListener listener = new OnClickTopBackListener() {
        @Override
        public void onEvent() {
            finish();
        }
    };

    Response.ErrorListener errorRegister = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loading.closeLoading();
            WynkCustomDialog dialog = new WynkCustomDialog(QrCodeActivity.this);
            String responseBody = error != null  && error.networkResponse != null && error.networkResponse.statusCode != 500 && error.networkResponse.data != null ?  new String( error.networkResponse.data )
                    : (!isOnline() ? "Ocorreu um erro ao realizar resgate da nota. Verifique sua conexão de internet e tente novamente!"
                    : "Ocorreu um erro ao realizar resgate da nota.");
            dialog.setMessage(responseBody);
            dialog.show();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    };

    /**
     * True when an active network exists and is connected or connecting; with no active network
     * the info is null and the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    /**
     * Shared by next() and register(), so manual and captured invoices end in the same
     * confirmation flow.
     */
    WynkResponseCallback<WynkResponse<NfAggregateModel>> callbackReadNf = new  WynkResponseCallback<WynkResponse<NfAggregateModel>>(){
        @Override
        public Context getContext() {
            return QrCodeActivity.this;
        }

        @Override
        public void onError(VolleyError error) {
            loading.closeLoading();
            WynkCustomDialog dialog = new WynkCustomDialog(QrCodeActivity.this);
            // The server's body is shown only for a response with a status other than 500 that has
            // data. For example, a 400 with a body shows that body, while a 500 or a timeout
            // without a response shows the fixed text, the longer one when offline.
            String responseBody = error != null  && error.networkResponse != null && error.networkResponse.statusCode != 500 && error.networkResponse.data != null ?  new String( error.networkResponse.data )
                    : (!isOnline() ? "Ocorreu um erro ao realizar resgate da nota. Verifique sua conexão de internet e tente novamente!"
                    : "Ocorreu um erro ao realizar resgate da nota.");
            dialog.setMessage(responseBody);
            dialog.show();
            // Every failure is reported to Crashlytics, including those whose body was shown to
            // the user.
            FirebaseCrashlytics.getInstance().recordException(error);
        }

        @Override
        public void onSucess(WynkResponse<NfAggregateModel> response) {
            loading.closeLoading();

            Intent it = new Intent(QrCodeActivity.this, ConfirmNfActivity.class);
            // The returned invoice is re-serialized to JSON so it can travel as a string extra.
            it.putExtra("MODEL_NF", new Gson().toJson(response.data));
            it.putExtra("INVOICE_ORIGIN", WynkConstants.INVOICE_ORIGIN_EASY_CREDIT);
            startActivity(it);
        }

        @Override
        public boolean onPreSucess(WynkResponse<NfAggregateModel> response) {
            // Returns true without closing the dialog; the dialog is closed in onSucess.
            return true;
        }
    };

    /**
     * Both lengths are measured after spaces inserted by the mask are stripped.
     */
    private static int PARKING_TICKET_LENGHT = 12;
    private static int NFE_TICKET_LENGHT = 44;

    private NfeService nfeService;
    private EditText editTxtManualCode;

    ReadingCodeService readingCodeService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        loading = new LoadingDialog(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);

        readingCodeService = new ReadingCodeService();
        nfeService = new NfeService();

        editTxtManualCode = findViewById(R.id.editTxtManualCode);
        editTxtManualCode.addTextChangedListener(Mask.insert(Mask.NF_MASK,editTxtManualCode));

        View btnFinalizar =  findViewById(R.id.btnFinalizar);
        String jsonCampaign = getIntent().getStringExtra(WynkConstants.CAMPAIGN_SERIALIZE);
        // A missing or blank extra yields a null campaign, which both the top bar config and
        // next() accept.
        PromotionCampainModel campainModel =  StringUtils.isBlank(jsonCampaign) ?
                null : new Gson().fromJson(jsonCampaign, PromotionCampainModel.class);

        TopBarConfig upBar = FactoryTopBarConfig.createConfig("Crédito Fácil", listener, campainModel);
        TopBar top = (TopBar) findViewById(R.id.topBar);
        top.config(upBar);

        // Submission is gated by the length check inside onClick, and the background color only
        // mirrors that check.
        btnFinalizar.setClickable(false);

        btnFinalizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String access_key = editTxtManualCode.getText().toString().replaceAll(" ", "");
                // For example, a masked "1234 5678 9012" strips to 12 characters and goes to
                // next2(), 44 characters go to next(), and any other length is ignored silently.
                if(access_key.length() != PARKING_TICKET_LENGHT && access_key.length() != NFE_TICKET_LENGHT) {
                    return;
                }
                // Tipo de nota estacionamento
                if (access_key.length() == PARKING_TICKET_LENGHT) {
                    next2();
                }
                // Tipo de nota fiscal
                if (access_key.length() == NFE_TICKET_LENGHT) {
                    next(campainModel);
                }
            }
        });

        // Sticky events already posted are delivered during register(), so the handlers below can
        // run here and need loading, which was created earlier. The guard avoids registering
        // twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        editTxtManualCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same stripping and length rule as onClick, so the color always matches
                // whether a click would submit.
                String access_key = editTxtManualCode.getText().toString().replaceAll(" ", "");
                if(access_key.length() != PARKING_TICKET_LENGHT && access_key.length() != NFE_TICKET_LENGHT){
                    btnFinalizar.setBackgroundColor(Color.parseColor("#c8c8c8"));
                    return;
                }else{
                    btnFinalizar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs again in onResume; it does nothing when no view has focus.
        hideSoftKeyboard();

        // Botão de acordo com o tamanho do código digitado
        btnFinalizar.setBackgroundColor(Color.parseColor("#c8c8c8"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSoftKeyboard();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void hideSoftKeyboard() {
        if(getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void next2() {
        if(editTxtManualCode.getText().toString().isEmpty()){
            WynkCustomDialog dialog = new WynkCustomDialog(this);
            dialog.setTitle("Atenção");
            dialog.setMessage("Digite a chave de acesso.");
            dialog.show();
            return;
        }
        // This activity subscribes to ShowPromotionEvent on the main thread and finishes on it, so
        // the event is posted only once the lookup succeeds.
        // Hyphens and spaces are both removed here, unlike next(), which removes only spaces.
        actionFindTicket(editTxtManualCode.getText().toString().replaceAll("-", "").replaceAll(" ", ""));

    }

    /**
     * The request carries the current position from LocationUtil and the key in the url field,
     * with readCode set.
     */
    private void actionFindTicket( String key){
        ReadingCodeModel model = new ReadingCodeModel();
        model.setLatitude(LocationUtil.getLatitude());
        model.setLongitude(LocationUtil.getLongitude());
        model.setUrl(key);
        model.setReadCode(true);

        loading.showLoading();
        readingCodeService.reading(model, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public Context getContext() {
                return QrCodeActivity.this;

            }

            @Override
            public void onError(VolleyError error) {
                loading.closeLoading();
                // Building the dialog is wrapped so that a failure is recorded rather than thrown,
                // and super.onError still runs afterwards.
                try {
                    String body = "Ocorreu um erro ao realizar resgate da nota.";
                    if (error != null && error.networkResponse != null && error.networkResponse.statusCode != 500 && error.networkResponse.data != null)
                        body = new String(error.networkResponse.data);
                    else if (!isOnline())
                        body = "Ocorreu um erro ao realizar resgate da nota. Verifique sua conexão de internet e tente novamente!";

                    WynkCustomDialog dialog = new WynkCustomDialog(QrCodeActivity.this);
                    dialog.setTitle("Atenção");
                    dialog.setMessage(body);
                    dialog.show();
                    FirebaseCrashlytics.getInstance().recordException(error);
                }
                catch (Exception ex){
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }

                super.onError(error);
            }

            @Override
            public void onSucess(WynkResponse<String> response) {
                loading.closeLoading();
                // A plain post, not sticky, so it reaches only current subscribers, including this
                // activity's own handler, which also calls finish().
                EventBus.getDefault().post(new ShowPromotionEvent());
                finish();
                super.onSucess(response);
            }
        });
    }

    /**
     * The campaign's hash is sent only when the campaign exists and the hash is not blank;
     * otherwise null is passed.
     */
    public void next(PromotionCampainModel id_hash) {
        if(editTxtManualCode.getText().toString().isEmpty()){
            WynkCustomDialog dialog = new WynkCustomDialog(this);
            dialog.setTitle("Atenção");
            dialog.setMessage("Digite a chave de acesso.");
            dialog.show();
            return;
        }

        loading.showLoading();
        NfeRequestModel model = new NfeRequestModel();
        // Type 1 sends the spaces-stripped key as url in manual mode, while the capture path uses
        // type 2 with compressed bytes.
        model.setType(1);
        model.setUrl(editTxtManualCode.getText().toString().replaceAll(" ", ""));
        String id = id_hash != null && StringUtils.isNotBlank(id_hash.getId_hash()) ? id_hash.getId_hash() : null;
        nfeService.registerNfe(id ,WynkConstants.INVOICE_MODE_MANUAL, model, callbackReadNf);
    }

    /**
     * Produces zlib-format deflate output of the UTF-8 bytes. close() flushes the remaining
     * compressed data, so toByteArray must come after it. An in-memory stream is not expected to
     * throw, hence the IOException is rethrown as an AssertionError.
     */
    public byte[] compress(String str) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            DeflaterOutputStream dout = new DeflaterOutputStream(outputStream);
            dout.write(str.getBytes("UTF-8"));
            dout.close();
        } catch (IOException e) {
            throw new AssertionError(e);
        }

        return outputStream.toByteArray();
    }

    /**
     * Captured invoices are registered with no campaign hash.
     */
    private void register(NfeRequestModel model, String origin){
        nfeService.registerNfe(null, origin, model, callbackReadNf);
    }

    /**
     * Being sticky, the last posted NfePageEvent is also delivered at registration in onCreate.
     * Blank content is skipped, so no request or loading dialog starts for it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final NfePageEvent event) {
        if(StringUtils.isNotBlank(event.getContent())){
            loading.showLoading();
            NfeRequestModel model = new NfeRequestModel();
            model.setType(2);
            model.setNfe(compress(event.getContent()));
            register(model,WynkConstants.INVOICE_MODE_CAPTURE);
        }
    };

    /**
     * Any ShowPromotionEvent closes the screen, whether it was posted by actionFindTicket or is a
     * sticky one present at registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowPromotionEvent event) {
        finish();
    };

}
