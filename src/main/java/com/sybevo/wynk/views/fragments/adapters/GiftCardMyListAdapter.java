/*
 * Binds voucher models into rows of the my-gift-cards layout, one row per list entry. getView
 * reuses or inflates the row and writes the voucher summary. It shows an expiry label only when
 * the model has an expiry string, which it turns into a count of days from the current moment. The
 * isUsed flag given at construction applies to every row, and when it is set each row is dimmed
 * and disabled.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.VoucherNumeroModel;

import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class GiftCardMyListAdapter extends ArrayAdapter<VoucherNumeroModel> {


    Boolean isUsed;
    PartnerModel partnerModel;

    /**
     * isUsed is unboxed in getView, so it must not be null; partnerModel is only stored here.
     */
    public GiftCardMyListAdapter(Context context, List<VoucherNumeroModel> objects, PartnerModel partnerModel,Boolean isUsed) {
        super(context, 0, objects);
        this.partnerModel = partnerModel;
        this.isUsed = isUsed;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        final VoucherNumeroModel model = getItem(position);

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_my_gift_cards, parent, false);
        }

        TextView txtVoucher = (TextView) convertView.findViewById(R.id.txtVoucher);
        txtVoucher.setText(model.getResume());

        // The pattern expects milliseconds and a numeric offset, and Joda throws
        // IllegalArgumentException on an expiry string that does not match it.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        TextView txtVoucherExprired = (TextView) convertView.findViewById(R.id.txtVoucherExprired);
        if (model.getValidade() != null) {
            LocalDateTime dateTimeValidade = LocalDateTime.parse(model.getValidade(), formatter);
            // Whole days until expiry, not just the day-of-month difference
            Period period = new Period(LocalDateTime.now(), dateTimeValidade, PeriodType.days());


            // PeriodType.days drops the leftover hours, so an expiry 3 days and 20 hours away
            // reads Expira em 3 dias.
            txtVoucherExprired.setText("Expira em " + period.getDays() + " dias");
            txtVoucherExprired.setVisibility(View.VISIBLE);

        } else {
            txtVoucherExprired.setVisibility(View.GONE);
        }


        if (isUsed) {
            convertView.setEnabled(false);
            convertView.setAlpha(0.4f);
        }

        // Return the completed view to render on screen
        return convertView;
    }
}
