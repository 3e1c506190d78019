/*
 * Shows shopping establishments as list rows and filters them in two stages. The constructor
 * builds the adapter's own ordered copy in array, and filterArray is the list that getCount,
 * getItem and getView actually read. getFilter first runs executeFilterEstablishment, which
 * rebuilds filterArray from array or arrayFavorites according to filterEstablishment (favorites,
 * categories, wynk ratio). The Filter it returns then narrows that result by search text and swaps
 * the outcome into filterArray. Criteria stored with setFilterEstablishment therefore take effect
 * only at the next getFilter call.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.FilterEstablishment;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.CategoryFilterModel;
import com.sybevo.wynk.model.CategoryModel;
import com.sybevo.wynk.model.EstablishmentShoppingModel;
import com.sybevo.wynk.utils.LocationUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EstablishmentShoppingAdapter extends ArrayAdapter<EstablishmentShoppingModel> implements Filterable {

    /**
     * The list currently displayed. It starts as the same object as array, and later updates
     * replace it with a new list instead of editing it in place.
     */
    public ArrayList<EstablishmentShoppingModel> filterArray;
    public ArrayList<EstablishmentShoppingModel> array = new ArrayList();
    /**
     * Used as the filtering source instead of array when the filter's favorite flag is set; it
     * keeps the order it was given, without the category-id-0 reordering applied to array.
     */
    public ArrayList<EstablishmentShoppingModel> arrayFavorites;
    public WynkLocation location;
    public FilterEstablishment filterEstablishment;
    public Double promotionalRatio;

    public EstablishmentShoppingAdapter(Context context, ArrayList<EstablishmentShoppingModel> array, ArrayList<EstablishmentShoppingModel> arrayFavorites, WynkLocation location) {
        // The base ArrayAdapter receives the caller's list, but count and item lookups are
        // overridden to use filterArray, so the base list does not decide what is displayed.
        super(context, 0, array);
        // Estabelecimentos cuja primeira categoria tem id 0 vão para o topo da lista
        for (EstablishmentShoppingModel model : array) {

      if (model.getCategories() != null && model.getCategories().length > 0 && model.getCategories()[0].getId() == 0) {
             // Each establishment whose first category id is 0 is inserted at index 0, so these
             // end up in reverse of their input order: inputs A (id 0), B (id 5), C (id 0) become
             // C, A, B.
             this.array.add(0, model);
           } else {
             this.array.add(model);
          }
        }
        this.arrayFavorites = arrayFavorites;
        // Sharing the object is enough at the start because later updates assign a new list rather
        // than mutating this one.
        this.filterArray = this.array;
        this.location = location;
        this.promotionalRatio = SharedPreferencesUtil.getRatioDefault();
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public EstablishmentShoppingModel getItem(int position) {
        // Positions index into filterArray, so they shift whenever a filter replaces it.
        return filterArray.get(position);
    }

    @Override
    public int getCount() {
        return this.filterArray.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // carrega a view
        if (convertView == null) {
            // Rows are recycled, so every view below has its text or visibility set on each call
            // instead of relying on the inflated defaults.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_establishment, parent, false);
        }
        View linearDetail = convertView.findViewById(R.id.linearDetail);
        // Hidden first; it is shown again only if the row has a positive ratio, a journey flag of
        // 1 or a market flag of 1.
        linearDetail.setVisibility(View.GONE);
        EstablishmentShoppingModel model = this.filterArray.get(position);
        if (model != null) {
            TextView txtTitle = (TextView) convertView.findViewById(R.id.txtEstablishment);
            txtTitle.setText(model.getName());

            // A fresh copy of the ratio, wynks, value and promotion fields; only value and wynks
            // are read from it below.
            EstablishmentShoppingModel money = validatePromotion(model);
            // Rotulo
            if (model.getServices() != null && model.getServices().length > 0) {

                convertView.findViewById(R.id.boxOnEstablishmentListInf).setVisibility(View.VISIBLE);
                // Only the first service's icon is used, with the accredited drawable as the
                // fallback.
                renderImage(model.getServices()[0].getIcon(), (ImageView) convertView.findViewById(R.id.imgInf), R.drawable.ico_accredited);
            } else {
                convertView.findViewById(R.id.boxOnEstablishmentListInf).setVisibility(View.GONE);
            }

            if (model.getRatio() != null && model.getRatio() > 0) {
                linearDetail.setVisibility(View.VISIBLE);
                TextView txtMoneyDetail = (TextView) convertView.findViewById(R.id.txtMoneyDetail);
                TextView txtWynksQtd = (TextView) convertView.findViewById(R.id.txtWynksQtd);

                // Money
                txtMoneyDetail.setText(money.getValue());
                // Wynks
                txtWynksQtd.setText(money.getWynks() + " wynk");
                //Pluralizar palavra
                try {
                    // Parsing the count picks singular or plural: "1" stays "1 wynk", "3" becomes
                    // "3 wynks", and a non-numeric value throws, is ignored, and keeps the
                    // singular text.
                    int qtdWynks = Integer.parseInt(money.getWynks());
                    if (qtdWynks > 1) {
                        txtWynksQtd.setText(money.getWynks() + " wynks");
                    }
                } catch (Exception e) {

                }
            } else {
                ((TextView) convertView.findViewById(R.id.txtMoneyDetail)).setText("");
                ((TextView) convertView.findViewById(R.id.txtWynksQtd)).setText("");
            }
            TextView txtDiscount = (TextView) convertView.findViewById(R.id.txtDiscount);
            TextView txtAddressResume = (TextView) convertView.findViewById(R.id.txtAddressResume);
            // Builds the summary line from the current location and the establishment's
            // coordinates; setLocation changes the location used for rows drawn afterwards.
            String address = LocationUtil.builInfoLocation(this.location, model.getAddressResume(), model.getLatitude(), model.getLongitude());
            txtAddressResume.setText(address);

            TextView txtAddress = (TextView) convertView.findViewById(R.id.txtAddress);
            txtAddress.setText(model.getAddressResume());

            // Categories
            TextView txtCategory = (TextView) convertView.findViewById(R.id.txtCategory);
            if (model.getCategories() != null && model.getCategories().length > 0) {
                // Only the first category's name is shown.
                txtCategory.setText(model.getCategories()[0].getName());
            } else {
                txtCategory.setText("");
            }

            ImageView imgLoyalty = (ImageView) convertView.findViewById(R.id.imgLoyalty);
            TextView txtLoyalty = (TextView) convertView.findViewById(R.id.txtLoyalty);
            // journey/fidelity

            ImageView imgOffers = (ImageView) convertView.findViewById(R.id.imgOffers);
            TextView txtOffers = (TextView) convertView.findViewById(R.id.txtOffers);
            // Both badge pairs are reset to hidden before their flags are checked, because a
            // recycled row may still show them.
            imgLoyalty.setVisibility(View.GONE);
            txtLoyalty.setVisibility(View.GONE);
            // The flag is compared with equals(1), so a null or any other value leaves the badge
            // hidden.
            if (model.getIsShowJourney() != null && model.getIsShowJourney().equals(1)) {
                imgLoyalty.setVisibility(View.VISIBLE);
                txtLoyalty.setVisibility(View.VISIBLE);
                linearDetail.setVisibility(View.VISIBLE);
            }
            // Market, Marketplace, offers
            imgOffers.setVisibility(View.GONE);
            txtOffers.setVisibility(View.GONE);
            if (model.getIsShowMarket() != null && model.getIsShowMarket().equals(1)) {
                imgOffers.setVisibility(View.VISIBLE);
                txtOffers.setVisibility(View.VISIBLE);
                linearDetail.setVisibility(View.VISIBLE);
            }

            // Any non-null name, even an empty one, makes the discount label visible.
            if (model.getDiscountName() != null) {
                txtDiscount.setText(model.getDiscountName());
                txtDiscount.setVisibility(View.VISIBLE);
            } else {
                txtDiscount.setVisibility(View.GONE);
            }

            renderImage(model.getLogo(), (ImageView) convertView.findViewById(R.id.imgEstablishment), R.drawable.ico_accredited);
        }


        return convertView;
    }

    /**
     * Returns a new model holding only the four price-related fields of the given one; the given
     * model is not changed.
     */
    private EstablishmentShoppingModel validatePromotion(EstablishmentShoppingModel model) {
        EstablishmentShoppingModel money = new EstablishmentShoppingModel();
        money.setRatio(model.getRatio());
        money.setWynks(model.getWynks());
        money.setValue(model.getValue());
        money.setInPromotion(model.getInPromotion());

        return money;
    }

    /**
     * Loads url into imgView when it has non-whitespace text, otherwise the drawable resourceId;
     * an exception thrown while starting either load falls back to the drawable.
     */
    private void renderImage(String url, ImageView imgView, int resourceId) {
        try {
            if (StringUtils.isNotBlank(url)) {
                Picasso.get().load(url).into(imgView);
            } else {
                Picasso.get().load(resourceId).into(imgView);
            }
        } catch (Exception ex) {
            Picasso.get().load(resourceId).into(imgView);
        }
    }


    @Override
    public Filter getFilter() {
        // Runs on every call, so each getFilter call first resets filterArray to the criteria
        // result and notifies the list before any text filtering.
        this.executeFilterEstablishment();

        Filter filter = new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Receives the list built by performFiltering and replaces what the rows show.
                filterArray = (ArrayList<EstablishmentShoppingModel>) results.values;
                EstablishmentShoppingAdapter.this.notifyDataSetChanged();  // notifies
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs this method off the UI thread. It reads filterArray, so a text
                // search narrows the current criteria result rather than the full list.
                String filterString = "";
                if (constraint != null && constraint.length() > 0) {
                    // The constraint is lowercased once and each candidate text is lowercased too,
                    // making the match case-insensitive; a null or empty constraint keeps every
                    // row.
                    filterString = constraint.toString().toLowerCase();
                }
                FilterResults results = new FilterResults();
                List<EstablishmentShoppingModel> filteredList = new ArrayList<EstablishmentShoppingModel>();

                for (EstablishmentShoppingModel model : filterArray) {
                    // findText is the preferred search text and name is used only when findText is
                    // null. Example: the constraint "BAK" matches a findText of "Bakery Central"
                    // after lowercasing.
                    if (model.getFindText() != null) {
                        if (StringUtils.isBlank(filterString) || model.getFindText().toLowerCase().contains(filterString)) {
                            filteredList.add(model);
                        }
                    } else {
                        if (StringUtils.isBlank(filterString) || model.getName().toLowerCase().contains(filterString)) {
                            filteredList.add(model);
                        }
                    }

                }
                results.values = filteredList;
                results.count = filteredList.size();

                return results;
            }
        };
        return filter;
    }

    /**
     * Rebuilds filterArray from scratch; with no filterEstablishment set it becomes a copy of
     * array.
     */
    private void executeFilterEstablishment() {

        ArrayList<EstablishmentShoppingModel> arrayFiltered = new ArrayList<>();
        if (filterEstablishment != null) {
            ArrayList<EstablishmentShoppingModel> listEstablishments = array;
            // The favorite flag only swaps the source list; the category and wynk rules still
            // apply to it.
            if (filterEstablishment.getFavorite()) {
                listEstablishments = arrayFavorites;
            }

            for (EstablishmentShoppingModel model : listEstablishments) {
                    // When the filter names categories, a model with no categories is dropped, and
                    // a model is kept if any of its category ids equals any filter category id.
                    if (filterEstablishment.getCategories() != null && !filterEstablishment.getCategories().isEmpty()) {
                        if (model.getCategories() != null && model.getCategories().length > 0) {
                            // Categorias
                            for (CategoryFilterModel categoryFilter : filterEstablishment.getCategories()) {
                                if (isContainsCategory(model, categoryFilter)) {
                                    // With the wynk flag on, a matching model must also have a
                                    // positive ratio to be kept.
                                    if (!filterEstablishment.getWynk()) {
                                        arrayFiltered.add(model);
                                    } else if (filterEstablishment.getWynk()) {
                                        if (model.getRatio() != null && model.getRatio() > 0) {
                                            arrayFiltered.add(model);
                                        }
                                    }
                                    // Stops at the first matching filter category, so a model
                                    // matching several is added only once.
                                    break;
                                }
                            }
                        }
                    } else {
                        // Without category criteria, only the wynk ratio rule decides.
                        if (!filterEstablishment.getWynk()) {
                            arrayFiltered.add(model);
                        } else if (filterEstablishment.getWynk()) {
                            if (model.getRatio() != null && model.getRatio() > 0) {
                                arrayFiltered.add(model);
                            }
                        }
                    }
                }
            }
        else {
            arrayFiltered.addAll(this.array);
        }
        this.filterArray = arrayFiltered;
        notifyDataSetChanged();
    }

    /**
     * Scans the model's categories and returns true at the first id equal to the filter category's
     * id; the caller has already checked that the array is non-empty.
     */
    private boolean isContainsCategory(EstablishmentShoppingModel model, CategoryFilterModel categoryFilterModel) {

        for (CategoryModel category : model.getCategories()) {
            if (category.getId().equals(categoryFilterModel.getCategory().getId())) {
                return true;
            }
        }
        return false;
    }


    public FilterEstablishment getFilterEstablishment() {
        return filterEstablishment;
    }

    /**
     * Only stores the criteria; they are applied at the next getFilter call.
     */
    public void setFilterEstablishment(FilterEstablishment filterEstablishment) {
        this.filterEstablishment = filterEstablishment;
    }

    public void setLocation(WynkLocation location) {
        this.location = location;
    }
}
