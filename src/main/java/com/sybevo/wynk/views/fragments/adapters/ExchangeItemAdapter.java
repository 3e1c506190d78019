/*
 * Shows a list of exchange partners, each row with a capitalized name and an icon, and routes a
 * tap to a screen chosen by the partner's type. A tap on an available partner starts the matching
 * activity with the partner model as JSON plus display extras. It then asks TourService for a tour
 * for the exchange group and this partner, and opens TourActivity on top when that tour should be
 * shown. Parking partners start a barcode ticket scan instead of an activity. Tour lookup failures
 * are sent to Crashlytics and shown in a dialog.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.PartnerEnum;
import com.sybevo.wynk.enums.PartnerStatusEnum;
import com.sybevo.wynk.enums.PartnerTypeEnum;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.utils.Metrics;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkCaptureUtil;
import com.sybevo.wynk.views.activities.BuyWynksActivity;
import com.sybevo.wynk.views.activities.BuyWynksSelectActivity;
import com.sybevo.wynk.views.activities.CaptureCodeTicketActivity;
import com.sybevo.wynk.views.activities.DealDiscountActivity;
import com.sybevo.wynk.views.activities.DiscoutListActivity;
import com.sybevo.wynk.views.activities.ExchangeEsferaActivity;
import com.sybevo.wynk.views.activities.ExchangeLiveloActivity;
import com.sybevo.wynk.views.activities.ExecuteExchangeActivity;
import com.sybevo.wynk.views.activities.GiftCardListActivity;
import com.sybevo.wynk.views.activities.GiftCardValleyBuyListActivity;
import com.sybevo.wynk.views.activities.GiftCardsActivity;
import com.sybevo.wynk.views.activities.LotteryExecuteExchangeActivity;
import com.sybevo.wynk.views.activities.MaxMilhasListExchangeActivity;
import com.sybevo.wynk.views.activities.TourActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.StringUtilWynk;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ExchangeItemAdapter extends RecyclerView.Adapter<ExchangeItemAdapter.SingleItemRowHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<PartnerModel> itemsList;
    private Context mContext;
    /**
     * Created lazily on the first parking tap and reused afterwards, so
     * WynkCaptureUtil.configScanTicket runs once per adapter. Creating it casts mContext to
     * Activity, which throws ClassCastException for any other Context.
     */
    private IntentIntegrator integrator;
    /**
     * Fixed per adapter: it enlarges row icons and is forwarded as the "isSale" extra to every
     * launched activity.
     */
    private boolean isSale = false;

    public ExchangeItemAdapter(Context context, List<PartnerModel> itemsList, boolean _isSale) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.isSale = _isSale;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null root means the row root's own layout_* attributes from the XML are
        // not applied.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adapter_exchange_item, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        final PartnerModel model = itemsList.get(i);
        holder.tvTitle.setText(StringUtilWynk.getCapsSentences(model.getName()));
        // Every row of a sale adapter gets a square icon of 112 dp converted to pixels. New
        // FrameLayout.LayoutParams replace whatever params the layout gave the image.
        if(this.isSale){
            int pad = (int) Metrics.convertDpToPixel(112, this.mContext);
            holder.itemImage.setLayoutParams(new FrameLayout.LayoutParams(pad, pad));
        }
        ImageUtil.load(model.getIconUrl(), holder.itemImage, R.drawable.capa_loteria);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The row is disabled before the status check, so a tap on an unavailable partner
                // also disables it for WynkConstants.DELAY3000.
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);

                // Only partners whose status equals AVAIBLE go on. Because intValue() is called, a
                // null status throws NullPointerException.
                if(model.getStatus().intValue() != PartnerStatusEnum.AVAIBLE.status){
                    return;
                }

                Intent intent = null;
                //aqui ele vv se eh loterico ou nao
                if (model.getType().equals(PartnerTypeEnum.LOTTERY.type) && model.getCode().equals(PartnerEnum.LOTERIA.type)) {
                    intent = new Intent(mContext, LotteryExecuteExchangeActivity.class);
                } else if (model.getType().equals(PartnerTypeEnum.VOUCHER.type)) {
                    intent = new Intent(mContext, ExecuteExchangeActivity.class);
                } else if (model.getType().equals(PartnerTypeEnum.AZUL.type) || model.getType().equals(PartnerTypeEnum.LIVELO.type)) {
                    intent = new Intent(mContext, ExchangeLiveloActivity.class);
                } else if (model.getType().equals(PartnerTypeEnum.PHONE_CREDIT.type)) {
                    intent = new Intent(mContext, ExecuteExchangeActivity.class);
                } else if (model.getType().equals(PartnerTypeEnum.ESFERA.type)) {
                    intent = new Intent(mContext, ExchangeEsferaActivity.class);
                } else if (model.getType().equals(PartnerTypeEnum.VOUCHER_PRODUCTS.type)) {
                    intent = new Intent(mContext, ExecuteExchangeActivity.class);
                }else if (model.getType().equals(PartnerTypeEnum.GIFT_CARDS.type)) {
                    intent = new Intent(mContext, GiftCardsActivity.class);
                } else if (model.getType().equals(PartnerTypeEnum.DEAL_DISCOUNT_PRODUCTS.type)) {
                    intent = new Intent(mContext, DealDiscountActivity.class);
                } else if (model.getType().equals(PartnerTypeEnum.DEAL_DISCOUNT_PRODUCTS_NEW.type)) {
                    intent = new Intent(mContext, DiscoutListActivity.class);
                } else if (model.getType().equals(PartnerTypeEnum.GIFT_CARDS_NEW.type)) {
                    intent = new Intent(mContext, GiftCardListActivity.class);
                } else if (model.getType().equals(PartnerTypeEnum.VALLEY_BUY.type)) {
                    intent = new Intent(mContext, GiftCardValleyBuyListActivity.class);
                } else if (model.getType().equals(PartnerTypeEnum.MAX_MILHAS.type)) {
                    intent = new Intent(mContext, MaxMilhasListExchangeActivity.class);
                } else if (model.getType().equals(PartnerTypeEnum.BUY_WYNK.type)) {
                    intent = new Intent(mContext, BuyWynksActivity.class);
                } else if (model.getType().equals(PartnerTypeEnum.BUY_WYNK_SELECT.type)) {
                    intent = new Intent(mContext, BuyWynksSelectActivity.class);
                } else if(model.getType().equals(PartnerTypeEnum.PARKING.type)){

                    //se for estacionamento, abrir o scan de codigo de ticket
                    if(integrator == null ) {
                        //iniciar o leitor de cogido de barras
                        integrator = new IntentIntegrator((Activity) mContext);

                        WynkCaptureUtil.configScanTicket(integrator);
                    }

                    // The reused integrator gets the current partner's JSON under "MODEL" on every
                    // tap, replacing the value set by an earlier tap.
                    integrator.addExtra("MODEL", new Gson().toJson(model));
                    // IntentIntegrator delivers the scan result to the hosting Activity's
                    // onActivityResult, not to this adapter.
                    integrator.initiateScan(CaptureCodeTicketActivity.WYNK_CODE_TYPES);
                }

                // A type with no branch leaves intent null, so the tap has no effect beyond the
                // temporary disable.
                if (intent != null) {
                    intent.putExtra("EXCHANGE_PROVIDER", model.getName());
                    intent.putExtra("EXCHANGE_PROVIDER_BACKGROUND", model.getImageUrl());
                    intent.putExtra("MODEL", new Gson().toJson(model));
                    intent.putExtra("isSale", isSale);

                    if(model.getType().equals(PartnerTypeEnum.VALLEY_BUY.type)){
                        // isExclusive is true only for VALLEY_BUY partners and false for every
                        // other launched type.
                        intent.putExtra("isExclusive", true);
                    }else{
                        intent.putExtra("isExclusive", false);
                    }

                    // The target activity starts before the tour request, so a tour that arrives
                    // later opens above that activity.
                    mContext.startActivity(intent);

                    new TourService().getByGroup(WynkConstants.GROUP_EXCHANGE, model.getId_hash(), (tourModel -> {

                        // A tour opens only when the response is non-null, its identification is
                        // not blank, and SharedPreferencesUtil.isShowTour approves that
                        // identification.
                        if(tourModel != null && StringUtils.isNotBlank(tourModel.getIdentification()) && SharedPreferencesUtil.isShowTour(tourModel.getIdentification())){
                            Intent intentTour = new Intent(mContext, TourActivity.class);
                            intentTour.putExtra(WynkConstants.TOUR, new Gson().toJson(tourModel));
                            intentTour.putExtra(WynkConstants.IDENTIFICATION_TOUR, tourModel.getIdentification());
                            mContext.startActivity(intentTour);
                        }

                    }), error -> {
                        FirebaseCrashlytics.getInstance().recordException(error);
                        alertError(error);
                    });
                }
            }
        });
    }

    /**
     * The title is set only when it is non-blank. alertError passes null, so its dialogs show only
     * a message.
     */
    private void alert(String title, String message){
        WynkCustomDialog dlg = new WynkCustomDialog(mContext);
        if(StringUtils.isNotBlank(title)){
            dlg.setTitle(title);
        }

        dlg.setMessage(message);
        dlg.show();

    }

    private void alertError(VolleyError error) {
        // A NoConnectionError gets the message that asks the user to check their connection; every
        // other VolleyError gets the generic message.
        if (error instanceof NoConnectionError) {
            alert(null, "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.");
        } else {
            alert(null, "Ocorreu um erro ao acessar seus dados.");
        }
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }


    /**
     * Looks up the title and image views once per inflated row, so binding does not search the
     * view tree again.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        protected ImageView itemImage;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvTitle = (TextView) view.findViewById(R.id.text_adapter_promo);
            this.itemImage = (ImageView) view.findViewById(R.id.image_adapter_promo);
        }

    }

}
