/*
 * Adapts a list of PartnerVoucherModel items to rows inflated from layout_item_milhas, reading the
 * count and the items straight from the list given to the constructor.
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

import java.util.ArrayList;

public class MilhasAdapter extends ArrayAdapter<PartnerVoucherModel>
{
    private ArrayList<PartnerVoucherModel> models;

    public MilhasAdapter(Context context, ArrayList<PartnerVoucherModel> milhas)
    {
        super(context, 0, milhas);
        // Kept so getCount and getItem read this same list object, which must not be null.
        models = milhas;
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
        // A recycled row is reused as is; a new one is inflated only when none is offered.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_milhas, parent, false);
        }

        PartnerVoucherModel model = models.get(position);

        // Null entries skip the view lookups.
        if (model != null)
        {
            TextView txtLottery = (TextView) convertView.findViewById(R.id.txtValueLottery);
            TextView txtValue = (TextView) convertView.findViewById(R.id.txtValueWynks);
        }

        return convertView;
    }
}
