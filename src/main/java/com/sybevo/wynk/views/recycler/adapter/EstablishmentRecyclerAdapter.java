/*
 * Lists establishments and narrows them in two stages. The first stage applies the current
 * filterEstablishment criteria: the favorites or all source, the selected categories, and a ratio
 * above zero when the Wynk flag is set. The second stage is an android Filter that matches
 * lowercase text against findText or the name. getFilter runs the criteria pass on the calling
 * thread and then restores the displayed list. The returned Filter searches that criteria result
 * in the background, and publishResults swaps filterArray and refreshes the list. Callers must
 * call setFilterEstablishment before getFilter for new criteria to apply. Clicks report the
 * adapter position, which getItem resolves against filterArray.
 */
package com.sybevo.wynk.views.recycler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EstablishmentRecyclerAdapter extends RecyclerView.Adapter<EstablishmentHolder> implements Filterable {

    public Double promotionalRatio;
    /**
     * The list currently displayed. It starts as the same list as establishments and is replaced,
     * never modified in place, by the criteria pass and by publishResults.
     */
    public List<EstablishmentModel> filterArray;
    public List<EstablishmentModel> establishments;
    public List<EstablishmentModel> favorites;
    public FilterEstablishment filterEstablishment;
    public WynkLocation location;
    private RecyclerItemClickListener itemClickListener;

    public EstablishmentRecyclerAdapter(List<EstablishmentModel> establishments, List<EstablishmentModel> favoritesList, WynkLocation location, RecyclerItemClickListener clickListener) {
        this.establishments = establishments;
        this.filterArray = establishments;
        this.favorites = favoritesList;
        this.location = location;
        this.promotionalRatio = SharedPreferencesUtil.getRatioDefault();
        this.itemClickListener = clickListener;
    }

    /**
     * Builds a new list from the stored criteria. With no filter set, every establishment is
     * copied. Example: with no categories and the Wynk flag on, an establishment with ratio 0 is
     * dropped and one with ratio 2 is kept.
     */
    private void executeFilterEstablishment() {

        ArrayList<EstablishmentModel> list = new ArrayList<>();

        if (filterEstablishment != null) {

            // When the favorite flag is on, favorites must not be null, because it is iterated
            // directly.
            List<EstablishmentModel> source = filterEstablishment.getFavorite() ? favorites : establishments;

            for (EstablishmentModel establishment : source) {
                //Caso não tenha categoria nenhum filtros foi selecionado
                if (filterEstablishment.getCategories() == null || filterEstablishment.getCategories().isEmpty()) {

                    if (!filterEstablishment.getWynk()) { //Caso não exigia tornar obrigatorio wynk
                        list.add(establishment);
                    } else if (filterEstablishment.getWynk() && establishment.getRatio() > 0) {
                        list.add(establishment);
                    }

                } else {

                    // When categories are selected, establishments without categories never pass.
                    // One that matches several selected categories is added only once.
                    if (establishment.getCategories() != null && establishment.getCategories().length > 0) {

                        //recupera as categorias selecionadas no filtro
                        for (CategoryFilterModel categoryFilter : filterEstablishment.getCategories()) {
                            // The break ends the loop after the first matching category whether or
                            // not the Wynk check admitted it. The ratio test does not depend on
                            // the category, so another match could not change the result.
                            if (isContainsCategory(establishment, categoryFilter)) {
                                if (!filterEstablishment.getWynk()) {
                                    list.add(establishment);
                                } else if (filterEstablishment.getWynk() && establishment.getRatio() > 0) {
                                    list.add(establishment);
                                }
                                break;
                            }
                        }

                    }

                }
            }

        } else {
            list.addAll(establishments);
        }

        // Only filterArray is replaced. The establishments and favorites lists are left as they
        // were.
        filterArray = list;
    }

    public EstablishmentModel getItem(int position) {
        return filterArray.get(position);
    }

    /**
     * True when any of the establishment's category ids equals the filter category's id. Both
     * getCategories() and each getId() must be non-null here.
     */
    private boolean isContainsCategory(EstablishmentModel establishment, CategoryFilterModel categoryFilter) {

        for (CategoryModel category : establishment.getCategories()) {
            if (category.getId().equals(categoryFilter.getCategory().getId())) {
                return true;
            }
        }

        return false;
    }

    @NonNull
    @Override
    public EstablishmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View establishmentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_establishment, parent, false);
        final EstablishmentHolder establishmentHolder = new EstablishmentHolder(establishmentView);
        establishmentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it matches the current filterArray even
                // after a filter has changed the list. It may be NO_POSITION (-1) while the item
                // is being removed.
                itemClickListener.onItemClick(v, establishmentHolder.getAdapterPosition());
            }
        });
        return establishmentHolder;
    }

    @Override
    public void onBindViewHolder(EstablishmentHolder holder, int position) {
        EstablishmentModel establishment = filterArray.get(position);
        holder.txtEstablishment.setText(establishment.getName());
        // getAddressResume() must be non-null because it is trimmed. The current location, the
        // trimmed address and the coordinates are passed to LocationUtil.builInfoLocation for the
        // summary line.
        holder.txtAddressResume.setText(
                LocationUtil.builInfoLocation(location, establishment.getAddressResume().trim(),
                        establishment.getLatitude(), establishment.getLongitude()));
        holder.txtAddress.setText(establishment.getAddressResume());
        if (establishment.getCategories() != null && establishment.getCategories().length > 0) {
            holder.txtCategory.setText(establishment.getCategories()[0].getName().trim());
        }
        // Only the first category's trimmed name is shown. The text is cleared when there are
        // none, because a recycled holder would otherwise show the previous item's category.
        if (establishment.getCategories() != null && establishment.getCategories().length > 0) {
            holder.txtCategory.setText(establishment.getCategories()[0].getName().trim());
        } else {
            holder.txtCategory.setText("");
        }
        // Visibility is set in both branches so that a recycled row never keeps a discount label
        // from another item.
        if (establishment.getDiscountName() != null) {
            holder.txtDiscount.setText(establishment.getDiscountName());
            holder.txtDiscount.setVisibility(View.VISIBLE);
        } else {
            holder.txtDiscount.setVisibility(View.GONE);
        }
        // The info box appears only when there is at least one service, and it shows the first
        // service's icon.
        if (establishment.getServices() == null || establishment.getServices().length <= 0) {
            holder.boxOnEstablishmentListInfo.setVisibility(View.GONE);
        } else {
            holder.boxOnEstablishmentListInfo.setVisibility(View.VISIBLE);
            renderImage(establishment.getServices()[0].getIcon(), holder.imgInf, R.drawable.ico_accredited);
        }
        renderImage(establishment.getLogo(), holder.imgEstablishment, R.drawable.ico_accredited);
    }

    @Override
    public int getItemCount() {
        if (this.filterArray != null) {
            return this.filterArray.size();
        }
        return 0;
    }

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

    @Override
    public Filter getFilter() {
        // executeFilterEstablishment writes its result into filterArray, so the shown list is
        // saved and put back afterwards. Example: 10 rows are shown and the criteria give 4. The
        // adapter keeps the 10 until publishResults installs the text-filtered subset of those 4.
        List<EstablishmentModel> shown = filterArray;
        executeFilterEstablishment();
        final List<EstablishmentModel> criteriaResult = filterArray;
        filterArray = shown;
        return new Filter() {


            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering stores an ArrayList in every case.
                filterArray = (ArrayList<EstablishmentModel>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                String filterString = "";

                // A null or empty constraint leaves filterString empty, and a whitespace-only one
                // is also blank. In all three cases every criteria item passes.
                if (!(constraint == null || constraint.length() <= 0)) {
                    filterString = constraint.toString().toLowerCase();
                }

                ArrayList<EstablishmentModel> filteredList = new ArrayList<>();
                // Filter runs this off the main thread. It reads the list that
                // executeFilterEstablishment built in getFilter.
                for (EstablishmentModel item : criteriaResult) {
                    // findText takes priority over the name. A constraint of "Pizza" becomes
                    // "pizza", so it matches findText that contains "PIZZA" in any case.
                    if (item.getFindText() != null) {
                        if (StringUtils.isBlank(filterString) || item.getFindText().toLowerCase().contains(filterString)) {
                            filteredList.add(item);
                        }
                    } else {
                        // When findText is null, getName() must be non-null because it is
                        // lowercased.
                        if (StringUtils.isBlank(filterString) || item.getName().toLowerCase().contains(filterString)) {
                            filteredList.add(item);
                        }
                    }
                }

                results.values = filteredList;
                results.count = filteredList.size();
                return results;
            }
        };
    }


    public void setFilterEstablishment(FilterEstablishment filterEstablishment) {
        this.filterEstablishment = filterEstablishment;
    }

    public void setLocation(WynkLocation location) {
        this.location = location;
    }

}
