/*
 * Binds each deal to a row with its title, icon and a button, and checks a tapped deal against a
 * ceiling amount before reporting it. The ceiling arrives as a string of whole hundredths. The
 * constructor keeps it raw for comparisons and also builds a two-decimal display form for the
 * error dialog. On a tap, the deal's digits are pulled from its title and compared with the raw
 * ceiling. A larger deal opens showDefaultError; otherwise an AccreditedPaymentOptionEvent of the
 * deal type goes to the listener.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.AccreditedPaymentOptionEvent;
import com.sybevo.wynk.model.AccreditedPaymentOptionDealModel;
import com.sybevo.wynk.model.AccreditedPaymentOptionModel;
import com.sybevo.wynk.utils.Numbers;
import com.sybevo.wynk.views.activities.AccreditedPaymentOptionActivity;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * Works as an adapter implementation to fill list items on AccreditedPayment
 */
public class AccreditedPaymentOptionDealAdapter extends ArrayAdapter<AccreditedPaymentOptionDealModel> {

    private String amount;
    private String amountFormated;
    private Context context;
    private List<AccreditedPaymentOptionDealModel> list;
    private AccreditedPaymentOptionActivity.OnPaymentOptionSelectedListener listener;

    public AccreditedPaymentOptionDealAdapter(String amount, Context context, List<AccreditedPaymentOptionDealModel> list,
                                              AccreditedPaymentOptionActivity.OnPaymentOptionSelectedListener listener) {
        super(context, 0, list);

        this.amount = amount;

        // Integer.valueOf throws NumberFormatException for a non-numeric amount. Scale 2 puts the
        // point two digits from the right, so "12345" becomes 123.45 and is passed on as the text
        // "123.45".
        String amountMult = BigDecimal.valueOf(Integer.valueOf(amount), 2).toString();
        this.amountFormated = Numbers.formatPT_BR(amountMult);

        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Counts the list held here, which is the same instance given to the superclass.
        return list.size();
    }

    @Override
    public AccreditedPaymentOptionDealModel getItem(int i) {
            return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given, and a new one is inflated only otherwise.
        // Every view below is re-filled for the current position, so nothing from the row's
        // previous item remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_accredited_payment_option_deal, parent, false);
        }

        AccreditedPaymentOptionDealModel item = list.get(position);

        final ImageView image = (ImageView) convertView.findViewById(R.id.adapter_accredited_payment_option_deal_image);
        TextView textValue = (TextView) convertView.findViewById(R.id.accredited_payment_option_deal_text_value);
        final Button button = (Button) convertView.findViewById(R.id.accredited_payment_option_deal_button);

        textValue.setText(item.getTitle());

        Picasso.get()
                .load(item.getIcon())
                .into(image);

        // A new listener is set on each bind and replaces the one left by the row's previous item,
        // so a tap always acts on the current item.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The bracket is a character class, so each listed character is removed wherever
                // it appears, not the word as a unit. Those characters are the letters V, a, l, o
                // and r, space, R, $, comma, period and non-breaking space. A title "Valor R$
                // 50,00" leaves "5000", which passes against an amount of "12345". Any other
                // character left behind makes Integer.valueOf throw.
                String deal =  item.getTitle().replaceAll("[Valor R$,.\u00a0]", "").trim();

                if (Integer.valueOf(deal) > Integer.valueOf(amount)){
                    showDefaultError();
                }else{

                    // Disables the button for the delay so a quick second tap cannot send a
                    // duplicate event.
                    WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);

                    AccreditedPaymentOptionEvent event = new AccreditedPaymentOptionEvent();
                    event.setType(AccreditedPaymentOptionModel.TYPE_DEAL);
                    event.setIdHash(item.getIdHash());
                    event.setValue(item.getValue());
                    // The event's value comes from the model as it stands; the title is used only
                    // for the limit check.
                    event.setWynks("0");

                    // Hides the keyboard before the listener takes over.
                    SoftKeyboardUtil.hideKeyboard(getContext());
                    listener.itemSelected(event);
                }
            }
        });

        return convertView;
    }

    /**
     * Builds a dialog that closes only through its OK button, because back-press cancel and
     * outside touches are both turned off. The button's handler does nothing beyond the dialog's
     * own dismissal. The message shows the formatted ceiling built in the constructor.
     */
    public void showDefaultError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        });

        AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);
        alert.setTitle("Atenção");
        alert.setMessage("Valor maior que o permitido.\nValor máximo: " + amountFormated);
        alert.show();
    }
}
