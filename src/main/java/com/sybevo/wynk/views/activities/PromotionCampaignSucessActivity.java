/*
 * Shows what an invoice registered for a promotion campaign earned (scratches, wynks, coupons and
 * vouchers) along with the campaign's title and image. onCreate decodes the invoice list and the
 * campaign from JSON intent extras and picks the first invoice with getModel. If there is nothing
 * to show, the screen closes at once; otherwise createComp fills in the reward boxes and hides the
 * empty ones. createComp also reads the campaign hash that the add-invoice button later uses, so
 * it must run before any click. Both buttons and the ShowPromotionEvent subscriber close the
 * screen, and the buttons post EventBus events for other screens to react to.
 */
package com.sybevo.wynk.views.activities;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.eventbus.NfeCompleteCampainEvent;
import com.sybevo.wynk.eventbus.NfeCompleteEvent;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.eventbus.ShowInterstitialEvent;
import com.sybevo.wynk.eventbus.ShowPromotionEvent;
import com.sybevo.wynk.model.NfAggregateModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.PromotionCampaignService;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.util.WynkConstants;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromotionCampaignSucessActivity extends WynkAppCompatActivity {

    /**
     * Invoices decoded from the MODEL extra; only the entry at index is ever displayed.
     */
    private NfAggregateModel[] listModel = null;
    /**
     * Position in listModel that getModel reads; nothing in this class moves it from 0, so the
     * first invoice is always the one shown.
     */
    private Integer index = 0;
    /**
     * Invoice being shown. onCreate replaces it with getModel's result, and a null there ends the
     * activity before any view is bound.
     */
    private NfAggregateModel model = new NfAggregateModel();
    private PromotionCampaignService promotionCampaignService;

    private TextView txtMultScratchs;
    private TextView txtQtdScratchs;
    private TextView txtTotalScraths;
    private TextView txtTotalCoupons;
    private TextView txtTotalVouchers;
    private TextView txtDescResult;
    private TextView txtqtdWynks;

    private TextView titlePromotion;
    private TextView txtOnSucessCampaign;

    private LinearLayout boxDescResult;
    private ImageView imagePromotionCampain;
    private View boxWynks;
    private View boxScratch;
    private View boxCoupon;
    private View boxVoucher;
    private View viewCalculator;

    /**
     * Campaign hash from the intent, set in createComp; it decides which completion event the
     * add-invoice button posts.
     */
    private String hash ;

    private View boxFinsh;
    private View boxAddInvoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_promotion_campain_sucess);

        promotionCampaignService = new PromotionCampaignService();

        String str = getIntent().getStringExtra("MODEL");

        this.listModel = new Gson().fromJson(str, NfAggregateModel[].class);

        // This local shadows the model field: it holds the campaign and goes to createComp for
        // colours, while this.model stays the invoice.
        PromotionCampainModel model = new Gson().fromJson(getIntent().getStringExtra("PROMOTION"), PromotionCampainModel.class);


        boxFinsh = findViewById(R.id.boxFinsh);
        boxAddInvoice = findViewById(R.id.boxAddInvoice);
        txtOnSucessCampaign = (TextView) findViewById(R.id.txtOnSucessCampaign);

        // When there is no invoice, or the invoice earned nothing, the screen closes before the
        // views are looked up, so createComp never sees a null this.model.
        this.model = getModel();
        if (this.model == null) {
            finish();
            return;
        }

        this.viewCalculator = findViewById(R.id.viewCalculator);
        this.txtMultScratchs = (TextView) findViewById(R.id.txtMultScratchs);
        this.txtQtdScratchs = (TextView) findViewById(R.id.txtQtdScratchs);
        this.txtTotalScraths = (TextView) findViewById(R.id.txtTotalScraths);
        this.txtTotalCoupons = (TextView) findViewById(R.id.txtTotalCoupons);
        this.txtTotalVouchers = (TextView) findViewById(R.id.txtTotalVoucher);
        this.txtqtdWynks = (TextView) findViewById(R.id.txtqtdWynks);
        this.boxWynks = findViewById(R.id.boxWynks);
        this.boxScratch = findViewById(R.id.boxScratch);
        this.boxCoupon = findViewById(R.id.boxCoupons);
        this.boxVoucher = findViewById(R.id.boxVoucher);

        this.titlePromotion = (TextView) findViewById(R.id.titlePromotion);
        this.imagePromotionCampain = (ImageView) findViewById(R.id.imagePromotionCampainSucess);

        this.boxDescResult = (LinearLayout) findViewById(R.id.boxDescResult);
        this.txtDescResult = (TextView) findViewById(R.id.txtDescResult);

        // The manual-value description box keeps its layout visibility unless the text has
        // non-whitespace content.
        if (StringUtils.isNotBlank(this.model.getDescrValueManualNf())) {
            this.txtDescResult.setText(this.model.getDescrValueManualNf());
            this.boxDescResult.setVisibility(View.VISIBLE);
        }

        this.createComp(model);

        this.boxAddInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a campaign hash, the campaign-specific completion event carries it;
                // otherwise the plain event is posted with a null hash.
                if (hash != null) {
                    EventBus.getDefault().post(
                            new NfeCompleteCampainEvent(hash));
                } else {
                    EventBus.getDefault().post(
                            new NfeCompleteEvent(hash));
                }

                finish();
            }
        });

        this.boxFinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posting ShowPromotionEvent also reaches this activity's own subscriber, which
                // calls finish again; the interstitial request is posted after finish.
                EventBus.getDefault().post(new ShowPromotionEvent());
                finish();
                EventBus.getDefault().post(new ShowInterstitialEvent());
            }
        });

        // greenrobot EventBus throws if the same subscriber registers twice, hence the check.
        if(!EventBus.getDefault().isRegistered( this )) {
            EventBus.getDefault().register(this);
        }

        // Posted on every creation that gets past the empty-invoice check, so subscribers can
        // refresh their badge counts.
        EventBus.getDefault().post(new RefreshBadgesEvent());
    }

    @Override
    protected String getName() {
        return null;
    }

    /**
     * Sticky, so a ShowPromotionEvent posted with postSticky before this activity registers is
     * delivered on registration and closes it at once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowPromotionEvent event) {
        finish();
    }

    /**
     * Returns the invoice at index, or null when index is past the end or the invoice earned no
     * scratch, wynk or voucher. Invoices with originType 2 are returned whatever their rewards,
     * and so is an invoice with no resumeReedemNF. Coupons are not checked, so an invoice with
     * only coupons yields null. Example: totalScratch 0, wynks null and totalVoucher 0 give null;
     * totalScratch 1 returns the invoice.
     */
    private NfAggregateModel getModel() {
        if (index < listModel.length ) {
            index = index;

            NfAggregateModel model = this.listModel[index];

            if (model.getOriginType() != null && model.getOriginType().equals(2)) {
                return model;
            }

            // Nothing was earned from this invoice: no scratches, wynks or vouchers
            if (model.getResumeReedemNF() != null) {
                if ((model.getResumeReedemNF().getTotalScratch() == null || model.getResumeReedemNF().getTotalScratch() < 1) &&
                        ( model.getResumeReedemNF().getWynks() == null ||  model.getResumeReedemNF().getWynks().intValue() < 1 ) &&
                        (model.getResumeReedemNF().getTotalVoucher() == null ||  model.getResumeReedemNF().getTotalVoucher() < 1 ) ) {
                    return  null;
                }
            }

            return model;
        }

        return null;
    }

    /**
     * Applies the campaign's shopping colours and shows each reward box only when its count is at
     * least 1. It sets the title and image from the invoice's campaign, or else from a lookup by
     * hash. Colours are stored without the leading '#', which is added before Color.parseColor; a
     * value it cannot parse throws IllegalArgumentException.
     */
    private void createComp(PromotionCampainModel model) {

        if(model != null && model.getShopping() != null) {
            if (StringUtils.isNotBlank(model.getShopping().getBackgroundColor())){
                int colorBack = Color.parseColor("#" + model.getShopping().getBackgroundColor());
                this.boxAddInvoice.setBackgroundTintList(ColorStateList.valueOf(colorBack));
            }

            if(StringUtils.isNotBlank(model.getShopping().getTextColor())){
                int colorText = Color.parseColor("#" + model.getShopping().getTextColor());
                this.txtOnSucessCampaign.setTextColor(colorText);
            }
        }

        if (this.model.getResumeReedemNF() != null && this.model.getResumeReedemNF().getTotalScratch() != null &&  this.model.getResumeReedemNF().getTotalScratch() >= 1) {
            this.boxScratch.setVisibility(View.VISIBLE);

            // With a multiplier below 2, the calculator view is hidden and the amount and
            // multiplier are filled in. For example, amountScratch 3 with multiplyScratch 1 shows
            // 3 and 1x, with a total of +3. At 2 or more, these fields keep their layout content.
            if (this.model.getResumeReedemNF().getMultiplyScratch() < 2) {
                this.viewCalculator.setVisibility(View.GONE);
                this.txtQtdScratchs.setText(this.model.getResumeReedemNF().getAmountScratch().toString());
                this.txtMultScratchs.setText(this.model.getResumeReedemNF().getMultiplyScratch() + "x");
            }

            txtTotalScraths.setText("+"+ this.model.getResumeReedemNF().getTotalScratch().toString());
        } else {
            this.boxScratch.setVisibility(View.GONE);
        }

        if (this.model.getResumeReedemNF() != null && this.model.getResumeReedemNF().getWynks() != null &&  this.model.getResumeReedemNF().getWynks().intValue() >= 1) {
            this.boxWynks.setVisibility(View.VISIBLE);

            // FormatUtil.numberToWynks converts the raw wynk amount for display, and its result is
            // wrapped in String.valueOf.
            txtqtdWynks.setText(String.valueOf(FormatUtil.numberToWynks(this.model.getResumeReedemNF().getWynks())));

        } else {
            this.boxWynks.setVisibility(View.GONE);
        }

        if (this.model.getResumeReedemNF() != null && this.model.getResumeReedemNF().getAmountCoupons() != null &&  this.model.getResumeReedemNF().getAmountCoupons().intValue() >= 1) {
            this.boxCoupon.setVisibility(View.VISIBLE);

            txtTotalCoupons.setText("+"+this.model.getResumeReedemNF().getAmountCoupons());
        } else {
            this.boxCoupon.setVisibility(View.GONE);
        }

        if (this.model.getResumeReedemNF() != null && this.model.getResumeReedemNF().getTotalVoucher() != null &&  this.model.getResumeReedemNF().getTotalVoucher() >= 1) {
            this.boxVoucher.setVisibility(View.VISIBLE);
            txtTotalVouchers.setText("+"+this.model.getResumeReedemNF().getTotalVoucher().toString());
        } else {
            this.boxVoucher.setVisibility(View.GONE);
        }

        this.hash = getIntent().getStringExtra(WynkConstants.CAPTURE_CAMPAING_HASH);
        if (this.model.getCampaign() != null) {
            this.titlePromotion.setText(this.model.getCampaign().getTitle());
            Picasso.get().load(this.model.getCampaign().getImage()).into(imagePromotionCampain);
        } else {
            // Without an embedded campaign, the title and image are fetched by hash. A failed
            // fetch is ignored, so the views keep their layout content.
            if (this.hash != null && StringUtils.isNotBlank(this.hash)) {
                this.promotionCampaignService.get(getIntent().getStringExtra(WynkConstants.CAPTURE_CAMPAING_HASH) , new Response.Listener<PromotionCampainModel>() {
                    @Override
                    public void onResponse(PromotionCampainModel model) {
                        titlePromotion.setText(model.getTitle());

                        Picasso.get().load(model.getImage()).into(imagePromotionCampain);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
            }

        }
    }

    @Override
    public void onBackPressed() {
        // super closes the screen, and the interstitial request is posted afterwards, as the
        // finish button also does.
        super.onBackPressed();
        EventBus.getDefault().post(new ShowInterstitialEvent());
    }

}
