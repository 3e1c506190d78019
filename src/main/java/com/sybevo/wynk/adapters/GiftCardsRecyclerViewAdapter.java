/*
 * Shows CampaignGiftCardResumeModel items as cards with a campaign title, voucher total and logo,
 * and forwards row taps to a PartnerClickListener. Each row holder subscribes to EventBus for
 * BadgesCompleteRefreshEvent on the main thread. Its registration follows the row's attachment to
 * the window.
 */
package com.sybevo.wynk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.BadgesCompleteRefreshEvent;
import com.sybevo.wynk.model.CampaignGiftCardResumeModel;
import com.sybevo.wynk.services.api.BadgeService;
import com.sybevo.wynk.utils.EventBusAttachListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftCardsRecyclerViewAdapter extends RecyclerView.Adapter<GiftCardsRecyclerViewAdapter.PartnerItemHolder> {
    private List<CampaignGiftCardResumeModel> mDataset;
    private PartnerClickListener partnerClickListener;
    private Boolean isVoucher = false;

    /**
     * Both constructors keep the list by reference without copying it. The list must not be null,
     * because getItemCount calls size() on it.
     */
    public GiftCardsRecyclerViewAdapter(ArrayList<CampaignGiftCardResumeModel> dataSet) {
        this.mDataset = dataSet;
    }

    public GiftCardsRecyclerViewAdapter(List<CampaignGiftCardResumeModel> dataSet, Boolean isVoucher) {
        this.mDataset = dataSet;
        this.isVoucher = isVoucher;
    }

    @Override
    public PartnerItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View layoutPartnersItem = inflater.inflate(R.layout.card_view_gift_cards, parent, false);

        return new PartnerItemHolder(layoutPartnersItem);
    }

    @Override
    public void onBindViewHolder(PartnerItemHolder holder, int position) {
        holder.setItem(mDataset.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Must be called before any row is tapped, because both click paths call the listener without
     * a null check.
     */
    public void setOnItemClickListener(PartnerClickListener listener) {
        this.partnerClickListener = listener;
    }

    public class PartnerItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textPartner;
        TextView txtQtdVouchers;
        ImageView partnerLogo;
        CampaignGiftCardResumeModel item;
        BadgeService badgeService;
        private TextView txtBullet;

        View.OnClickListener onExchangeClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                partnerClickListener.onParnerItemClick(getAdapterPosition(), item, v);
            }
        };

        public PartnerItemHolder(View itemView) {
            super(itemView);

            txtQtdVouchers = itemView.findViewById(R.id.txtQtdVouchers);
            textPartner = itemView.findViewById(R.id.textPartner);
            partnerLogo = itemView.findViewById(R.id.partnerLogo);
            txtBullet = itemView.findViewById(R.id.txtBullet);
            badgeService = new BadgeService();

            itemView.setOnClickListener(this);
            // The guard avoids registering a subscriber twice, which EventBus rejects with an
            // exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // Registration follows the row's window attachment, so a torn-down list stops
            // receiving events and a reattached row receives them again.
            itemView.addOnAttachStateChangeListener(new EventBusAttachListener(this));
        }

        /**
         * Because the subscription is sticky, a newly registered holder at once receives the last
         * posted BadgesCompleteRefreshEvent. Delivery on the main thread lets the handler touch
         * views.
         */
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onMessageEvent(BadgesCompleteRefreshEvent event) {
            refreshBullet();
        }

        private void setItem(CampaignGiftCardResumeModel item) {
            this.item = item;

            // An exception while filling the views is printed and swallowed, which can leave the
            // row partly filled; refreshBullet still runs afterwards.
            try {
                textPartner.setText(item.getCampaignTitle());

                // A null total is shown as "0" instead of the text "null".
                if (item.getTotal() != null) {
                    txtQtdVouchers.setText(String.valueOf(item.getTotal()));
                } else {
                    txtQtdVouchers.setText("0");
                }

                Picasso.get().load(item.getCampaignLogo()).into(partnerLogo);
                // The bullet is hidden on each bind, so a recycled row does not keep the bullet
                // from the item it showed before.
                txtBullet.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            refreshBullet();
        }

        private void refreshBullet() {
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition may be NO_POSITION (-1) for a row that is being removed, and that
            // value is passed to the listener unchanged.
            partnerClickListener.onParnerItemClick(getAdapterPosition(), item, view);
        }
    }

    public interface PartnerClickListener {
        void onParnerItemClick(int position, CampaignGiftCardResumeModel item, View view);
    }
}
