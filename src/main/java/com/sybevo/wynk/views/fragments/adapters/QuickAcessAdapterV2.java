/*
 * Shows the same kind of quick access tiles without tint, a network call or a loading dialog. A
 * tap is forwarded to the RecyclerItemClickListener given in the constructor, together with the
 * holder's current adapter position. The caller can turn that position back into the model through
 * getItem, so navigation is left to whoever owns the listener.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.AppServiceModel;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

public class QuickAcessAdapterV2 extends RecyclerView.Adapter<QuickAcessAdapterV2.SingleItemRowHolder> {


    private List<AppServiceModel> itemsList;
    private Context mContext;
    /**
     * Receives every tile tap and must be non-null by the time a tile is clicked.
     */
    RecyclerItemClickListener  itemClickListener;


    public QuickAcessAdapterV2(Context context, List<AppServiceModel> itemsList,
                               RecyclerItemClickListener listener) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.itemClickListener = listener;
    }

    /**
     * Lets listeners map the position passed to onItemClick back to its model; positions outside
     * the list throw IndexOutOfBoundsException.
     */
    public AppServiceModel getItem(int pos) {
        return itemsList.get(pos);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout params are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_quick_acess_v2, null);
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, int position) {

        AppServiceModel singleItem = itemsList.get(position);

        holder.txtName.setText(singleItem.getTitle());
        ImageUtil.load(singleItem.getImageV2(), holder.img);

        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);
                // getAdapterPosition is read at click time, so the index reflects inserts or
                // removals made after binding. It is RecyclerView.NO_POSITION (-1) while the
                // holder is being removed.
                itemClickListener.onItemClick(view, holder.getAdapterPosition());
            }

        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return (null != itemsList ? itemsList.size() : 0);
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView txtName;
        protected ImageView img;

        protected LinearLayout layoutItem;

        public SingleItemRowHolder(View view) {
            super(view);

            this.txtName = (TextView) view.findViewById(R.id.txtName);

            this.img = (ImageView) view.findViewById(R.id.img);

            this.layoutItem = (LinearLayout) view.findViewById(R.id.layoutItem);


        }


    }
}
