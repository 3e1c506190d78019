/*
 * Shows scratch cards and switches each row between two info panels by the numeric status.
 * Statuses 4, 5 and 6 show scratechedInfoView with acquisition and use dates, a redemption date
 * for status 5, and a result line. Any other status shows newScratchInfoView with only the
 * promotion title and card number over the default background. Images come from the campaign image
 * URL or a fallback drawable, and taps are forwarded with the holder's position at tap time.
 */
package com.sybevo.wynk.views.recycler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.ScratchCardModel;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.recycler.holder.ScratchCardHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ScratchCardRecyclerAdapter extends RecyclerView.Adapter<ScratchCardHolder>{

    List<ScratchCardModel> scratchs;
    private RecyclerItemClickListener itemClickListener;

    public ScratchCardRecyclerAdapter(List<ScratchCardModel> scratchs, RecyclerItemClickListener itemClickListener) {

        this.scratchs = scratchs;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ScratchCardHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View itemLayoutView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.lvi_scratch_card_list_item, viewGroup, false);

        final ScratchCardHolder holder = new ScratchCardHolder(itemLayoutView);
        // One listener per holder; the position is read when tapped, so it follows rebinds and may
        // be NO_POSITION.
        itemLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View item) {
                itemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(final ScratchCardHolder holder, final int localPosition) {
        ScratchCardModel model = scratchs.get(localPosition);
        if (StringUtils.isNotBlank(model.getCampaignImage())) {
            renderImage(model.getCampaignImage(), holder.scratchImage, R.drawable.ico_accredited);
        } else {
            renderImage(null, holder.scratchImage, R.drawable.ico_accredited);
        }

        holder.scratchItemImageView.setAlpha(0.85f);

        if(model.getStatus() == 4 || model.getStatus() == 5 || model.getStatus() == 6) {

            // The date texts are cleared first so that, if a date below fails to parse, a recycled
            // holder shows nothing from an earlier card.
            holder.txtFieldNumber.setText("Raspadinha: " + model.getNumber());
            holder.txtFieldAquisitionDate.setText("");
            holder.txtFieldScratechedDate.setText("");
            holder.txtRedemptionDate.setText("");
            holder.txtRedemptionDate.setVisibility(View.GONE);
            // Acquisition, scratched and then (for status 5 only) redemption are parsed in that
            // order. The first null or malformed string throws, the exception is swallowed and the
            // later dates stay blank. The redemption row is made visible before its parse, so a
            // bad redemption string leaves that row shown but empty.
            try {
                final SimpleDateFormat sdfSource = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                final SimpleDateFormat sdfDestination = new SimpleDateFormat("dd/MM/yyyy");

                Date date = sdfSource.parse(model.getAcquisition());
                holder.txtFieldAquisitionDate.setText("Aquisição: " + sdfDestination.format(date));

                date = sdfSource.parse(model.getScratched());
                holder.txtFieldScratechedDate.setText("Utilização: " + sdfDestination.format(date));
                if (model.getStatus() == 5) {
                    holder.txtRedemptionDate.setVisibility(View.VISIBLE);
                    date = sdfSource.parse(model.getRedemption());
                    holder.txtRedemptionDate.setText("Resgate: " + sdfDestination.format(date));
                }
            } catch (Exception ex) {
            }
            // A contemplated card at status 5 gets the redeemed-prize text. Otherwise
            // isContemplated picks PREMIADO or Não premiado; for example, contemplated at status 4
            // gives "Resultado: PREMIADO".
            if (model.isContemplated() && model.getStatus() == 5)
                holder.txtFieldResult.setText("Resultado: PREMIADO (Resgatado)");
            else
                holder.txtFieldResult.setText("Resultado: " + (model.isContemplated() ? "PREMIADO" : "Não premiado"));

            // Status 6 overrides the prize state: the result set above is replaced with CANCELADO,
            // and setClickable gets true. For 4 and 5, a contemplated card gets the green
            // background and true, while a non-contemplated one gets the default background and
            // false.
            if (model.getStatus() == 6) {
                holder.scratchItemImageView.setImageResource(R.drawable.raspadinhaitembg_cancel);
                holder.txtFieldResult.setText("CANCELADO");
                holder.setClickable(true);
            } else if (model.isContemplated()) {
                holder.scratchItemImageView.setImageResource(R.drawable.raspadinhaitembg_green);
                holder.setClickable(true);
            } else {
                holder.scratchItemImageView.setImageResource(R.drawable.raspadinhaitembg);
                holder.setClickable(false);
            }

            holder.newScratchInfoView.setVisibility(View.GONE);
            holder.scratechedInfoView.setVisibility(View.VISIBLE);
        } else {
            holder.scratchItemImageView.setImageResource(R.drawable.raspadinhaitembg);
            holder.newScratchInfoView.setVisibility(View.VISIBLE);
            holder.scratechedInfoView.setVisibility(View.GONE);

            holder.txtScratchPromotion.setText("Promoção: " + model.getCampaignTitle());
            holder.txtScratchNumber.setText("Raspadinha: " + model.getNumber());
        }
    }

    @Override
    public int getItemCount() {
        return this.scratchs.size();
    }

    public ScratchCardModel getItem(int position) {
        return scratchs.get(position);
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
