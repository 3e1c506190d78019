/*
 * Shows associations as rows with a name and logo, and opens PlaceGroupMainActivity for the one
 * tapped. The bound AssociationModel is copied field by field into a PlaceGroupModel tagged
 * PlaceGroupTypeEnum.ASSOCIATION, serialised with Gson and passed under the "place-group-model"
 * extra. The receiving screen therefore depends on that key and on PlaceGroupModel's JSON form.
 * The private alert helpers build a WynkCustomDialog whose message is chosen from the kind of
 * Volley error.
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

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.model.AssociationModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.views.activities.PlaceGroupMainActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.ImageUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AssociationItemAdapter extends RecyclerView.Adapter<AssociationItemAdapter.SingleItemRowHolder> {

    private List<AssociationModel> itemsList;
    private Context mContext;

    public AssociationItemAdapter(Context context, List<AssociationModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adapter_association_item, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        // Declared final so the click listener below uses the item bound to this row at bind time.
        final AssociationModel singleItem = itemsList.get(i);

        holder.tvTitle.setText(singleItem.getName());

        ImageUtil.load(singleItem.getLogo(), holder.itemImage);

        // Replaces the empty listener set in the holder's constructor, since a view keeps only one
        // click listener. It is set again on every bind so a recycled holder opens its current
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PlaceGroupMainActivity.class);

                // The arguments must follow the order of the PlaceGroupModel constructor's
                // parameters, since several of them are likely the same type and a swap would not
                // be caught.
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
                    PlaceGroupTypeEnum.ASSOCIATION
                );

                Gson gson = new Gson();

                intent.putExtra("place-group-model", gson.toJson(placeGroupModel));

                mContext.startActivity(intent);
            }
        });
    }

    private void alert(String title, String message) {
        WynkCustomDialog dialog = new WynkCustomDialog(mContext);

        // The title is set only when non-blank, so the null title from alertError leaves the
        // dialog's default.
        if(StringUtils.isNotBlank(title)) {
            dialog.setTitle(title);
        }

        dialog.setMessage(message);
        dialog.show();
    }

    private void alertError(VolleyError error) {
        String str = "Ocorreu um erro ao acessar seus dados.";

        // A NoConnectionError gets the message that adds the connection hint; any other
        // VolleyError, including null, gets the generic message, because instanceof is false for
        // null.
        if (error instanceof NoConnectionError) {
            str = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
        }

        this.alert(null, str);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        protected ImageView itemImage;

        public SingleItemRowHolder(View view) {
            super(view);

            tvTitle = (TextView) view.findViewById(R.id.text_adapter_shopping);
            itemImage = (ImageView) view.findViewById(R.id.image_adapter_shopping);

            // A listener with no action; onBindViewHolder replaces it with the navigating one.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
