/*
 * Lists establishments in a RecyclerView and narrows them by name through Android's Filter
 * mechanism. The full list stays in itemsList while rows are drawn from filteredData. Both start
 * as the same list, and ItemFilter builds a new matching list from itemsList and swaps it into
 * filteredData before refreshing. Each row shows the name, address summary, city, first category
 * name and a logo.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.views.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class CampaignStablishmentItemAdapter extends RecyclerView.Adapter<CampaignStablishmentItemAdapter.SingleItemRowHolder>
        implements Filterable {

    /**
     * Source for every filter pass and never reassigned here, so an empty filter text restores all
     * items.
     */
    private List<EstablishmentModel> itemsList;
    /**
     * What the rows actually show; getItemCount and onBindViewHolder both read this list, not
     * itemsList.
     */
    private List<EstablishmentModel> filteredData;
    private Context mContext;

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
        }
    };
    private ItemFilter mFilter = new ItemFilter();

    public CampaignStablishmentItemAdapter(Context context, List<EstablishmentModel> itemsList) {
        this.itemsList = itemsList;
        this.filteredData = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflating with a null parent drops the layout params of the XML root, so they are
            // set here to fill the width and wrap the height.
            LinearLayout v = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adapter_campaign_stablishment_item, null);
            v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        EstablishmentModel model = filteredData.get(i);

        holder.tvTitle.setText(model.getName());
        holder.tvSubtitle.setText(model.getAddressResume());
        holder.tvLocal.setText(model.getCity());
        // Only the first category is shown, so each model needs at least one category.
        holder.tvType.setText(model.getCategories()[0].getName());
        ImageUtil.load(model.getLogo(), holder.itemImage);

    }

    @Override
    public int getItemCount() {
        return filteredData != null? filteredData.size():0;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected ImageView itemImage;
        protected TextView tvTitle;
        protected TextView tvSubtitle;
        protected TextView tvLocal;
        protected TextView tvType;

        public SingleItemRowHolder(View view) {
            super(view);
            this.itemImage = (ImageView) view.findViewById(R.id.image_adapter_campaign_stablishment);
            this.tvTitle = (TextView) view.findViewById(R.id.text_adapter_campaign_stablishment_title);
            this.tvSubtitle = (TextView) view.findViewById(R.id.text_adapter_campaign_stablishment_subtitle);
            this.tvLocal = (TextView) view.findViewById(R.id.text_adapter_campaign_stablishment_local);
            this.tvType = (TextView) view.findViewById(R.id.text_adapter_campaign_stablishment_type);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Runs off the UI thread when Filter.filter is called. Matching is a case-insensitive
            // substring test, so an empty constraint keeps every item.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            // Reads the full list, not filteredData, so each search starts from all items rather
            // than narrowing the previous result.
            final List<EstablishmentModel> list = itemsList;

            int count = list.size();
            final List<EstablishmentModel> nlist = new ArrayList<EstablishmentModel>(count);

            String filterableString ;

            for (int i = 0; i < count; i++) {
                EstablishmentModel filterableModel = list.get(i);
                filterableString = filterableModel.getName();
                // With the names Padaria Central and Loja Norte, the text CEN lowercases to cen
                // and keeps only Padaria Central.
                if (filterableString.toLowerCase().contains(filterString)) {
                    nlist.add(filterableModel);
                }
            }

            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after performFiltering; replacing the list and calling
            // notifyDataSetChanged redraws all rows at once.
            filteredData = (ArrayList<EstablishmentModel>) results.values;
            notifyDataSetChanged();
        }
    }
}
