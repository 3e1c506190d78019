/*
 * Takes a vehicle plate and looks up a parking ticket for a partner. The partner arrives as JSON
 * in the "MODEL" extra, and its id_hash is sent with the plate in a ParkingFindTicketModel through
 * PartnerExchangeService. The inner PlacaMaskWatcher rewrites input into the XXX-XXXX shape. A
 * second watcher enables the finish button once 6 or more characters remain without spaces and
 * hyphens. A click posts ShowPromotionEvent and starts the lookup behind a loading dialog. Success
 * only closes the dialog, while an error shows a message that mentions the connection only for
 * NoConnectionError.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NoConnectionError;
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
import com.sybevo.wynk.model.ParkingFindTicketModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.api.ReadingCodeService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class QrCodeTicketPlacaActivity extends AppCompatActivity {

    /**
     * Created with the activity, unlike readingCodeService, which onCreate creates.
     */
    PartnerExchangeService service = new PartnerExchangeService();
    ReadingCodeService readingCodeService;

    private LoadingDialog loading;
    /**
     * Parsed from the "MODEL" extra; actionFindTicket reads its id_hash, so the activity expects
     * that extra to be non-blank.
     */
    private PartnerModel model;
    private EditText editTxtManualCode;
    private TextView txtLabel;

    private OnClickTopBackListener listener = new OnClickTopBackListener() {
        @Override
        public void onEvent() {
            QrCodeTicketPlacaActivity.this.finish();
        }
    };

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

        txtLabel = (TextView) findViewById(R.id.txtLabel);
        txtLabel.setText("Informe a placa do veículo");

        editTxtManualCode = (EditText) findViewById(R.id.editTxtManualCode);
        editTxtManualCode.setHint("Placa do veículo");
        // The caps flag only asks the keyboard for uppercase. PlacaMaskWatcher keeps lowercase
        // letters too, because unmask accepts a-z.
        editTxtManualCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        // This is registered before the button watcher, so both react to every edit, including the
        // text that the mask itself sets.
        editTxtManualCode.addTextChangedListener(new PlacaMaskWatcher());

        final View btnFinalizar = findViewById(R.id.btnFinalizar);

        String promoSerialize = this.getIntent().getStringExtra("MODEL");
        model = StringUtils.isBlank(promoSerialize)
                ? null : (new Gson()).fromJson(promoSerialize, PartnerModel.class);
        // Unlike the ticket screen, no campaign model is given to the top bar.
        TopBarConfig topBarConfig = FactoryTopBarConfig.createConfig("Estacionamento Fácil", listener,
                null);
        TopBar topBar = (TopBar) findViewById(R.id.topBar);
        topBar.config(topBarConfig);

        btnFinalizar.setClickable(false);
        btnFinalizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: "ABC-123" strips to "ABC123", which has 6 characters, so next() runs. A
                // full mask such as "ABC-1D23" gives 7.
                if(editTxtManualCode.getText().toString().replaceAll(" ", "").replaceAll("-", "").length() >= 6) {
                    next();
                }
            }
        });

        // Enables the button only once enough plate characters are typed
        editTxtManualCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This uses the same 6-character threshold as the click handler above.
                if(editTxtManualCode.getText().toString().replaceAll(" ", "").replaceAll("-", "").length() < 6) {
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

        hideSoftKeyboard();


    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSoftKeyboard();
    }

    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * The stripped plate is what actionFindTicket sends as the ticket value.
     */
    public void next(){
        if(editTxtManualCode.getText().toString().isEmpty()){
            WynkCustomDialog dialog = new WynkCustomDialog(QrCodeTicketPlacaActivity.this);
            dialog.setTitle("Atenção");
            dialog.setMessage("Digite a chave de acesso.");
            dialog.show();
        } else {
            EventBus.getDefault().post(new ShowPromotionEvent());
            actionFindTicket(editTxtManualCode.getText().toString().replaceAll("-","").replaceAll(" ",""));
        }
    }

    /**
     * Message choice: a non-500 response body, then the offline hint, then the generic text, as on
     * the ticket screen.
     */
    Response.ErrorListener errorRegister = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loading.closeLoading();
            WynkCustomDialog dialog = new WynkCustomDialog(QrCodeTicketPlacaActivity.this);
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
     * The plate goes into the ticket field and the partner's id_hash into the partner field of the
     * request model.
     */
    private void actionFindTicket(String code){
        ParkingFindTicketModel findTicketModel = new ParkingFindTicketModel();
        findTicketModel.setTicket(code);
        findTicketModel.setPartner(model.getId_hash());

        loading.showLoading();

        WynkResponseCallback<WynkResponse<String>> callback = new WynkResponseCallback<WynkResponse<String>>() {
            // Closes the loading dialog and returns true to the base callback. Unlike the
            // reading-code flow, the activity stays open.
            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                loading.closeLoading();
                return true;
            }

            @Override
            public void onError(VolleyError volleyError) {
                loading.closeLoading();

                WynkCustomDialog dialog = new WynkCustomDialog(QrCodeTicketPlacaActivity.this);
                String message = "Ocorreu um erro ao acessar seus dados.";
                // Only a Volley NoConnectionError adds the connection hint. No server body is
                // shown and nothing is recorded in Crashlytics here.
                if (volleyError instanceof NoConnectionError) {
                    message = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
                }
                dialog.setMessage(message);
                dialog.show();
            }

            @Override
            public Context getContext() {
                return QrCodeTicketPlacaActivity.this;
            }
        };

        service.actionFindTicketPartner(findTicketModel, callback);
    }

    /**
     * Deflates the UTF-8 bytes of data into zlib format. The stream is closed before its bytes are
     * read, and an in-memory IOException is rethrown as an AssertionError.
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

    /**
     * Reformats the whole field on every change. It strips the text to letters and digits,
     * rebuilds it against MASK, and writes it back with setText, which fires this watcher again.
     */
    public class PlacaMaskWatcher implements TextWatcher {
        /**
         * Set just before setText. The nested onTextChanged that setText triggers sees it, clears
         * it and returns, so the rewrite does not recurse without end.
         */
        private boolean isUpdating;
        /**
         * Holds the unmasked text seen on the last change that this watcher triggered itself.
         */
        private String oldText = "";

        /**
         * Each 'X' takes one input character and any other character is copied literally, so at
         * most 7 letters or digits survive.
         */
        private static final String MASK = "XXX-XXXX";

        @Override
        public void beforeTextChanged(
                final CharSequence s,
                final int start,
                final int count,
                final int after
        ) {

        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            // Removing everything except ASCII letters and digits also drops the hyphen added
            // earlier, so each pass starts from raw input.
            final String str = unmask(s.toString());

            // Skip the change triggered by our own setText call
            if (isUpdating) {
                oldText = str;
                isUpdating = false;
                return;
            }

            String mask = "";
            int i = 0;
            // Literal mask characters are added only when another input character follows.
            // "ABC" stays "ABC", "abc12" becomes "abc-12", and "ABCD12345" is cut to
            // "ABC-D123".
            for (final char m : MASK.toCharArray()) {
                if (m != 'X') {
                    if (i >= str.length()) {
                        break;
                    }
                    mask = mask + m;
                    continue;
                }
                // charAt throws once i reaches the input length, which ends the loop. For "AB",
                // the third 'X' throws and the result is "AB".
                try {
                    mask =  mask + str.charAt(i);
                } catch (final Exception e) {
                    break;
                }
                i++;
            }

            // This must be set before setText, because setText calls onTextChanged again before it
            // returns.
            isUpdating = true;
            editTxtManualCode.setText(mask);
            // Puts the cursor after the rebuilt text so typing continues at the end.
            editTxtManualCode.setSelection(mask.length());
        }

        @Override
        public void afterTextChanged(final Editable s) {
        }

        /**
         * Keeps only ASCII letters and digits; for example, "abc-1.2" becomes "abc12".
         */
        private String unmask(final String s) {
            return s.replaceAll("[^a-zA-Z0-9]", "");
        }
    }
}
