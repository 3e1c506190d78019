/*
 * Shows deal cards with an image, title, optional description, struck-through old price and
 * current price, with both prices formatted as Brazilian currency. The price color depends on
 * whether the deal has a positive percent value. A click listener is attached once per holder when
 * it is created. On a tap it looks up the deal at the holder's current position and calls
 * DealService.getAction with the deal's id hash, through a callback that supplies only this
 * adapter's context.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.DealModel;
import com.sybevo.wynk.services.api.DealService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.recycler.holder.AccreditedPaymentDealCardHolder;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class AccreditedPaymentDealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Must not be null, since getItemCount reads its size without a check.
     */
    public List<DealModel> list;

    public AccreditedPaymentDealAdapter(Context context, List<DealModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row's own layout params are kept.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_accredited_payment_deal, parent, false);
        RecyclerView.ViewHolder holder = new AccreditedPaymentDealCardHolder(layoutView);

        // Attached once per holder rather than on every bind. The position is read at tap time, so
        // the listener follows whichever deal the holder currently shows.
        layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                // NO_POSITION means the row was removed or is not laid out yet, so the tap is
                // ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                DealModel model = getItem(position);
                // A new service is built for each tap.
                DealService dealService = new DealService();
                dealService.getAction(model.getId_hash(), new WynkResponseCallback<WynkResponse<DealModel>>() {
                    @Override
                    public Context getContext() {
                        return AccreditedPaymentDealAdapter.this.context;
                    }
                });
            }
        });

        return holder;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DealModel model = this.list.get(position);
        AccreditedPaymentDealCardHolder cardHolder = (AccreditedPaymentDealCardHolder) holder;

        Picasso.get().load(model.getImage()).into(cardHolder.image);
        cardHolder.textTitle.setText(model.getTitle());

        // Hidden first because holders are recycled. Only a non-blank description makes it visible
        // again.
        cardHolder.textDescription.setVisibility(View.GONE);
        if (StringUtils.isNotBlank(model.getDescription())) {
            cardHolder.textDescription.setText(model.getDescription());
            cardHolder.textDescription.setVisibility(View.VISIBLE);
        }

        // Cleared first for recycled rows. For example, an old value of 49.9 is written as R$
        // 49,90 and struck through.
        cardHolder.textValueOld.setText("");
        if (model.getValueOld() != null && model.getValueOld() > 0) {
            String formattedValue = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(model.getValueOld());
            cardHolder.textValueOld.setText(formattedValue);
            cardHolder.textValueOld.setPaintFlags(cardHolder.textValueOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Only a positive price is written. Otherwise the view is left empty.
        cardHolder.textValue.setText("");
        if (model.getValue() != null && model.getValue() > 0) {
            String formattedValue = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(model.getValue());
            cardHolder.textValue.setText(formattedValue);
        }

        // A positive percent value gives black price text. Null, zero or a negative value gives
        // green.
        if (model.getPercentValue() != null && model.getPercentValue() > 0) {
            cardHolder.textValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
        } else {
            cardHolder.textValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorGreen));
        }
    }

    /**
     * Throws for an out-of-range position. The click listener guards against NO_POSITION before
     * calling it.
     */
    public DealModel getItem(int position) {
        return this.list.get(position);
    }
}
