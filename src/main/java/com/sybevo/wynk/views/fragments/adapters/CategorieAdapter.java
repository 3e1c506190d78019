/*
 * Shows categories as tiles with a background image loaded by Picasso and a name, and reports taps
 * to a RecyclerItemClickListener by adapter position. Each holder keeps its own Picasso Target,
 * and a rebind cancels that holder's previous request before starting a new one, so a late image
 * cannot land on a recycled tile. The journey_explore drawable is the background until the bitmap
 * arrives, and it stays if loading fails.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.CategoreModel;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

public class CategorieAdapter extends RecyclerView.Adapter<CategorieAdapter.SingleItemRowHolder> {

    private List<CategoreModel> itemsList;
    private Context mContext;
    /**
     * Called with the tapped view and its adapter position; callers can map the position back to a
     * category with getItem.
     */
    RecyclerItemClickListener itemClickListener;

    public CategorieAdapter(Context context, List<CategoreModel> itemsList, RecyclerItemClickListener itemClickListener) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.itemClickListener = itemClickListener;
    }

    public CategoreModel getItem(int i) {
        return itemsList.get(i);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_item_categorie, null, false);
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, int i) {

        final CategoreModel singleItem = itemsList.get(i);

        // Reset first, so a recycled tile does not keep the previous category's image while the
        // new one loads.
        holder.layoutImage.setBackgroundResource(R.drawable.journey_explore);

        // Any exception while setting up the load is swallowed, and the tile keeps the default
        // background.
        try {
            // Cancelling by Target stops the previous category's image from being applied to this
            // holder after it is rebound.
            if (holder.target != null) {
                Picasso.get().cancelRequest(holder.target);
            }
            // The Target is stored in a holder field because Picasso keeps only a weak reference
            // to it, and an object with no other reference could be collected before the image
            // arrives.
            holder.target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // The bitmap is wrapped with the app's Resources, so it is scaled for the
                    // screen density.
                    holder.layoutImage.setBackground(new BitmapDrawable(mContext.getResources(), bitmap));
                }

                // Failure and prepare callbacks do nothing, so the default background set above
                // stays in place.
                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
            Picasso.get().load(singleItem.getImage()).into(holder.target);
           }catch (Exception e){}

        holder.txtName.setText(singleItem.getName());

        // The default case sits in the existing comment below; the position is read when the tap
        // happens, not captured at bind time.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY1000);
                // The position is read at click time so it matches the current layout.
                // RecyclerView returns NO_POSITION (-1) once the item is gone; that tap is ignored.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * ViewHolder class
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected View view;

        protected LinearLayout layoutImage;
        protected TextView txtName;
        protected Target target;

        public SingleItemRowHolder(View v) {
            super(v);
            this.view = v;

            this.layoutImage = (LinearLayout) v.findViewById(R.id.layoutImage);
            this.txtName = (TextView) v.findViewById(R.id.txtName);
        }
    }
}
