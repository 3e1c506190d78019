/*
 * Shows a partner's discount deals in a RecyclerView, with a header at position 0 and one row per
 * deal after it. Adapter positions are one ahead of list indices: getItemCount adds one,
 * onBindViewHolder reads position minus one, and clicks report position minus one. Clicks reach
 * the hosting context only if it implements RecyclerItemClickListener. Each deal row shows image,
 * title, an optional description, a struck-through old value and the current value, both formatted
 * by Numbers.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.DealDiscountModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.utils.Numbers;
import com.sybevo.wynk.views.recycler.holder.DealDiscountListAdapterHolder;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DealDiscountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DealDiscountModel> list;
    private PartnerModel partnerModel;
    private LoadingDialog loading;

    public DealDiscountListAdapter(Context context, PartnerModel partnerModel, List<DealDiscountModel> list) {
        this.context = context;
        this.list = list;
        this.partnerModel = partnerModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder listAdapterHolder;

        // getItemViewType returns 1 only for position 0, so this branch builds the header. The
        // header uses the same holder class as deal rows but is never bound.
        if (viewType == 1) {
            View header =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_deal_discount_header_list_adapter, parent, false);

            listAdapterHolder = new DealDiscountListAdapterHolder(header);

        } else {
            // Casts the context to Activity, so the constructor must get an Activity or inflating
            // a deal row throws ClassCastException.
            this.loading = new LoadingDialog((Activity) this.context);

            View dealFront = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_deal_discount_item_list_adapter, parent, false);

            listAdapterHolder = new DealDiscountListAdapterHolder(dealFront);

            final DealDiscountListAdapterHolder holder = (DealDiscountListAdapterHolder) listAdapterHolder;

            dealFront.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are forwarded only when the context implements
                    // RecyclerItemClickListener and the row still has a position. One is subtracted for the header, so the listener
                    // receives a list index, e.g. adapter position 3 becomes item 2.
                    if (DealDiscountListAdapter.this.context instanceof RecyclerItemClickListener && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        ((RecyclerItemClickListener) DealDiscountListAdapter.this.context)
                                .onItemClick(v, holder.getAdapterPosition() - 1);
                    }
                }
            });
        }

        return listAdapterHolder;
    }


    @Override
    public int getItemCount() {
        // One extra position for the header, e.g. 3 deals give 4 positions; an empty list still
        // shows the header.
        return this.list.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // The header has nothing to bind.
            return;
        }

        DealDiscountModel model = this.list.get(position - 1);
        final DealDiscountListAdapterHolder dealDiscountListAdapterHolder = (DealDiscountListAdapterHolder) holder;

        Picasso.get()
                .load(model.getImage())
                .into(dealDiscountListAdapterHolder.imageMarket);

        dealDiscountListAdapterHolder.txtDealTitle.setText(model.getTitle());
        // Keeps the bound deal on the holder, so code that has the holder can reach the deal it
        // currently shows.
        dealDiscountListAdapterHolder.dealDiscountModel = model;

        // Hidden first so a recycled row doesn't keep an earlier deal's description when this one
        // has none.
        dealDiscountListAdapterHolder.txtDealDesc.setVisibility(View.GONE);
        if (StringUtils.isNotBlank(model.getDescription())) {
            dealDiscountListAdapterHolder.txtDealDesc.setText(model.getDescription());
            dealDiscountListAdapterHolder.txtDealDesc.setVisibility(View.VISIBLE);
        }

        // The old value shows struck through only when greater than zero; otherwise the text is
        // cleared.
        if (Numbers.greaterThanZero(model.getOldValue())) {
            dealDiscountListAdapterHolder.txtValue.setText(Numbers.formatPT_BR(model.getOldValue()));
            dealDiscountListAdapterHolder.txtValue.setPaintFlags(dealDiscountListAdapterHolder.txtValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            dealDiscountListAdapterHolder.txtValue.setText("");
        }

        // The current value follows the same rule, without the strike-through.
        if (Numbers.greaterThanZero(model.getValue())) {
            dealDiscountListAdapterHolder.txtOriginValue.setText(Numbers.formatPT_BR(model.getValue()));
        } else {
            dealDiscountListAdapterHolder.txtOriginValue.setText("");
        }
    }

    /**
     * Takes a list index, not an adapter position: the index the click listener reports fits
     * directly, while an adapter position needs one subtracted first.
     */
    public DealDiscountModel getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header, type 1; every other position is a deal, type 2.
        return position == 0 ? 1 : 2;
    }
}
