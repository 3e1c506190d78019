/*
 * Shows one promotion campaign, parsed from the JSON argument "CAMPAING" into a
 * PromotionCampainModel. onCreateView fills in the title, subtitle, terms links, lottery date,
 * remaining time, HTML text and image. It hides the redemption tiles that the model's flags switch
 * off, and each tile's click handler sends a category code to the server through getAction.
 * Per-category counts come from createCounts, which runs at creation and on every onResume; the
 * runCounts flag keeps only one count request in flight. A CountDownTimer may be started for the
 * remaining time, and onDestroyView cancels it so its ticks stop writing into discarded views.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.model.CustomerCampaignAggregateModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.CampaignsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.StringUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class CampaingDetailsFragment extends WynkFragment {

    /**
     * Category codes sent as the second argument of customerResumeRedemptionButton; each tile's
     * click handler passes exactly one of them.
     */
    private final String STATEMENT = "1";
    private final String COUPONS = "2";
    private final String VOUCHERS = "3";
    private final String SCRATCH = "4";
    private final String DISCOUNT = "5";
    /**
     * Milliseconds per second; it turns the model's countdown seconds into CountDownTimer
     * milliseconds, and each tick back into seconds.
     */
    public static final int ONE_SECOND = 1000;
    private PromotionCampainModel model;

    private TextView txtCountNf;
    private TextView txtCoupons;
    private TextView txtScratchs;
    private TextView txtPremium;
    private TextView txtDiscount;
    private View root;
    /**
     * True while a customerResumeRedemption request is pending; both response listeners clear it
     * so a later createCounts call can fetch again.
     */
    private boolean runCounts = false;
    private TextView txtMeusresgatesLbl;
    private LinearLayout llResgates;
    private CountDownTimer countDownTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_campain_details,container,false);
        // getArguments() must carry a JSON string under "CAMPAING"; the rest of onCreateView
        // dereferences this model without null checks.
        this.model = new Gson().fromJson(getArguments().getString("CAMPAING"), PromotionCampainModel.class);

        txtCountNf = root.findViewById(R.id.txtCountNf);
        txtCoupons = root.findViewById(R.id.txtCoupons);
        txtScratchs = root.findViewById(R.id.txtScratchs);
        txtPremium = root.findViewById(R.id.txtPremium);
        txtDiscount = root.findViewById(R.id.txtDiscount);
        txtMeusresgatesLbl = root.findViewById(R.id.txtMeusresgatesLbl);
        llResgates = root.findViewById(R.id.llResgates);
        // Campaign mode 3 hides both the redemptions label and the llResgates row.
        if(model.getCampaignMode() == 3){
            txtMeusresgatesLbl.setVisibility(View.GONE);
            llResgates.setVisibility(View.GONE);
        }

        View viewCoupons = root.findViewById(R.id.viewCoupons);
        View viewNfExtract = root.findViewById(R.id.viewNfExtract);
        View viewScratchs = root.findViewById(R.id.viewScratchs);
        View viewPremium = root.findViewById(R.id.viewPremium);
        View viewDiscount = root.findViewById(R.id.viewDiscount);

        // The lottery, scratch and voucher tiles stay visible unless their own flag is false.
        if(!this.model.getEnbleLottery()){
            viewCoupons.setVisibility(View.GONE);
        }

        if(!this.model.getEnbleScratch()){
            viewScratchs.setVisibility(View.GONE);
        }

        if(!this.model.getEnableVoucher()){
            viewPremium.setVisibility(View.GONE);
        }

        // A null or true discount flag keeps the discount tile and hides the statement tile; only
        // an explicit false hides the discount tile and leaves the statement tile shown. For
        // example, getEnableDiscount() returning null sets viewNfExtract to GONE.
        if (this.model.getEnableDiscount() != null && !this.model.getEnableDiscount()) {
            viewDiscount.setVisibility(View.GONE);
        }else {
            viewNfExtract.setVisibility(View.GONE);
        }

        viewCoupons.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WynkUtil.tempDisableButton(v,WynkConstants.DELAY3000);
                getAction(COUPONS);
            }
        });

        viewNfExtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WynkUtil.tempDisableButton(v,WynkConstants.DELAY3000);
                getAction(STATEMENT);
                // After the statement request the host activity is unregistered from the default
                // EventBus; onResume registers it again if it is not registered then.
                EventBus.getDefault().unregister(getActivity());
            }
        });

        viewScratchs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WynkUtil.tempDisableButton(v,WynkConstants.DELAY3000);
                getAction(SCRATCH);
            }
        });

        viewPremium.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WynkUtil.tempDisableButton(v,WynkConstants.DELAY3000);
                getAction(VOUCHERS);
            }
        });

        viewDiscount.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WynkUtil.tempDisableButton(v,WynkConstants.DELAY3000);
                getAction(DISCOUNT);
            }
        });

        TextView txtRegulamento = root.findViewById(R.id.txtRegulamento);
        TextView txtRegulamento2 = root.findViewById(R.id.txtRegulamento2);
        TextView txtTitleCapaing = root.findViewById(R.id.txtTitleCapaing);
        TextView txtSubtitleCapaing = root.findViewById(R.id.txtSubtitleCapaing);
        txtTitleCapaing.setText(this.model.getTitle());
        txtSubtitleCapaing.setText(this.model.getSubtitle());

        txtRegulamento.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens getTerms() with ACTION_VIEW; the check further down hides this view when
                // the terms are null or blank, so it can only be tapped when a link exists.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getTerms()));
                startActivity(browserIntent);
            }
        });

        if (this.model.getTermsTitle() != null)
            txtRegulamento.setText(this.model.getTermsTitle());

        // Null or blank terms hide the link; otherwise getTermsTitle, when present, replaces the
        // layout's text. The second link follows the same rule with getTerms2 and getTermsTitle2.
        if(this.model.getTerms() == null || StringUtils.isBlank(this.model.getTerms())) txtRegulamento.setVisibility(View.GONE);
        else if (this.model.getTermsTitle() != null) txtRegulamento.setText(this.model.getTermsTitle());

        if(this.model.getTerms2() == null || StringUtils.isBlank(this.model.getTerms2())) txtRegulamento2.setVisibility(View.GONE);
        else if (this.model.getTermsTitle2() != null) txtRegulamento2.setText(this.model.getTermsTitle2());

        txtRegulamento2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getTerms2()));
                startActivity(browserIntent);
            }
        });

        TextView txtSorteioLbl = root.findViewById(R.id.txtSorteioLbl);
        TextView txtTitleOnPromotionShopping = root.findViewById(R.id.txtTitleOnPromotionShopping);
        TextView txtSubtitleOnPromotionShopping = root.findViewById(R.id.txtSubtitleOnPromotionShopping);

        txtTitleOnPromotionShopping.setText(model.getTitle());
        txtSubtitleOnPromotionShopping.setText(model.getSubtitle());

        // The date is formatted before the visibility check, so formatDate is called even when the
        // lottery is off or the date is null; the result is set on the view near the end in every
        // case.
        String lottery = FormatUtil.formatDate(model.getLottery(),"dd/MM/yyyy");
        TextView txtValidatePromotionShopping = root.findViewById(R.id.txtValidatePromotionShopping);
        // The lottery label and date are hidden when the lottery is off or no date is given; a
        // blank date counts as missing.
        if (!this.model.getEnbleLottery() || this.model.getLottery() == null ||  !StringUtils.isNotBlank(this.model.getLottery())) {
            txtSorteioLbl.setVisibility(View.GONE);
            txtValidatePromotionShopping.setVisibility(View.GONE);
        }
        TextView txtTimeLeftOnPormotionShopping = root.findViewById(R.id.txtTimeLeftOnPormotionShopping);
        // Countdown values below 86400 seconds tick live, while larger values are formatted once
        // and never updated. For example, 3600 starts a 3,600,000 ms timer that refreshes every
        // 1000 ms.
        if(model.getCountDownTimeEnd() < 86400){
            countDownTimer = new CountDownTimer(model.getCountDownTimeEnd() * ONE_SECOND, ONE_SECOND) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Dividing the remaining milliseconds by ONE_SECOND gives the whole seconds
                    // that are passed to the formatter.
                    txtTimeLeftOnPormotionShopping.setText(FormatUtil.secondsToDaysOrHourMinutSecond(millisUntilFinished / ONE_SECOND));
                }

                @Override
                public void onFinish() {
                    // Writes a fixed zero display once the timer runs out.
                    txtTimeLeftOnPormotionShopping.setText("00:00:00");
                }
            }.start();
        }else{
            txtTimeLeftOnPormotionShopping.setText(FormatUtil.secondsToDaysOrHourMinutSecond(model.getCountDownTimeEnd().longValue()));
        }
        txtValidatePromotionShopping.setText(lottery);

        TextView txtHtmlTextOnPromotionShopping = root.findViewById(R.id.txtHtmlTextOnPromotionShopping);
        // Html.fromHtml with a mode flag exists only from API 24 (N); older devices go through
        // StringUtil.FormatHtmlText instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtHtmlTextOnPromotionShopping.setText(Html.fromHtml(model.getText(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            txtHtmlTextOnPromotionShopping.setText(StringUtil.FormatHtmlText(model.getText()));
        }

        // ico_accredited is shown when the image URL is blank or its load cannot be started.
        renderImage(model.getImage(),(ImageView) root.findViewById(R.id.imgOnPromotionShopping), R.drawable.ico_accredited);
        // First count request; the onResume call that follows is skipped by runCounts if this
        // request is still pending.
        this.createCounts();
        return root;
    }


    /**
     * Reports a tap on a redemption tile by posting the campaign hash and one category code. The
     * success body is empty, so the screen does not change on success; a failed request shows a
     * generic error dialog in Portuguese.
     */
    private void getAction(String param) {

        CampaignsService service = new CampaignsService();
        service.customerResumeRedemptionButton(this.model.getId_hash(), param, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                return true;
            }

            @Override
            public void onSucess(WynkResponse<String> response) {
            }

            @Override
            public void onError(VolleyError error) {
                showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua requisição.");
            }

            @Override
            public Context getContext() {
                // Hands the fragment's own context to the callback; Fragment.getContext() returns
                // null once the fragment is detached.
                return CampaingDetailsFragment.this.getContext();
            }

        });


    }

    public void onResume() {
        super.onResume();

        // Refreshes the counts on every return to the screen, skipped while no model has been
        // parsed.
        if (this.model != null) this.createCounts();
        // Registration is conditional because EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this.getActivity()))
            EventBus.getDefault().register(this.getActivity()); //register EventBus
    }


    /**
     * Fetches the aggregate counts and writes each into its tile's text. The flag is set before
     * the request and cleared in both listeners, so a call made while one is pending does nothing.
     * Inside the listener the model parameter is the aggregate response and shadows the campaign
     * field.
     */
    private void createCounts() {
        if (!runCounts) {
            runCounts = true;
            CampaignsService service = new CampaignsService();
            service.customerResumeRedemption(this.model.getId_hash(), new Response.Listener<CustomerCampaignAggregateModel>() {
                @Override
                public void onResponse(CustomerCampaignAggregateModel model) {
                    runCounts = false;
                    // Each count goes through toString, so every count in the response must be
                    // non-null.
                    txtCountNf.setText(model.getCountNf().toString());
                    txtCoupons.setText(model.getCountCoupon().toString());
                    txtScratchs.setText(model.getCountScratch().toString());
                    txtPremium.setText(model.getCountVoucher().toString());
                    txtDiscount.setText(model.getCountDiscount().toString());
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    runCounts = false;
                }
            });
        }
    }

    /**
     * Loads the image from the URL with Picasso, or the placeholder resource when the URL is
     * blank. Any exception thrown while the URL load is being set up also falls back to the
     * placeholder; failures that happen later during the asynchronous load are not caught here.
     */
    private void renderImage(String image, ImageView imgOnPromotionShopping, int default_placeholder) {
        try{
            if(StringUtils.isNotBlank(image)){
                Picasso.get()
                        .load(image)
                        .into(imgOnPromotionShopping);
            }else{
                Picasso.get()
                        .load(default_placeholder)
                        .into(imgOnPromotionShopping);
            }
        }catch (Exception e){
            Picasso.get()
                    .load(default_placeholder)
                    .into(imgOnPromotionShopping);
        }
    }


    @Override
    public void onDestroyView() {
        // The timer keeps running after the view is gone and would otherwise write into discarded
        // TextViews; setting it to null marks it as stopped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * Returns a fragment with no arguments; onCreateView needs "CAMPAING" supplied through
     * setArguments before the fragment is shown.
     */
    public static CampaingDetailsFragment newInstance() {
        return new CampaingDetailsFragment();
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public String getName() {
        return null;
    }

}
