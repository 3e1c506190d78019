/*
 * Shows customer vouchers as prize cards, each with a campaign image, code, promotion title,
 * optional dates and a background chosen by status. Dates arrive as strings in the
 * yyyy-MM-dd'T'HH:mm:ss form and are shown as day/month/year. Row taps are forwarded to a
 * RecyclerItemClickListener with the holder's position at tap time.
 */
package com.sybevo.wynk.views.recycler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.CustomerVoucherStatus;
import com.sybevo.wynk.model.CustomerVoucherModel;
import com.sybevo.wynk.views.recycler.holder.PremiumCardHolder;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PremiumCardRecyclerAdapter extends RecyclerView.Adapter<PremiumCardHolder> {

    List<CustomerVoucherModel> list;
    private RecyclerItemClickListener itemClickListener;

    public PremiumCardRecyclerAdapter(List<CustomerVoucherModel> list, RecyclerItemClickListener itemClickListener) {
        this.list = list;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public PremiumCardHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View itemLayoutView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.lvi_premium_card_list_item, viewGroup, false);

        final PremiumCardHolder holder = new PremiumCardHolder(itemLayoutView);
        // One listener per holder; the position is looked up when the row is tapped, so it follows
        // rebinds and may be NO_POSITION.
        itemLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View item) {
                itemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(final PremiumCardHolder holder, final int localPosition) {
        CustomerVoucherModel model = list.get(localPosition);
        // With a blank campaign image, the fallback image is loaded into logoImage.
        if (StringUtils.isNotBlank(model.getCampaignImage())) {
            renderImage(model.getCampaignImage(), holder.logoImage, R.drawable.ico_accredited);
        } else {
            renderImage(null, holder.logoImage, R.drawable.ico_accredited);
        }
        holder.itemImageView.setAlpha(0.85f);
        holder.txtFieldNumber.setText("Prêmio: " + model.getCode());
        holder.txtPromotion.setText("Promoção: " + model.getCampaignTitle());

        // All optional rows start hidden on each bind, so a recycled holder does not keep dates or
        // a result from an earlier voucher. Each row is shown again only when its data is present.
        holder.txtAcquisitionDate.setVisibility(View.GONE);
        holder.txtRedemptionDate.setVisibility(View.GONE);
        holder.txtLotteryDate.setVisibility(View.GONE);
        holder.txtFieldResult.setVisibility(View.GONE);

        // One try covers all three dates. A string that does not match the source pattern throws,
        // and any date rows after it stay hidden. Both formats are built per bind with the
        // device's default locale and time zone.
        try {
            final SimpleDateFormat sdfSource = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            final SimpleDateFormat sdfDestination = new SimpleDateFormat("dd/MM/yyyy");

            Date date;
            if (model.getAcquisition() != null && !model.getAcquisition().isEmpty()) {
                date = sdfSource.parse(model.getAcquisition());
                holder.txtAcquisitionDate.setText("Aquisição: " + sdfDestination.format(date));
                holder.txtAcquisitionDate.setVisibility(View.VISIBLE);
            }

            if (model.getRedemption() != null && !model.getRedemption().isEmpty()) {
                date = sdfSource.parse(model.getRedemption());
                holder.txtRedemptionDate.setText("Resgate: " + sdfDestination.format(date));
                holder.txtRedemptionDate.setVisibility(View.VISIBLE);
                // A redemption date replaces the acquisition date, so at most one of those two is
                // visible; the lottery date can show alongside either.
                holder.txtAcquisitionDate.setVisibility(View.GONE);
            }

            if (model.getLotteryDate() != null && !model.getLotteryDate().isEmpty()) {
                date = sdfSource.parse(model.getLotteryDate());
                holder.txtLotteryDate.setText("Sorteio: " + sdfDestination.format(date));
                holder.txtLotteryDate.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
        }

        // CANCEL shows the cancel background and a CANCELADO result and passes false to
        // setClickable. REDEMPTION uses the green background. Every other status, including null,
        // uses the default background.
        if (model.getStatus() == CustomerVoucherStatus.CANCEL) {
            holder.itemImageView.setImageResource(R.drawable.raspadinhaitembg_cancel);
            holder.txtFieldResult.setText("CANCELADO");
            holder.txtFieldResult.setVisibility(View.VISIBLE);
            holder.setClickable(false);
        } else if (model.getStatus() == CustomerVoucherStatus.REDEMPTION) {
            holder.itemImageView.setImageResource(R.drawable.raspadinhaitembg_green);
            holder.setClickable(true);
        } else {
            holder.itemImageView.setImageResource(R.drawable.raspadinhaitembg);
            holder.setClickable(true);
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public CustomerVoucherModel getItem(int position) {
        return list.get(position);
    }

    /**
     * Loads a non-blank URL with Picasso, and otherwise the fallback drawable; if building the
     * request throws, the drawable is loaded instead.
     */
    private void renderImage(final String imageUrl, final ImageView view, final int resImageMsg) {
        try {
            if (StringUtils.isNotBlank(imageUrl)) {
                Picasso.get().load(imageUrl).into(view);
            } else {
                Picasso.get().load(resImageMsg).into(view);
            }
        } catch (Exception e) {
            Picasso.get().load(resImageMsg).into(view);
        }
    }
}
