/*
 * Shows payment installment options as a single-choice radio list. A tap on either the radio or
 * the row clears every model's selected flag, marks the tapped model, keeps it for
 * getPaymentInstallmentModel and redraws all rows. onBindViewHolder then checks the radio and
 * bolds the value only for the selected model. Selection state lives in the models themselves, so
 * it survives rebinding and recycling.
 */
package com.sybevo.wynk.views.recycler.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.PaymentInstallmentModel;
import com.sybevo.wynk.views.recycler.holder.PaymentInstallmentHolder;

import java.util.List;

public class PaymentInstallmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PaymentInstallmentModel> paymentInstallmentList;
    /**
     * The last tapped installment; null until the first tap.
     */
    private PaymentInstallmentModel paymentInstallmentModel;

    public PaymentInstallmentAdapter(List<PaymentInstallmentModel> list) {
        paymentInstallmentList = list;
    }

    @Override
    public int getItemCount() {
        return paymentInstallmentList.size();
    }

    public PaymentInstallmentModel getItem(int position) {
        return paymentInstallmentList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_payment_installment_item, parent, false);
        final PaymentInstallmentHolder holder = new PaymentInstallmentHolder(v);
        View.OnClickListener onRadioClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                // NO_POSITION (-1) comes back when the holder is no longer tied to a row, for
                // example during removal or a pending layout. Returning here avoids getItem(-1).
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                for (int i = 0; i < paymentInstallmentList.size(); i++) {
                    getItem(i).setSelected(false);
                }
                paymentInstallmentModel = getItem(position);
                paymentInstallmentModel.setSelected(true);
                // A full redraw is needed because the previously selected row, which may be
                // anywhere in the list, must lose its check mark and bold text.
                notifyDataSetChanged();
            }
        };
        holder.radio.setOnClickListener(onRadioClick);
        holder.itemView.setOnClickListener(onRadioClick);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PaymentInstallmentModel installment = paymentInstallmentList.get(position);
        PaymentInstallmentHolder holderItem = (PaymentInstallmentHolder) holder;
        holderItem.textNumber.setText(installment.getCodeLabel());
        holderItem.textValue.setText(installment.getCalc().getPortionValueFormated());
        holderItem.radio.setChecked(installment.isSelected());
        holderItem.textValue.setTypeface(null, installment.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Only the models' flags are reset. Rows are not redrawn here, and getPaymentInstallmentModel
     * still returns the last tapped model.
     */
    public void clear() {
        for (int i = 0; i < paymentInstallmentList.size(); i++) {
            paymentInstallmentList.get(i).setSelected(false);
        }
    }

    public PaymentInstallmentModel getPaymentInstallmentModel() {
        return paymentInstallmentModel;
    }
}
