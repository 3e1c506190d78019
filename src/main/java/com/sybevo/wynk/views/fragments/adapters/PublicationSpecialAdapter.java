/*
 * Shows special-offer publications as image rows in a RecyclerView. Each row loads the model's
 * special offer image and has two tap targets. The image reports to one RecyclerItemClickListener
 * and the option button to a second, both with the holder's current adapter position, so the
 * caller tells the two actions apart by which listener fires.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.PublicationModel;
import com.sybevo.wynk.views.listener.PaginationCallback;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

public class PublicationSpecialAdapter extends RecyclerView.Adapter<PublicationSpecialAdapter.SingleItemRowHolder> {

    private List<PublicationModel> itemsList;
    RecyclerItemClickListener itemClickListener;
    RecyclerItemClickListener itemClickOptionListener;
    PaginationCallback callback;

    private Context mContext;


    public PublicationSpecialAdapter(Context context, List<PublicationModel> itemsList, PaginationCallback callback, RecyclerItemClickListener itemClickListener, RecyclerItemClickListener itemClickOptionListener) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.itemClickListener = itemClickListener;
        this.itemClickOptionListener = itemClickOptionListener;
        this.callback = callback;
    }

    public PublicationModel getItem(int position){
        return  this.itemsList.get(position);
    }


    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_publication_special, null);

        return new SingleItemRowHolder(v);

    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, int i) {

        PublicationModel model = itemsList.get(i);

        // A model without an offer image clears the ImageView, so a recycled row does not keep the
        // previous publication's picture.
        if (model.getSpecialOfferImage() != null) {
            ImageUtil.load(model.getSpecialOfferImage(), holder.img);
        } else {
            holder.img.setImageDrawable(null);
        }

        // Both listeners are set again on every bind and read getAdapterPosition when tapped,
        // which follows the row even if items moved after binding. Each tapped view goes through
        // WynkUtil.tempDisableButton with DELAY3000 first.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);
                itemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });

        holder.btnOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);
                itemClickOptionListener.onItemClick(view, holder.getAdapterPosition());
            }
        });


    }



    @Override
    public int getItemCount() {
        // A null list counts as empty here, while getItem and onBindViewHolder index it directly.
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Keeps the image and option button views, looked up once per inflated row.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected View view;
        protected ImageView img;
        protected View btnOption;

        public SingleItemRowHolder(View view) {
            super(view);
            this.view = view;
            this.img = (ImageView) view.findViewById(R.id.img);
            this.btnOption = view.findViewById(R.id.btnOption);


        }


    }

}
