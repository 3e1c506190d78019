/*
 * Shows the establishments of one category or one marketplace, picked from the launch intent, and
 * lets the user filter, open, page through and follow them. onCreate picks the source by setting
 * model or marketPlaceItem, wires the views, registers a location receiver and EventBus, then
 * calls refresh. refresh queries the category service when model is set and the marketplace
 * service otherwise. Both paths answer into onOk or onFail, which rebuild the adapter over the
 * shared list through loadingDataThread's runnable. Category results can page further through
 * paginationCallback, with pageNum holding the last requested page, and follow taps come back as
 * UpdateFollowPublicationEvent, which onMessageEvent applies to matching rows.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.UpdateFollowPublicationEvent;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.AccreditedCategoryActionModel;
import com.sybevo.wynk.model.CategoreModel;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.MarketPlaceItem;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.MarketPlaceService;
import com.sybevo.wynk.services.api.PublicationsService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.broadcast.location.LocationListener;
import com.sybevo.wynk.views.broadcast.location.LocationReceiver;
import com.sybevo.wynk.views.fragments.adapters.AccreditedByCategorieAdapter;
import com.sybevo.wynk.views.listener.PaginationCallback;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListAccreditedByCategorieActivity extends AppCompatActivity {

    /**
     * Sent as the page size only on the category path. The marketplace request takes no page size
     * or page number.
     */
    private static final int PAGE_SIZE = 1000;
    /**
     * A non-null model selects the category path in refresh and enables paging in callNextPage.
     * When it is null, refresh needs marketPlaceItem to be set.
     */
    private CategoreModel model;
    private MarketPlaceItem marketPlaceItem;
    private LoadingDialog loading;
    private PublicationsService service;
    private WynkAnalyticsService wynkAnalyticsService;
    AccreditedByCategorieAdapter adapter;
    protected LinearLayout btnClose;

    private TextView txtTitleTopBar;
    EditText txtFilterEstablishment;
    /**
     * The one list instance is handed to every adapter built here. onOk clears and refills it, and
     * later pages append to it, so adapters always read the current contents.
     */
    List<EstablishmentModel> list = new ArrayList<>();

    protected RecyclerView recycler;
    private TextView bullet;
    /**
     * Null until the first location broadcast arrives. Adapters built later receive whatever value
     * it holds at that moment.
     */
    private WynkLocation lastLocation;
    /**
     * Starts at 1 and is reset to 1 by each refresh.
     */
    private int pageNum = 1;
    private LocationReceiver locationReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));
        setContentView(R.layout.activity_list_accredited_by_categorie);

        txtTitleTopBar = findViewById(R.id.txtTitleTopBar);

        // Gson returns null for a null JSON string, so a missing ACTION extra falls through to the
        // CATEGORIE_MODEL and MARKET_PLACE extras below.
        WynkNavigateModel wynkNavigateModel = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);

        if (wynkNavigateModel != null && wynkNavigateModel.data != null) {

            AccreditedCategoryActionModel accreditedCategoryActionModel = new Gson().fromJson(wynkNavigateModel.data, AccreditedCategoryActionModel.class);
            // Only the exact type "MARKET" selects the marketplace source. Any other type builds a
            // category from the action's id and title.
            if (accreditedCategoryActionModel.getType().equals("MARKET")) {
                marketPlaceItem = new MarketPlaceItem();
                marketPlaceItem.setId(accreditedCategoryActionModel.getId());
                marketPlaceItem.setTitle(accreditedCategoryActionModel.getTitle());
                txtTitleTopBar.setText(marketPlaceItem.getTitle());
            } else {
                model = new CategoreModel();
                model.setId(accreditedCategoryActionModel.getId());
                model.setName(accreditedCategoryActionModel.getTitle());
                txtTitleTopBar.setText(model.getName());
            }
        } else {

            // If both extras are present, both fields get set. The title ends up showing the
            // marketplace title because it is set last, but refresh uses the category because
            // model is checked first.
            String strCategorie = this.getIntent().getStringExtra("CATEGORIE_MODEL");
            String strMarketPlace = this.getIntent().getStringExtra("MARKET_PLACE");
            if (strCategorie != null) {
                this.model = new Gson().fromJson(strCategorie, CategoreModel.class);
                this.txtTitleTopBar.setText(model.getName());
            }
            if (strMarketPlace != null) {
                this.marketPlaceItem = new Gson().fromJson(strMarketPlace, MarketPlaceItem.class);
                this.txtTitleTopBar.setText(marketPlaceItem.getTitle());
            }

        }

        loading = new LoadingDialog(this);
        service = new PublicationsService();
        wynkAnalyticsService = new WynkAnalyticsService();
        txtFilterEstablishment = findViewById(R.id.txtFilterEstablishment);

        // Losing focus counts as finishing the filter text. The isFinishing check stops a reload
        // from starting while the activity is closing.
        txtFilterEstablishment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b && !isFinishing()) {
                    refresh();
                    SoftKeyboardUtil.hideKeyboard(view, ListAccreditedByCategorieActivity.this);
                }
            }
        });

        txtFilterEstablishment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // Only the send and done keys trigger a reload. Returning false leaves the event
                // unconsumed, so the keyboard's default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEND || i == EditorInfo.IME_ACTION_DONE) {
                    refresh();
                }

                return false;
            }
        });

        this.findViewById(R.id.topbar_messages).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(ListAccreditedByCategorieActivity.this, NotificationActivity.class), 1999);

            }
        });

        // The session call only decides whether the badge is shown. The count itself is read from
        // SharedPreferences inside the success callback.
        new LoginService().getUserSession(new Response.Listener<UserModel>() {
            @Override
            public void onResponse(UserModel userModel) {
                View view = ListAccreditedByCategorieActivity.this.findViewById(R.id.topbar_messages_layout);
                bullet = view.findViewById(R.id.txtBullet);
                // Starts at -1 so that a failed badge read (the exception is swallowed) takes the
                // branch that hides the bullet.
                Integer notification = -1;

                try {
                    notification = SharedPreferencesUtil.getBadges().getNotifications();
                } catch (Exception e) {
                }


                // With a positive count, the bullet shows the number and the whole badge layout
                // also opens notifications, not just the icon bound above.
                if (notification > 0) {
                    bullet.setText(String.valueOf(notification));
                    bullet.setVisibility(View.VISIBLE);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivityForResult(new Intent(ListAccreditedByCategorieActivity.this, NotificationActivity.class), 1999);
                        }
                    });
                } else
                    bullet.setVisibility(View.GONE);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                UserModel user = SharedPreferencesUtil.getUser();

                // No error dialog appears when a stored user with a non-blank email exists, or
                // when the server answered 403 or 412. With no network response at all, the dialog
                // is shown unless the stored-user check returned first.
                if (user != null && StringUtils.isNotBlank(user.getEmail()))
                    return;

                if (error.networkResponse != null) {
                    if (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412)
                        return;
                }

                WynkCustomDialog d = new WynkCustomDialog(ListAccreditedByCategorieActivity.this);
                d.setTitle("Atenção");
                d.setMessage("Desculpe, ocorreu um erro ao acessar seus dados.");
                d.show();
            }
        });

        btnClose = findViewById(R.id.btnClosePublication);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recycler = this.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(ListAccreditedByCategorieActivity.this));
        recycler.setHasFixedSize(false);

        // This first adapter holds the still-empty list and a null location. Each later response
        // replaces it through loadingDataThread.
        adapter = new AccreditedByCategorieAdapter(ListAccreditedByCategorieActivity.this, list, paginationCallback, itemClickListener, itemFollowClickListener, lastLocation);
        recycler.setAdapter(adapter);

        locationReceiver = new LocationReceiver();
        // The receiver is registered on the application context with priority 1000 and is not
        // exported. onDestroy must unregister it from that same context.
        IntentFilter intentFilter = new IntentFilter("br.com.wynk.provider.LOCATION");
        intentFilter.setPriority(1000);
        ContextCompat.registerReceiver(WynkApp.getInstance().getApplicationContext(), locationReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The listener stores the location so that adapters built later get it, and pushes it into
        // the current adapter with a full redraw.
        locationReceiver.bindListener(new LocationListener() {
            @Override
            public void notify(WynkLocation location) {
                lastLocation = location;

                if (adapter != null) {
                    adapter.setLocation(location);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // EventBus throws if a subscriber registers twice. The guard lets both onCreate and
        // onStart register safely, since onStart follows onCreate on first launch.
        if (!EventBus.getDefault().isRegistered(ListAccreditedByCategorieActivity.this)) {
            EventBus.getDefault().register(ListAccreditedByCategorieActivity.this);
        }

        refresh();

    }

    @Override
    protected void onStart() {
        super.onStart();

        if (!EventBus.getDefault().isRegistered(ListAccreditedByCategorieActivity.this)) {
            EventBus.getDefault().register(ListAccreditedByCategorieActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        WynkApp.getInstance().getApplicationContext().unregisterReceiver(locationReceiver);
        super.onDestroy();
    }

    @Override
    protected void onStop() {

        // This is paired with the registration in onStart, so coming back from the stopped state
        // subscribes again.
        if (EventBus.getDefault().isRegistered(ListAccreditedByCategorieActivity.this)) {
            EventBus.getDefault().unregister(ListAccreditedByCategorieActivity.this);
        }

        super.onStop();
    }

    /**
     * Each refresh replaces the list with page 1. The category request sends the current filter
     * text and PAGE_SIZE, while the marketplace request sends only the item id and ignores the
     * filter.
     */
    private void refresh() {
        loading.showLoading();
        pageNum = 1;

        if (model != null)
            service.getPaginatedEstablishmentsPayFind(txtFilterEstablishment.getText().toString(), model.getId_hash(), PAGE_SIZE, pageNum, onOk, onFail);
        else {
            new MarketPlaceService().getEstablishments(this.marketPlaceItem.getId(), onOk, onFail);
        }
    }

    /**
     * Answers for the first page, from either path. A null or empty result leaves the list empty.
     */
    Response.Listener onOk = new Response.Listener<EstablishmentModel[]>() {
        @Override
        public void onResponse(EstablishmentModel[] establishmentCategoriesModels) {

            try {
                loading.closeLoading();

                // The list is cleared before adding, so a refresh drops every page loaded earlier
                // instead of appending to it.
                list.clear();
                if (establishmentCategoriesModels != null)
                    list.addAll(Arrays.asList(establishmentCategoriesModels));
                // Calling run() executes the Runnable synchronously on the calling thread; no new
                // thread starts. The adapter is rebuilt before this callback returns.
                loadingDataThread.run();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    Response.Listener onLoadNextDataSucess = new Response.Listener<EstablishmentModel[]>() {
        @Override
        public void onResponse(EstablishmentModel[] establishmentCategoriesModels) {

            try {
                loading.closeLoading();
                // A null or empty page adds nothing and leaves the adapter untouched.
                if (establishmentCategoriesModels != null && establishmentCategoriesModels.length > 0) {
                    list.addAll(Arrays.asList(establishmentCategoriesModels));

                    // The start index counts back from the new size. For example, a 1000-item list
                    // plus a page of 1000 reaches 2000, so the insertion is reported at index 1000
                    // for 1000 items.
                    adapter.notifyItemRangeInserted(list.size() - establishmentCategoriesModels.length, establishmentCategoriesModels.length);
                }

                // An empty page undoes the increment from callNextPage, so the next scroll asks
                // for the same page number again. A null page changes nothing.
                if (establishmentCategoriesModels != null && establishmentCategoriesModels.length == 0) {
                    pageNum--;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };


    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {

            try {
                // Error handling
                loading.closeLoading();

                if (loadingDataThread.isAlive()) {
                    loadingDataThread.interrupt();
                }

                // On failure the adapter is rebuilt over whatever the list already holds. A failed
                // refresh therefore keeps showing the previous results.
                loadingDataThread.run();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    /**
     * Follow events are posted, not posted sticky, so only those posted while the activity is
     * registered (from onStart to onStop) reach it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateFollowPublicationEvent updateFollowPublicationEvent) {
        // position advances on every item so that it always equals the list index passed to
        // notifyItemChanged. Every row with a matching id_hash is updated, not just the first.
        int position = 0;
        for (EstablishmentModel model : list) {
            if (model.getId_hash().equals(updateFollowPublicationEvent.getAccreditedId_hash())) {
                // Stored as 1 or 0, the same encoding followUnfollow reads back.
                model.setIsFollow(updateFollowPublicationEvent.getIsfollow() ? 1 : 0);
                adapter.notifyItemChanged(position);
            }
            position++;
        }
    }

    /**
     * Each run builds a new adapter over the shared list with the latest location and attaches it.
     * The click listeners resolve rows through the adapter field, so they always use the newest
     * adapter.
     */
    private Thread loadingDataThread = new Thread(new Runnable() {
        public void run() {
            adapter = new AccreditedByCategorieAdapter(ListAccreditedByCategorieActivity.this, list, paginationCallback, itemClickListener, itemFollowClickListener, lastLocation);
            adapter.notifyDataSetChanged();

            // Associate the adapter with the recycler view
            recycler.setAdapter(adapter);

        }
    });

    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The position comes from the adapter that raised the click, and the matching item is
            // read from the current adapter.
            EstablishmentModel model = adapter.getItem(position);
            callDetailEstablishment(model.getId_hash());
        }
    };

    private RecyclerItemClickListener itemFollowClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            EstablishmentModel model = adapter.getItem(position);
            followUnfollow(model);
        }
    };

    /**
     * A null isFollow counts as not following. The request asks for the opposite state; the event
     * carries the value sent in the request, and every screen subscribed to it applies that value.
     */
    private void followUnfollow(final EstablishmentModel establishmentDetailModel) {
        boolean isFollow = false;
        if (establishmentDetailModel.getIsFollow() != null) {
            isFollow = establishmentDetailModel.getIsFollow() == 1 ? true : false;
        }


        final boolean isCheck = !isFollow;
        this.service.followUnfollow(isCheck, establishmentDetailModel.getId_hash(), new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public void onSucess(WynkResponse<String> wynkResponse) {
                // The event is posted only after a successful response. The row here is updated by
                // onMessageEvent, and only while this activity is registered.
                EventBus.getDefault().post(new UpdateFollowPublicationEvent(establishmentDetailModel.getId_hash(), isCheck));
                super.onSucess(wynkResponse);
            }

            @Override
            public Context getContext() {
                // This supplies the activity as the context the callback works with.
                return ListAccreditedByCategorieActivity.this;
            }
        });
    }

    private PaginationCallback paginationCallback = new PaginationCallback() {
        @Override
        public void callNextPage() {
            // Paging runs only on the category path. On the marketplace path callNextPage does
            // nothing.
            if (model != null) {
                // pageNum is raised before the request. onLoadNextDataSucess lowers it again when
                // the page comes back empty, and a failure lowers it before going to onFail.
                pageNum++;
                Toast.makeText(ListAccreditedByCategorieActivity.this, "Carregando", Toast.LENGTH_SHORT).show();
                loading.showLoading();
                // Further pages are answered by onLoadNextDataSucess, which appends, not by onOk,
                // which would clear the list.
                service.getPaginatedEstablishmentsPayFind(txtFilterEstablishment.getText().toString(), model.getId_hash(), PAGE_SIZE, pageNum, onLoadNextDataSucess, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pageNum--;
                        onFail.onErrorResponse(error);
                    }
                });
            }
        }
    };

    private void callDetailEstablishment(String id_hash) {
        // The analytics event is sent before the detail screen starts, keyed as a click route to
        // establishment detail.
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK_ROUTE);
        Intent intent = new Intent(ListAccreditedByCategorieActivity.this, EstablishmenDetailActivity.class);
        // The detail activity receives only the id_hash under this key.
        intent.putExtra("establishment-hash", id_hash);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back, like the close button, just finishes this activity.
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }

}
