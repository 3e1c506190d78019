/*
 * Lists partners that hold vouchers, showing each partner's name, logo and total voucher count,
 * and in voucher mode a badge with the count returned by BadgeService. onBindViewHolder hands the
 * partner to setItem, which fills the views and asks for the badge count; a
 * BadgesCompleteRefreshEvent asks again for the current item. Taps on a card report the position,
 * the bound partner and the view to the listener from setOnItemClickListener.
 */
package com.sybevo.wynk.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.BadgesCompleteRefreshEvent;
import com.sybevo.wynk.model.BadgeModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.api.BadgeService;
import com.sybevo.wynk.services.api.PartnerVoucherService;
import com.sybevo.wynk.utils.EventBusAttachListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartnerVouchersRecyclerViewAdapter extends RecyclerView.Adapter<PartnerVouchersRecyclerViewAdapter.PartnerItemHolder> {

    private ArrayList<PartnerModel> mDataset;
    private PartnerClickListener partnerClickListener;
    /**
     * When false, refreshBullet returns without a request, so the badge keeps its layout state.
     */
    private Boolean isVoucher = false;


    public PartnerVouchersRecyclerViewAdapter(ArrayList<PartnerModel> dataset) {
        mDataset = dataset;
    }

    public PartnerVouchersRecyclerViewAdapter(ArrayList<PartnerModel> dataset, Boolean isVoucher) {
        mDataset = dataset;
        this.isVoucher = isVoucher;
    }

    @Override
    public PartnerItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_voucher, parent, false);

        return new PartnerItemHolder(view);

    }

    @Override
    public void onBindViewHolder(final PartnerItemHolder holder, int position) {
        holder.setItem(mDataset.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Must be set before a card is tapped, since holders call it without checking for null.
     */
    public void setOnItemClickListener(PartnerClickListener listener) {
        partnerClickListener = listener;
    }

    public interface PartnerClickListener {
        public void onParnerItemClick(int position, PartnerModel item, View v);
    }

    public class PartnerItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtQtdVouchers;
        ImageView partnerLogo;
        TextView textPartner;
        private TextView txtBullet;
        BadgeService badgeService;
        PartnerVoucherService serviceVouchers = new PartnerVoucherService();

        PartnerModel item;

        View.OnClickListener onExchangeClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                partnerClickListener.onParnerItemClick(getAdapterPosition(), item, view);
            }
        };


        public PartnerItemHolder(View itemView) {


            super(itemView);
            txtQtdVouchers = itemView.findViewById(R.id.txtQtdVouchers);
            textPartner = (TextView) itemView.findViewById(R.id.textPartner);
            partnerLogo = (ImageView) itemView.findViewById(R.id.partnerLogo);
            txtBullet = itemView.findViewById(R.id.txtBullet);
            badgeService = new BadgeService();
            itemView.setOnClickListener(this);

            // No item is bound yet, so this call sends no request.
            refreshBullet();

            // Unlike the partner card holder, this constructor does not register with the default
            // EventBus itself; the holder is only handed to the attach-state listener.
            itemView.addOnAttachStateChangeListener(new EventBusAttachListener(this));

        }

        /**
         * Sticky delivery in MAIN mode means the last posted event arrives on the UI thread as
         * soon as the holder is registered.
         */
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void onMessageEvent(BadgesCompleteRefreshEvent event) {
            refreshBullet();
        }

        private void refreshBullet() {
            if (isVoucher) {

                if (item != null) {

                    // The partner's id hash selects whose voucher count is fetched; the reply sets
                    // the badge text and visibility.
                    badgeService.getByPartner(item.getId_hash(), new Response.Listener<BadgeModel>() {
                        @Override
                        public void onResponse(BadgeModel badgeResponse) {
                            // A count of 2 shows the badge with "2"; zero hides it.
                            if (badgeResponse.getVouchers().intValue() > 0) {
                                txtBullet.setVisibility(View.VISIBLE);
                                txtBullet.setText(badgeResponse.getVouchers().toString());
                            } else {
                                txtBullet.setVisibility(View.GONE);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override

                        public void onErrorResponse(VolleyError error) {

                            error.getNetworkTimeMs();
                            // Any request error hides the badge.
                            txtBullet.setVisibility(View.GONE);
                        }
                    });

                }
            }
        }

        private void setItem(PartnerModel pm) {
            // The item is stored first so both the views and the badge request below use the new
            // partner.
            this.item = pm;
            try {
                textPartner.setText(pm.getName());

                // A null total is shown as "0"; a total of 5, for example, is shown as "5".
                if (pm.getTotal() != null){
                    txtQtdVouchers.setText(String.valueOf(pm.getTotal()));
                } else {
                    txtQtdVouchers.setText("0");
                }

                Picasso.get().load(pm.getIconUrl()).into(partnerLogo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            refreshBullet();


        }

        @Override
        public void onClick(View v) {
            partnerClickListener.onParnerItemClick(getAdapterPosition(), item, v);
        }

    }

}
