/*
 * Shows establishment logos in a RecyclerView. Tapping one records an analytics event and opens
 * EstablishmenDetailActivity for that establishment. onBindViewHolder attaches the click listener
 * to the holder's root view, then loads the logo with Picasso and falls back to a bundled drawable
 * if the load call throws. Only the establishment's id hash is passed to the next screen, not the
 * whole model.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.views.activities.EstablishmenDetailActivity;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

public class MarketPlaceEstablishmentItemAdapter extends RecyclerView.Adapter<MarketPlaceEstablishmentItemAdapter.SingleItemRowHolder> {
    /**
     * One analytics service instance per adapter, shared by the click listeners of every row.
     */
    WynkAnalyticsService wynkAnalyticsService = new WynkAnalyticsService();
    private List<EstablishmentModel> itemsList;
    private Context mContext;

    public MarketPlaceEstablishmentItemAdapter(Context context, List<EstablishmentModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_marketplace_item, parent, false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final EstablishmentModel singleItem = itemsList.get(i);

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK_ROUTE);
                // The Context given to the constructor must be a FragmentActivity; any other
                // Context makes this tap throw ClassCastException.
                FragmentActivity activity = (FragmentActivity) mContext;
                Intent it = new Intent(mContext, EstablishmenDetailActivity.class);
                it.putExtra("establishment-hash", singleItem.getId_hash());
                activity.startActivity(it);
            }
        });

        try {
            // fit() sizes the image to the ImageView's measured bounds. If building or starting
            // this request throws, the catch loads R.drawable.capa_loteria into the same view
            // instead.
            Picasso.get().load(singleItem.getLogo()).fit().into(holder.itemImage);
        } catch (Exception e) {
            Picasso.get().load(R.drawable.capa_loteria).into(holder.itemImage);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected ImageView itemImage;
        protected View view;

        public SingleItemRowHolder(View view) {
            super(view);
            this.itemImage = view.findViewById(R.id.imgMarketpalceEstablishment);
            this.view = view;
        }
    }
}
