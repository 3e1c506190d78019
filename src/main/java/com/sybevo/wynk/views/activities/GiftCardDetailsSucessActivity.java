/*
 * Shows one redeemed gift card from the JSON in the launching intent: logo, title, balance, an
 * optional sender message, the establishments pager, and a QR or barcode the user can flip
 * between. onCreate must bind the views in order, because prepareQRCode and the final visibility
 * block use layouts found by the earlier prepare methods. A row of tab buttons routed through
 * onClick switches between the establishments and the code or statement panels. The capture icon
 * starts a code scan, or asks an anonymous user to register first. The scan result comes back
 * through onActivityResult and is posted to the reading service with the current location.
 */
package com.sybevo.wynk.views.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.model.CampaignGiftCardResumeModel;
import com.sybevo.wynk.model.CampaignGiftCardResumedDetailModel;
import com.sybevo.wynk.model.ReadingCodeModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.api.ReadingCodeService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.ImageUtils;
import com.sybevo.wynk.utils.LocationUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkCaptureUtil;
import com.sybevo.wynk.views.fragments.JourneyStoresFragment;
import com.sybevo.wynk.views.fragments.adapters.GiftCardExtractListAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public class GiftCardDetailsSucessActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Records which symbology is in the image view, so the tap handler can render the other one;
     * prepareQRCode sets it on first render.
     */
    private Boolean isQrCode = true;
    private LinearLayout layoutQrCode;
    private LinearLayout layoutStablishments;
    private LinearLayout layoutOpen;
    private LinearLayout linearCapture;
    private LinearLayout linearRead;
    private LinearLayout linearBtnExtract;
    private LinearLayout btnRegulation;
    private ListView extractList;
    private ListView extractListUsed;
    private LinearLayout linearExtractUsed;
    private LoadingDialog loading;
    private ReadingCodeService readingCodeService;
    /**
     * When true, the card is treated as used: the code panel and read option stay hidden and the
     * used-card statement list is shown instead.
     */
    private Boolean isUsed;
    CampaignGiftCardResumeModel campaign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_card_detail_sucess);
        setTopBarConfig(R.id.gift_card_detail_topbar);
        // A missing IS_USED extra counts as false, so the card behaves as still usable.
        isUsed = getIntent().getBooleanExtra("IS_USED", false);
        loading = new LoadingDialog(this);
        readingCodeService = new ReadingCodeService();
        linearCapture = findViewById(R.id.linearCapture);
        linearRead = findViewById(R.id.linearRead);
        View read = findViewById(R.id.icoCapture);
        // prepareGiftcardExtractList must run before prepareQRCode, which changes the visibility
        // of linearExtractUsed and linearBtnExtract; running them the other way round gives a
        // NullPointerException.
        CampaignGiftCardResumedDetailModel model = getGiftcardResumeDetailFromIntent();
        prepareGiftcardDetail(model);
        prepareGiftcardExtractList(model);
        prepareGiftcardStablishments(model);
        prepareQRCode(model);

        read.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                readNote();
            }
        });

        // Forces the initial tab to establishments after the prepare calls, so this overrides the
        // used-card panel visibility that prepareQRCode may have just set.
        layoutStablishments.setVisibility(View.VISIBLE);
        findViewById(R.id.gift_card_detail_layout_actions).setVisibility(View.GONE);
        this.layoutQrCode.setVisibility(View.GONE);
        this.linearExtractUsed.setVisibility(View.GONE);
        findViewById(R.id.gift_card_detail_button_extract)
                .setBackground(getResources().getDrawable(R.drawable.bg_border_rounded_grey));
    }

    /**
     * Returns true when it stops at the registration prompt and false after launching the scanner;
     * the scanned content arrives later in onActivityResult.
     */
    private boolean readNote() {

        // Anonymous users get a yes/no dialog: yes opens the CPF login screen, and no only
        // dismisses it, so no scan starts either way.
        if (SharedPreferencesUtil.isAnonymous()) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);

            alert.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    Intent intent = new Intent(GiftCardDetailsSucessActivity.this, LoginCpfActivity.class);

                    startActivity(intent);

                }
            });

            alert.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            AlertDialog dialog = alert.create();
            dialog.setTitle("Atenção");
            dialog.setMessage(
                    "Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
            dialog.show();
            return true;
        }
        // Launches the barcode scanner limited to the code formats CaptureCodeActivity allows,
        // with options applied by WynkCaptureUtil.
        IntentIntegrator integrator = new IntentIntegrator(this);
        WynkCaptureUtil.configScan(integrator);
        integrator.initiateScan(CaptureCodeActivity.WYNK_CODE_TYPES);

        // The tour for group "1" is fetched after the scanner has been launched, so any tour
        // screen is started on top of it once the response arrives.
        new TourService().getByGroup("1", null, new Response.Listener<TourModel>() {
            @Override
            public void onResponse(TourModel response) {
                // A tour opens only when the response has a non-blank identification and the
                // stored preferences say that tour is still due; the whole model goes along as
                // JSON.
                if (response != null && StringUtils.isNotBlank(response.getIdentification())) {
                    if (SharedPreferencesUtil.isShowTour(response.getIdentification())) {
                        Intent intent = new Intent(GiftCardDetailsSucessActivity.this, TourActivity.class);
                        intent.putExtra(WynkConstants.TOUR, new Gson().toJson(response));
                        intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, response.getIdentification());
                        startActivity(intent);

                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The tour is optional, so a failed request leaves this screen and the scan running.
            }
        });

        return false;
    }

    /**
     * Binds the static card fields and the regulation button; the button passes the model's
     * description text to the regulation screen.
     */
    private void prepareGiftcardDetail(final CampaignGiftCardResumedDetailModel model) {
        ImageView image = findViewById(R.id.linearGift);

        TextView labelValue = findViewById(R.id.txtLabelValue);
        TextView labelBalance = findViewById(R.id.txtLabelBalance);
        TextView textViewBalance = findViewById(R.id.gift_card_detail_text_balance);
        TextView txtReceive = findViewById(R.id.txtReceive);
        TextView msgWho = findViewById(R.id.msgWho);
        TextView msgText = findViewById(R.id.msgText);
        LinearLayout msgCard = findViewById(R.id.msgCard);
        btnRegulation = findViewById(R.id.btnRegulation);

        btnRegulation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent reg = new Intent(GiftCardDetailsSucessActivity.this, JourneyDiscountRegulationActivity.class);
                reg.putExtra("DESC_TEXT", model.getDescription());
                startActivity(reg);
            }
        });

        ImageUtils.load(model.getLogo(),
                (ImageView) findViewById(R.id.gift_card_detail_image_log));
        labelValue.setText(model.getTitle());
        textViewBalance.setText(model.getBalanceValueFormatted());

        // The message card is hidden unless the message is non-null and non-empty; otherwise the
        // sender line and text are filled in.
        if (model.getMessage() != null && model.getMessage().length() > 0) {
            msgWho.setText("Mensagem de " + model.getSender());
            msgText.setText(model.getMessage());
        } else {
            msgCard.setVisibility(View.GONE);
        }

        // The gifted message replaces the layout's default text only when the model provides one.
        if (model.getMsgGifted() != null) {
            txtReceive.setText(model.getMsgGifted());
        }
    }

    /**
     * Needs the MODEL extra to hold the detail JSON, because the parsed object is dereferenced at
     * once.
     */
    private CampaignGiftCardResumedDetailModel getGiftcardResumeDetailFromIntent() {
        CampaignGiftCardResumedDetailModel detail = new Gson()
                .fromJson(getIntent().getStringExtra("MODEL"), CampaignGiftCardResumedDetailModel.class);
        // The hash from the separate ID_HASH_CAMPAING extra overwrites whatever id hash the JSON
        // carried.
        detail.setId_hash(getIntent().getStringExtra("ID_HASH_CAMPAING"));
        return detail;
    }

    /**
     * Both lists get their own inflated header and an adapter over the same redemption array; one
     * sits in the regular extract panel and the other in the used-card panel.
     */
    private void prepareGiftcardExtractList(final CampaignGiftCardResumedDetailModel model) {
        layoutOpen = findViewById(R.id.gift_card_detail_layout_open);
        linearExtractUsed = findViewById(R.id.linearExtractUsed);
        linearBtnExtract = findViewById(R.id.linearBtnExtract);
        findViewById(R.id.gift_card_detail_button_open).setOnClickListener(this);
        findViewById(R.id.gift_card_detail_button_open_close).setOnClickListener(this);
        findViewById(R.id.gift_card_detail_button_extract).setOnClickListener(this);
        extractList = findViewById(R.id.gift_card_detail_extract_list);
        extractListUsed = findViewById(R.id.gift_card_detail_extract_list_used);

        extractList.addHeaderView(
                getLayoutInflater().inflate(R.layout.layout_item_head_gift_card_extract, null));
        extractList.setAdapter(new GiftCardExtractListAdapter(this, Arrays.asList(model.getRedemptionList())));

        extractListUsed.addHeaderView(
                getLayoutInflater().inflate(R.layout.layout_item_head_gift_card_extract, null));
        extractListUsed.setAdapter(new GiftCardExtractListAdapter(this, Arrays.asList(model.getRedemptionList())));
    }

    /**
     * The pager's adapter always reports one page, so only the stores fragment for this model is
     * built.
     */
    private void prepareGiftcardStablishments(CampaignGiftCardResumedDetailModel model) {
        findViewById(R.id.gift_card_detail_button_stablishments).setOnClickListener(this);
        layoutStablishments = findViewById(R.id.gift_card_detail_layout_stablishments);
        ViewPager pagerEstablishment = findViewById(R.id.gift_card_detail_pages_stablishments);
        pagerEstablishment.setAdapter(new AdapterEstablishmentPagerAdapter(getSupportFragmentManager(), model));
    }

    private void prepareQRCode(final CampaignGiftCardResumedDetailModel model) {
        layoutQrCode = findViewById(R.id.linearQrCode);
        // For a used card the code, read option and extract button are hidden and the used
        // statement list is shown.
        if (this.isUsed) {
            this.layoutQrCode.setVisibility(View.GONE);
            this.linearExtractUsed.setVisibility(View.VISIBLE);
            this.linearBtnExtract.setVisibility(View.GONE);
            linearRead.setVisibility(View.GONE);
        }
        TextView codeLabel = findViewById(R.id.codeLabel);
        if (model.getCodeLabel() != null) {
            codeLabel.setText(model.getCodeLabel());
        }
        ImageView imageQRCode = findViewById(R.id.gift_card_detail_layout_qrcode_image);
        // The first render happens only when a QR payload exists; the tap listener below is
        // attached either way.
        if (model.getQrcode() != null) {
            Bitmap bitmap = null;
            try {
                // Type 2 with a barcode present renders a barcode first; any other case falls to
                // the QR code. If encoding throws, the image keeps its layout default.
                if (model.getCodeType() != null && model.getCodeType().equals(2) && model.getBarcode() != null) {
                    bitmap = ImageUtils.encodeBarCodeAsBitmap(model.getBarcode());
                    isQrCode = false;
                } else if (model.getQrcode() != null) {
                    bitmap = ImageUtils.encodeQRCodeAsBitmap(model.getQrcode());
                    isQrCode = true;
                }
            } catch (WriterException e) {
            }

            if (bitmap != null) {
                imageQRCode.setImageBitmap(bitmap);
            }
        }

        // Tapping the code image toggles between the QR code and the barcode
        imageQRCode.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Bitmap bitmap = null;
                try {
                    // With a non-null code type, a barcode and the QR currently shown, it switches
                    // to the barcode; every other case renders the QR. A null code type therefore
                    // always redraws the QR, e.g. type 2: barcode, tap gives QR, tap gives
                    // barcode.
                    if (model.getCodeType() != null && isQrCode && model.getBarcode() != null) {
                        bitmap = ImageUtils.encodeBarCodeAsBitmap(model.getBarcode());
                        isQrCode = false;
                    } else {
                        bitmap = ImageUtils.encodeQRCodeAsBitmap(model.getQrcode());
                        isQrCode = true;
                    }
                } catch (WriterException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                if (bitmap != null) {
                    imageQRCode.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Closes this screen directly instead of running the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Builds the top bar with title "Gift Card", a white background and a bold title; its back
     * arrow finishes the activity.
     */
    protected void setTopBarConfig(int topBarResId) {
        TopBarConfig config = FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                finish();
            }
        });
        config.setTopBarTitle("Gift Card");

        TopBar bar = findViewById(topBarResId);
        bar.config(config);
        bar.getTopBarComponent().setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        bar.getTxtTitle().setTypeface(null, Typeface.BOLD);

    }

    /**
     * Handles the open/close buttons of the open panel and the two tab buttons registered by the
     * prepare methods.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opening the panel hides the read, capture and regulation rows so the open layout
            // takes their place.
            case R.id.gift_card_detail_button_open:
                linearRead.setVisibility(View.GONE);
                linearCapture.setVisibility(View.GONE);
                btnRegulation.setVisibility(View.GONE);
                layoutOpen.setVisibility(View.VISIBLE);
                break;
            // Closing restores those rows, but the read row only for a card that is not used.
            case R.id.gift_card_detail_button_open_close:
                layoutOpen.setVisibility(View.GONE);
                linearRead.setVisibility(this.isUsed ? View.GONE : View.VISIBLE);
                linearCapture.setVisibility(View.VISIBLE);
                btnRegulation.setVisibility(View.VISIBLE);
                break;
            // The extract tab shows the used statement list for a used card and the code panel
            // otherwise, with the establishments panel hidden in both cases.
            case R.id.gift_card_detail_button_extract:
                layoutStablishments.setVisibility(View.GONE);
                if (this.isUsed) {
                    layoutQrCode.setVisibility(View.GONE);
                    linearExtractUsed.setVisibility(View.VISIBLE);
                    this.linearBtnExtract.setVisibility(View.GONE);
                } else {
                    this.linearExtractUsed.setVisibility(View.GONE);
                    layoutQrCode.setVisibility(View.VISIBLE);
                }
                // The tapped tab gets the filled grey background and the other tab the grey
                // outline, marking which one is selected.
                v.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                findViewById(R.id.gift_card_detail_button_stablishments)
                        .setBackground(getResources().getDrawable(R.drawable.bg_border_rounded_grey));
                break;
            // The establishments tab hides both the code panel and the used statement list,
            // whatever isUsed is.
            case R.id.gift_card_detail_button_stablishments:
                layoutStablishments.setVisibility(View.VISIBLE);
                layoutQrCode.setVisibility(View.GONE);
                this.linearExtractUsed.setVisibility(View.GONE);
                v.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                findViewById(R.id.gift_card_detail_button_extract)
                        .setBackground(getResources().getDrawable(R.drawable.bg_border_rounded_grey));
                break;
            default:
                break;
        }
    }


    /**
     * Only a successful scan is handled; cancelled or failed results skip straight to the super
     * call at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {

            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            // A null parse result means the intent was not a scanner result, so an error dialog is
            // shown and nothing is sent.
            if (result == null) {
                WynkCustomDialog dialog = new WynkCustomDialog(getBaseContext());
                dialog.setMessage("Desculpe, ocorreu um erro ao tentar encontrar a nota fiscal informada.");
                dialog.show();
                return;
            }
            // The request carries the scanned contents as the URL, the current latitude and
            // longitude, and a flag marking it as read from a code.
            ReadingCodeModel readingCodeModel = new ReadingCodeModel();
            readingCodeModel.setLatitude(LocationUtil.getLatitude());
            readingCodeModel.setLongitude(LocationUtil.getLongitude());
            readingCodeModel.setUrl(result.getContents());
            readingCodeModel.setReadCode(true);
            loading.showLoading();
            // The loading dialog opened here is closed in both the success and error callbacks
            // before they delegate to the base callback.
            readingCodeService.reading(readingCodeModel, new WynkResponseCallback<WynkResponse<String>>() {
                @Override
                public void onSucess(WynkResponse<String> response) {
                    loading.closeLoading();
                    super.onSucess(response);
                }

                @Override
                public void onError(VolleyError error) {
                    loading.closeLoading();
                    try {
                        String message = "Ocorreu um erro ao realizar resgate da nota.";

                        // The generic message is used when there is no error, no network response,
                        // a 500 status or no body; the connectivity hint is added only when
                        // isOnline is false. E.g. a 400 with a body shows the body text instead.
                        if (error == null || error.networkResponse == null
                                || error.networkResponse.statusCode == 500
                                || error.networkResponse.data == null) {
                            if (!isOnline()) {
                                message = message + " Verifique sua conexão de internet e tente novamente!";
                            }
                        } else {
                            // The response body bytes are turned into text with the platform's
                            // default charset and shown as the dialog message.
                            message = new String(error.networkResponse.data);
                        }
                        WynkCustomDialog dialog = new WynkCustomDialog(GiftCardDetailsSucessActivity.this);
                        dialog.setTitle("Atenção");
                        dialog.setMessage(message);
                        dialog.show();
                        FirebaseCrashlytics.getInstance().recordException(error);
                    } catch (Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                    }

                    // Delegates to the base callback after the dialog, even when building the
                    // dialog threw and the exception was only recorded.
                    super.onError(error);
                }

                @Override
                public Context getContext() {
                    return GiftCardDetailsSucessActivity.this;
                }
            });
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Pager adapter whose count is fixed at one, so getItem is only asked for position 0 and
     * getPageTitle for that page returns "EXTRATO".
     */
    private class AdapterEstablishmentPagerAdapter extends FragmentPagerAdapter {
        private CampaignGiftCardResumedDetailModel model;
        private int count;

        public AdapterEstablishmentPagerAdapter(FragmentManager fm, CampaignGiftCardResumedDetailModel model) {
            super(fm);
            this.model = model;
            count = 1;
        }

        /**
         * Each call creates a new stores fragment whose arguments hold the campaign hash and the
         * whole detail model as JSON.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = JourneyStoresFragment.newInstance();
            Bundle args = new Bundle();
            args.putString("ID_HASH_CAMPAING", this.model.getCampaignHash());
            args.putString("CAMPAING", new Gson().toJson(this.model));
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "EXTRATO";
            } else {
                return "LOJAS";
            }
        }
    }

    /**
     * Returns true only when there is an active network that is connected or connecting; no active
     * network gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }
}
