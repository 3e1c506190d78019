/*
 * ArrayAdapter that lists a user's voucher numbers with a status line under each number. In used
 * mode, every row is dimmed and disabled, and the status reads used or expired depending on the
 * voucher's used flag. Otherwise the status shows the days left until the validade date, or is
 * hidden when there is no date. isUsed is fixed per adapter, so every row of one list takes the
 * same branch.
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

import org.joda.time.Days;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class VoucherMyListAdapter  extends ArrayAdapter<VoucherNumeroModel> {

    PartnerModel partnerModel;
    Boolean isUsed;

    public VoucherMyListAdapter(Context context, List<VoucherNumeroModel> models, PartnerModel partner, Boolean isUSed) {
        super(context, 0,  models);
        this.partnerModel = partner;
        this.isUsed = isUSed;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        VoucherNumeroModel model = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // Rows are inflated only when there is no recycled view to reuse.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_my_vouchers, parent, false);
        }

        TextView txtVoucher = convertView.findViewById(R.id.txtVoucher);
        txtVoucher.setText(model.getResume());

        TextView txtVoucherExpired = convertView.findViewById(R.id.txtVoucherExprired);
        // Reset to visible on every bind because a recycled row may have been hidden by the last
        // branch.
        txtVoucherExpired.setVisibility(View.VISIBLE);

        //Calc Expired Days
        if(isUsed){
            convertView.setEnabled(false);
            convertView.setAlpha(.4F);

            // getUsed is unboxed, so each voucher in a used list needs a non-null flag.
            txtVoucherExpired.setText(model.getUsed()? "Utilizado" : "Expirado");

        }
        else if(model.getValidade() != null){
            // The pattern needs milliseconds and a zone offset, and LocalDateTime keeps the local
            // fields without that offset.
            DateTimeFormatter yyyymmdd = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            LocalDateTime dateExpired = LocalDateTime.parse(model.getValidade(),yyyymmdd);
            // Counts only whole days and truncates the rest, so a validity 36 hours ahead shows 1,
            // and a validity already past gives zero or a negative count.
            long expiredDays = Days.daysBetween(LocalDateTime.now(), dateExpired).getDays();
            txtVoucherExpired.setText("Expira em "+expiredDays+" dias");


        }else{
            // A voucher with no validade date shows no status line.
            txtVoucherExpired.setVisibility(View.GONE);
        }

        return convertView;
    }
}
