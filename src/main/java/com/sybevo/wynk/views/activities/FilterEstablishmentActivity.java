/*
 * Shows a searchable list that merges shopping centres and establishments, with a category picker,
 * "Wynks" and favourite switches, and live location updates. A refresh chains three requests in
 * order: establishments, then shoppings for the current region, then favourites. Each step stores
 * its array in a field, and the last step builds a fresh adapter from all three lists. Text edits,
 * category taps and switch changes all push the shared FilterEstablishment into the adapter and
 * re-run its filter with the current search text. Going back saves the switch and category state,
 * posts it on the default EventBus, and finishes.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.FilterEstablishment;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.CategoryFilterModel;
import com.sybevo.wynk.model.CategoryModel;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.EstablishmentShoppingModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.ShoppingModel;
import com.sybevo.wynk.services.api.EstablishmentService;
import com.sybevo.wynk.services.api.ShoppingService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.broadcast.location.LocationListener;
import com.sybevo.wynk.views.broadcast.location.LocationReceiver;
import com.sybevo.wynk.views.fragments.adapters.CategoryAdapter;
import com.sybevo.wynk.views.fragments.adapters.EstablishmentShoppingAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilterEstablishmentActivity extends AppCompatActivity {

    private ListView lvwCategory;
    private EstablishmentShoppingAdapter adapterEstablishment;
    private ListView lvwEstablishment;
    private EstablishmentService establishmentService;
    private ShoppingService shoppingService;
    /**
     * Used for the list requests and the category load; loadingDialog below is used only while a
     * single shopping is fetched for its detail screen.
     */
    private LoadingDialog loading;
    private LoadingDialog loadingDialog;
    /**
     * Starts as an empty placeholder and is replaced once categories arrive, so backActivity can
     * always call getSelecteds on it.
     */
    private CategoryAdapter categoryAdapter;
    private TextView txtFilterEstablishment;
    private SwipeRefreshLayout swipeEstablishments;
    private WynkAnalyticsService wynkAnalyticsService;

    /**
     * Each of these three lists is replaced with a new list when its request succeeds, so repeated
     * refreshes do not add duplicates. When a request fails, the list keeps its previous contents.
     */
    private ArrayList<ShoppingModel> listShopping = new ArrayList<>();
    private ArrayList<EstablishmentModel> listEstablishments = new ArrayList<>();
    private ArrayList<EstablishmentModel> listFavorite = new ArrayList<>();
    private ImageView imgListCategories;
    /**
     * Records which of the category list and the swipe container is visible; only
     * changeViewCategories flips it.
     */
    private Boolean isShowCategory = false;
    private SwitchCompat swWynks, swFavorite;
    /**
     * Filter state shared by the category list and both switches; createListEstablishment applies
     * it to every new adapter so it survives a refresh.
     */
    private FilterEstablishment filterEstablishment;
    private LocationReceiver locationReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_establishment);

        establishmentService = new EstablishmentService();
        shoppingService = new ShoppingService();

        wynkAnalyticsService = new WynkAnalyticsService();

        loadingDialog = new LoadingDialog(this);

        // Empty placeholder so categoryAdapter is non-null before the categories response arrives.
        categoryAdapter = new CategoryAdapter(FilterEstablishmentActivity.this, new ArrayList<CategoryFilterModel>());
        lvwCategory = (ListView) findViewById(R.id.lvwCategory);
        txtFilterEstablishment = findViewById(R.id.txtFilterEstablishment);
        lvwEstablishment = (ListView) findViewById(R.id.lvwEstablishment);
        swipeEstablishments = (SwipeRefreshLayout) findViewById(R.id.swipeEstablishments);
        final TextView txtCategorySelected = (TextView) findViewById(R.id.txtCategorySelected);
        imgListCategories = findViewById(R.id.imgListCategories);

        lvwCategory.setClickable(true);

        loading = new LoadingDialog(FilterEstablishmentActivity.this);
        filterEstablishment = new FilterEstablishment();

        // Empty placeholder so the text, switch and location listeners have an adapter before the
        // first load finishes; createListEstablishment replaces it.
        adapterEstablishment = new EstablishmentShoppingAdapter(FilterEstablishmentActivity.this, new ArrayList<EstablishmentShoppingModel>(), new ArrayList<EstablishmentShoppingModel>(), null);

        swipeEstablishments.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        lvwEstablishment.setClickable(true);
        lvwEstablishment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EstablishmentShoppingModel establishment = (EstablishmentShoppingModel) parent.getItemAtPosition(position);

                // Rows whose isShopping equals 1 open the shopping flow, which first fetches the
                // shopping. Rows where it is null or any other value open the establishment detail
                // by hash. Rows built from shoppings in createListEstablishment always carry 1.
                if ((establishment.getIsShopping() != null) && (establishment.getIsShopping() == 1)) {
                    callDetailShopping(establishment.getShoppingModel().getId_hash(), establishment.getShoppingModel().getLogo(), establishment.getShoppingModel().getBackgroundColor(), establishment.getShoppingModel().getSite());
                } else {
                    callDetailEstablishment(establishment.getId_hash());
                }
            }
        });

        lvwCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CategoryFilterModel localCategoryFilter = (CategoryFilterModel) parent.getItemAtPosition(position);

                // Only one category can be active: the "all" row (null category) leaves the list
                // empty, which clears the category filter, and any other row puts just that entry
                // in it.
                ArrayList<CategoryFilterModel> categories = new ArrayList<>();

                if (localCategoryFilter.getCategory() == null) {
                    txtCategorySelected.setText("Categorias");
                } else {
                    txtCategorySelected.setText(localCategoryFilter.getCategory().getName());
                    categories.add(localCategoryFilter);
                }

                filterEstablishment.setCategories(categories);

                // The panel is open when a row is tapped, so this call closes it and shows the
                // establishments again.
                changeViewCategories();

                adapterEstablishment.setFilterEstablishment(filterEstablishment);
                // Re-filters with the current search text so the new category takes effect without
                // further typing.
                adapterEstablishment.getFilter().filter(txtFilterEstablishment.getText());
            }
        });

        txtFilterEstablishment.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int arg1, int arg2, int arg3) {
                // Every keystroke re-runs the filter and reattaches the adapter to the list.
                adapterEstablishment.getFilter().filter(text);
                lvwEstablishment.setAdapter(adapterEstablishment);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        swWynks = findViewById(R.id.swWynks);
        swFavorite = findViewById(R.id.swFavorite);

        swWynks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                filterEstablishment.setWynk(isChecked);
                // Only this switch writes the filter to preferences as it changes; both switches
                // are saved together in backActivity.
                SharedPreferencesUtil.setFilterEstablishment(filterEstablishment);

                adapterEstablishment.setFilterEstablishment(filterEstablishment);
                adapterEstablishment.getFilter().filter(txtFilterEstablishment.getText());
                lvwEstablishment.setAdapter(adapterEstablishment);
            }
        });

        swFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                filterEstablishment.setFavorite(isChecked);

                adapterEstablishment.setFilterEstablishment(filterEstablishment);
                adapterEstablishment.getFilter().filter(txtFilterEstablishment.getText());
                lvwEstablishment.setAdapter(adapterEstablishment);
            }
        });

        // Builds the category rows: a null "all" entry at index 0, a local "Shoppings" category at
        // index 1, then each server category in response order. For example, three categories from
        // the server give five rows.
        establishmentService.getCategories(new Response.Listener<CategoryModel[]>() {
            @Override
            public void onResponse(CategoryModel[] response) {
                try {
                    ArrayList<CategoryFilterModel> categoryFilterModels = new ArrayList<CategoryFilterModel>();
                    CategoryFilterModel modelAll = new CategoryFilterModel(null, false);

                    CategoryModel modelNew = new CategoryModel(0, "0", "Shoppings", true);
                    CategoryFilterModel modelNewCat = new CategoryFilterModel(modelNew, false);
                    categoryFilterModels.add(modelAll);
                    categoryFilterModels.add(modelNewCat);

                    for (CategoryModel item : response) {
                        CategoryFilterModel modelCat = new CategoryFilterModel(item, false);
                        categoryFilterModels.add(modelCat);
                    }

                    categoryAdapter = new CategoryAdapter(FilterEstablishmentActivity.this, categoryFilterModels);
                    lvwCategory.setAdapter(categoryAdapter);

                    loading.closeLoading();
                } catch (Exception e) {
                    loading.closeLoading();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.closeLoading();
                FirebaseCrashlytics.getInstance().recordException(error);
            }
        });

        // Gives the establishment list a non-null adapter right away, so the location listener's
        // cast and notifyDataSetChanged have a target before real data is attached.
        lvwEstablishment.setAdapter(categoryAdapter);

        locationReceiver = new LocationReceiver();
        IntentFilter intentFilter = new IntentFilter("br.com.wynk.provider.LOCATION");

        // Priority 1000 orders this receiver among receivers of the same ordered broadcast.
        intentFilter.setPriority(1000);

        // Registers on the application context and not exported, for the app's location action. On
        // Android 13 and later it uses the platform overload with the flag; older versions go
        // through ContextCompat. onDestroy must unregister from this same context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            WynkApp.getInstance().getApplicationContext().registerReceiver(locationReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            ContextCompat.registerReceiver(WynkApp.getInstance().getApplicationContext(), locationReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        // Each location broadcast updates the current establishment adapter and redraws whatever
        // adapter the list holds at that moment.
        locationReceiver.bindListener(new LocationListener() {
            @Override
            public void notify(WynkLocation location) {
                if (adapterEstablishment != null) {
                    adapterEstablishment.setLocation(location);
                    ((BaseAdapter) lvwEstablishment.getAdapter()).notifyDataSetChanged();
                }
            }
        });

        findViewById(R.id.btnCategories).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeViewCategories();
            }
        });

        // The first load starts at once; later reloads come from the swipe gesture.
        refresh();
    }


    /**
     * First step of the refresh chain: stores the establishments and then requests the shoppings.
     */
    Response.Listener<EstablishmentModel[]> onEstablishmentsOk = new Response.Listener<EstablishmentModel[]>() {
        @Override
        public void onResponse(EstablishmentModel[] response) {
            loading.closeLoading();
            swipeEstablishments.setRefreshing(false);
            List<EstablishmentModel> rets = Arrays.asList(response);

            listEstablishments = new ArrayList<>();
            listEstablishments.addAll(rets);

            getShoppings();
        }
    };

    /**
     * Last step of the chain on success: stores the favourites and rebuilds the list. If anything
     * throws, the spinners stop and the exception is recorded.
     */
    private Response.Listener<EstablishmentModel[]> onFavoriteEstablishmentsOk = new Response.Listener<EstablishmentModel[]>() {
        @Override
        public void onResponse(EstablishmentModel[] response) {
            try {
                loading.closeLoading();
                swipeEstablishments.setRefreshing(false);

                listFavorite = new ArrayList<>();
                listFavorite.addAll(Arrays.asList(response));

                createListEstablishment();
            } catch (Exception e) {
                loading.closeLoading();
                swipeEstablishments.setRefreshing(false);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    /**
     * Either outcome ends in createListEstablishment. On error, listFavorite keeps the previous
     * load's favourites, or stays empty on the first load.
     */
    private void getFavorites() {
        loading.showLoading();
        establishmentService.getFavotites(onFavoriteEstablishmentsOk, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.closeLoading();
                swipeEstablishments.setRefreshing(false);
                createListEstablishment();
            }
        });
    }

    /**
     * Builds two lists for a new adapter. The first holds every shopping, then every
     * establishment; the second holds the favourites. Shopping rows get isShopping 1, favourite 0,
     * ratio 0.0, the shopping image as both logo and picture, the shopping model itself, and one
     * synthetic category with id 0 named "Shopping". Establishment and favourite rows copy their
     * fields across with no shopping model. The saved filter and current search text are reapplied
     * so that a refresh does not reset what the user sees.
     */
    private void createListEstablishment() {
        loading.closeLoading();

        ArrayList<EstablishmentShoppingModel> listAllEstabs = new ArrayList<>();
        ArrayList<EstablishmentShoppingModel> listEstabs = new ArrayList<>();

        for (ShoppingModel shoppingModel : listShopping) {
            CategoryModel categoryModel = new CategoryModel();
            categoryModel.setId(0);
            categoryModel.setName("Shopping");

            EstablishmentShoppingModel establishment = new EstablishmentShoppingModel(shoppingModel.getId_hash(), false, 1, shoppingModel.getName(), shoppingModel.getAddressResume(), shoppingModel.getLatitude(), shoppingModel.getLongitude(), shoppingModel.getImage(), 0.0D, shoppingModel.getImage(), 0, "Shopping", shoppingModel.getName(), new CategoryModel[]{categoryModel}, shoppingModel, "", "", null, null, null, null, null);
            listAllEstabs.add(establishment);
        }

        for (EstablishmentModel item : listEstablishments) {
            EstablishmentShoppingModel establishment = new EstablishmentShoppingModel(item.getId_hash(), item.getInPromotion(), item.getIsShopping(), item.getName(), item.getAddressResume(), item.getLatitude(), item.getLongitude(), item.getLogo(), item.getRatio(), item.getUrlImage(), item.getIsFavorite(), item.getCategory(), item.getFindText(), item.getCategories(), null, item.getCurrencyValue(), item.getWynks(), item.getDiscountName(), item.getDiscountValue(), item.getIsShowJourney(), item.getIsShowMarket(), item.getServices());
            listAllEstabs.add(establishment);
        }

        for (EstablishmentModel item : listFavorite) {
            EstablishmentShoppingModel establishment = new EstablishmentShoppingModel(item.getId_hash(), item.getInPromotion(), item.getIsShopping(), item.getName(), item.getAddressResume(), item.getLatitude(), item.getLongitude(), item.getLogo(), item.getRatio(), item.getUrlImage(), item.getIsFavorite(), item.getCategory(), item.getFindText(), item.getCategories(), null, item.getCurrencyValue(), item.getWynks(), item.getDiscountName(), item.getDiscountValue(), item.getIsShowJourney(), item.getIsShowMarket(), item.getServices());
            listEstabs.add(establishment);
        }

        adapterEstablishment = new EstablishmentShoppingAdapter(FilterEstablishmentActivity.this, listAllEstabs, listEstabs, null);
        adapterEstablishment.setFilterEstablishment(filterEstablishment);
        adapterEstablishment.getFilter().filter(txtFilterEstablishment.getText());
        lvwEstablishment.setAdapter(adapterEstablishment);
    }

    /**
     * Second step of the chain, scoped to the region saved in preferences. A null or empty
     * response leaves an empty shopping list. An error keeps the previous shoppings. Either way
     * the chain continues to the favourites.
     */
    private void getShoppings() {
        loading.showLoading();
        shoppingService.getShoppings(SharedPreferencesUtil.getCurrentRegion(), new Response.Listener<ShoppingModel[]>() {
            @Override
            public void onResponse(ShoppingModel[] response) {
                loading.closeLoading();
                swipeEstablishments.setRefreshing(false);

                listShopping = new ArrayList<>();

                if (response != null && response.length > 0) {
                    List<ShoppingModel> shoppingModels = Arrays.asList(response);

                    listShopping.addAll(shoppingModels);
                }

                getFavorites();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.closeLoading();
                swipeEstablishments.setRefreshing(false);
                getFavorites();
            }
        });
    }

    /**
     * Starts the three-step load. If the establishments request fails, the chain stops with an
     * error dialog and the list keeps its current adapter.
     */
    private void refresh() {
        swipeEstablishments.setRefreshing(true);
        loading.showLoading();

        establishmentService.getEstablishments(onEstablishmentsOk, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.closeLoading();
                swipeEstablishments.setRefreshing(false);
                WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(FilterEstablishmentActivity.this);
                wynkCustomDialog.setMessage("Ocorreu um erro ao recuperar os estabelecimentos!");
                wynkCustomDialog.show();
            }
        });
    }

    /**
     * Logs a click event before opening the detail screen, which receives only the establishment
     * hash.
     */
    private void callDetailEstablishment(String id_hash) {
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK);
        Intent intent = new Intent(FilterEstablishmentActivity.this, EstablishmenDetailActivity.class);
        intent.putExtra("establishment-hash", id_hash);
        startActivity(intent);
    }

    /**
     * Fetches the full shopping by hash and converts it into a PlaceGroupModel of type SHOPPING,
     * with address and coordinates added. It passes that model as a Gson JSON extra. On error the
     * dialog closes and nothing opens.
     */
    private void callDetailShopping(String id_hash, String logo, String backgroundColor, String site) {
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK_ROUTE);

        loadingDialog.showLoading();
        shoppingService.getShopping(id_hash, new Response.Listener<ShoppingModel>() {
            @Override
            public void onResponse(ShoppingModel shoppingModel) {
                loadingDialog.closeLoading();
                FragmentActivity fragment = FilterEstablishmentActivity.this;

                PlaceGroupModel placeGroup = new PlaceGroupModel(shoppingModel.getId_hash(), shoppingModel.getId(), shoppingModel.getStatus(), shoppingModel.getName(), shoppingModel.getLogo(), shoppingModel.getImage(), shoppingModel.getSite(), shoppingModel.getBackgroundColor(), shoppingModel.getTextColor(), PlaceGroupTypeEnum.SHOPPING);
                placeGroup.setAddressResume(shoppingModel.getAddressResume());
                placeGroup.setLatitude(shoppingModel.getLatitude());
                placeGroup.setLongitude(shoppingModel.getLongitude());

                Intent intent = new Intent(FilterEstablishmentActivity.this, PlaceGroupMainActivity.class);
                intent.putExtra("place-group-model", new Gson().toJson(placeGroup));
                fragment.startActivity(intent);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
            }
        });
    }

    /**
     * Keeps exactly one of the category list and the swipe container visible, and swaps the arrow
     * icon to match the open state.
     */
    private void changeViewCategories() {
        if (!isShowCategory) {
            lvwCategory.setVisibility(View.VISIBLE);
            swipeEstablishments.setVisibility(View.GONE);
            isShowCategory = !isShowCategory;
            imgListCategories.setImageResource(R.drawable.slide_top);
        } else {
            imgListCategories.setImageResource(R.drawable.slide_bottom);
            isShowCategory = !isShowCategory;
            lvwCategory.setVisibility(View.GONE);
            swipeEstablishments.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check and reset keep a second onDestroy pass from unregistering the receiver
        // twice.
        if (locationReceiver != null) {
            WynkApp.getInstance().getApplicationContext().unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        backActivity(null);
    }

    /**
     * The View parameter matches the signature of a layout click handler; the back key passes
     * null. A new filter is built from the switch states and the category adapter's selection
     * rather than from the shared field, then saved and posted for subscribers before the screen
     * closes.
     */
    public void backActivity(View view) {
        FilterEstablishment filter = new FilterEstablishment(swWynks.isChecked(), swFavorite.isChecked(), categoryAdapter.getSelecteds());
        SharedPreferencesUtil.setFilterEstablishment(filter);

        EventBus.getDefault().post(filter);

        finish();
    }
}
