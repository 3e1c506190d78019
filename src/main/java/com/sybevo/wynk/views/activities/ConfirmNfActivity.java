/*
 * Shows an invoice returned by the backend so the user can confirm it, optionally collecting a
 * typed value, a seller code and a day of the month, then either submits the confirmation through
 * NfeService or hands the data to the image-capture screen. onCreate reads the invoice aggregate
 * from the ACTION extra's data or, failing that, from MODEL_NF, and sets campaignHash and
 * invoiceOrigin from extras or the action. An aggregate with origin type 2 starts the campaign
 * success screen and finishes. The finish button validates input, builds a ConfirmNfModel and
 * routes on invoiceOrigin to the campaign or easy-credit call. Each call reports back through one
 * of the two callback fields, which close the loading dialog and finish the activity.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.WebViewHelpDialog;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.RequestInterstitialEvent;
import com.sybevo.wynk.model.ConfirmNfModel;
import com.sybevo.wynk.model.NfAggregateModel;
import com.sybevo.wynk.model.NfeModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.NfeService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.util.WynkConstants;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class ConfirmNfActivity extends AppCompatActivity {


    /**
     * Created in onCreate and used only by the finish button to send the confirmation.
     */
    private NfeService service;
    /**
     * Shown before a confirmation request and closed by whichever callback handles the response.
     */
    private LoadingDialog loadingDialog;
    /**
     * Starts as the CAMPAIGN_HASH extra, but an ACTION with data replaces it with the action id.
     */
    private String campaignHash;
    /**
     * Compared with INVOICE_ORIGIN_CAMPAING to choose the banner code, the service method and the
     * callback.
     */
    private String invoiceOrigin;

    @Override
    public void onBackPressed() {
        // Back navigation only closes this screen, through the same method a view click can call,
        // so null stands in for the view.
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_nf);
        this.loadingDialog = new LoadingDialog(this);
        campaignHash = getIntent().getStringExtra("CAMPAIGN_HASH");
        invoiceOrigin = getIntent().getStringExtra("INVOICE_ORIGIN");
        this.service = new NfeService();
        final NfeModel nfeModel;

        // The ACTION extra wins over MODEL_NF whenever its data is present.
        WynkNavigateModel actionNavigate = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        if(actionNavigate != null && actionNavigate.data != null){
            campaignHash = actionNavigate.id;
            // A non-empty action id marks the invoice as a campaign one, whatever INVOICE_ORIGIN
            // held.
            if(campaignHash != null && !campaignHash.equals("")){
                invoiceOrigin = WynkConstants.INVOICE_ORIGIN_CAMPAING;
            }
            this.nfAggregateModel = new Gson().fromJson(actionNavigate.data, NfAggregateModel.class);
        }else {
            this.nfAggregateModel = new Gson().fromJson(getIntent().getStringExtra("MODEL_NF"), NfAggregateModel.class);
        }

        nfeModel = this.nfAggregateModel.getReturnedNf();

        NfAggregateModel nfAggregateModel = this.nfAggregateModel;

        // Origin type 2 skips the confirmation form: it requests an interstitial and opens the
        // success screen, with the campaign banner code only for campaign origin.
        if(nfAggregateModel.getOriginType() != null && nfAggregateModel.getOriginType().equals(2) ) {

            WynkBannerCode code = WynkBannerCode.RESULT_PROCESS_INVOICE_EASY_CREDIT;
            if (WynkConstants.INVOICE_ORIGIN_CAMPAING.equals(this.invoiceOrigin)) {
                code = WynkBannerCode.RESULT_PROCESS_INVOICE_IN_CAMPAIGN;
            }

            EventBus.getDefault().post(new RequestInterstitialEvent(code));


            Intent sucess = new Intent(this, PromotionCampaignSucessActivity.class);
            // The success screen receives an array holding this single aggregate as JSON.
            sucess.putExtra("MODEL", new Gson().toJson(new NfAggregateModel[]{nfAggregateModel}));
            sucess.putExtra(WynkConstants.CAPTURE_CAMPAING_HASH, campaignHash);
            startActivity(sucess);

            finish();
        }

        // Without a returned invoice there is nothing to show, so the screen closes before any
        // view is bound.
        if(this.nfAggregateModel.getReturnedNf() == null) {
            finish();
            return;
        }


        final View btnFinish = findViewById(R.id.btnFinish);
        final View btnClose = findViewById(R.id.btnClose);
        final ImageView imgEstablishment = (ImageView) findViewById(R.id.imgEstablishment);
        final TextView lbPercentDescription = (TextView)findViewById(R.id.lbPercentDescription);
        final TextView txtDadosCnpj = (TextView)findViewById(R.id.txtCnpj);
        final TextView txtDadosCpf = (TextView)findViewById(R.id.txtCPF);
        final TextView txtTotal = (TextView)findViewById(R.id.txtTotal);
        final TextView txtDate = (TextView)findViewById(R.id.txtDate);
        final TextView txtDateDay = (TextView)findViewById(R.id.txtDateDay);
        final EditText editValueNf = (EditText)findViewById(R.id.editValueNf);
        final LinearLayout boxMonthDay = (LinearLayout) findViewById(R.id.boxMonthDay);
        final EditText editMonthDay = (EditText)findViewById(R.id.editMonthDay);


        // Focusing the value field and forcing the soft keyboard lets the user start typing the
        // amount at once.
        editValueNf.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The day-of-month input appears only when the invoice asks for an image, the same flag
        // that later routes to the capture screen.
        if(nfeModel.getRequestImageNf() != null && nfeModel.getRequestImageNf()){
            editMonthDay.setVisibility(View.VISIBLE);
            boxMonthDay.setVisibility(View.VISIBLE);
        }else{
            boxMonthDay.setVisibility(View.GONE);
            editMonthDay.setVisibility(View.GONE);
        }

        // Reformats the typed digits as a BRL currency value (last two digits are cents)
        editValueNf.addTextChangedListener(new TextWatcher() {
            NumberFormat format = NumberFormat.getCurrencyInstance();
            // Remembers the last text this watcher wrote, so a callback triggered by that text is
            // skipped.
            private String current = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {
                    // Detaching during setText keeps the watcher from calling itself again.
                    editValueNf.removeTextChangedListener(this);
                    // Strips R, $, comma, dot and no-break space so only digits remain. For
                    // example, typing 5 after R$ 12,34 leaves 12345, which becomes 123.45 and is
                    // shown as R$ 123,45.
                    String cleanString = s.toString().replaceAll("[R$,.\u00a0]", "").trim();
                    // Deleting every digit gives zero, so the field shows the formatted zero
                    // amount rather than going empty.
                    double parsed = cleanString.isEmpty() ? 0 : Double.parseDouble(cleanString);
                    String formatted = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format((parsed/100));
                    current = formatted;
                    editValueNf.setText(formatted);
                    // Keeps the caret at the end so the next digit is appended after the cents.
                    editValueNf.setSelection(formatted.length());
                    editValueNf.addTextChangedListener(this);
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
        final TextView txtAttention = (TextView) findViewById(R.id.txtAttention);
        final LinearLayout lineAttention = (LinearLayout) findViewById(R.id.lineAttention);
        final LinearLayout lineEmission = (LinearLayout) findViewById(R.id.lineEmission);
        final LinearLayout lineValue = (LinearLayout) findViewById(R.id.lineValue);
        final LinearLayout lineCpf = (LinearLayout) findViewById(R.id.lineCpf);
        final LinearLayout boxValueNf = (LinearLayout) findViewById(R.id.boxValueNf);

        // A processing description switches the card to attention mode. It hides the emission,
        // value and CPF lines, and the value box opens only when value confirmation is requested.
        if(StringUtils.isNotBlank(nfeModel.getDescrProcessing())){
            lineAttention.setVisibility(View.VISIBLE);
            lineEmission.setVisibility(View.GONE);
            lineValue.setVisibility(View.GONE);
            txtAttention.setVisibility(View.VISIBLE);
            lineCpf.setVisibility(View.GONE);

            txtAttention.setText(nfeModel.getDescrProcessing());

            if(nfeModel.getShowValueConfirm() != null && nfeModel.getShowValueConfirm()) {
                boxValueNf.setVisibility(View.VISIBLE);
            }
        }else{
            lineAttention.setVisibility(View.GONE);
            lineEmission.setVisibility(View.VISIBLE);
            lineValue.setVisibility(View.VISIBLE);
            txtAttention.setVisibility(View.GONE);
            lineCpf.setVisibility(View.VISIBLE);
            boxValueNf.setVisibility(View.GONE);
        }

        if(nfeModel.getRequestImageNf() != null && nfeModel.getRequestImageNf()){
            // Month and year come from the invoice, so the user types only the day before this
            // suffix.
            txtDateDay.setText("/"+nfeModel.getMes()+"/"+nfeModel.getAno());
        }
        final View boxSellerCode = findViewById(R.id.boxSellerCode);

        if(nfeModel.getShowSellerCode() != null && nfeModel.getShowSellerCode()){
            boxSellerCode.setVisibility(View.VISIBLE);
        }
        // The help link needs both the seller-code flag and a non-blank help URL, which opens in a
        // web-view dialog.
        if(nfeModel.getShowSellerCode() != null && nfeModel.getShowSellerCode() && StringUtils.isNotBlank(nfeModel.getUrlHelpSellerCode())) {
            View helpSellerCode = findViewById(R.id.helpSellerCode);
            helpSellerCode.setVisibility(View.VISIBLE);
            helpSellerCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new WebViewHelpDialog(ConfirmNfActivity.this, nfeModel.getUrlHelpSellerCode()).show();
                }
            });
        }
        final TextView txtMessageForLimit = (TextView) findViewById(R.id.txtMessageForLimit);
        if(StringUtils.isNotBlank(nfeModel.getMessageForLimit())){
            txtMessageForLimit.setVisibility(View.VISIBLE);
            txtMessageForLimit.setText(nfeModel.getMessageForLimit());
        }else{
            txtMessageForLimit.setVisibility(View.GONE);
        }
        txtDadosCnpj.setText(nfeModel.getCnpj());
        txtDadosCpf.setText(nfeModel.getCpf());
        txtTotal.setText(nfeModel.getValor());
        txtDate.setText(nfeModel.getData());
        lbPercentDescription.setText(nfeModel.getRazaoSocial());

        // Without an establishment image URL, a bundled accredited icon is loaded.
        if(nfeModel.getImage() != null && StringUtils.isNotBlank(nfeModel.getImage())) {
            Picasso.get().load(nfeModel.getImage()).into(imgEstablishment);
        }else{
            Picasso.get().load(R.drawable.ico_accredited).into(imgEstablishment);
        }
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmNfModel confirmNfModel = null;

                EditText editSellerCode = (EditText)findViewById(R.id.editSellerCode);

                EditText editMonthDay = (EditText)findViewById(R.id.editMonthDay);
                EditText editValueNf = (EditText)findViewById(R.id.editValueNf);

                // The value, and the day when an image is requested, are checked only when value
                // confirmation is on; any failed check sets a field error and stops the
                // submission.
                if(nfeModel.getShowValueConfirm() != null && nfeModel.getShowValueConfirm()){

                    if(StringUtils.isBlank(editValueNf.getText())){
                        editValueNf.setError("O campo é obrigatório.");
                        editValueNf.invalidate();
                        return;
                    }

                    if(nfeModel.getRequestImageNf() != null && nfeModel.getRequestImageNf()){

                        if(StringUtils.isBlank(editMonthDay.getText())){
                            editMonthDay.setError("O campo é obrigatório.");
                            editMonthDay.invalidate();
                            return;
                        }

                        // Only days 1 to 31 pass this check.
                        if((Integer.parseInt(editMonthDay.getText().toString()) > 31 || Integer.parseInt(editMonthDay.getText().toString()) < 1 )){
                            editMonthDay.setError("Informe um dia válido.");
                            editMonthDay.invalidate();
                            return;
                        }
                    }



                    // The same separators are removed as in the watcher, so R$ 0,00 parses as 0
                    // and is rejected like an empty field.
                    Double value = Double.valueOf(Double.parseDouble(editValueNf.getText().toString().replaceAll("[R$.,\u00a0]","")));
                    if(value == BigDecimal.ZERO.doubleValue()){
                        editValueNf.setError("O campo é obrigatório.");
                        editValueNf.invalidate();
                        return;
                    }


                    confirmNfModel = new ConfirmNfModel();
                    // Only the currency symbol and no-break space are removed here, so the
                    // thousands and decimal separators stay in the stored value.
                    confirmNfModel.setValueNf(editValueNf.getText().toString().replaceAll("[R$\u00a0]","").trim());
                }


                // The seller code is sent whenever it has text, whether or not value confirmation
                // created the model first.
                if(editSellerCode != null && editSellerCode.getText() != null && StringUtils.isNotBlank(editSellerCode.getText().toString())){
                    if(confirmNfModel == null) {
                        confirmNfModel = new ConfirmNfModel();
                    }
                    confirmNfModel.setSellerCode(editSellerCode.getText().toString().trim());
                }

                // A typed day is sent even when value confirmation is off, creating the model if
                // needed.
                if(editMonthDay != null && editMonthDay.getText() != null && StringUtils.isNotBlank(editMonthDay.getText().toString())){
                    if(confirmNfModel == null) {
                        confirmNfModel = new ConfirmNfModel();
                    }
                    confirmNfModel.setMonthDay(editMonthDay.getText().toString().trim());
                    Date date = new Date();
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);

                    // Concatenates year, month and the typed day as strings, in that order, with
                    // no separators or padding added here.
                    confirmNfModel.setManualDate(nfeModel.getAno()+nfeModel.getMes()+editMonthDay.getText().toString().trim());
                }


                // Image-requesting invoices go to the capture screen with no service call.
                // confirmNfModel can still be null there, and Gson then writes it as null.
                if(nfeModel.getRequestImageNf() != null && nfeModel.getRequestImageNf()){
                    Intent intent = new Intent(ConfirmNfActivity.this, CaptureNfDescription.class);
                    intent.putExtra("MODEL", new Gson().toJson(confirmNfModel));
                    intent.putExtra("MODEL_NFE", new Gson().toJson(nfeModel));
                    intent.putExtra("INVOICE_ORIGIN", invoiceOrigin);
                    intent.putExtra(WynkConstants.CAPTURE_CAMPAING_HASH, campaignHash);
                    ConfirmNfActivity.this.startActivity(intent);

                }else{
                    ConfirmNfActivity.this.loadingDialog.showLoading();
                    // Campaign origin is matched ignoring case and sends the campaign hash with
                    // the invoice id; any other origin uses the easy-credit confirmation.
                    if(WynkConstants.INVOICE_ORIGIN_CAMPAING.equalsIgnoreCase(invoiceOrigin)) {
                        ConfirmNfActivity.this.service.confirmWynkCampaing(campaignHash, nfeModel.getId(), confirmNfModel, ConfirmNfActivity.this.callbackCampaign);
                    }else{
                        ConfirmNfActivity.this.service.confirmWynkNfe(nfeModel.getId(), confirmNfModel, ConfirmNfActivity.this.callbackEasyCredit);
                    }
                }


            }
        });
    }

    /**
     * Filled in onCreate from the ACTION data or the MODEL_NF extra, and read again right after to
     * get the returned invoice.
     */
    NfAggregateModel nfAggregateModel;

    /**
     * Handles the campaign confirmation response. On success it requests the campaign interstitial
     * before closing.
     */
    WynkResponseCallback<WynkResponse<NfAggregateModel[]>> callbackCampaign = new WynkResponseCallback<WynkResponse<NfAggregateModel[]>>() {

        @Override
        public void onError(VolleyError error) {

            ConfirmNfActivity.this.loadingDialog.closeLoading();
            // Status 403 or 412 closes the screen without a message.
            if (error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412 )) {
                ConfirmNfActivity.this.finish();
                return;
            }
            // Any other failure shows the server's response body as text, or a fixed message when
            // the error has no response data.
            this.showDefaultError("Atenção", ((error.networkResponse != null && error.networkResponse.data != null) ? new String(error.networkResponse.data)
                    : "Ocorreu um erro ao confirmar seu crédito."));

        }

        @Override
        public void onSucess(WynkResponse<NfAggregateModel[]> response) {
            EventBus.getDefault().post(new RequestInterstitialEvent(WynkBannerCode.RESULT_PROCESS_INVOICE_IN_CAMPAIGN));

            ConfirmNfActivity.this.loadingDialog.closeLoading();
            ConfirmNfActivity.this.finish();
        }

        @Override
        public Context getContext() {
            return ConfirmNfActivity.this;
        }

        @Override
        public boolean onPreSucess(WynkResponse<NfAggregateModel[]> response) {
            return true;
        }
    };


    /**
     * Handles the easy-credit confirmation the same way as the campaign callback, differing only
     * in the banner code posted on success.
     */
    WynkResponseCallback<WynkResponse<NfAggregateModel[]>> callbackEasyCredit = new WynkResponseCallback<WynkResponse<NfAggregateModel[]>>() {

        @Override
        public void onError(VolleyError error) {

            ConfirmNfActivity.this.loadingDialog.closeLoading();
            if (error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412 )) {
                ConfirmNfActivity.this.finish();
                return;
            }
            this.showDefaultError("Atenção", ((error.networkResponse != null && error.networkResponse.data != null) ? new String(error.networkResponse.data)
                    : "Ocorreu um erro ao confirmar seu crédito."));

        }

        @Override
        public void onSucess(WynkResponse<NfAggregateModel[]> response) {
            EventBus.getDefault().post(new RequestInterstitialEvent(WynkBannerCode.RESULT_PROCESS_INVOICE_EASY_CREDIT));

            ConfirmNfActivity.this.loadingDialog.closeLoading();
            ConfirmNfActivity.this.finish();
        }

        @Override
        public Context getContext() {
            return ConfirmNfActivity.this;
        }

        @Override
        public boolean onPreSucess(WynkResponse<NfAggregateModel[]> response) {
            return true;
        }
    };
}
