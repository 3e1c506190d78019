/*
 * Shows a list of parking partners as cards, each with a title and an icon loaded by Picasso. The
 * adapter inflates one card layout per row, and onBindViewHolder passes the partner at that
 * position to the holder, which keeps it as its current item. A tap on the card, its inner layout,
 * its image or its title reports the row position, that item and the tapped view to the listener
 * given through setOnItemClickListener, whose interface comes from PartnerRecyclerViewAdapter.
 */
package com.sybevo.wynk.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.views.util.StringUtilWynk;

import java.util.ArrayList;

public class ParkingPartnerRecyclerViewAdapter extends RecyclerView.Adapter<ParkingPartnerRecyclerViewAdapter.ParkingPartnerItemHolder> {

    /**
     * Read directly on every bind and count, so changes to this list show only after the caller
     * notifies the adapter.
     */
    private ArrayList<PartnerModel> mDataset;
    private PartnerRecyclerViewAdapter.PartnerClickListener partnerClickListener;
    private Boolean isVoucher = false;



    public ParkingPartnerRecyclerViewAdapter(ArrayList<PartnerModel> dataset) {
        mDataset = dataset;
    }

    public ParkingPartnerRecyclerViewAdapter(ArrayList<PartnerModel> dataset, Boolean isVoucher) {
        mDataset = dataset;
        this.isVoucher = isVoucher;
    }



    @Override
    public ParkingPartnerItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_exchange_parking, parent, false);

        return new ParkingPartnerItemHolder(view);

    }



    @Override
    public void onBindViewHolder(final ParkingPartnerItemHolder holder, int position) {
        holder.setItem(mDataset.get(position));
    }



    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    /**
     * Must be set before the first tap, since each holder calls it without checking for null.
     */
    public void setOnItemClickListener(PartnerRecyclerViewAdapter.PartnerClickListener listener) {
        partnerClickListener = listener;
    }



    public class ParkingPartnerItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View layout;
        ImageView imageTittle;
        TextView textTitle;

        PartnerModel item;

        View.OnClickListener onExchangeClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                partnerClickListener.onParnerItemClick(getAdapterPosition(), item, view);
            }
        };


        /**
         * The four views share this holder as click handler, so a tap on a child that would
         * otherwise consume the click still reaches the listener.
         */
        public ParkingPartnerItemHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.card_view_exchange_parking_layout);
            imageTittle = (ImageView) itemView.findViewById(R.id.card_view_exchange_parking_image_tittle);
            textTitle = (TextView) itemView.findViewById(R.id.card_view_exchange_parking_text_tittle);
            itemView.setOnClickListener(this);
            layout.setOnClickListener(this);
            imageTittle.setOnClickListener(this);
            textTitle.setOnClickListener(this);

        }


        /**
         * The item reference is replaced on each bind, so a recycled holder reports the partner it
         * now shows.
         */
        private void setItem(PartnerModel pm) {
            this.item = pm;
            textTitle.setText(StringUtilWynk.getCapsSentences(pm.getName()));

            Picasso.get().load(pm.getIconUrl()).into(imageTittle);

        }



        @Override
        public void onClick(View v) {
            partnerClickListener.onParnerItemClick(getAdapterPosition(), item, v);
        }

    }


}
