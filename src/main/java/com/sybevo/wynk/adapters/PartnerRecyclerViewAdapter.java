/*
 * Shows partner cards with a name, logo and background image, and in voucher mode a badge with the
 * partner's voucher count. Each holder requests that count from BadgeService when it is bound and
 * again whenever a BadgesCompleteRefreshEvent arrives, and it ignores replies meant for a partner
 * it no longer shows. Taps on a card report the row position, the bound partner and the view to
 * the listener set through setOnItemClickListener. PartnerClickListener is also used by the
 * parking partner adapter.
 */
package com.sybevo.wynk.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.sybevo.wynk.utils.EventBusAttachListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartnerRecyclerViewAdapter extends RecyclerView.Adapter<PartnerRecyclerViewAdapter.PartnerItemHolder> {

    private ArrayList<PartnerModel> mDataset;
    private PartnerClickListener partnerClickListener;
    /**
     * Only when true do holders fetch and show the voucher badge; every refreshBullet call reads
     * it.
     */
    private Boolean isVoucher = false;


    public PartnerRecyclerViewAdapter(ArrayList<PartnerModel> dataset) {
        mDataset = dataset;
    }

    public PartnerRecyclerViewAdapter(ArrayList<PartnerModel> dataset, Boolean isVoucher) {
        mDataset = dataset;
        this.isVoucher = isVoucher;
    }

    @Override
    public PartnerItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_exchange, parent, false);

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
     * Must be set before a card is tapped, because holders call it without checking for null.
     */
    public void setOnItemClickListener(PartnerClickListener listener) {
        partnerClickListener = listener;
    }


    public interface PartnerClickListener {
        public void onParnerItemClick(int position, PartnerModel item, View v);
    }

    public class PartnerItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView partnerBackground;
        ImageView partnerLogo;
        TextView textPartner;
        BadgeService badgeService;

        PartnerModel item;

        View.OnClickListener onExchangeClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                partnerClickListener.onParnerItemClick(getAdapterPosition(), item, view);
            }
        };

        private TextView txtBullet;


        public PartnerItemHolder(View itemView) {


            super(itemView);
            Button butExchange = (Button) itemView.findViewById(R.id.butExchange);
            butExchange.setOnClickListener(onExchangeClick);
            // The exchange button is hidden, so taps reach the listener through the whole card
            // instead.
            butExchange.setVisibility(View.GONE);
            textPartner = (TextView) itemView.findViewById(R.id.textPartner);
            partnerLogo = (ImageView) itemView.findViewById(R.id.partnerLogo);
            partnerBackground = (ImageView) itemView.findViewById(R.id.partnerBackground);
            txtBullet = itemView.findViewById(R.id.txtBullet);
            badgeService = new BadgeService();
            itemView.setOnClickListener(this);

            // The logo keeps its space in the layout but stays hidden, even after setItem loads an
            // icon into it.
            partnerLogo.setVisibility(View.INVISIBLE);

            // No item is bound yet here, so this call does nothing; the first real request comes
            // from setItem.
            refreshBullet();

            // The check keeps a holder from registering twice with the default bus.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

            // The holder stays registered only while its view is attached, so a closed list
            // releases it.
            itemView.addOnAttachStateChangeListener(new EventBusAttachListener(this));

        }

        /**
         * Being sticky, the last posted event is also delivered right after registration, and MAIN
         * mode runs this on the UI thread where the badge view can be changed.
         */
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void onMessageEvent(BadgesCompleteRefreshEvent event) {
            refreshBullet();
        }

        private void refreshBullet() {
            if (isVoucher) {

                if (item != null) {

                    // Example: a holder bound to partner A sends a request, is recycled to partner
                    // B before the reply, and the reply for A is then dropped so it cannot
                    // overwrite B's badge.
                    final PartnerModel requested = item;
                    badgeService.getByPartner(item.getId_hash(), new Response.Listener<BadgeModel>() {
                        @Override
                        public void onResponse(BadgeModel badgeResponse) {
                            if (requested != item) {
                                return;
                            }
                            // A count of 3 shows the badge with "3"; a count of 0 hides it.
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
                            // An error hides the badge only if the holder still shows the partner
                            // that was asked for.
                            if (requested == item) {
                                txtBullet.setVisibility(View.GONE);
                            }
                        }
                    });

                }
            }
        }

        private void setItem(PartnerModel pm) {
            this.item = pm;
            // Each try block catches its own failures, so a failed text or logo load still lets
            // the background load and the badge refresh run.
            try {
                textPartner.setText(pm.getText());
                Picasso.get().load(pm.getIconUrl()).into(partnerLogo);
            } catch (Exception e) {
            }

            try {
                Picasso.get().load(pm.getImageUrl()).into(partnerBackground);
            } catch (Exception e) {
            }
            refreshBullet();


        }

        @Override
        public void onClick(View v) {
            partnerClickListener.onParnerItemClick(getAdapterPosition(), item, v);
        }

    }

}
