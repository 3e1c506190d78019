/*
 * Shows a market's deals in a RecyclerView. Position 0 is a header card with the market's title,
 * description, image and business hours; each later position is a deal card from list at position
 * minus one. Deal card clicks go to the listener given at construction, with that list index. Each
 * deal card shows price, old price, percent discount and validity text only when the data is
 * present, hiding each view first so recycled cards drop stale values. list and marketModel are
 * public, so callers can replace them, then notify the adapter.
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
import com.sybevo.wynk.model.MarketModel;
import com.sybevo.wynk.services.api.DealService;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.recycler.holder.DealCardHolder;
import com.sybevo.wynk.views.recycler.holder.DealMarketCardHolder;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class DealListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must not be null: every deal card click calls it.
     */
    private RecyclerItemClickListener itemClickListener;
    /**
     * Read on every header bind, so it must be set before position 0 is bound.
     */
    public MarketModel marketModel;
    DealService service = new DealService();
    public List<DealModel> list;

    public DealListAdapter(List<DealModel> list, RecyclerItemClickListener itemClickListener, MarketModel marketModel) {
        this.list = list;
        this.marketModel = marketModel;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder listAdapterHolder;

        if (viewType == 1) {
            View header =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_deal_header, parent, false);

            listAdapterHolder = new DealMarketCardHolder(header);

        } else {
            View dealFront = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_deal, parent, false);

            listAdapterHolder = new DealCardHolder(dealFront);

            final RecyclerView.ViewHolder holder = listAdapterHolder;

            dealFront.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Subtracts the header, so the listener gets a list index, e.g. adapter
                    // position 1 becomes index 0, the first deal.
                    itemClickListener.onItemClick(v, holder.getAdapterPosition() - 1);
                }
            });
        }

        return listAdapterHolder;
    }

    @Override
    public int getItemCount() {
        // One more than the list for the header; an empty list shows only the market card.
        return this.list.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        if (position == 0) {
            DealMarketCardHolder holderMarket = (DealMarketCardHolder) holder;

            holderMarket.txtMarketDescription.setText(this.marketModel.getDescription());

            Picasso.get()
                    .load(this.marketModel.getImage())
                    .into(((DealMarketCardHolder) holder).imageMarket);

            holderMarket.txtTitleMarket.setText(this.marketModel.getTitle());

            // Builds a new hours adapter on every header bind, from the market's current business
            // hours.
            MarketBusinessHourAdapter businessHourAdapterOnDetail = new MarketBusinessHourAdapter(holder.itemView.getContext(), this.marketModel.getBusinessHours());
            holderMarket.lstBusinessHoursOnDetail.setAdapter(businessHourAdapterOnDetail);
            // Both calls pass false, so the hours list inside the header takes no clicks and is
            // not a scroll container.
            holderMarket.lstBusinessHoursOnDetail.setClickable(true == false);
            holderMarket.lstBusinessHoursOnDetail.setScrollContainer(true == false);

        } else {
            DealModel deal = this.list.get(position - 1);
            DealCardHolder dealCard = (DealCardHolder)holder;

            Picasso.get()
                    .load(deal.getImage())
                    .into(dealCard.imageMarket);

            dealCard.txtDealTitle.setText(deal.getTitle());

            dealCard.txtDealDesc.setVisibility(View.GONE);
            // Only length is checked, so an empty description hides the view but a whitespace-only
            // one is still shown.
            if (deal.getDescription() != null && deal.getDescription().length() > 0) {
                dealCard.txtDealDesc.setText(deal.getDescription());
                dealCard.txtDealDesc.setVisibility(View.VISIBLE);
            }

            dealCard.vwOriginValue.setVisibility(View.GONE);
            // A positive old price shows in Brazilian currency format, e.g. 10 becomes "R$ 10,00",
            // struck through; a null or zero old price keeps its view hidden.
            if (deal.getValueOld() != null && deal.getValueOld() > 0) {
                Locale localeBR = new Locale("pt","BR");
                NumberFormat nf = NumberFormat.getCurrencyInstance(localeBR);
                String oldValueFormat = nf.format(deal.getValueOld());
                dealCard.txtOriginValue.setText(oldValueFormat);
                dealCard.txtOriginValue.setPaintFlags(dealCard.txtOriginValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                dealCard.vwOriginValue.setVisibility(View.VISIBLE);
            }

            dealCard.vwValue.setVisibility(View.GONE);
            // The current price follows the same rule without the strike-through, and its
            // container view is shown only when the price is positive.
            if (deal.getValue() != null && deal.getValue() > 0) {
                Locale localeBR = new Locale("pt","BR");
                NumberFormat nf = NumberFormat.getCurrencyInstance(localeBR);
                String formatedValue = nf.format(deal.getValue());
                dealCard.vwValue.setVisibility(View.VISIBLE);
                dealCard.txtValue.setText(formatedValue);
            }

            dealCard.vwPrecerntValue.setVisibility(View.GONE);
            // A positive percent shows, e.g., 15 as "15% de desconto" and turns the price text
            // black; otherwise the price is green. Setting the color in both branches keeps a
            // recycled card from holding the other color.
            if (deal.getPercentValue() != null && deal.getPercentValue().intValue() > 0) {
                dealCard.txtPercentValue.setText(deal.getPercentValue() + "% de desconto");
                dealCard.vwPrecerntValue.setVisibility(View.VISIBLE);
                dealCard.txtValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
            } else {
                dealCard.txtValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorGreen));
            }

            dealCard.txtEnd.setVisibility(View.GONE);
            // The first case that applies wins: a non-blank period is shown as is; then start and
            // end together as a range; then an end date alone; otherwise the text stays hidden.
            if (deal.getPeriod() != null && StringUtils.isNotBlank(deal.getPeriod())) {
                dealCard.txtEnd.setText(deal.getPeriod());
                dealCard.txtEnd.setVisibility(View.VISIBLE);
            } else if (deal.getStart() != null && StringUtils.isNotBlank(deal.getStart())
                    && deal.getEnd() != null && StringUtils.isNotBlank(deal.getEnd())) {
                // The start drops the year and the end keeps it, e.g. "Promoção válida de dd/MM
                // até dd/MM/yyyy".
                String start = FormatUtil.formatDate(deal.getStart(), "dd/MM");
                String end = FormatUtil.formatDate(deal.getEnd(), "dd/MM/yyyy");
                dealCard.txtEnd.setText("Promoção válida de "+start+" até "+end);
                dealCard.txtEnd.setVisibility(View.VISIBLE);
            } else if (deal.getEnd() != null && StringUtils.isNotBlank(deal.getEnd())) {
                String end = FormatUtil.formatDate(deal.getEnd(), "dd/MM/yyyy");
                dealCard.txtEnd.setText("Promoção válida até "+end);
                dealCard.txtEnd.setVisibility(View.VISIBLE);
            } else {
                dealCard.txtEnd.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes a list index, not an adapter position; the index the click listener reports can be
     * passed directly.
     */
    public DealModel getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the market header, type 1; every other position is a deal card, type 2.
        return position == 0 ? 1 : 2;
    }
}
