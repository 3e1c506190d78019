/*
 * Lists partner vouchers by name in layout_item_voucher rows, the layout the parking list also
 * uses, reading the count and the items straight from the list passed in.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.PartnerVoucherModel;

import java.util.List;

public class VoucherAdapter extends ArrayAdapter<PartnerVoucherModel>
{
    /**
     * Same list the ArrayAdapter superclass is given; the overridden getCount and getItem read
     * this field.
     */
    private List<PartnerVoucherModel> models;
    public VoucherAdapter(Context context, List<PartnerVoucherModel> voucher)
    {
        super(context, 0, voucher);
        models = voucher;
    }

    public int getCount()
    {
        return models.size();
    }

    public PartnerVoucherModel getItem(int position)
    {
        return models.get(position);
    }

    public long getItemId(int position)
    {
        // Every position reports id 0.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            // Inflated only when no recycled row is offered.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_voucher, parent, false);
        }

        PartnerVoucherModel model = models.get(position);

        // Null entries are left unbound.
        if (model != null)
        {
            TextView txtNomeValor = (TextView) convertView.findViewById(R.id.txtValueVoucher);

            txtNomeValor.setText(model.getName());
        }

        return convertView;
    }
}
