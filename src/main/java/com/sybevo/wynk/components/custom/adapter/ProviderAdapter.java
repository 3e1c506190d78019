/*
 * Lists partner providers by name, one layout_item_provider row each, reading the count and the
 * items straight from the list given to the constructor.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.PartnerProviderModel;

import java.util.ArrayList;

public class ProviderAdapter extends ArrayAdapter<PartnerProviderModel>
{
    private ArrayList<PartnerProviderModel> models;

    public ProviderAdapter(Context context, ArrayList<PartnerProviderModel> providers)
    {
        super(context, 0, providers);
        // getCount and getItem use this reference, so the list must stay non-null and changes to
        // it are seen by later calls.
        models = providers;
    }

    public int getCount()
    {
        return models.size();
    }

    public PartnerProviderModel getItem(int position)
    {
        return models.get(position);
    }

    public long getItemId(int position)
    {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            // A recycled row is rebound as is; a new one is inflated only when none is given, and
            // false leaves attaching it to the list.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_provider, parent, false);
        }

        PartnerProviderModel model = models.get(position);

        if (model != null)
        {
            TextView txtNomeValor = (TextView) convertView.findViewById(R.id.txtValueProvider);

            txtNomeValor.setText(model.getName());
        }

        return convertView;
    }
}
