/*
 * Lists publication options as text rows in a RecyclerView and reports taps on a row to the
 * RecyclerItemClickListener given at construction. The reported position can be mapped back to the
 * option through getItem.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.PublicationOptionModel;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

public class PublicationOptionAdapter extends RecyclerView.Adapter<PublicationOptionAdapter.SingleItemRowHolder> {

    private List<PublicationOptionModel> itemsList;
    RecyclerItemClickListener itemClickListener;
    private Context mContext;


    public PublicationOptionAdapter(Context context, List<PublicationOptionModel> itemsList, RecyclerItemClickListener itemClickListener) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.itemClickListener = itemClickListener;
    }

    public PublicationOptionModel getItem(int position){
        return  this.itemsList.get(position);
    }


    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adapter_publications_options_item, null, false);

        return new SingleItemRowHolder(v);

    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, int i) {

        PublicationOptionModel model = itemsList.get(i);

        // Only the description is shown. The click handler is replaced on each bind, so a recycled
        // holder reports the row it now shows.
        holder.txt_name.setText(model.getDescription());



        // The position comes from getAdapterPosition at click time rather than the bound index i,
        // which can be stale after the list changes. The tapped view is first passed to
        // WynkUtil.tempDisableButton with DELAY3000.
        holder.nav_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);
                itemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });


    }




    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * nav_item is the row's tap target and txt_name its label; both are looked up once when the
     * holder is created.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected View view;
        protected TextView txt_name;
        protected View nav_item;

        public SingleItemRowHolder(View view) {
            super(view);
            this.view = view;
            this.nav_item = view.findViewById(R.id.nav_item);
            this.txt_name = (TextView) view.findViewById(R.id.txt_name);
        }


    }

}
