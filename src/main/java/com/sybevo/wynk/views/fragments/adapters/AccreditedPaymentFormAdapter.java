/*
 * Lists the payment forms for an accredited payment in a RecyclerView, backed by a list of
 * AccreditedPaymentFormModel supplied by the caller. onCreateViewHolder inflates each row,
 * remembers the title text the layout starts with, and attaches a click handler; for card-type
 * items only, that handler opens PaymentActivity from the owning activity. onBindViewHolder fills
 * the image, amount, title and description. An item with an option is converted to a
 * CreditCardModel through a Gson round trip and shown as a masked card on a tinted background;
 * other items are shown as a plain row on white. The public valuePayment field must be set before
 * binding for the amount to appear.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.AccreditedPaymentFormModel;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.utils.ImageUtils;
import com.sybevo.wynk.views.activities.AccreditedPaymentOptionActivity;
import com.sybevo.wynk.views.activities.PaymentActivity;
import com.sybevo.wynk.views.util.CreditCardUtils;

import java.util.List;

public class AccreditedPaymentFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private AccreditedPaymentOptionActivity accreditedPaymentOptionActivity;

    /**
     * Public and shared with the caller; getItemCount reads its size on every call, so any change
     * to it must be followed by a notify call on the adapter.
     */
    public List<AccreditedPaymentFormModel> list;
    Gson gson = new Gson();
    public String valuePayment;
    /**
     * Holds the title text the row layout starts with, captured in onCreateViewHolder. Each bind
     * writes it back, so a recycled row that showed a card title falls back to it when its new
     * item has no card type.
     */
    private CharSequence defaultTitle;


    public AccreditedPaymentFormAdapter(AccreditedPaymentOptionActivity accreditedPaymentOptionActivity, List<AccreditedPaymentFormModel> list) {
        this.accreditedPaymentOptionActivity = accreditedPaymentOptionActivity;
        this.list = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_accredited_payment_external_option, parent, false);
        AccreditedPaymentFormHolder holder = new AccreditedPaymentFormHolder(view);
        defaultTitle = holder.textTitle.getText();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at creation, because the
                // holder is reused for other items. NO_POSITION means the item is being removed or
                // has not been laid out yet.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                AccreditedPaymentFormModel model = getItem(position);

                // Clicks on items that are not card-type do nothing.
                if (model.isTypeCard()) {
                    Intent intent = new Intent(accreditedPaymentOptionActivity, PaymentActivity.class);
                    intent.putExtra("PAYMENTE_EXCHANGE", Boolean.TRUE);
                    accreditedPaymentOptionActivity.startActivity(intent);
                }
            }
        });


        return holder;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AccreditedPaymentFormModel model = list.get(position);
        AccreditedPaymentFormHolder holder = (AccreditedPaymentFormHolder) viewHolder;

        // Both branches further down load into holder.image again.
        ImageUtils.load(model.getImage(), holder.image, R.drawable.credit_card_send_number);
        holder.itemView.getContext();
        holder.txtValuePayment.setText(valuePayment);

        // Serialising the option to JSON and parsing it back turns whatever getOption returns into
        // a CreditCardModel. A null option serialises to "null" and parses back to null, which
        // skips the title logic.
        CreditCardModel creditCardModel = this.gson.fromJson(this.gson.toJson(model.getOption()), CreditCardModel.class);

        holder.textTitle.setText(defaultTitle);

        if(creditCardModel != null) {
            if(creditCardModel.getType() != null) {
                // type must be a numeric string, or parseDouble throws NumberFormatException.
                // Example: "1" or "1.0" gives 1.0 and the credit title, while "2" gives the debit
                // title.
                Double dType = Double.parseDouble(creditCardModel.getType());

                String title = dType == 1.0 ? "Cartão de Crédito":"Cartão de Débito";

                holder.textTitle.setText(title);
            }
        }

        holder.textDescription.setText(model.getDescription());

        if (model.getOption() != null) {

            // Keeps only the last four characters of the description, so "Card 4321" becomes "••••
            // 4321". A description shorter than four characters throws
            // StringIndexOutOfBoundsException.
            String val = model.getDescription().substring(model.getDescription().length() - 4, model.getDescription().length());
            val = "•••• " + val;
            holder.textDescription.setText(val);

            CreditCardModel card = this.gson.fromJson(this.gson.toJson(model.getOption()), CreditCardModel.class);

            CreditCardUtils.getImageCard(card.getAlias(), holder.image);


            holder.itemView.setBackgroundColor(Color.parseColor("#FFECA2"));
        } else {
            Picasso.get().load(model.getImage()).into(holder.image);

            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }


    public AccreditedPaymentFormModel getItem(int position) {
        return list.get(position);
    }
}
