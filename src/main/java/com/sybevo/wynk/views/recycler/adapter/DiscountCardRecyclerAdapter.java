/*
 * Binds a list of discount models to cards showing the gift logo, the code, the establishment
 * name, one date line and a status background. The status given to the constructor applies to the
 * whole list: 1 or 2 gives the "Expira em" wording and lets plain cards be clicked, and any other
 * value gives the "Expirado em" wording and locks them. Each discount's own status overrides this
 * for cancelled and redeemed cards. One click listener is set per holder when it is created, and
 * it reports the holder's current adapter position.
 */
package com.sybevo.wynk.views.recycler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.DiscountStatus;
import com.sybevo.wynk.model.DiscountModel;
import com.sybevo.wynk.views.recycler.holder.DiscountCardHolder;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DiscountCardRecyclerAdapter extends RecyclerView.Adapter<DiscountCardHolder> {

    List<DiscountModel> list;
    private RecyclerItemClickListener itemClickListener;
    /**
     * List-wide status that is compared with 1 and 2 on every bind. It must not be null, because
     * equals is called on it.
     */
    private Integer status;

    public DiscountCardRecyclerAdapter(List<DiscountModel> discountCardList, RecyclerItemClickListener listener, Integer status) {
        this.list = discountCardList;
        this.itemClickListener = listener;
        this.status = status;
    }

    @NonNull
    @Override
    public DiscountCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lvi_discount_card_list_item, parent, false);

        final DiscountCardHolder holder = new DiscountCardHolder(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the holder is created, so it
                // stays correct after items shift. It is RecyclerView.NO_POSITION (-1) if the item
                // is being removed.
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountCardHolder holder, int position) {

        DiscountModel discount = list.get(position);

        // getGift() must return a non-null gift. A blank image URL goes through renderImage as
        // null so that the default drawable is shown.
        if (StringUtils.isNotBlank(discount.getGift().getImage())) {
            renderImage(discount.getGift().getImage(), holder.logoImage, R.drawable.ico_accredited);
        } else {
            renderImage(null, holder.logoImage, R.drawable.ico_accredited);
        }

        // Recycled holders keep everything from their previous item, so the alpha is reapplied
        // here and the four optional text lines below are hidden first. Any line that should show
        // is switched back on further down.
        holder.itemImageView.setAlpha(0.85f);
        holder.txtFieldNumber.setText("Código: " + discount.getNumber());
        holder.txtPromotion.setText("Estabelecimento: " + discount.getAccreditedName());

        holder.txtAcquisitionDate.setVisibility(View.GONE);
        holder.txtRedemptionDate.setVisibility(View.GONE);
        holder.txtExpirationLotteryDate.setVisibility(View.GONE);
        holder.txtFieldResult.setVisibility(View.GONE);

        try {
            // Turns the server's year-month-day, 'T', time text into day/month/year for display.
            // Each bind creates new formatters.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            // Only one branch runs, so the expiration line is always filled and shown when parsing
            // succeeds. Only the prefix depends on whether the list status is 1 or 2.
            if (status.equals(1) || status.equals(2)) {
                Date date = format.parse(discount.getExpiration());
                holder.txtExpirationLotteryDate.setText("Expira em: " + sdf.format(date));
                holder.txtExpirationLotteryDate.setVisibility(View.VISIBLE);
            }else{
                Date date = format.parse(discount.getExpiration());
                holder.txtExpirationLotteryDate.setText("Expirado em: " + sdf.format(date));
                holder.txtExpirationLotteryDate.setVisibility(View.VISIBLE);
            }

            // A non-empty redemption date replaces the expiration line, so a redeemed card shows
            // only the "Resgatado em" date. If either parse fails, the catch below skips the
            // remaining date steps, and the lines stay as far as they got.
            if (discount.getRedemption() != null && !discount.getRedemption().isEmpty()) {
                Date date = format.parse(discount.getRedemption());
                holder.txtRedemptionDate.setText("Resgatado em: " + sdf.format(date));
                holder.txtRedemptionDate.setVisibility(View.VISIBLE);
                holder.txtAcquisitionDate.setVisibility(View.GONE);
                holder.txtExpirationLotteryDate.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        // The checks run in order. A cancelled or redeemed discount keeps its own background and
        // stays unclickable even when the list status is 1 or 2, and only the remaining cards
        // follow the list status.
        if (discount.getStatus() == DiscountStatus.CANCEL) {
            holder.itemImageView.setImageResource(R.drawable.raspadinhaitembg_cancel);
            holder.txtFieldResult.setText("CANCELADO");
            holder.txtFieldResult.setVisibility(View.VISIBLE);
            holder.setClickable(false);
        } else if (discount.getStatus() == DiscountStatus.REDEMPTION) {
            holder.itemImageView.setImageResource(R.drawable.raspadinhaitembg_green);
            holder.setClickable(false);
        } else if (status.equals(1) || status.equals(2)) {
            holder.itemImageView.setImageResource(R.drawable.raspadinhaitembg);
            holder.setClickable(true);
        } else {
            holder.itemImageView.setImageResource(R.drawable.raspadinhaitembg_cancel);
            holder.setClickable(false);
        }

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null. getItemCount calls size() on it
        // directly.
        return this.list.size();
    }

    public DiscountModel getItem(int position) {
        return list.get(position);
    }

    /**
     * A blank or null URL loads the default drawable instead. If the URL load throws, the catch
     * loads the default drawable as well.
     */
    private void renderImage(String url, ImageView imageView, int defaultImage) {
        try {
            if (StringUtils.isNotBlank(url)) {
                Picasso.get().load(url).into(imageView);
            } else {
                Picasso.get().load(defaultImage).into(imageView);
            }
        } catch (Exception e) {
            Picasso.get().load(defaultImage).into(imageView);
        }
    }
}
