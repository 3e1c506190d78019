/*
 * Takes a parking ticket number typed by hand and submits it as a code reading. The field is
 * formatted through Mask.insert with Mask.TICKET_PARKING. A second watcher enables the finish
 * button once at least 12 characters remain after spaces and hyphens are removed. A click posts a
 * ShowPromotionEvent, then sends a ReadingCodeModel holding the stripped number and the current
 * location to ReadingCodeService behind a loading dialog. Success closes the screen; an error
 * shows a dialog and is recorded in Crashlytics.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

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
import com.sybevo.wynk.eventbus.ShowPromotionEvent;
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
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class QrCodeTicketActivity extends AppCompatActivity {

    ReadingCodeService readingCodeService;

    private LoadingDialog loading;
    private NfeService nfeService;
    private EditText editTxtManualCode;
    private TextView txtLabel;

    /**
     * Handed to FactoryTopBarConfig so the top bar's back action closes this activity.
     */
    private OnClickTopBackListener listener = new OnClickTopBackListener() {
        @Override
        public void onEvent() {
            QrCodeTicketActivity.this.finish();
        }
    };

    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as offline.
     * The error handlers use this to choose the connection-specific message.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        readingCodeService = new ReadingCodeService();
        loading = new LoadingDialog(this);
        nfeService = new NfeService();

        txtLabel = (TextView) findViewById(R.id.txtLabel);
        txtLabel.setText("Informe o número do ticket");

        editTxtManualCode = (EditText) findViewById(R.id.editTxtManualCode);
        editTxtManualCode.setHint("Número do ticket");
        editTxtManualCode.addTextChangedListener(Mask.insert(Mask.TICKET_PARKING, editTxtManualCode));

        final View btnFinalizar = findViewById(R.id.btnFinalizar);

        // A missing or blank campaign extra gives a null model, which
        // FactoryTopBarConfig.createConfig receives as is.
        String promoSerialize = this.getIntent().getStringExtra(WynkConstants.CAMPAIGN_SERIALIZE);

        PromotionCampainModel model = StringUtils.isBlank(promoSerialize)
                ? null : (new Gson()).fromJson(promoSerialize, PromotionCampainModel.class);
        TopBarConfig topBarConfig = FactoryTopBarConfig.createConfig("Estacionamento Fácil", listener, model);
        TopBar topBar = (TopBar) findViewById(R.id.topBar);
        topBar.config(topBarConfig);

        // The click handler below repeats the 12-character check, so a tap on an incomplete number
        // does nothing, whatever the clickable state.
        btnFinalizar.setClickable(false);
        btnFinalizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: "1234-5678 9012" is stripped to "123456789012", which has 12
                // characters, so next() runs. "1234-5678" has only 8 and is ignored.
                if(editTxtManualCode.getText().toString().replaceAll(" ", "").replaceAll("-", "").length() >= 12) {
                    next();
                }
            }
        });

        // Enables the button only once the ticket number is complete
        editTxtManualCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This uses the same 12-character threshold as the click handler, so the gray
                // #c8c8c8 look and the ignored tap always agree.
                if(editTxtManualCode.getText().toString().replaceAll(" ", "").replaceAll("-", "").length() < 12) {
                    btnFinalizar.setClickable(false);
                    btnFinalizar.setBackgroundColor(Color.parseColor("#c8c8c8"));
                } else {
                    btnFinalizar.setClickable(true);
                    btnFinalizar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // onResume repeats this, so the keyboard is also dismissed when the user returns to the
        // screen.
        hideSoftKeyboard();


    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSoftKeyboard();
    }

    /**
     * The window token comes from the focused view, so nothing happens when no view has focus.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }



    /**
     * When reached from the button, the text already has 12 or more characters, so the empty
     * branch only matters for other callers. The promotion event is posted before the request
     * starts.
     */
    public void next(){
        if(editTxtManualCode.getText().toString().isEmpty()){
            WynkCustomDialog dialog = new WynkCustomDialog(QrCodeTicketActivity.this);
            dialog.setTitle("Atenção");
            dialog.setMessage("Digite a chave de acesso.");
            dialog.show();
        } else {
            EventBus.getDefault().post(new ShowPromotionEvent());
            actionFindTicket(editTxtManualCode.getText().toString().replaceAll("-","").replaceAll(" ",""));
        }
    }

    /**
     * Picks a message in three steps. A non-500 response with a body shows that body, decoded with
     * the platform default charset (a 400 with "Ticket inválido" shows that text). Otherwise, if
     * the device is offline, it shows the connection hint. Otherwise it shows the generic text.
     */
    Response.ErrorListener errorRegister = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loading.closeLoading();
            WynkCustomDialog dialog = new WynkCustomDialog(QrCodeTicketActivity.this);
            String message = "Ocorreu um erro ao realizar resgate da nota.";
            if (error != null && error.networkResponse != null && error.networkResponse.statusCode != 500 && error.networkResponse.data != null) {
                message = new String(error.networkResponse.data);
            } else if (!isOnline()) {
                message = "Ocorreu um erro ao realizar resgate da nota. Verifique sua conexão de internet e tente novamente!";
            }
            dialog.setMessage(message);
            dialog.show();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    };

    /**
     * The ticket number is sent in the model's url field with readCode set to true. Latitude and
     * longitude are whatever LocationUtil holds at this moment.
     */
    private void actionFindTicket(String code){
        ReadingCodeModel readingCodeModel = new ReadingCodeModel();
        readingCodeModel.setLatitude(LocationUtil.getLatitude());
        readingCodeModel.setLongitude(LocationUtil.getLongitude());
        readingCodeModel.setUrl(code);
        readingCodeModel.setReadCode(true);

        // Every callback path below closes this dialog first, so the spinner never outlives the
        // request.
        loading.showLoading();

        WynkResponseCallback<WynkResponse<String>> callback = new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public void onSucess(WynkResponse<String> response) {
                loading.closeLoading();
                // The activity is finished before the base callback handles the response.
                finish();
                super.onSucess(response);

            }

            @Override
            public void onError(VolleyError volleyError) {
                loading.closeLoading();
                // The try block catches any failure while building the message or showing the
                // dialog, records it, and still lets super.onError run afterward.
                try {
                    String message = "Ocorreu um erro ao realizar resgate da nota.";
                    // Same message selection as errorRegister, except that this dialog also gets
                    // the "Atenção" title.
                    if (volleyError != null && volleyError.networkResponse != null && volleyError.networkResponse.statusCode != 500 && volleyError.networkResponse.data != null) {
                        message = new String(volleyError.networkResponse.data);
                    } else if(!isOnline()){
                        message = "Ocorreu um erro ao realizar resgate da nota. Verifique sua conexão de internet e tente novamente!";
                    }
                    WynkCustomDialog dialog = new WynkCustomDialog(QrCodeTicketActivity.this);
                    dialog.setTitle("Atenção");
                    dialog.setMessage(message);
                    dialog.show();
                    FirebaseCrashlytics.getInstance().recordException(volleyError);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                super.onError(volleyError);

            }

            // Supplies this activity as the context the base callback needs.
            @Override
            public Context getContext() {
                return QrCodeTicketActivity.this;
            }
        };

        readingCodeService.reading(readingCodeModel, callback);
    }

    /**
     * Deflates the UTF-8 bytes of data into zlib format, the default for DeflaterOutputStream.
     * close() must run before toByteArray() so the compressed data is finished. An in-memory
     * stream should not throw IOException, so one is rethrown as an AssertionError.
     */
    public byte[] compress(String data) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            OutputStream out = new DeflaterOutputStream(bos);
            out.write(data.getBytes("UTF-8"));
            out.close();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return bos.toByteArray();
    }
}
