/*
 * Shows a list of CardIncitementItemModel entries as card rows. It inflates
 * card_incitement_recycle_line_item into a CardIncitementHolder and fills its two texts and an
 * icon that Picasso loads.
 */
package com.sybevo.wynk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.CardIncitementModel;

import java.util.ArrayList;
import java.util.List;

public class CardIncitementRecyclerViewAdapter extends RecyclerView.Adapter<CardIncitementHolder>{

    private final List<CardIncitementModel.CardIncitementItemModel> cardIncitementModels;

    /**
     * The raw ArrayList is kept by reference, not copied. Its elements must be
     * CardIncitementItemModel, or the getters used in binding fail with a ClassCastException.
     */
    public CardIncitementRecyclerViewAdapter(ArrayList items){
     this.cardIncitementModels = items;
    }

    @Override
    public CardIncitementHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View incitementView = inflater.inflate(R.layout.card_incitement_recycle_line_item, parent, false);

        return new CardIncitementHolder(incitementView);
    }

    @Override
    public void onBindViewHolder(@NonNull CardIncitementHolder holder, int position) {
        holder.title.setText(cardIncitementModels.get(position).getTitle());
        holder.subtitle.setText(cardIncitementModels.get(position).getSubtitle());

        // Picasso loads the image asynchronously into the recycled ImageView, so a fast scroll can
        // briefly show the icon of a previously bound row.
        Picasso.get().load(cardIncitementModels.get(position).getImage()).into(holder.iconImage);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        if (cardIncitementModels != null)
            return cardIncitementModels.size();

        return 0;
    }

}
