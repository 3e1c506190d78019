/*
 * Lists accredited partners, one layout_item_voucher row each showing the accredited name, with
 * the count and the items read straight from the list passed in.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.PartnerAccreditedModel;

import java.util.List;

public class ParkingAdapter extends ArrayAdapter<PartnerAccreditedModel>
{
    private List<PartnerAccreditedModel> models;
    public ParkingAdapter(Context context, List<PartnerAccreditedModel> parking)
    {
        super(context, 0, parking);
        // getCount and getItem read this reference, so later changes to the caller's list are seen
        // by later calls.
        models = parking;
    }

    public int getCount()
    {
        return models.size();
    }

    public PartnerAccreditedModel getItem(int position)
    {
        return models.get(position);
    }

    public long getItemId(int position)
    {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_voucher, parent, false);
        }

        PartnerAccreditedModel model = models.get(position);

        // A null entry skips binding, leaving the row's text as it was.
        if (model != null)
        {
            TextView txtNomeValor = (TextView) convertView.findViewById(R.id.txtValueVoucher);

            txtNomeValor.setText(model.getAccreditedName());
        }

        return convertView;
    }
}
