/*
 * Shows campaign establishment offers as rows with the accredited name, an offer count and an
 * Android image. The constructor points both filterArray and establishments at the same list, and
 * binding reads filterArray through an index that can be shifted by prioritizedSize when sections
 * is non-zero. Each bind sets a new click listener that reports that index. The listener is not
 * told the adapter position. Favorites, the filter and the location are stored through the
 * constructor and the setters for other code to read.
 */
package com.sybevo.wynk.views.recycler.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.FilterEstablishment;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.CampaignAccreditedOfferModel;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EstablishmentPromotionRecyclerAdapter extends RecyclerView.Adapter<EstablishmentPromotionRecyclerAdapter.EstablishmentPromotionHolder> {

    /**
     * Read once from shared preferences at construction, so a later change to the stored value
     * does not reach an existing adapter.
     */
    public Double promotionalRatio;
    public List<CampaignAccreditedOfferModel> filterArray;
    public List<CampaignAccreditedOfferModel> establishments;
    public List<CampaignAccreditedOfferModel> favorites;
    public FilterEstablishment filterEstablishment;
    public WynkLocation location;
    private RecyclerItemClickListener itemClickListener;
    /**
     * sections, prioritizedSize and titles only get their declared values in this class, so by
     * default the index equals the position and the count is just the list size.
     */
    private int sections;
    private int prioritizedSize = 0;
    private int titles = 0;

    public EstablishmentPromotionRecyclerAdapter(List<CampaignAccreditedOfferModel> establishments, List<CampaignAccreditedOfferModel> favoritesList, WynkLocation location, RecyclerItemClickListener clickListener) {
        this.establishments = establishments;
        this.filterArray = establishments;
        this.favorites = favoritesList;
        this.location = location;
        this.promotionalRatio = SharedPreferencesUtil.getRatioDefault();
        this.itemClickListener = clickListener;
    }

    /**
     * Reads establishments, while binding reads filterArray. Both refer to one list after
     * construction, so positions agree as long as neither field is reassigned.
     */
    public CampaignAccreditedOfferModel getItem(int position) {
        return establishments.get(position);
    }

    @NonNull
    @Override
    public EstablishmentPromotionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View establishmentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_establishment_promotion_campaign, parent, false);
        return new EstablishmentPromotionHolder(establishmentView);
    }

    @Override
    public void onBindViewHolder(EstablishmentPromotionHolder holder, int position) {
        int index;

        // Maps the adapter position to a list index. With sections at 0 they are equal. Otherwise
        // the offset is added: prioritizedSize 3 and position 2 read element 5.
        if (sections == 0) {
            index = position;
        } else {
            index = prioritizedSize + position;
        }

        Log.d("SectionRecycler", "onBindItemViewHolder:section: " + sections + " position: " + position + " index: " + index);

        // A final copy is needed because the anonymous listener below captures it.
        final int i = index;
        CampaignAccreditedOfferModel establishment = filterArray.get(index);
        holder.txtEstablishment.setText(establishment.getAccreditedName());
        // getOffers() is shown followed by " ofertas", so a count of 4 reads "4 ofertas".
        holder.txtSubtitle.setText(establishment.getOffers() + " ofertas");
        renderImage(establishment.getAndroid(), holder.imgEstablishment, R.drawable.ico_accredited);

        // The listener is set again on every bind because it captures this bind's index. A
        // recycled row would otherwise report its previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                // Reports the computed list index, so the receiver should use it with filterArray
                // or getItem.
                itemClickListener.onItemClick(v, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (this.filterArray != null) {
            // titles is added so that extra title rows can be counted. A null filterArray gives an
            // empty list.
            return this.filterArray.size() + titles;
        }
        return 0;
    }

    /**
     * A blank URL loads the default drawable. An exception from the URL load falls back to the
     * default drawable too.
     */
    private void renderImage(String url, ImageView imageView, int defaultImage) {
        try {
            if (StringUtils.isNotBlank(url)) {
                Picasso.get().load(url).into(imageView);
            } else {
                Picasso.get().load(defaultImage).into(imageView);
            }
        } catch (Exception e) {
            Picasso.get().load(defaultImage).into(imageView);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setFilterEstablishment(FilterEstablishment filterEstablishment) {
        this.filterEstablishment = filterEstablishment;
    }

    public void setLocation(WynkLocation location) {
        this.location = location;
    }

    public class EstablishmentPromotionHolder extends RecyclerView.ViewHolder {

        public TextView txtEstablishment;
        public TextView txtSubtitle;
        public ImageView imgEstablishment;

        public EstablishmentPromotionHolder(View itemView) {
            super(itemView);
            txtEstablishment = itemView.findViewById(R.id.txtEstablishment);
            txtSubtitle = itemView.findViewById(R.id.txtSubtitle);
            imgEstablishment = itemView.findViewById(R.id.imgEstablishment);
        }
    }
}
