/*
 * Shows the payment options of an accredited payment, one of the types checked in itemClick per
 * row, and turns taps on them into EventBus events. Each row's button handler first passes the
 * view to WynkUtil.tempDisableButton; itemClick then works out a sum flag from the option's used
 * state and posts an AccreditedPaymentOptionCalcEvent tagged with the option's type constant. Any
 * recalculation is left to whichever subscriber is registered. onBindViewHolder draws each row in
 * an unselected or a selected style, based on the model's option and used state and on the
 * adapter-wide isSelected flag. The adapter never changes model state itself, so the caller must
 * update the list and rebind for a click to show.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.AccreditedPaymentOptionCalcEvent;
import com.sybevo.wynk.model.AccreditedPaymentOptionModel;
import com.sybevo.wynk.views.recycler.holder.AccreditedPaymentOptionHolder;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AccreditedPaymentOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<AccreditedPaymentOptionModel> list;
    private String amount;
    /**
     * Adapter-wide flag: when true, every row except the first shows textSum, and a used option is
     * drawn in the selected style. It is unboxed during binding, so it must not be null.
     */
    private Boolean isSelected;

    public AccreditedPaymentOptionAdapter(List<AccreditedPaymentOptionModel> list, String amount, Boolean isSelected) {
        this.list = list;
        this.amount = amount;
        this.isSelected = isSelected;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_accredited_payment_option, parent, false);
        AccreditedPaymentOptionHolder holder = new AccreditedPaymentOptionHolder(view);

        holder.layoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY1000);

                itemClick(holder);
            }
        });

        return holder;
    }


    private void itemClick(@NonNull AccreditedPaymentOptionHolder holder){
        // The position is read at click time because the holder is reused; NO_POSITION means the
        // row is no longer bound to an item.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        AccreditedPaymentOptionModel model = getItem(position);

        Boolean sum = false;

        // sum is true for an option that is not used (getUsed null or false) and false for one
        // that is used.
        if (!Boolean.TRUE.equals(model.getUsed())) {
            sum = true;
        } else {
            sum = false;
        }

        // The checks run in this order and only the first matching type posts an event; a model
        // that matches none of them posts nothing.
        if (model.isTypeDeal()) {
            EventBus.getDefault().post(new AccreditedPaymentOptionCalcEvent(AccreditedPaymentOptionModel.TYPE_DEAL, sum));

        } else if (model.isTypeGift()) {
            EventBus.getDefault().post(new AccreditedPaymentOptionCalcEvent(AccreditedPaymentOptionModel.TYPE_GIFT, sum));

        } else if (model.isTypeGiftExclusive()) {
            EventBus.getDefault().post(new AccreditedPaymentOptionCalcEvent(AccreditedPaymentOptionModel.TYPE_GIFT_EXCLUSIVE, sum));

        } else if (model.isTypeWynks()) {
            EventBus.getDefault().post(new AccreditedPaymentOptionCalcEvent(AccreditedPaymentOptionModel.TYPE_WYNKS, sum));

        } else if (model.isTypeLivelo()) {
            EventBus.getDefault().post(new AccreditedPaymentOptionCalcEvent(AccreditedPaymentOptionModel.TYPE_LIVELO, sum));

        } else if (model.isTypeDiscountPomotional()) {
            EventBus.getDefault().post(new AccreditedPaymentOptionCalcEvent(AccreditedPaymentOptionModel.TYPE_DISCOUNT_COUPON_PROMOTIONAL, sum));

        } else if (model.isTypeCashbackAccredited()) {
            EventBus.getDefault().post(new AccreditedPaymentOptionCalcEvent(AccreditedPaymentOptionModel.TYPE_CASHBACK_ACCREDITED, sum));

        } else if (model.isTypeCashbackChain()) {
            EventBus.getDefault().post(new AccreditedPaymentOptionCalcEvent(AccreditedPaymentOptionModel.TYPE_CASHBACK_CHAIN, sum));

        } else if (model.isTypeCashbackWynk()) {
            EventBus.getDefault().post(new AccreditedPaymentOptionCalcEvent(AccreditedPaymentOptionModel.TYPE_CASHBACK_WYNK, sum));
        }
    }




    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AccreditedPaymentOptionModel model = list.get(position);
        AccreditedPaymentOptionHolder holder = (AccreditedPaymentOptionHolder) viewHolder;
        Context context = holder.itemView.getContext();

        Picasso.get().load(model.getImage()).into(holder.image);

        Boolean isLast = false;

        // Bound positions run from 0 to size - 1, so position never equals list.size(), and isLast
        // is true only for position 0. With isSelected true, textSum therefore shows on every row
        // except the first.
        isLast = position == 0 || list.size() == position;

        holder.textSum.setVisibility(!isLast && isSelected ? View.VISIBLE : View.GONE);

        holder.textTitle.setText(model.getName());
        holder.textDescription.setText(model.getDescription());

        // The unselected style applies when the item has no option and is either unused or the
        // adapter is not in selected mode; every other case gets the selected style, including any
        // item with an option. Example: option null, used true and isSelected false gives
        // unselected with "Utilizar", while the same item with isSelected true gives selected with
        // "Não utilizar".
        if (model.getOption() == null && (!Boolean.TRUE.equals(model.getUsed()) || !isSelected)) {
            holder.layout.setBackgroundResource(R.drawable.background_payment_option_layout_unselected);
            holder.layoutButton.setBackgroundResource(R.drawable.background_payment_option_button_unselected);
            holder.textButtonValue.setVisibility(View.GONE);
            holder.layoutButton.setVisibility(View.VISIBLE);
            holder.textButtonAction.setText("Utilizar");
            holder.textButtonAction.setTextColor(context.getResources().getColor(R.color.colorPaymentOptionButtonUnselected));
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            holder.layout.setBackgroundResource(R.drawable.background_payment_option_layout_selected);
            holder.layoutButton.setBackgroundResource(R.drawable.background_payment_option_button_selected);
            holder.textButtonValue.setTextColor(context.getResources().getColor(R.color.colorPaymentOptionButtonSelected));
            holder.textButtonValue.setVisibility(View.VISIBLE);
            holder.textButtonAction.setText("Não utilizar");
            holder.itemView.setVisibility(View.VISIBLE);
        }
    }




    public AccreditedPaymentOptionModel getItem(int position) {
        return list.get(position);
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

}
