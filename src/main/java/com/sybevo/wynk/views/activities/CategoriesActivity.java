/*
 * Shows a two-column grid of categories loaded from PublicationsService and, while the search
 * field holds text, swaps it for a list of establishments fetched by name from
 * EstablishmentService. The text watcher only switches which recycler is visible. The
 * establishment search itself runs when the field loses focus or the keyboard's send/done action
 * fires, and later pages are requested through the pagination callback handed to the establishment
 * adapter. Location broadcasts and follow-state events from EventBus update the establishment
 * adapter so rows can be redrawn in place. A shared LoadingDialog is shown before each request and
 * closed by that request's success or error listener.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.sybevo.wynk.model.CategoreModel;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.PublicationModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.EstablishmentService;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.PublicationsService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.broadcast.location.LocationListener;
import com.sybevo.wynk.views.broadcast.location.LocationReceiver;
import com.sybevo.wynk.views.fragments.adapters.AccreditedByCategorieAdapter;
import com.sybevo.wynk.views.fragments.adapters.CategorieAdapter;
import com.sybevo.wynk.views.listener.PaginationCallback;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoriesActivity extends AppCompatActivity {

    /**
     * listOrigem keeps every category received, and list is the one bound to the grid adapter;
     * filter() rebuilds list from listOrigem, and on load both receive the same items.
     */
    List<CategoreModel> listOrigem = new ArrayList<>();
    List<CategoreModel> list = new ArrayList<>();
    /**
     * Backing list shared by every establishment adapter built here: refreshEstab and
     * onBackPressed empty it, onOkEstab replaces its contents, and next pages append to it.
     */
    List<EstablishmentModel> listEstab = new ArrayList<>();
    protected RecyclerView recycler;
    protected RecyclerView recyclerEstab;
    private PublicationsService service;
    private EstablishmentService establishmentService;
    CategorieAdapter adapter;
    AccreditedByCategorieAdapter adapterEstab;
    protected LinearLayout btnClose;

    private PublicationModel model;
    Integer position;
    private LoadingDialog loading;
    EditText txtFilterEstablishment;
    /**
     * Latest location from the receiver; it stays null until the first broadcast and is passed to
     * each establishment adapter when that adapter is built.
     */
    private WynkLocation lastLocation;
    private LocationReceiver receiver;
    /**
     * Rows asked for per establishment request; pageNum is 1-based, refreshEstab sets it back to
     * 1, and the pagination callback moves it forward.
     */
    private static final int PAGE_SIZE = 1000;
    private int pageNum = 1;
    private TextView bullet;

    private WynkAnalyticsService wynkAnalyticsService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));
        setContentView(R.layout.activity_categorie);
        // The publication arrives as a JSON extra and is rebuilt with Gson; a missing position
        // extra defaults to 0.
        String json = getIntent().getStringExtra("PUBLICATION_MODEL");
        position = getIntent().getIntExtra("PUBLICATION_POSITION", 0);
        model = new Gson().fromJson(json, PublicationModel.class);

        loading = new LoadingDialog(this);
        service = new PublicationsService();
        txtFilterEstablishment = findViewById(R.id.txtFilterEstablishment);

        wynkAnalyticsService = new WynkAnalyticsService();

        establishmentService = new EstablishmentService();

        receiver = new LocationReceiver();
        // Listens for the app's custom location action at high priority; the listener bound below
        // gets each location the receiver delivers.
        IntentFilter filter = new IntentFilter("br.com.wynk.provider.LOCATION");
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);

        // Registered on the application context and not exported, so only this app's own
        // broadcasts reach it, until this activity is destroyed.
        ContextCompat.registerReceiver(WynkApp.getInstance().getApplicationContext(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Keeps the newest location and pushes it into the adapter currently bound, then redraws
        // all rows, because the adapter holds its own copy of the location.
        receiver.bindListener(new LocationListener() {
            @Override
            public void notify(WynkLocation wynkLocation) {
                lastLocation = wynkLocation;
                if (adapterEstab != null) {
                    adapterEstab.setLocation(wynkLocation);
                    adapterEstab.notifyDataSetChanged();
                }
            }
        });

        txtFilterEstablishment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field starts a fresh search; the isFinishing check keeps a request
                // from starting while the activity is closing.
                if (!hasFocus && !isFinishing()) {
                    refreshEstab();
                    SoftKeyboardUtil.hideKeyboard(v, CategoriesActivity.this);
                }
            }
        });

        txtFilterEstablishment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Send or done with an empty field goes back to the grid but still calls
                // refreshEstab. Returning false leaves the action unconsumed, so the editor's
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    if (textView.getText().toString().length() == 0) {
                        recyclerEstab.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                    }
                    refreshEstab();
                }
                return false;
            }
        });

        txtFilterEstablishment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any text shows the establishment list and hides the grid; an empty field does
                // the reverse. Nothing is fetched here.
                if (charSequence.toString().length() > 0) {
                    recyclerEstab.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                } else {
                    recyclerEstab.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        findViewById(R.id.topbar_messages).setOnClickListener(v -> {
            startActivityForResult(new Intent(this, NotificationActivity.class), 1999);
        });

        LoginService loginService = new LoginService();
        // The session request is used only to show the unread-notification badge. The count starts
        // at -1, so a failure reading the stored badges keeps the bullet hidden. The click handler
        // on the badge layout is set only when the count is above zero.
        loginService.getUserSession(
                new Response.Listener<UserModel>() {
                    @Override
                    public void onResponse(UserModel user) {
                        View view = findViewById(R.id.topbar_messages_layout);
                        bullet = view.findViewById(R.id.txtBullet);

                        Integer msgsNotification = -1;

                        try {
                            msgsNotification = SharedPreferencesUtil.getBadges().getNotifications();
                        } catch (Exception e) {
                        }

                        if (msgsNotification > 0) {
                            bullet.setText(String.valueOf(msgsNotification));
                            bullet.setVisibility(View.VISIBLE);

                            view.setOnClickListener(v -> {
                                startActivityForResult(new Intent(CategoriesActivity.this, NotificationActivity.class), 1999);
                            });
                        } else {
                            bullet.setVisibility(View.GONE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        UserModel u = SharedPreferencesUtil.getUser();
                        // An error dialog appears only when there is no stored user or its email
                        // is blank. It is also skipped when the server answered 403 or 412. An
                        // error with no network response, such as a timeout, still shows it.
                        if (u == null || !StringUtils.isNotBlank(u.getEmail())) {
                            if (null != error.networkResponse) {
                                if (403 == error.networkResponse.statusCode ||
                                        412 == error.networkResponse.statusCode) {

                                    return;
                                }
                            }

                            WynkCustomDialog dialog = new WynkCustomDialog(CategoriesActivity.this);
                            dialog.setTitle("Atenção");
                            dialog.setMessage("Desculpe, ocorreu um erro ao acessar seus dados.");
                            dialog.show();
                        }
                    }
                }
        );

        btnClose = findViewById(R.id.btnClosePublication);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recycler = (RecyclerView) findViewById(R.id.recycler);
        // Two columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);

        recycler.setLayoutManager(layoutManager);
        // The grid adapter is bound to list, not listOrigem, so rebuilding list changes what the
        // grid shows.
        adapter = new CategorieAdapter(this, list, itemClickListener);

        recycler.setAdapter(adapter);

        recyclerEstab = findViewById(R.id.recyclerEstab);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerEstab.setLayoutManager(llm);
        recyclerEstab.setHasFixedSize(false);

        // The first establishment adapter; loadingDataThread replaces it after each search
        // response, so listeners must read adapterEstab at call time.
        adapterEstab = new AccreditedByCategorieAdapter(this,
                listEstab,
                paginationCallback,
                itemClickEstabListener,
                itemFollowClickListener,
                lastLocation);

        recyclerEstab.setAdapter(adapterEstab);

        // Registering here as well as in onStart lets the sticky follow subscription work from
        // creation. The isRegistered check matters because EventBus throws when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        refresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered on the same application context used for registration in onCreate.
        WynkApp.getInstance().getApplicationContext().unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // While stopped, follow events are not delivered. Because the subscription is sticky, the
        // last event posted is delivered again when onStart registers.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /**
     * Category results are appended to both lists and never cleared, so each call adds to what the
     * grid already holds.
     */
    private void refresh() {
        loading.showLoading();
        service.getListCategories(onOk, onFail);
    }

    /**
     * Starts a new search at page 1. The old rows are cleared and redrawn first, so they disappear
     * before the response arrives. The request uses the field's current text, which may be empty.
     */
    private void refreshEstab() {
        loading.showLoading();

        pageNum = 1;
        listEstab.clear();
        adapterEstab.notifyDataSetChanged();
        establishmentService.getPaginatedEstablishmentsPayFind(txtFilterEstablishment.getText().toString(), PAGE_SIZE, pageNum, onOkEstab, onFailEstab);
    }

    /**
     * The raw listener casts the result to an array. A cast failure or any other exception is
     * caught and sent to Crashlytics. A null or empty array leaves the grid as it was.
     */
    Response.Listener onOk = new Response.Listener() {
        @Override
        public void onResponse(Object o) {
            try {
                loading.closeLoading();
                CategoreModel[] response = (CategoreModel[]) o;
                if (response != null && response.length > 0) {
                    CategoriesActivity.this.listOrigem.addAll(Arrays.asList(response));
                    CategoriesActivity.this.list.addAll(Arrays.asList(response));
                    CategoriesActivity.this.adapter.notifyDataSetChanged();
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };

    Response.Listener onOkEstab = new Response.Listener() {
        @Override
        public void onResponse(Object o) {
            try {
                loading.closeLoading();
                // A non-empty result replaces the list and rebinds a new adapter. An empty one
                // leaves the list as refreshEstab emptied it.
                EstablishmentModel[] response = (EstablishmentModel[]) o;
                if (response != null && response.length > 0) {
                    listEstab.clear();
                    listEstab.addAll(Arrays.asList(response));
                    loadingDataThread.run();
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };

    Response.ErrorListener onFailEstab = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            try {
                // On failure the loader closes and a new adapter is bound over whatever listEstab
                // holds, which is empty after refreshEstab.
                loading.closeLoading();
                if (loadingDataThread.isAlive()) {
                    loadingDataThread.interrupt();
                }
                loadingDataThread.run();
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };

    // Rebuilds the establishment adapter; invoked synchronously via run()
    private Thread loadingDataThread = new Thread(new Runnable() {
        public void run() {
            // Each rebuild passes lastLocation as it is at that moment, so a location received
            // since the last search reaches the new adapter.
            adapterEstab = new AccreditedByCategorieAdapter(CategoriesActivity.this,
                    listEstab,
                    paginationCallback,
                    itemClickEstabListener,
                    itemFollowClickListener,
                    lastLocation);
            adapterEstab.notifyDataSetChanged();
            recyclerEstab.setAdapter(adapterEstab);
        }
    });

    /**
     * Matching ignores accents, spaces and case. Both texts are NFD-decomposed, combining marks
     * are stripped, all whitespace is removed and both are lowercased before a substring test.
     * Example: the name "Café Bar" becomes "cafebar" and the filter "Caf B" becomes "cafb", which
     * is not a substring, while "cafe b" becomes "cafeb", which is. An empty filter keeps every
     * category.
     */
    private void filter(String text) {
        final Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

        String normalizedText = Normalizer.normalize(text, Normalizer.Form.NFD);
        Pattern ts = pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        String accentFilter = ts.matcher(normalizedText).replaceAll("");

        list.clear();
        for (CategoreModel i : listOrigem) {
            String normalizedItem = Normalizer.normalize(i.getName(), Normalizer.Form.NFD);

            String accentItem = ts.matcher(normalizedItem).replaceAll("");

            accentItem = accentItem.replaceAll("\\s+", "");
            accentFilter = accentFilter.replaceAll("\\s+", "");

            if (accentItem.toLowerCase().contains(accentFilter.toLowerCase())) {
                list.add(i);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateFollowPublicationEvent event) {
        int position = 0;
        for (EstablishmentModel m : listEstab) {
            if (m.getId_hash().equals(event.getAccreditedId_hash())) {
                int idx = event.getIsfollow() ? 1 : 0;
                m.setIsFollow(idx);
                adapterEstab.notifyItemChanged(position);
            }
            position++;
        }
    }

    @Override
    public void onBackPressed() {
        // With text in the field, back clears the search and returns to the grid instead of
        // closing. The text change also triggers the watcher, which hides the list again.
        if (txtFilterEstablishment.getText().length() > 0) {
            recyclerEstab.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            txtFilterEstablishment.setText("");
            listEstab.clear();
            adapterEstab.notifyDataSetChanged();
        } else {
            backMainActivity(null);
        }
    }

    public void backMainActivity(View view) {
        finish();
    }

    private RecyclerItemClickListener itemClickEstabListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // Items are read from the adapter bound now, which shares listEstab, so the position
            // matches the row tapped.
            EstablishmentModel e = adapterEstab.getItem(position);
            callDetailEstablishment(e.getId_hash());
        }
    };

    private RecyclerItemClickListener itemFollowClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            EstablishmentModel m = adapterEstab.getItem(position);
            followUnfollow(m);
        }
    };


    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // The tapped category is passed to the next screen as JSON under CATEGORIE_MODEL.
            CategoreModel category = adapter.getItem(position);
            Intent intent = new Intent(CategoriesActivity.this, ListAccreditedByCategorieActivity.class);
            intent.putExtra("CATEGORIE_MODEL", new Gson().toJson(category));
            startActivity(intent);
        }
    };

    private PaginationCallback paginationCallback = new PaginationCallback() {
        // Requested by the establishment adapter, which holds this callback.
        @Override
        public void callNextPage() {
            // The page is advanced before the request, using the filter text as it is now. A
            // failure steps the page back and then goes to onFail, which closes the loader.
            pageNum++;
            Toast.makeText(CategoriesActivity.this, "Carregando", Toast.LENGTH_SHORT).show();
            loading.showLoading();
            establishmentService.getPaginatedEstablishmentsPayFind(txtFilterEstablishment.getText().toString(), PAGE_SIZE, pageNum, onLoadNextDataSucess, error -> {
                pageNum--;
                onFail.onErrorResponse(error);
            });
        }
    };

    /**
     * Closes the loader only; it serves both the category request and a failed next page.
     */
    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            try {
                loading.closeLoading();
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };

    Response.Listener onLoadNextDataSucess = new Response.Listener() {
        @Override
        public void onResponse(Object o) {
            try {
                loading.closeLoading();
                EstablishmentModel[] response = (EstablishmentModel[]) o;
                if (response != null && response.length > 0) {
                    listEstab.addAll(Arrays.asList(response));
                    // New rows are announced as an inserted range at the end. For example, 1000
                    // existing rows plus a page of 1000 give a start of 1000 and a count of 1000.
                    adapterEstab.notifyItemRangeInserted(listEstab.size() - response.length, response.length);
                }

                // Empty page: step back so the next request retries the same page
                if (response != null && response.length == 0) {
                    pageNum--;
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };


    private void followUnfollow(EstablishmentModel establishmentDetailModel) {
        // isCheck is the follow state the tap asks for. It is sent to the service and, on success,
        // posted for onMessageEvent to store.
        boolean isCheck = establishmentDetailModel.getIsFollow() == 1 ? false : true;
        // The request goes through PublicationsService. Rows change only when onMessageEvent
        // receives the event posted on success, so a failed call leaves the row as it was.
        service.followUnfollow(isCheck, establishmentDetailModel.getId_hash(),
                new WynkResponseCallback<WynkResponse<String>>() {
                    @Override
                    public void onSucess(WynkResponse<String> response) {

                        EventBus.getDefault().post(new UpdateFollowPublicationEvent(establishmentDetailModel.getId_hash(), isCheck));
                        super.onSucess(response);
                    }

                    @Override
                    public Context getContext() {
                        return CategoriesActivity.this;
                    }
                });
    }

    private void callDetailEstablishment(String id_hash) {
        // Records the click for analytics before opening the detail screen with the
        // establishment's hash.
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK_ROUTE);
        Intent intent = new Intent(this, EstablishmenDetailActivity.class);
        intent.putExtra("establishment-hash", id_hash);
        startActivity(intent);
    }
}
