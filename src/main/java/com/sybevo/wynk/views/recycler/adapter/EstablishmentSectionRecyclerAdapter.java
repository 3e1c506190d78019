/*
 * Shows establishments in a RecyclerView and narrows them in two stages. getFilter first calls
 * executeFilterEstablishment, which rebuilds filterArray from favorites or establishments using
 * the FilterEstablishment set through setFilterEstablishment. That stage checks category matches
 * and can require a positive ratio. The returned Filter then searches that result by text, and
 * publishResults replaces filterArray again. getItemCount, getItem and onBindViewHolder all read
 * filterArray, so setFilterEstablishment must come before getFilter for a new filter to take
 * effect. Each bound row is filled from one EstablishmentModel, and taps go to the
 * RecyclerItemClickListener.
 */
package com.sybevo.wynk.views.recycler.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.FilterEstablishment;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.CategoryFilterModel;
import com.sybevo.wynk.model.CategoryModel;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.utils.LocationUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.recycler.holder.EstablishmentHolder;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EstablishmentSectionRecyclerAdapter extends RecyclerView.Adapter<EstablishmentHolder>
        implements Filterable {

    private RecyclerItemClickListener itemClickListener;
    public List<EstablishmentModel> establishments;
    public FilterEstablishment filterEstablishment;
    /**
     * The list that every display method reads. It starts as the very list object passed as
     * establishments, and it is replaced rather than edited in place, first by
     * executeFilterEstablishment and then by publishResults.
     */
    public List<EstablishmentModel> filterArray;
    public List<EstablishmentModel> favorites;
    public WynkLocation location;
    /**
     * Read once from SharedPreferencesUtil at construction, so a later change to that stored value
     * is not seen by this adapter instance.
     */
    public Double promotionalRatio;

    private int sections;
    private int prioritizedSize = 0;
    /**
     * getItemCount adds this to filterArray's size; it starts at 0 and no method here changes it,
     * so the row count is the list size.
     */
    private int titles = 0;

    public EstablishmentSectionRecyclerAdapter(List<EstablishmentModel> establishments,
            List<EstablishmentModel> favorites, WynkLocation location,
            RecyclerItemClickListener itemClickListener) {
        super();

        this.establishments = establishments;
        this.filterArray = establishments;
        this.favorites = favorites;
        this.location = location;
        promotionalRatio = SharedPreferencesUtil.getRatioDefault();
        this.itemClickListener = itemClickListener;
    }

    /**
     * Builds a new list and assigns it to filterArray. With no filter set, it copies
     * establishments. Otherwise it walks favorites when getFavorite is true, else establishments.
     * If the filter names categories, an establishment must share at least one category id with
     * them, and when getWynk is true its ratio must also be non-null and above 0. Example: filter
     * categories {A, B} with wynk on; a place in B with ratio 0.5 is kept, a place in A with a
     * null ratio is dropped, and a place with no categories is dropped.
     */
    private void executeFilterEstablishment() {
        List<EstablishmentModel> establishmentModels = new ArrayList<>();
        if (filterEstablishment != null) {
            for (EstablishmentModel establishmentModel : filterEstablishment.getFavorite() ? favorites : establishments) {
                if (filterEstablishment.getCategories() != null && !filterEstablishment.getCategories().isEmpty()) {
                    if (establishmentModel.getCategories() != null && establishmentModel.getCategories().length > 0) {
                        for (CategoryFilterModel categoryFilterModel : filterEstablishment.getCategories()) {
                            if (isContainsCategory(establishmentModel, categoryFilterModel)) {
                                if (!filterEstablishment.getWynk()) {
                                    establishmentModels.add(establishmentModel);
                                } else if (filterEstablishment.getWynk() && establishmentModel.getRatio() != null && establishmentModel.getRatio() > 0) {
                                    establishmentModels.add(establishmentModel);
                                }
                                // Stops at the first matching category, so an establishment
                                // matching several filter categories is added at most once; a
                                // match that fails the ratio test is not tried against the other
                                // categories.
                                break;
                            }
                        }
                    }
                } else {
                    // The filter names no categories, so every establishment passes unless the
                    // wynk flag requires a positive ratio.
                    if (!filterEstablishment.getWynk()) {
                        establishmentModels.add(establishmentModel);
                    } else if (filterEstablishment.getWynk() && establishmentModel.getRatio() != null && establishmentModel.getRatio() > 0) {
                        establishmentModels.add(establishmentModel);
                    }
                }
            }
        } else {
            // With no filter, the result holds every establishment and ignores favorites.
            establishmentModels.addAll(this.establishments);
        }
        filterArray = establishmentModels;
    }

    public EstablishmentModel getItem(int position) {
        return filterArray.get(position);
    }

    /**
     * Returns true when any of the establishment's categories has an id equal, by equals, to the
     * filter category's id. The caller has already checked that the categories array is non-empty.
     */
    private boolean isContainsCategory(EstablishmentModel establishmentModel, CategoryFilterModel categoryFilterModel) {
        for (CategoryModel categoryModel : establishmentModel.getCategories()) {
            if (categoryModel.getId().equals(categoryFilterModel.getCategory().getId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public EstablishmentHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View itemLayoutView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_item_establishment, viewGroup, false);
        return new EstablishmentHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final EstablishmentHolder holder, final int localPosition) {
        // Every view whose text or visibility depends on the model is set on each bind, because
        // holders are recycled and would otherwise keep values from an earlier row.
        EstablishmentModel currentItem = filterArray.get(localPosition);
        // Hidden first and shown again only when a discount name exists, so a recycled row does
        // not keep another place's discount.
        holder.txtDiscount.setVisibility(View.GONE);
        holder.txtEstablishment.setText(currentItem.getName());

        // Uses the location field as it is at bind time; after setLocation, rows already on screen
        // keep their old text until they are rebound.
        holder.txtAddressResume.setText(LocationUtil.builInfoLocation(location, currentItem.getLatitude(), currentItem.getLongitude()));
        holder.txtAddress.setText(currentItem.getAddressResume());
        if (currentItem.getCreditCardEnable() != null && currentItem.getCreditCardEnable()) {
            holder.imgCreditCardEnable.setVisibility(View.VISIBLE);
            holder.txtCreditCardEnable.setVisibility(View.VISIBLE);
        } else {
            holder.imgCreditCardEnable.setVisibility(View.GONE);
            holder.txtCreditCardEnable.setVisibility(View.GONE);
        }

        if (currentItem.getCategories() != null && currentItem.getCategories().length > 0) {
            holder.txtCategory.setText(currentItem.getCategories()[0].getName().trim());
        }

        // The empty string clears a category left over from a recycled row when this establishment
        // has none.
        if (currentItem.getCategories() != null && currentItem.getCategories().length > 0) {
            holder.txtCategory.setText(currentItem.getCategories()[0].getName().trim());
        } else {
            holder.txtCategory.setText("");
        }

        if (currentItem.getDiscountName() != null) {
            holder.txtDiscount.setText(currentItem.getDiscountName());
            holder.txtDiscount.setVisibility(View.VISIBLE);
        }

        // The loyalty and offers badges start hidden and are shown only when their flag equals 1;
        // null or any other value keeps them hidden.
        holder.imgLoyalty.setVisibility(View.GONE);
        holder.txtLoyalty.setVisibility(View.GONE);
        if (currentItem.getIsShowJourney() != null && currentItem.getIsShowJourney().equals(1)) {
            holder.imgLoyalty.setVisibility(View.VISIBLE);
            holder.txtLoyalty.setVisibility(View.VISIBLE);
        }

        holder.imgOffers.setVisibility(View.GONE);
        holder.txtOffers.setVisibility(View.GONE);
        if (currentItem.getIsShowMarket() != null && currentItem.getIsShowMarket().equals(1)) {
            holder.imgOffers.setVisibility(View.VISIBLE);
            // Tints the offers icon with a fixed grey drawn over its own pixels (SRC_ATOP), so the
            // icon's shape stays and only its colour changes.
            holder.imgOffers.setColorFilter(Color.parseColor("#898989"), PorterDuff.Mode.SRC_ATOP);
            holder.txtOffers.setVisibility(View.VISIBLE);
        }

        //Infos Box
        if (currentItem.getServices() != null && currentItem.getServices().length > 0) {
            // Only the first service's icon is shown, and renderImage falls back to the accredited
            // drawable when that icon is blank.
            holder.boxOnEstablishmentListInfo.setVisibility(View.VISIBLE);
            renderImage(currentItem.getServices()[0].getIcon(), holder.imgInf, R.drawable.ico_accredited);
        } else {
            holder.boxOnEstablishmentListInfo.setVisibility(View.GONE);
        }

        // A null ratio is handled the same as zero, and the detail row is hidden.
        if (currentItem.getRatio() != null && currentItem.getRatio() > 0) {
            holder.linearDetail.setVisibility(View.VISIBLE);
            holder.txtMoneyDetail.setText(currentItem.getCurrencyValue());
            holder.txtWynksQtd.setText(currentItem.getWynks() + " wynk");
            // getWynks is a string. "1" gives "1 wynk" with the label WYNK, and "3" gives "3
            // wynks" with WYNKS. A value that does not parse as an integer throws, the exception
            // is swallowed, the quantity keeps the singular text and txtWynks keeps whatever it
            // showed before.
            try {
                String txtEnd = "WYNK";
                if (Integer.parseInt(currentItem.getWynks()) > 1) {
                    txtEnd = "WYNKS";
                    holder.txtWynksQtd.setText(currentItem.getWynks() + " wynks");
                }
                holder.txtWynks.setText(txtEnd);
            } catch (Exception e) {
            }
        } else {
            holder.linearDetail.setVisibility(View.GONE);
        }

        renderImage(currentItem.getLogo(), holder.imgEstablishment, R.drawable.ico_accredited);

        // A new listener is attached on every bind. getAdapterPosition is read at tap time, so it
        // reflects the row's current place after list changes; it can also be NO_POSITION, which
        // the listener receives as is.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View item) {
                // The row view and WynkConstants.DELAY3000 go to WynkUtil.tempDisableButton before
                // the listener is called.
                WynkUtil.tempDisableButton(item, WynkConstants.DELAY3000);
                itemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.filterArray != null ? this.filterArray.size() + this.titles : 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Loads a non-blank URL with Picasso into the view, and otherwise loads the given drawable
     * resource. If building the request throws, the drawable is loaded instead.
     */
    private void renderImage(final String imageUrl, final ImageView view, final int resImageMsg) {
        try {
            if (StringUtils.isNotBlank(imageUrl)) {
                Picasso.get().load(imageUrl).into(view);
            } else {
                Picasso.get().load(resImageMsg).into(view);
            }
        } catch (Exception e) {
            Picasso.get().load(resImageMsg).into(view);
        }
    }

    /**
     * Each call has side effects before the Filter is returned: filterArray is rebuilt from the
     * category and favorite filter, and the list is redrawn. The returned Filter searches whatever
     * filterArray holds when it runs, so the usual sequence is setFilterEstablishment, then
     * getFilter().filter(text).
     */
    @Override
    public Filter getFilter() {
        executeFilterEstablishment();
        notifyDataSetChanged();
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Android's Filter delivers results on the main thread; the cast matches the
                // ArrayList built in performFiltering.
                filterArray = (ArrayList<EstablishmentModel>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // Lowercased query; a null or empty constraint lets every entry through.
                String filterString = constraint != null && constraint.length() > 0 ? constraint.toString().toLowerCase() : "";

                List<EstablishmentModel> list = new ArrayList<>();
                for (EstablishmentModel eachBean : filterArray) {
                    // findText is searched when present, else the name, and both are lowercased so
                    // matching ignores case. Example: the query "BAK" becomes "bak" and matches a
                    // name "Old Bakery". Android runs this on a worker thread while reading
                    // filterArray.
                    if (eachBean.getFindText() != null) {
                        if ((StringUtils.isBlank(filterString) || eachBean.getFindText().toLowerCase().contains(filterString))) {
                            list.add(eachBean);
                        }
                    } else {
                        if ((StringUtils.isBlank(filterString) || eachBean.getName().toLowerCase().contains(filterString))) {
                            list.add(eachBean);
                        }
                    }
                }

                filterResults.values = list;
                filterResults.count = list.size();
                return filterResults;
            }
        };
    }

    /**
     * Only stores the filter; it takes effect on the next getFilter call.
     */
    public void setFilterEstablishment(FilterEstablishment filterEstablishment) {
        this.filterEstablishment = filterEstablishment;
    }

    public void setLocation(WynkLocation location) {
        this.location = location;
    }
}
