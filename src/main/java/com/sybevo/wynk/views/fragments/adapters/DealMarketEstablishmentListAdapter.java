/*
 * Binds a list of deals to card rows in a RecyclerView, showing image, title, an old price with
 * strike-through, the current price, a discount percentage and a validity line. Tapping a row
 * passes the tapped view and the holder's current adapter position to the
 * RecyclerItemClickListener. Each optional section is hidden first and shown again only when its
 * data qualifies, so a recycled holder never keeps the previous deal's values. The list is held by
 * reference, so getItemCount and getItem read whatever the caller's list holds at the time.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.DealModel;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.recycler.holder.DealCardHolder;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class DealMarketEstablishmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RecyclerItemClickListener itemClickListener;
    public List<DealModel> list;

    public DealMarketEstablishmentListAdapter(List<DealModel> list, RecyclerItemClickListener itemClickListener) {
        this.list = list;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_market_deal_establishment, parent, false);

        RecyclerView.ViewHolder holder = new DealCardHolder(view);

        // The listener is attached once per inflated view, not per bind. It reads
        // getAdapterPosition() at click time, so the position stays correct after items move.
        // RecyclerView reports NO_POSITION (-1) for a holder that is being removed.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });

        return holder;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DealModel deal = list.get(position);
        String _start = "";
        String _end = "";
        DealCardHolder dealHolder = (DealCardHolder) holder;
        Picasso.get().load(deal.getImage()).into(dealHolder.imageMarket);
        dealHolder.txtDealTitle.setText(deal.getTitle());

        // Hiding before the conditional show resets recycled holders. A null value and a value of
        // zero or below both leave the section hidden.
        dealHolder.vwOriginValue.setVisibility(View.GONE);
        if (deal.getValueOld() != null && deal.getValueOld() > 0d) {
            Locale ptBr = new Locale("pt", "BR");
            // Formats the value as Brazilian reais: 19.9 becomes "R$ 19,90".
            String value = NumberFormat.getCurrencyInstance(ptBr).format(deal.getValueOld());
            dealHolder.txtOriginValue.setText(value);
            // The strike-through flag is OR'ed into the existing paint flags, so any other flags
            // already set on the text view are kept.
            dealHolder.txtOriginValue.setPaintFlags(dealHolder.txtOriginValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            dealHolder.vwOriginValue.setVisibility(View.VISIBLE);
        }

        dealHolder.vwValue.setVisibility(View.GONE);
        if (deal.getValue() != null && deal.getValue() > 0d) {
            Locale ptBr = new Locale("pt", "BR");
            String valueFinal = NumberFormat.getCurrencyInstance(ptBr).format(deal.getValue());
            dealHolder.vwValue.setVisibility(View.VISIBLE);
            dealHolder.txtValue.setText(valueFinal);
        }

        dealHolder.vwPrecerntValue.setVisibility(View.GONE);
        // The percentage is truncated by intValue before the check, so 0.5 counts as zero and
        // hides the badge. A shown discount turns the price black; otherwise the price is green.
        if (deal.getPercentValue() != null && deal.getPercentValue().intValue() > 0) {
            dealHolder.txtPercentValue.setText(deal.getPercentValue() + "% de desconto");
            dealHolder.vwPrecerntValue.setVisibility(View.VISIBLE);
            dealHolder.txtValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
        } else {
            dealHolder.txtValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorGreen));
        }

        dealHolder.txtEnd.setVisibility(View.GONE);
        // Validity text follows a precedence: a non-blank period is shown as given. Otherwise
        // start and end give "Promoção válida de dd/MM até dd/MM/yyyy". Otherwise an end alone
        // gives "Promoção válida até dd/MM/yyyy". Otherwise the line stays hidden.
        if (deal.getPeriod() != null && StringUtils.isNotBlank(deal.getPeriod())) {
            dealHolder.txtEnd.setText(deal.getPeriod());
            dealHolder.txtEnd.setVisibility(View.VISIBLE);
        } else {
            if (deal.getStart() != null && StringUtils.isNotBlank(deal.getStart()) && deal.getEnd() != null && StringUtils.isNotBlank(deal.getEnd())) {
                _start = FormatUtil.formatDate(deal.getStart(), "dd/MM");
                _end = FormatUtil.formatDate(deal.getEnd(), "dd/MM/yyyy");
                dealHolder.txtEnd.setText("Promoção válida de " + _start + " até " + _end);
                dealHolder.txtEnd.setVisibility(View.VISIBLE);
            } else {
                if (deal.getEnd() != null && StringUtils.isNotBlank(deal.getEnd())) {
                    _end = FormatUtil.formatDate(deal.getEnd(), "dd/MM/yyyy");
                    dealHolder.txtEnd.setText("Promoção válida até " + _end);
                    dealHolder.txtEnd.setVisibility(View.VISIBLE);
                } else {
                    dealHolder.txtEnd.setVisibility(View.GONE);
                }
            }
        }
    }

    public DealModel getItem(int position) {
        return list.get(position);
    }
}
