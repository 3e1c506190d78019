/*
 * Lists payments requested at accredited places, one row per AccreditedPaymentSolicitedModel,
 * showing name, image, status text, date, formatted value and a pay button. Binding resets each
 * optional view before filling it, so a recycled row carries nothing over. The pay button is shown
 * only for status "1". A tap on that button is forwarded, with the row's position, to the
 * RecyclerItemClickListener passed in, which decides what happens.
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
import com.sybevo.wynk.model.AccreditedPaymentSolicitedModel;
import com.sybevo.wynk.views.recycler.holder.AccreditedPaymentSolicitedCardHolder;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AccreditedPaymentSolicitedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private RecyclerItemClickListener itemClickListener;
    public List<AccreditedPaymentSolicitedModel> list;


    public AccreditedPaymentSolicitedAdapter(Context context, List<AccreditedPaymentSolicitedModel> list, RecyclerItemClickListener itemClickListener) {
        this.context = context;
        this.list = list;
        this.itemClickListener = itemClickListener;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_accredited_payment_solicited_item, parent, false);
        return new AccreditedPaymentSolicitedCardHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AccreditedPaymentSolicitedModel model = list.get(position);
        AccreditedPaymentSolicitedCardHolder holder = (AccreditedPaymentSolicitedCardHolder) viewHolder;

        Picasso.get().load(model.getImage()).into(holder.image);
        holder.textTitle.setText(model.getAccreditedName());

        // Hidden first and shown only for a non-blank statusName (null, empty and whitespace-only
        // all count as blank), so a recycled row never keeps an old status.
        holder.textDescription.setVisibility(View.GONE);

        if (StringUtils.isNotBlank(model.getStatusName())) {
            holder.textDescription.setText(model.getStatusName());
            holder.textDescription.setVisibility(View.VISIBLE);
        }

        // Calling equals on the literal means a null status hides the button instead of throwing.
        if ("1".equals(model.getStatus())){
            holder.buttonPayment.setVisibility(View.VISIBLE);
        } else {
            holder.buttonPayment.setVisibility(View.GONE);
        }

        // The date view is shown only when register is non-blank.
        holder.textDate.setVisibility(View.GONE);
        if (StringUtils.isNotBlank(model.getRegister())) {
            holder.textDate.setText(model.getRegister());
            holder.textDate.setVisibility(View.VISIBLE);
        }

        // Cleared first, so a null or empty valueFormated leaves the value blank.
        holder.textValue.setText("");
        if (model.getValueFormated() != null) {
            if (model.getValueFormated().length() > 0) {
                holder.textValue.setText(model.getValueFormated());
            }
        }

        // The listener is replaced on every bind and captures the position passed to that bind, so
        // the list must be rebound after items move for clicks to report the current index.
        holder.buttonPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }




    public AccreditedPaymentSolicitedModel getItem(int position) {
        return list.get(position);
    }

}
