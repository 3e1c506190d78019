/*
 * Holds one deal-discount card's views, fills them from a grouped entry and forwards taps. setItem
 * stores the entry and writes the title, voucher count and logo. onClick later reads that stored
 * entry and the adapter's itemClickListener, so setItem must run before a tap and the adapter
 * needs a listener set.
 */
package com.sybevo.wynk.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.DealDiscountGroupedModel;
import com.sybevo.wynk.services.api.BadgeService;

class DealDiscountItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ImageView partnerLogo;
    TextView txtQtdVouchers;
    TextView textPartner;
    private TextView txtBullet;


    BadgeService badgeService;

    DealDiscountAvailableRecyclerViewAdapter recyclerViewAdapter;
    private DealDiscountGroupedModel item;


    public DealDiscountItemHolder(DealDiscountAvailableRecyclerViewAdapter recyclerViewAdapter, View view) {
        super(view);

        txtQtdVouchers = view.findViewById(R.id.txtQtdVouchers);
        textPartner = view.findViewById(R.id.textPartner);
        partnerLogo = view.findViewById(R.id.partnerLogo);
        txtBullet = view.findViewById(R.id.txtBullet);

        badgeService = new BadgeService();

        view.setOnClickListener(this);

        this.recyclerViewAdapter = recyclerViewAdapter;
    }

    void setItem(DealDiscountGroupedModel item) {
        this.item = item;

        // Any exception while filling the views is printed and swallowed, which can leave the row
        // partly filled.
        try {
            textPartner.setText(item.getTitle());
            // A null quantity is shown as "0".
            txtQtdVouchers.setText(item.getQuantity() != null ? item.getQuantity() : "0");

            // Picasso loads the image in the background and sets it into the logo when it is
            // ready.
            Picasso.get().load(item.getImage()).into(this.partnerLogo);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is no longer in the
        // adapter.
        recyclerViewAdapter.itemClickListener.onItemClick(getAdapterPosition(), this.item, v);
    }
}
