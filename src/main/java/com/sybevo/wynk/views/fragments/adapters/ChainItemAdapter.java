/*
 * Lists chains by name and logo. Tapping a row copies the chain's fields into a PlaceGroupModel of
 * type CHAIN, serializes it with Gson and starts PlaceGroupMainActivity with it. A new listener is
 * set on every bind, so each tap uses the chain currently bound to that row.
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
import com.sybevo.wynk.model.ChainModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.views.activities.PlaceGroupMainActivity;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.StringUtilWynk;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

public class ChainItemAdapter extends RecyclerView.Adapter<ChainItemAdapter.SingleItemRowHolder> {
    private List<ChainModel> itemsList;
    private Context mContext;



    public ChainItemAdapter(Context context, List<ChainModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflated with a null root, so the layout_* attributes on the layout's root view are not
        // applied.
        View view = LayoutInflater.from(viewGroup.getContext())
                      .inflate(R.layout.layout_adapter_chain_item, null);

        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final ChainModel singleItem = itemsList.get(i);

        holder.tvTitle.setText(StringUtilWynk.getCapsSentences(singleItem.getName()));


        // Captures singleItem from this bind; a recycled holder gets a new listener the next time
        // it is bound.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY1000);

                Intent intent = new Intent(mContext, PlaceGroupMainActivity.class);

                // The arguments are positional, so this call has to be kept in step with the
                // parameter order of PlaceGroupModel's constructor.
                PlaceGroupModel placeGroupModel = new PlaceGroupModel(
                        singleItem.getId_hash(),
                        singleItem.getId(),
                        singleItem.getStatus(),
                        singleItem.getName(),
                        singleItem.getLogo(),
                        singleItem.getImage(),
                        singleItem.getSite(),
                        singleItem.getBackgroundColor(),
                        singleItem.getTextColor(),
                        PlaceGroupTypeEnum.CHAIN
                );

                // The receiving screen reads the JSON under the exact key "place-group-model".
                intent.putExtra("place-group-model", new Gson().toJson(placeGroupModel));

                mContext.startActivity(intent);
            }
        });

        ImageUtil.load(singleItem.getLogo(), holder.itemImage);
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * ViewHolder class
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        protected ImageView itemImage;
        protected View view;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvTitle = (TextView) view.findViewById(R.id.text_adapter_chain);
            this.itemImage = (ImageView) view.findViewById(R.id.image_adapter_chain);
            this.view = view;
        }
    }
}
