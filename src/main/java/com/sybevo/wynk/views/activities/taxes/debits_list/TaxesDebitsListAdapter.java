/*
 * Binds the activity's shared debit list to rows of consult_tax_debit_recycle_line. Each holder
 * gets the activity as its click listener and this adapter as its state listener. Binding fills
 * the text fields and then calls setState, which shows the checked_green icon only for selected
 * debits.
 */
package com.sybevo.wynk.views.activities.taxes.debits_list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.RecyclerViewClickListener;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.activities.taxes.model.TaxesDetranModel;

import java.util.ArrayList;

public class TaxesDebitsListAdapter extends RecyclerView.Adapter implements ConsultDebitsListViewHolder.ConsultDebitsListViewHolderListener {

    private Context context;
    private ArrayList<TaxesDetranModel.TaxesDebit> taxesDebits;
    private RecyclerViewClickListener recyclerViewClickListener;


    /**
     * The list is held by reference, so the activity's changes show up after it notifies the
     * adapter.
     */
    public TaxesDebitsListAdapter(Context context, ArrayList<TaxesDetranModel.TaxesDebit> taxesDebits, RecyclerViewClickListener listener) {
        this.context = context;
        this.taxesDebits = taxesDebits;
        this.recyclerViewClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.consult_tax_debit_recycle_line, parent, false);
        ConsultDebitsListViewHolder holder = new ConsultDebitsListViewHolder(view, recyclerViewClickListener, context);
        holder.setConsultDebitsListViewHolderListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaxesDetranModel.TaxesDebit model = taxesDebits.get(position);

        ConsultDebitsListViewHolder debitsHolder = (ConsultDebitsListViewHolder) holder;

        debitsHolder.titleTextView.setText(model.getDescricao());
        debitsHolder.debitDateTextView.setText(model.getVencimento());
        debitsHolder.licensePlateTextView.setText(model.getPlaca());
        // The value is masked for display, while the activity unmasks it for the total.
        debitsHolder.valueDebitTextView.setText(FormatUtil.maskValue(model.getValor()));

        // Running setState on every bind resets a recycled row's icon to its new debit's state.
        setState(debitsHolder, position);
    }

    @Override
    public int getItemCount() {
        return taxesDebits.size();
    }

    @Override
    public void setState(ConsultDebitsListViewHolder holder, int position) {
        if (taxesDebits.get(position).getSelected()) {
            Drawable drawable = this.context.getResources().getDrawable(R.drawable.checked_green);
            holder.radioButton.setImageDrawable(drawable);
            return;
        }

        // Clearing the image stops a recycled row from keeping the previous debit's checkmark.
        holder.radioButton.setImageDrawable(null);
    }
}
