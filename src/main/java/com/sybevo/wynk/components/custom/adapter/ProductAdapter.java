/*
 * Lists provider products, one layout_item_provider row each showing the product name, with the
 * count and the items read from the list handed to the constructor.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.PartnerProviderProductModel;

import java.util.ArrayList;

public class ProductAdapter extends ArrayAdapter<PartnerProviderProductModel>
{
    private ArrayList<PartnerProviderProductModel> models;

    public ProductAdapter(Context context, ArrayList<PartnerProviderProductModel> prodcuts)
    {
        // Resource 0 is passed because getView inflates its own layout rather than using
        // ArrayAdapter's default view.
        super(context, 0, prodcuts);
        models = prodcuts;
    }

    public int getCount()
    {
        return models.size();
    }

    public PartnerProviderProductModel getItem(int position)
    {
        return models.get(position);
    }

    public long getItemId(int position)
    {
        // Same id, 0, for every position.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            // Shares layout_item_provider and its txtValueProvider field with ProviderAdapter's
            // rows.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_provider, parent, false);
        }

        PartnerProviderProductModel model = models.get(position);

        // A null entry skips binding.
        if (model != null)
        {
            TextView txtNomeValor = (TextView) convertView.findViewById(R.id.txtValueProvider);

            txtNomeValor.setText(model.getName());
        }

        return convertView;
    }
}
