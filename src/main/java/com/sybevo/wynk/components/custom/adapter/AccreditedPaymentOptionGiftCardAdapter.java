/*
 * Shows gift cards in a RecyclerView, each with an amount field the user types as cents, and
 * reports the chosen card and amount to the listener. All listeners are attached once in
 * onCreateViewHolder and find their item through holder.getAdapterPosition. onBindViewHolder only
 * fills texts and resets the field and button for the new item. The TextWatcher reformats every
 * keystroke into currency text. It then enables the button only when the typed value is above zero
 * and no greater than either the card balance or the ceiling amount. Losing focus resets the field
 * to zero unless the activity is finishing, and that reset runs the same watcher again.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.AccreditedPaymentOptionEvent;
import com.sybevo.wynk.model.AccreditedPaymentOptionGiftCardModel;
import com.sybevo.wynk.model.AccreditedPaymentOptionModel;
import com.sybevo.wynk.utils.Numbers;
import com.sybevo.wynk.views.activities.AccreditedPaymentOptionActivity;
import com.sybevo.wynk.views.recycler.holder.AccreditedPaymentOptionGiftCardHolder;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * Works as an adapter implementation to fill list items on AccreditedPayment
 */
public class AccreditedPaymentOptionGiftCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String amount;
    private String amountFormated;
    private List<AccreditedPaymentOptionGiftCardModel> list;
    private AccreditedPaymentOptionActivity.OnPaymentOptionSelectedListener listener;

    public AccreditedPaymentOptionGiftCardAdapter(String amount, List<AccreditedPaymentOptionGiftCardModel> list,
                                                  AccreditedPaymentOptionActivity.OnPaymentOptionSelectedListener listener) {

        // This is the same two-decimal display form as in the deal adapter: "12345" becomes
        // "123.45" before formatting. The raw amount is kept for the later limit check.
        String amountMult = BigDecimal.valueOf(Integer.valueOf(amount), 2).toString();
        this.amountFormated = Numbers.formatPT_BR(amountMult);
        this.amount = amount;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up an item by adapter position for the listeners, which hold no item of their own.
     */
    public AccreditedPaymentOptionGiftCardModel getItem(int i) {
        return list.get(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_accredited_payment_option_gift_card, viewGroup, false);

        final AccreditedPaymentOptionGiftCardHolder holder = new AccreditedPaymentOptionGiftCardHolder(view);
        // The focus listener below casts this context to Activity.
        final Context context = view.getContext();

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Disables the button for the delay so a repeated tap cannot send a second event.
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);

                // The position is read at tap time because the holder may have been rebound to
                // another item since it was created.
                int pos = holder.getAdapterPosition();
                AccreditedPaymentOptionGiftCardModel item = getItem(pos);

                AccreditedPaymentOptionEvent event = new AccreditedPaymentOptionEvent();
                event.setType(AccreditedPaymentOptionModel.TYPE_GIFT);
                event.setIdHash(item.getIdHash());

                // Strips the currency symbol, separators and non-breaking spaces to keep only
                // digits. "R$ 25,00" gives "2500", and scale 2 turns it back into "25.00" for the
                // event. The watcher enables this button only for a positive value within the
                // limits.
                String value = holder.editValue.getText().toString().replaceAll("[R$,.\u00a0]", "");
                String valueMult = BigDecimal.valueOf(Integer.valueOf(value), 2).toString();

                event.setValue(valueMult);
                event.setWynks("0");

                SoftKeyboardUtil.hideKeyboard(context);
                listener.itemSelected(event);
            }
        });

        holder.editValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // On losing focus, unless the activity is finishing, the field is reset to zero
                // and the button is disabled. The setText here runs the TextWatcher again, which
                // reformats the zero and shows the neutral hint.
                if ((!hasFocus) && (!((Activity) context).isFinishing())){
                    holder.editValue.setTextColor(Color.parseColor("#E0E0E0"));
                    holder.editValue.setText("R$ 0,00");
                    holder.editValue.setError(null);
                    holder.button.setEnabled(false);
                    holder.button.setBackgroundResource(R.drawable.bg_rounded_corners_green_disable);
                    SoftKeyboardUtil.hideKeyboard(v, (Activity)context);
                }else{
                    // Regaining focus restores black text; the button keeps the state set by the
                    // value checks.
                    holder.editValue.setTextColor(Color.parseColor("#000000"));
                }
            }
        });


        holder.editValue.addTextChangedListener(new TextWatcher() {
            // Holds the last formatted text this watcher wrote, so it can tell its own setText
            // apart from user input.
            String current = "";
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The setText below fires onTextChanged again. Matching current stops that nested
                // call from reformatting in a loop.
                if (!charSequence.toString().equals(current)) {
                    String value = charSequence.toString().replaceAll("[R$,.\u00a0]", "");
                    value = value.trim();
                    if (value.isEmpty()) {
                        value = "0";
                    }

                    // Digits shift in from the right. After "R$ 0,00", typing 5 leaves "0005",
                    // which is parsed as 5, divided by 100 to 0.05, then formatted back. An empty
                    // field counts as 0, and any leftover non-digit makes parseDouble throw.
                    double parsed = Double.parseDouble(value);
                    parsed = (parsed / 100);

                    String formated = Numbers.formatPT_BR(parsed);

                    current = formated;
                    holder.editValue.setText(formated);
                    // Moves the cursor to the end of the trimmed text so the next digit is
                    // appended there.
                    holder.editValue.setSelection(formated.trim().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change, including the watcher's own setText, so the button and
                // label always match the text on screen.
                int pos = holder.getAdapterPosition();
                AccreditedPaymentOptionGiftCardModel item = getItem(pos);

                String value = holder.editValue.getText().toString().replaceAll("[R$,.\u00a0]", "");
                // The balance goes through the same formatting and stripping, so both sides become
                // digit strings read as hundredths.
                String balance = Numbers.formatPT_BR(item.getBalence()).replaceAll("[R$,.\u00a0]", "");

                BigDecimal valueDouble = BigDecimal.valueOf(Integer.valueOf(value), 2);
                BigDecimal balenceDouble = BigDecimal.valueOf(Integer.valueOf(balance), 2);

                // There are three outcomes. If nothing positive is typed, the label shows the
                // neutral hint and the button stays disabled. A value over the balance or over the
                // ceiling shows the red warning and also disables it. Anything else enables the
                // button. With ceiling "5000" and a balance of 30.00, typing 35,00 stays disabled
                // and 20,00 is enabled.
                if (!Numbers.greaterThanZero(value)){
                    holder.textValueLabel.setText("Informe o valor que deseja utilizar (Max: " + amountFormated + ")");
                    holder.textValueLabel.setTextColor(Color.parseColor("#8a000000"));
                    holder.button.setEnabled(false);
                    holder.button.setBackgroundResource(R.drawable.bg_rounded_corners_green_disable);
                }else{
                    if ((valueDouble.doubleValue() > balenceDouble.doubleValue()) ||
                            (valueDouble.doubleValue() > BigDecimal.valueOf(Integer.valueOf(amount), 2).doubleValue())){
                        holder.textValueLabel.setText("Valor maior que o permitido");
                        holder.textValueLabel.setTextColor(Color.RED);
                        holder.button.setEnabled(false);
                        holder.button.setBackgroundResource(R.drawable.bg_rounded_corners_green_disable);
                    }else{
                        holder.button.setEnabled(true);
                        holder.textValueLabel.setTextColor(Color.parseColor("#8a000000"));
                        holder.textValueLabel.setText("Informe o valor que deseja utilizar (Max: " + amountFormated + ")");
                        holder.button.setBackgroundResource(R.drawable.bg_rounded_corners_green);
                    }
                }
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Binding only refreshes texts and resets the entry state; the listeners from
        // onCreateViewHolder stay and look up the item themselves.
        AccreditedPaymentOptionGiftCardModel item = list.get(i);

        AccreditedPaymentOptionGiftCardHolder holder = (AccreditedPaymentOptionGiftCardHolder) viewHolder;

        Picasso.get()
                .load(item.getIcon())
                .into(holder.image);

        holder.textValue.setText(item.getTitleLabel());
        holder.textValueLabel.setText("Informe o valor que deseja utilizar (Max: " + amountFormated + ")");
        holder.textBalance.setText(item.getBalenceLabel());
        holder.textExpiry.setText(item.getExpiry());
        holder.textSender.setText(item.getSender());
        // Resetting the text runs the watcher, and the lines after it set the button back to
        // disabled for the new item.
        holder.editValue.setText("R$ 0,00");
        holder.editValue.setError(null);
        holder.button.setEnabled(false);
        holder.button.setBackgroundResource(R.drawable.bg_rounded_corners_green_disable);
    }
}
