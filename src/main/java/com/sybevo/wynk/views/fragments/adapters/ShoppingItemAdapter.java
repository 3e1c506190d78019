/*
 * Binds shopping entries to list rows showing a capitalized name and the logo, and turns a tap on
 * a row into a launch of PlaceGroupMainActivity. The tapped entry is copied into a PlaceGroupModel
 * tagged as SHOPPING and serialized with Gson. It is passed as a string extra, so the receiving
 * screen must read the same key and parse the same JSON shape. A null list is treated as empty.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.ShoppingModel;
import com.sybevo.wynk.views.activities.PlaceGroupMainActivity;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.StringUtilWynk;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

/**
 *     Adapter for the shopping list
 * 
 */
public class ShoppingItemAdapter extends RecyclerView.Adapter<ShoppingItemAdapter.SingleItemRowHolder> {

    private List<ShoppingModel> itemsList;
    private Context mContext;

    public ShoppingItemAdapter(Context mContext, List<ShoppingModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = mContext;
    }

    @Override
    public ShoppingItemAdapter.SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adapter_shopping_item, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(ShoppingItemAdapter.SingleItemRowHolder holder, int i) {

        // Declared final so the click listener below can capture it. The listener is replaced on
        // every bind, so a recycled row always opens the entry it currently shows.
        final ShoppingModel singleItem = itemsList.get(i);

        holder.tvTitle.setText(StringUtilWynk.getCapsSentences(singleItem.getName()));

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disables the tapped view for WynkConstants.DELAY1000 to damp repeated taps while
                // the activity starts.
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY1000);

                Intent intent = new Intent(mContext, PlaceGroupMainActivity.class);

                // Arguments must follow the PlaceGroupModel constructor order: hash id, id,
                // status, name, logo, image, site, background color, text color, then the group
                // type.
                PlaceGroupModel placeGroupModel = new PlaceGroupModel(singleItem.getId_hash(), singleItem.getId(), singleItem.getStatus(),
                        singleItem.getName(), singleItem.getLogo(), singleItem.getImage(), singleItem.getSite(), singleItem.getBackgroundColor(),
                        singleItem.getTextColor(), PlaceGroupTypeEnum.SHOPPING);

                // The key string here must match the one PlaceGroupMainActivity reads, since the
                // model arrives there only as JSON text.
                intent.putExtra("place-group-model", (new Gson().toJson(placeGroupModel)));
                mContext.startActivity(intent);
            }
        });

        ImageUtil.load(singleItem.getLogo(), holder.itemImage);

    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        protected ImageView itemImage;
        protected View view;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvTitle = (TextView) view.findViewById(R.id.text_adapter_shopping);
            this.itemImage = (ImageView) view.findViewById(R.id.image_adapter_shopping);
            this.view = view;
        }

    }

}
