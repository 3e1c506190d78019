/*
 * Feeds help topics to a list widget: the count, items and ids come straight from the given list,
 * and getView fills a recycled or newly inflated lvi_help row with the topic's title.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.HelpModel;

import java.util.List;

/**
 * One row per help topic, showing its title. Items keep the order of the given list.
 */
public class HelpAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Kept by reference, so later changes to the list show once the adapter is told its data
     * changed.
     */
    private final List<HelpModel> helps;

    public HelpAdapter(LayoutInflater inflater, List<HelpModel> helps) {
        this.inflater = inflater;
        this.helps = helps;
    }

    @Override
    public int getCount() {
        return helps.size();
    }

    @Override
    public HelpModel getItem(int position) {
        return helps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the topic's own id rather than its position.
        return helps.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent for its layout params but not attached; the list adds
            // the row itself.
            convertView = inflater.inflate(R.layout.lvi_help, parent, false);
        }
        // Looked up on every call, since no holder caches the TextView.
        TextView txtHelp = convertView.findViewById(R.id.txtHelp);
        txtHelp.setText(getItem(position).getTitle());
        return convertView;
    }
}
