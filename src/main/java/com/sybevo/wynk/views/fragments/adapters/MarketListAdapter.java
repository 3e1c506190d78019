/*
 * Backs an AdapterView list of markets. Each row shows the market image, title and a description,
 * and tapping a row opens MarketDetailActivity with the market serialized as JSON. getCount and
 * getItem read the list field directly. Rows are recycled through convertView, so every view in
 * the row is set again on each getView call.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.MarketModel;
import com.sybevo.wynk.views.activities.MarketDetailActivity;

import java.util.List;

public class MarketListAdapter extends ArrayAdapter<MarketModel> {

    public List<MarketModel> list;

    public MarketListAdapter(Context context, List<MarketModel> itemsList) {
        super(context, 0, itemsList);
        this.list = itemsList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MarketModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_market, parent, false);
        }

        final MarketModel item = list.get(position);
        TextView textDescription = (TextView) convertView.findViewById(R.id.lbdescriptionMarket);
        TextView textTitle = (TextView) convertView.findViewById(R.id.lbtitleMarket);
        ImageView image = (ImageView) convertView.findViewById(R.id.imageMarket);



        // Picasso loads item.getImage() asynchronously into the row's ImageView. Because the
        // ImageView is reused, each call replaces any pending load for the row's previous item.
        Picasso.get()
                .load(item.getImage())
                .into(image);

        textTitle.setText(item.getTitle());

        // A non-null deal summary is shown as is. Otherwise the text is built from
        // getDealAmount(): for example, 5 gives "5 Promoções" and null gives "0 Promoções".
        if (item.getDealSummary() != null){
            textDescription.setText(item.getDealSummary());
        } else {
            textDescription.setText(((item.getDealAmount() != null) ? item.getDealAmount().toString() : "0") + " Promoções");
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(getContext(), MarketDetailActivity.class);
                it.putExtra("MARKET", new Gson().toJson(item));
                getContext().startActivity(it);
            }
        });
        return convertView;
    }

}
