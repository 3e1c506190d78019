/*
 * Shows one campaign gift card and lets the user choose a money value and a number of Wynks to
 * spend. It gets a price quote from the server, then confirms the exchange, charging a card when
 * part of the value is still left to pay. The two models arrive either as JSON extras or by
 * fetching the gift card and then its partner, and only then does init() wire the views. Every
 * change to the value or the Wynks field leads to calcWynk(), whose reply becomes
 * calcExchangeModel and shows the execute button. btnExecute checks the input against that quote
 * and goes to confirmPayment() either directly or through askPayment(), while the loading dialog
 * is driven by EventBus events that this activity also receives.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.WynkPaymentCard;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.CommandEvent;
import com.sybevo.wynk.eventbus.ExchangeCloseLoadingEvent;
import com.sybevo.wynk.eventbus.ExchangeOpenLoadingEvent;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.CalcExchangeModel;
import com.sybevo.wynk.model.CampaignGiftCardModel;
import com.sybevo.wynk.model.CampaignGiftCardResumeModel;
import com.sybevo.wynk.model.CreditCardExchangeModel;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.GifitCardCalcExchangeModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.EstablishmentService;
import com.sybevo.wynk.services.api.GiftCardsService;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.services.api.PromotionCampaignService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.fragments.adapters.EstablishmentGridAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftCardDetailActivity extends AppCompatActivity {

    /**
     * The gift card being shown. It is set in onCreate before init() runs and is read by almost
     * every listener, so init() must never run while it is null.
     */
    CampaignGiftCardModel giftCardModel;
    private WynkPaymentCard paymentCardFragment;

    /**
     * Only page 1 is requested with this page size; the full list opens in
     * ListEstablishmentByCampaignActivity.
     */
    private static final int PAGE_SIZE=3;
    TextView inf;

    LinearLayout btnBack;
    List<EstablishmentModel> list;
    private LoadingDialog loading;

    /**
     * Stays null until refreshBalance gets an answer. While it is null, the balance checks in
     * onKey, calcWynk and btnExecute are skipped.
     */
    private AccountBalanceInfoResponseModel balanceInfoResponseModel;
    TextView btnPlus,btnAnyLess;
    TextView btnExecute,btnCalc;
    private GiftCardsService service;
    private PartnerModel partnerModel;
    /**
     * The last quote returned by calcWynk. It is null until the first success, and btnExecute
     * builds a placeholder from the typed value if no quote exists yet.
     */
    GifitCardCalcExchangeModel calcExchangeModel;
    ImageView image;
    TextView txtSubtitleGift,
            txtTitleGift,
            txtRegulation,
            txtBalanceWynks,
            txtAddWynk,
            txtSubtitle2,
            txtDescAddWynk;
    EditText valueSelected;
    EditText editWynks;

    EditText editMsg;

    LinearLayout infParking;
    /**
     * The gift value in currency units, for example 60.0 for "R$ 60,00". It is parsed from
     * valueSelected by updateValueGift and by the plus and minus buttons, then sent as the money
     * value.
     */
    private Double valueSelectedTemp=0.0;
    private WynkAnalyticsService wynkAnalyticsService;

    LinearLayout linearBackground;
    private GridView lstVw;

    EstablishmentGridAdapter adapter;
    /**
     * Taken from the partner in init(). When true, the balance and Wynks rows are hidden and
     * btnExecute skips the balance check.
     */
    private boolean isSale;
    View txtline;


    /**
     * The Runnable runs only through run(), which executes it on the calling thread, here the
     * Volley response callback, so no separate thread starts. It rebuilds the adapter over the
     * current list each time.
     */
    private Thread loadingThread = new Thread(new Runnable() {
        @Override
        public void run() {
            adapter = new EstablishmentGridAdapter(GiftCardDetailActivity.this, list);
            adapter.notifyDataSetChanged();
            lstVw.setAdapter(adapter);
        }
    });

    /**
     * Wraps the array in a fixed-size list and shows it in the grid. A null array makes
     * Arrays.asList throw; that is caught and sent to Crashlytics, so in that case the loading
     * dialog is not closed here.
     */
    Response.Listener <EstablishmentModel[]> onEstablishmentsOk = new Response.Listener<EstablishmentModel[]>() {
        @Override
        public void onResponse(EstablishmentModel[] response) {
            try {
                list = Arrays.asList(response);
                loadingThread.run();
                loading.closeLoading();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    /**
     * Asks for the first page of establishments in the gift card's campaign. On error it only
     * closes the loading dialog, leaving the grid empty.
     */
    private void getList(final String hash) {
        EstablishmentService service = new EstablishmentService();
        service.getPaginatedEstablishmentsByCampaign(PAGE_SIZE, 1, hash,onEstablishmentsOk, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.closeLoading();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_card_detail);

        loading = new LoadingDialog(this);
        service = new GiftCardsService();

        final Intent i = getIntent();
        // ACTION carries a JSON WynkNavigateModel. When the extra is absent, Gson returns null and
        // the else branch reads the models from extras instead.
        String action = i.getStringExtra("ACTION");
        WynkNavigateModel model = new Gson().fromJson(action, WynkNavigateModel.class);

        // The gift card is looked up by its hash, and then its partner by id. init() is called
        // only after both have arrived, because it reads partnerModel.
        if (model != null && model.id != null) {
            loading.showLoading();
            service.getDealGiftCardByHash(model.id, new WynkResponseCallback<WynkResponse<CampaignGiftCardModel>>() {
                @Override
                public void onSucess(WynkResponse<CampaignGiftCardModel> response) {

                    if (response.data != null) {
                        giftCardModel = response.data;
                        new PartnerService().getById(giftCardModel.getPartner(), new Response.Listener<PartnerModel>() {
                            @Override
                            public void onResponse(PartnerModel response) {
                                // Closes the loading dialog started before the gift card request,
                                // since both requests share one dialog.
                                loading.closeLoading();
                                partnerModel = response;
                                init();
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                loading.closeLoading();
                                Toast.makeText(GiftCardDetailActivity.this, "Não foi possível carregar o gift card.", Toast.LENGTH_LONG).show();
                                GiftCardDetailActivity.this.finish();
                            }
                        });

                    } else {
                        // A reply without data leaves nothing to show, so the user is told and the
                        // activity closes.
                        loading.closeLoading();
                        Toast.makeText(GiftCardDetailActivity.this, "Não foi possível carregar o gift card.", Toast.LENGTH_LONG).show();
                        GiftCardDetailActivity.this.finish();
                    }
                }
                @Override
                public void onError(VolleyError error) {
                    // A failed gift card request closes the loading dialog and hands the error to
                    // the default callback handling; the activity is not finished here.
                    loading.closeLoading();
                    super.onError(error);
                }

                @Override
                public Context getContext() {
                    return GiftCardDetailActivity.this;
                }
            });
        } else {
            // Both extras must hold JSON for a gift card and a partner, because init() reads
            // fields from both without null checks.
            giftCardModel = new Gson().fromJson(i.getStringExtra("MODEL_GIFT"), CampaignGiftCardModel.class);
            partnerModel = new Gson().fromJson(i.getStringExtra("MODEL"), PartnerModel.class);
            init();
        }
    }

    /**
     * Finds the views and attaches every listener. It fills the header from the models, loads the
     * balance and the establishments, registers for EventBus and finally asks for a first quote.
     * The views used by the value field's text watcher must be found before valueSelected.setText
     * runs below, since that call fires the watcher at once.
     */
    private void init() {
        promotionCampaignService = new PromotionCampaignService();
        wynkAnalyticsService = new WynkAnalyticsService();
        paymentCardFragment = findViewById(R.id.container_fragment_payment_card);
        paymentCardFragment.setPartnerModel(partnerModel);
        infParking = findViewById(R.id.infParking);
        linearBackground = findViewById(R.id.linearBackground);
        txtDescAddWynk = findViewById(R.id.txtDescAddWynk);
        txtAddWynk= findViewById(R.id.txtAddWynk);
        image = findViewById(R.id.imgIcon);
        txtSubtitleGift= findViewById(R.id.txtSubtitleGift);
        txtSubtitle2= findViewById(R.id.txtSubtitle2);
        txtline= findViewById(R.id.txtline);
        txtTitleGift= findViewById(R.id.txtTitleGift);
        txtRegulation= findViewById(R.id.txtRegulation);
        txtBalanceWynks= findViewById(R.id.txtBalanceWynks);
        inf= findViewById(R.id.inf);
        editWynks = findViewById(R.id.editWynks);

        // With the pattern "0.00", the decimal separator follows the device locale, for example
        // "70,00" or "70.00". The text watcher strips both, so either form becomes 7000 cents.
        final DecimalFormat df = new DecimalFormat("0.00");


        LinearLayout btnRegulation = findViewById(R.id.btnRegulation);
        btnRegulation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GiftCardDetailActivity.this, JourneyDiscountRegulationActivity.class);
                // The gift card description is shown as the rules text on the regulation screen.
                intent.putExtra("DESC_TEXT",giftCardModel.getDescription());

                startActivity(intent);
            }
        });


        TextView btnPlusEstablishment = findViewById(R.id.btnPlusEstablishment);


        btnPlusEstablishment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(GiftCardDetailActivity.this, ListEstablishmentByCampaignActivity.class);
                // Hands over the campaign hash and branding, so the full establishment list is
                // filtered and styled like this screen.
                intent.putExtra("IDHASHCAMPAIGN",giftCardModel.getCampaign_hash());
                intent.putExtra("COLOR_BACKGROUND",giftCardModel.getColor());
                intent.putExtra("TXTTITLE",giftCardModel.getCampaignTitle());
                intent.putExtra("IMGICON",giftCardModel.getCampaignLogo());

                startActivity(intent);

            }
        });

        btnCalc = findViewById(R.id.btnCalc);
        btnCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before asking for a quote, so the result is not covered.
                SoftKeyboardUtil.hideKeyboard(v, GiftCardDetailActivity.this);

                calcWynk();
            }
        });


        lstVw = findViewById(R.id.lstVw);

        lstVw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a,
                                    final View v, int position, long id) {

                // Looks up the item in the current adapter, which loadingThread replaces whenever
                // a new page arrives.
                final EstablishmentModel modelItem = adapter.getItem(position);
                callDetailEstablishment(modelItem.getId_hash());

            }
        });


        Picasso.get().load(giftCardModel.getCampaignLogo()).into(image);

        valueSelected= findViewById(R.id.valueSelected);
        valueSelected.setOnEditorActionListener(onOkChange);

        // Leaving the value field re-parses it and asks for a new quote, but only after a first
        // quote exists. isFinishing() stops a request from starting while the activity closes.
        valueSelected.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (!hasFocus && !isFinishing()) {
                    if (calcExchangeModel != null) {
                        updateValueGift();
                        calcWynk();
                    }
                    SoftKeyboardUtil.hideKeyboard(view, GiftCardDetailActivity.this);
                }
            }
        });

        // Checks the typed Wynks on each key event. It checks the balance first, then the quote's
        // minimum, then its maximum, and shows only the first failed check as an error on the
        // field.
        editWynks.setOnKeyListener(new View.OnKeyListener() {



            public boolean onKey(View v, int keyCode, KeyEvent event) {

                Editable val = editWynks.getText();

                String strvl = null;
                if(val != null && !"".equals(editWynks.getText().toString())){

                    strvl = editWynks.getText().toString();

                }

                // The balance check parses with Double, but the min and max checks use
                // Integer.parseInt, so a value that is not an integer throws NumberFormatException
                // there.
                if(strvl != null && balanceInfoResponseModel != null && Double.parseDouble(strvl) > balanceInfoResponseModel.getBalance().doubleValue()){
                    editWynks.setError("Saldo insuficiente");

                } else if(strvl != null && calcExchangeModel != null && Integer.parseInt(strvl) < calcExchangeModel.getMinWynks().longValue()){
                    editWynks.setError("Qtd de wynks deve ser maior que a informada (Min: "+calcExchangeModel.getMinWynks().longValue()+")");

                } else if(strvl != null && calcExchangeModel != null && Integer.parseInt(strvl) > calcExchangeModel.getMaxWynks().longValue()) {

                    editWynks.setError("Qtd de wynks excedeu o máximo (Max: "+calcExchangeModel.getMaxWynks().longValue()+")");

                }

                // Returning false leaves the key event to be handled normally, so typing is never
                // blocked; the error is only shown.
                return false;
            }
        });

        editWynks.setOnEditorActionListener(onOkChange);
        // Any focus change on the Wynks field hides the execute button, forcing a new quote before
        // the exchange.
        editWynks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (!hasFocus && !isFinishing()) {
                    SoftKeyboardUtil.hideKeyboard(view, GiftCardDetailActivity.this);
                }

                enabledCalc();
            }
        });

        editWynks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enabledCalc();
            }
        });

        // Pressing Send or Done in the value field only re-parses the text into valueSelectedTemp;
        // it does not ask for a quote.
        valueSelected.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_SEND || id == EditorInfo.IME_ACTION_DONE) {
                    updateValueGift();

                }
                return false;
            }
        });

        // Reformats the typed digits as a BRL currency value, the last two digits being cents
        valueSelected.addTextChangedListener(new TextWatcher() {
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();

            private String current = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // current holds the text this watcher last wrote, so the change caused by its own
                // setText is skipped. A new value also clears the Wynks field and its error,
                // because the old Wynks amount belonged to the old value.
                if (!charSequence.toString().equals(current)) {
                    editWynks.setText(null);
                    editWynks.setError(null);

                    // The listener is removed while setText runs and added again afterwards, so
                    // this watcher does not call itself again.
                    valueSelected.removeTextChangedListener(this);

                    // Keeps only the digits and treats them as cents. For example, typing "5"
                    // after "R$ 50,00" gives "50005", which is 500.05. An empty field counts as 0.
                    String digits = charSequence.toString().replaceAll("[R$,.\u00A0]", "").trim();
                    double  cleanString = Double.parseDouble(digits.isEmpty() ? "0" : digits);

                    // Always formats in pt-BR, so the field shows, for example, "R$ 500,05"
                    // whatever the device locale is.
                    String formatted = NumberFormat.getCurrencyInstance(new Locale("pt","BR")).format((cleanString/100));

                    current = formatted;
                    valueSelected.setText(formatted);

                    valueSelected.setSelection(formatted.trim().length());

                    // The payment card gets the new amount and its chosen payment method is
                    // cleared, since that choice applied to the old amount.
                    paymentCardFragment.setValue(formatted);
                    paymentCardFragment.clearSelectedPayment();

                    valueSelected.addTextChangedListener(this);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        if (giftCardModel != null){


            if( giftCardModel.getColor() != null) {
                String colorProgramm="";
                // A colour without a leading "#" gets one added, so "FF8800" becomes "#FF8800".
                // Color.parseColor throws IllegalArgumentException on text it cannot read.
                if(giftCardModel.getColor().contains("#")) {
                    colorProgramm= giftCardModel.getColor();
                }else{
                    colorProgramm="#"+ giftCardModel.getColor();
                }
                linearBackground.setBackgroundColor(Color.parseColor(colorProgramm));
            }



            // The title shows the partner name and the two subtitles show the campaign and the
            // gift card. This is why init() needs partnerModel set.
            txtTitleGift.setText(partnerModel.getName());
            txtSubtitleGift.setText(giftCardModel.getCampaignTitle());
            txtSubtitle2.setText(giftCardModel.getTitle());




            if(giftCardModel.getTextColor() != null) {
                String color="";
                if(giftCardModel.getTextColor().contains("#")) {
                    color= giftCardModel.getTextColor();
                }else{
                    color="#"+ giftCardModel.getTextColor();
                }
                int colorCode= Color.parseColor(color);
                txtSubtitle2.setTextColor(colorCode);
                txtSubtitleGift.setTextColor(colorCode);
                txtline.setBackgroundColor(colorCode);

                txtRegulation.setTextColor(colorCode);
                inf.setTextColor(colorCode);
                txtTitleGift.setTextColor(colorCode);


            }


            // The double's text ends in ".0", so multiplying by 10 makes up for that in the
            // watcher's digit parsing. A minimum of 50.0 gives "500.0", then digits "5000", then
            // "R$ 50,00".
            valueSelectedTemp = giftCardModel.getMinValue();
            valueSelected.setText(""+ giftCardModel.getMinValue()*10);
            paymentCardFragment.setValue(""+ giftCardModel.getMinValue()*10);
            paymentCardFragment.clearSelectedPayment();

        }

        btnExecute = findViewById(R.id.btnExecute);
        btnPlus = findViewById(R.id.btnPlus);
        btnAnyLess = findViewById(R.id.btnAnyLess);

        // Raises the value by 10, up to the gift card's maximum. For example, 60.00 becomes 70.00,
        // and 95.00 with a maximum of 100 becomes 100.00. Nothing changes once the value reaches
        // the maximum or when no maximum is set.
        btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This parsing is the same as updateValueGift. A value of 0 is left as is, because
                // dividing it by 100 would give the same result.
                String  cleanString = valueSelected.getText().toString().replaceAll("[R$,.\u00A0]", "").trim();
                double  parsed      = Double.parseDouble(cleanString);
                if(parsed>0){
                    valueSelectedTemp = parsed/100;
                }else{
                    valueSelectedTemp=parsed;
                }


                if(giftCardModel.getMaxValue() != null  &&  valueSelectedTemp < giftCardModel.getMaxValue()){

                    BigDecimal currentValue;

                    if(valueSelectedTemp + 10 > giftCardModel.getMaxValue()){
                        valueSelectedTemp = giftCardModel.getMaxValue();
                    } else {
                        currentValue = BigDecimal.valueOf(valueSelectedTemp);

                        BigDecimal step = new BigDecimal(10);
                        System.out.println(currentValue.add(step));

                        valueSelectedTemp = currentValue.add(step).doubleValue();
                    }

                    String totalStr = df.format(valueSelectedTemp);

                    valueSelected.setText(""+ totalStr);
                    paymentCardFragment.setValue(""+ totalStr);
                    paymentCardFragment.clearSelectedPayment();

                    // A new quote is asked for only once a first quote exists, matching the value
                    // field's focus listener.
                    if (calcExchangeModel != null) {
                        calcWynk();
                    }

                }

            }
        });

        // Lowers the value by 10, but not below the gift card's minimum. For example, 80.00
        // becomes 70.00, and 55.00 with a minimum of 50 becomes 50.00. At exactly the minimum, the
        // step clamps back to the same value.
        btnAnyLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String  cleanString = valueSelected.getText().toString().replaceAll("[R$,.\u00A0]", "").trim();
                double  parsed      = Double.parseDouble(cleanString);
                if(parsed>0){
                    valueSelectedTemp = parsed/100;
                }else{
                    valueSelectedTemp=parsed;
                }


                if(giftCardModel.getMinValue() != null  &&  valueSelectedTemp >= giftCardModel.getMinValue()){

                    BigDecimal currentValue;

                    if(valueSelectedTemp - 10 < giftCardModel.getMinValue()){
                        valueSelectedTemp = giftCardModel.getMinValue();
                    } else {
                        currentValue = BigDecimal.valueOf(valueSelectedTemp);
                        BigDecimal step = new BigDecimal(10);
                        System.out.println(currentValue.add(step));
                        valueSelectedTemp = currentValue.subtract(step).doubleValue();
                    }

                    String totalStr = df.format(valueSelectedTemp);

                    valueSelected.setText(""+ totalStr);
                    paymentCardFragment.setValue(""+ totalStr);
                    paymentCardFragment.clearSelectedPayment();

                    if (calcExchangeModel != null) {
                        calcWynk();
                    }
                }

            }
        });

        // Checks the typed Wynks against the balance, when this is not a sale, and against the
        // quote's minimum and maximum. It stops at the first failure with a dialog. It then builds
        // the exchange request and goes to confirmation.
        btnExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateValueGift();
                // Turns the value into a dot-decimal string, for example "70.00", whatever the
                // locale separator is.
                String totalStr = df.format(valueSelectedTemp).replace(",",".");

                // Without a quote, a placeholder treats the whole value as money and spends 0
                // Wynks. Its currency is then nonzero unless the value is 0, which leads to the
                // card payment path.
                if (calcExchangeModel == null) {
                    calcExchangeModel = new GifitCardCalcExchangeModel();
                    calcExchangeModel.setMoneyValue(totalStr);
                    calcExchangeModel.setCurrency(totalStr);
                    calcExchangeModel.setWynks("0");
                }

                String wynk = "0";
                if (editWynks.getText() != null && editWynks.getText().toString().trim().length() > 0) {
                    // Dots are removed, so "1.500" is sent as 1500.
                    wynk = editWynks.getText().toString().trim().replaceAll("\\.", "");
                }
                if (!isSale && balanceInfoResponseModel != null && Double.parseDouble(wynk) > balanceInfoResponseModel.getBalance().doubleValue()) {
                    WynkCustomDialog dialogmsg = new WynkCustomDialog(GiftCardDetailActivity.this);
                    dialogmsg.setTitle("Atenção");
                    dialogmsg.setMessage("Desculpe, a quantidade de Wynks selecionados maior que o saldo!");
                    dialogmsg.show();

                    return;
                }
                if (calcExchangeModel.getMinWynks() != null && Double.parseDouble(wynk) < calcExchangeModel.getMinWynks().doubleValue()) {
                    WynkCustomDialog dialogmsg = new WynkCustomDialog(GiftCardDetailActivity.this);
                    dialogmsg.setTitle("Atenção");
                    dialogmsg.setMessage("A quantidade minima de Wynks utilizada na troca é " + FormatUtil.numberToWynks(calcExchangeModel.getMinWynks()) + "!");
                    dialogmsg.show();
                    return;
                }

                if (calcExchangeModel.getMaxWynks() != null && Double.parseDouble(wynk) > calcExchangeModel.getMaxWynks().doubleValue()) {
                    WynkCustomDialog dialogmsg = new WynkCustomDialog(GiftCardDetailActivity.this);
                    dialogmsg.setTitle("Atenção");
                    dialogmsg.setMessage("A quantidade máxima de Wynks utilizada na troca é " + FormatUtil.numberToWynks(calcExchangeModel.getMaxWynks()) + "!");

                    dialogmsg.show();
                    return;
                }

                loading.showLoading();
                // Stores the selected card on the quote; the request object built below carries
                // its own card only when it goes through askPayment.
                calcExchangeModel.setCreditCard(paymentCardFragment.getCreditCardModel());

                final CalcExchangeModel calcExchange = new CalcExchangeModel();

                calcExchange.setGift(giftCardModel.getId_hash());

                calcExchange.setWynks(wynk);
                calcExchange.setCurrency(calcExchangeModel.getCurrency());
                calcExchange.setMoneyValue(totalStr);


                // If the quoted money still to pay is 0, the Wynks cover the whole exchange. The
                // user is then only asked to confirm, and no card or installments are involved.
                if (0 == Double.parseDouble(calcExchangeModel.getCurrency())){

                    final WynkCustomDialog dialog = new WynkCustomDialog(GiftCardDetailActivity.this) {
                        @Override
                        public View.OnClickListener callBackPositiveButton() {
                            return new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The loading dialog is shown again here, since the one opened
                                    // before this dialog may already have been closed by
                                    // showNegativeButton.
                                    loading.showLoading();
                                    confirmPayment(calcExchange);

                                    dismiss();
                                }
                            };
                        }

                        @Override
                        public Boolean showNegativeButton() {
                            // Closes the loading dialog opened before this dialog was built, so it
                            // does not stay over the confirmation.
                            loading.closeLoading();
                            return true;
                        }
                    };
                    dialog.setMessage(calcExchangeModel.getConfirmMessage() != null ? calcExchangeModel.getConfirmMessage() : "Deseja confirmar sua troca?");
                    dialog.show();

                } else {
                    // The loading dialog is closed before askPayment, which may open the card form
                    // or a dialog. Its confirm button posts ExchangeOpenLoadingEvent to show the
                    // loading again.
                    loading.closeLoading();

                    calcExchange.setIsSale(isSale);
                    askPayment(calcExchange);

                }
            }
        });
        // Loads the Wynks balance in the background; until it arrives, the balance checks are
        // skipped.
        refreshBalance();

        // Registering here rather than in onCreate means the sticky events are delivered only
        // after the views and models are ready.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unregisters before finishing, so no further events reach this activity;
                // onDestroy checks again and so does not unregister twice.
                if (EventBus.getDefault().isRegistered(GiftCardDetailActivity.this)) {
                    EventBus.getDefault().unregister(GiftCardDetailActivity.this);
                }
                finish();
            }
        });

        getList(giftCardModel.getCampaign_hash());

        // A null flag from the partner counts as not a sale.
        isSale = partnerModel.getSaleEnabled()!=null?partnerModel.getSaleEnabled():false;

        if (isSale) {
            findViewById(R.id.linearBalance).setVisibility(View.GONE);
            findViewById(R.id.linearWynks).setVisibility(View.GONE);

            btnExecute.setText("Efetuar pagamento");
        }

        // Asks for a first quote with the initial value and an empty Wynks field, after isSale is
        // set, so the request carries the right flag.
        calcWynk();

    }

    /**
     * Puts the screen back into the state where a new quote is needed: the execute button is
     * hidden, the calculate button is highlighted and the payment choice is cleared.
     */
    private void enabledCalc() {
        btnExecute.setVisibility(View.GONE);
        btnCalc.setTextColor(getResources().getColor(R.color.color_orange3));
        paymentCardFragment.clearSelectedPayment();
    }

    /**
     * Runs after a successful quote: the execute button is shown and the calculate button is
     * greyed out.
     */
    private void disableCalc() {
        btnExecute.setVisibility(View.VISIBLE);
        btnCalc.setTextColor(getResources().getColor(R.color.colorGrey5));
    }

    private PromotionCampaignService promotionCampaignService;
    /**
     * Reads valueSelected as a number of cents and stores it in currency units, so "R$ 60,00"
     * becomes 6000 and then 60.0. An empty field makes Double.parseDouble throw
     * NumberFormatException, but the text watcher always writes at least "R$ 0,00".
     */
    private void updateValueGift(){
        String  cleanString = valueSelected.getText().toString().replaceAll("[R$,.\u00A0]", "").trim();
        double  parsed      = Double.parseDouble(cleanString);
        if(parsed>0){
            valueSelectedTemp = parsed/100;
        }else{
            valueSelectedTemp=parsed;
        }
    }


    /**
     * Runs the same Wynks checks as onKey. If any check fails, it only marks the field and sends
     * no request.
     */
    private void calcWynk() {
        Editable val = editWynks.getText();

        String strvl = null;
        if(val != null && !"".equals(editWynks.getText().toString())){

            strvl = editWynks.getText().toString();

        }

        if(strvl != null && balanceInfoResponseModel != null && Double.parseDouble(strvl) > balanceInfoResponseModel.getBalance().doubleValue()){
            editWynks.setError("Saldo insuficiente");

        } else if(strvl != null && calcExchangeModel != null && Integer.parseInt(strvl) < calcExchangeModel.getMinWynks().longValue()){
            editWynks.setError("Qtd de wynks deve ser maior que a informada (Min: "+calcExchangeModel.getMinWynks().longValue()+")");

        } else if(strvl != null && calcExchangeModel != null && Integer.parseInt(strvl) > calcExchangeModel.getMaxWynks().longValue()) {

            editWynks.setError("Qtd de wynks excedeu o máximo (Max: "+calcExchangeModel.getMaxWynks().longValue()+")");

        } else {
            // The value is read from the field again before sending, so the quote matches what is
            // shown. The Wynks text is sent exactly as typed, including when it is empty.
            updateValueGift();
            GifitCardCalcExchangeModel model = new GifitCardCalcExchangeModel();
            model.setGift(giftCardModel.getId_hash());
            model.setWynks(editWynks.getText().toString());
            model.setMoneyValue(valueSelectedTemp.toString());
            model.setIsSale(isSale);

            loading.showLoading();
            service.calcExchange(model, new Response.Listener<GifitCardCalcExchangeModel>() {
                @Override
                public void onResponse(GifitCardCalcExchangeModel response) {
                    loading.closeLoading();
                    if (response != null) {
                        calcExchangeModel = response;
                        // The payment card shows the quoted money part, and its installments are
                        // worked out again from that amount.
                        paymentCardFragment.setValue(calcExchangeModel.getCurrencyFormated());
                        paymentCardFragment.calcInstallment();
                        disableCalc();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loading.closeLoading();
                }
            });
        }
    }


    /**
     * Keeps the balance for the checks and shows it formatted as Wynks.
     */
    Response.Listener <AccountBalanceInfoResponseModel> onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel response) {
            balanceInfoResponseModel = response;

            txtBalanceWynks.setText(FormatUtil.numberToWynks(response.getBalance()));

        }
    };

    /**
     * Shared by the Wynks field: Send or Done asks for a new quote through calcWynk.
     */
    private TextView.OnEditorActionListener onOkChange = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int id, KeyEvent keyEvent) {
            if (id == EditorInfo.IME_ACTION_SEND || id == EditorInfo.IME_ACTION_DONE) {
                calcWynk();

            }

            return false;
        }
    };

    /**
     * Leaves this screen for the gift card list of the same campaign. Because the subscription is
     * sticky, a CommandEvent posted earlier is also delivered as soon as init() registers. It runs
     * on the thread that posted the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onMessageEvent(CommandEvent event) {
        Intent i = new Intent(GiftCardDetailActivity.this, GiftCardsTabListActivity.class);
        CampaignGiftCardResumeModel g= new CampaignGiftCardResumeModel();
        g.setCampaign_hash(giftCardModel.getCampaign_hash());
        i.putExtra("MODEL", new Gson().toJson(g));
        startActivity(i);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        finish();
    }

    /**
     * Runs on the main thread, so loading events posted from callbacks can safely touch the
     * dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangeCloseLoadingEvent event) {
        loading.closeLoading();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangeOpenLoadingEvent event) {
        loading.showLoading();
    }

    /**
     * Balance errors are ignored, so balanceInfoResponseModel stays null and the balance checks
     * are skipped.
     */
    private void refreshBalance() {
        new AccountWynkService().getBalance(onAccountBalanceInfoOk, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

    }

    /**
     * Logs the click for analytics before opening the establishment detail screen.
     */
    private void callDetailEstablishment(String hash) {
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK_ROUTE);
        Intent intent = new Intent(GiftCardDetailActivity.this, EstablishmenDetailActivity.class);
        intent.putExtra("establishment-hash", hash);
        startActivity(intent);

    }

    /**
     * Any loading dialog still open when the user comes back from another screen is closed, for
     * example after leaving during the payment flow.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (loading != null) {
            loading.closeLoading();
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Goes step by step through what payment still needs. With no card chosen, it opens the card
     * form. If installments are enabled, none is chosen yet and the money part is not zero, it
     * opens the installment list. Otherwise it asks for confirmation. The user presses execute
     * again after each of the first two steps.
     */
    private void askPayment(final CalcExchangeModel calcExchange) {

        if (paymentCardFragment.isCreditCardModelNotSelected()) {
            paymentCardFragment.showCreditCardAddView();
        } else if (partnerModel != null && partnerModel.getInstallmentEnable() && paymentCardFragment.getPaymentInstallmentModel() == null && !"000".equals(calcExchange.getCurrency().replaceAll("[R$.,\u00A0]", "").trim()) ) {
            paymentCardFragment.openList();
        } else {
            // The quote's own confirm message is used when present; otherwise the message names
            // the formatted amount.
            WynkCustomDialog dialog = new WynkCustomDialog(this) {
                @Override
                public Boolean showNegativeButton() {
                    return true;
                }

                @Override
                public View.OnClickListener callBackPositiveButton() {
                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Shows the loading dialog through the event, handled on the main
                            // thread, and attaches only the chosen card's hash to the request.
                            EventBus.getDefault().post(new ExchangeOpenLoadingEvent());
                            CreditCardExchangeModel creditCard = new CreditCardExchangeModel();
                            creditCard.setId_hash(paymentCardFragment.getCreditCardModel().getId_hash());
                            calcExchange.setCreditCard(creditCard);

                            confirmPayment(calcExchange);
                            dismiss();
                        }
                    };
                }
            };
            String message = "Tem certeza que deseja realizar o pagamento no valor de " + paymentCardFragment.getValueFormat();
            dialog.setMessage(calcExchangeModel.getConfirmMessage() != null ? calcExchangeModel.getConfirmMessage() : message);

            dialog.show();
        }
    }

    /**
     * Sends the confirmed exchange. If the partner uses installments and the money part is not
     * zero, it first copies the chosen installment code and amount, which askPayment has made sure
     * exist. Each result path posts ExchangeCloseLoadingEvent to close the loading dialog.
     */
    private void confirmPayment(CalcExchangeModel calcExchange) {

        if (partnerModel != null && partnerModel.getInstallmentEnable() && !"000".equals(calcExchange.getCurrency().replaceAll("[R$.,\u00A0]", "").trim())) {
            calcExchange.setInstallments(paymentCardFragment.getPaymentInstallmentModel().getCode());
            calcExchange.setCurrencyInstallments(paymentCardFragment.getPaymentInstallmentModel().getCalc().getCurrency());
        }

        PartnerExchangeService partnerExchangeService = new PartnerExchangeService(this);
        partnerExchangeService.confirmExchangeGiftCard(calcExchange, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public Context getContext() {
                return GiftCardDetailActivity.this;
            }

            @Override
            public void onError(VolleyError error) {
                EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua troca.");


            }

            // Closes the loading dialog before the success handling; returning true lets onSucess
            // run.
            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                return true;
            }

            // Posts RefreshBadgesEvent so other screens can update after a successful exchange.
            @Override
            public void onSucess(WynkResponse<String> response) {
                EventBus.getDefault().post(new RefreshBadgesEvent());
                EventBus.getDefault().post(new ExchangeCloseLoadingEvent());


            }
        });
    }
}
