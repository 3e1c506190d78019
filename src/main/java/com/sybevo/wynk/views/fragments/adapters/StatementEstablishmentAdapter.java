/*
 * RecyclerView adapter for toggleable establishment tiles, each wrapping a statement entry
 * together with a selection flag. Binding sets the tile title and an image alpha of 1 when
 * selected or 0.3 when not. A tap flips the flag, updates the alpha, calls the click listener and
 * writes the object back into the list. The image loads from the entry's URL through Picasso, and
 * falls back to the accredited icon when the URL is blank or starting the load throws.
 * setOnItemClickListener must be called before any tile is tapped, because the click handler calls
 * the listener directly.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.OnItemClickListener;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class StatementEstablishmentAdapter  extends RecyclerView.Adapter<StatementEstablishmentAdapter.StatementViewHolder> {

    /**
     * Shared with the caller, and getList returns this same instance, so the caller sees toggled
     * flags.
     */
    private List<StatementEstablishmentObject> list;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public StatementEstablishmentAdapter(Context mContext, List<StatementEstablishmentObject> list) {
        this.list = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public StatementViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_statement_establishment, null);
        return new StatementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StatementViewHolder holder, int position) {
        var model = this.list.get(position);

        // getSelect is unboxed here, so every wrapper needs a non-null flag.
        holder.imageView.setAlpha(model.getSelect() == true ? 1 : .3f);
        holder.textView.setText(model.getModel().getTitle());

        // The listener is replaced on each bind and captures the model and the position at bind
        // time.
        holder.currentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips the flag on the same object that the list holds, so the later set call
                // stores the same reference.
                model.setSelect(!model.getSelect());


                //update alpha
                holder.imageView.setAlpha(model.getSelect() == true ? 1 : .3f);


                //execute callback
                onItemClickListener.onItemClick(model);

                //updating model
                StatementEstablishmentAdapter.this.list.set(position, model);

            }
        });

        // Any exception from building the URL request falls back to the bundled icon.
        try {
            if (StringUtils.isNotBlank(model.getModel().getImage())) {
                Picasso.get().load(model.getModel().getImage()).into(holder.imageView);
            } else
                Picasso.get().load(R.drawable.ico_accredited).into(holder.imageView);
        } catch (Exception e) {
            Picasso.get().load(R.drawable.ico_accredited).into(holder.imageView);
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows zero tiles.
        return this.list != null ? this.list.size() : 0;
    }

    class StatementViewHolder extends RecyclerView.ViewHolder {

        protected ImageView imageView;
        protected TextView textView;
        protected View currentView;

        public StatementViewHolder(@NonNull View itemView) {
            super(itemView);

            this.currentView = itemView;
            this.imageView = (ImageView) itemView.findViewById(R.id.imgStmEstablishment);
            this.textView = (TextView) itemView.findViewById(R.id.txtNameEstablishment);

            // Keeps the image and text from taking taps, so every tap reaches the listener set on
            // currentView.
            this.imageView.setClickable(false);
            this.textView.setClickable(false);

        }
    }


    public List<StatementEstablishmentObject> getList() {
        return list;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
