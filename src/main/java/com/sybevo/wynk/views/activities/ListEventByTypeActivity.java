/*
 * Lists the events of one event type and lets the user narrow them by title. onCreate takes the
 * type from a navigation action's data, or failing that from a plain JSON extra. It then sets the
 * title, starts a session check that drives the notification badge, wires the RecyclerView and
 * location receiver, and calls refresh. Results replace the shared list and a new EventItemAdapter
 * is built around it. Typing builds a separate filtered adapter without touching the list. The
 * receiver registered on the application context is released in onDestroy.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.EventModel;
import com.sybevo.wynk.model.EventTypeModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.EventService;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.broadcast.location.LocationListener;
import com.sybevo.wynk.views.broadcast.location.LocationReceiver;
import com.sybevo.wynk.views.fragments.adapters.EventItemAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ListEventByTypeActivity extends AppCompatActivity {

    protected RecyclerView recycler;
    /**
     * Holds the full result set of the last non-empty response. filterEvents reads it but never
     * changes it.
     */
    List<EventModel> list = new ArrayList<>();

    private LoadingDialog loading;

    private EventService service;

    protected LinearLayout btnClose;

    EventItemAdapter adapter;

    EditText txtFilter;

    private WynkAnalyticsService wynkAnalyticsService;

    /**
     * Location broadcasts update this field but it is not passed to EventItemAdapter; a broadcast
     * only triggers a redraw.
     */
    private WynkLocation lastLocation;

    private TextView txtTitleTopBar;

    private EventTypeModel eventType;
    private TextView bullet;

    private LocationReceiver locationReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(),R.color.colorStatusBar));
        setContentView(R.layout.activity_list_event_by_type);
        txtTitleTopBar = findViewById(R.id.txtTitleTopBar);

        TextView title = findViewById(R.id.txtTitleTopBar);

        // Gson turns the "ACTION" JSON into a navigation model whose data string is itself JSON
        // for the event type. "EVENT-TYPE-MODEL" is read only when that data is absent.
        WynkNavigateModel navigateModel = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        if(navigateModel != null && navigateModel.data != null) {
            eventType = new Gson().fromJson(navigateModel.data, EventTypeModel.class);
        } else {
            String jsonParameter = getIntent().getStringExtra("EVENT-TYPE-MODEL");
            eventType = new Gson().fromJson(jsonParameter, EventTypeModel.class);
        }

        txtTitleTopBar.setText(eventType.getDescription());
        title.setText(eventType.getDescription());

        loading = new LoadingDialog(ListEventByTypeActivity.this);
        service = new EventService();
        wynkAnalyticsService = new WynkAnalyticsService();

        txtFilter = findViewById(R.id.txtFilter);
        txtFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterEvents(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        findViewById(R.id.topbar_messages).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 1999 is the request code for the notification screen; the badge click below uses
                // the same code.
                startActivityForResult(new Intent(ListEventByTypeActivity.this, NotificationActivity.class), 1999);

            }
        });

        new LoginService().getUserSession(new Response.Listener<UserModel>() {
            @Override
            public void onResponse(UserModel response) {

                View includeMessages = findViewById(R.id.topbar_messages_layout);
                bullet = (TextView) includeMessages.findViewById(R.id.txtBullet);

                // -1 stands for an unknown count. If reading the badges throws, the value stays -1
                // and the bullet is hidden, just as it is for zero.
                Integer qTdNotification = -1;
                try {
                    qTdNotification = SharedPreferencesUtil.getBadges().getNotifications();
                } catch (Exception e) { }

                if (qTdNotification > 0) {
                    bullet.setText(String.valueOf(qTdNotification));
                    bullet.setVisibility(View.VISIBLE);
                    includeMessages.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(ListEventByTypeActivity.this, NotificationActivity.class), 1999);

                        }
                    });
                } else {
                    bullet.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UserModel userModel = SharedPreferencesUtil.getUser();
                // The error dialog appears only when there is no stored user with a non-blank
                // email. Even then, HTTP 403 and 412 return quietly without a dialog.
                if(userModel == null || !(StringUtils.isNotBlank(userModel.getEmail()))) {

                    WynkCustomDialog wynkDialog;
                    if(error.networkResponse != null && (error.networkResponse.statusCode ==403 || error.networkResponse.statusCode == 412))
                        return;
                    wynkDialog = new WynkCustomDialog(ListEventByTypeActivity.this);
                    wynkDialog.setTitle("Atenção");
                    wynkDialog.setMessage("Desculpe, ocorreu um erro ao acessar seus dados.");
                    wynkDialog.show();
                }
            }
        });


        btnClose = findViewById(R.id.btnClosePublication);
        btnClose.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }
        );



        recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setHasFixedSize(false);
        // Shows the list while it is still empty; the request started by refresh fills it.
        adapter = new EventItemAdapter(this, list, true);
        recycler.setAdapter(adapter);

        locationReceiver = new LocationReceiver();
        IntentFilter locationIntentFilter = new IntentFilter("br.com.wynk.provider.LOCATION");
        locationIntentFilter.setPriority(1000);
        // Registered as not exported and on the application context, so onDestroy must unregister
        // it.
        ContextCompat.registerReceiver(WynkApp.getInstance().getApplicationContext(), locationReceiver, locationIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        locationReceiver.bindListener(new LocationListener() {
            @Override
            public void notify(WynkLocation location) {
                lastLocation = location;
                if (adapter != null){
                    adapter.notifyDataSetChanged();

                }
            }
        });


        refresh();

    }

    /**
     * Shows the loading dialog and asks for every event of the type; onOk or onFail closes the
     * dialog.
     */
    private void refresh() {
        loading.showLoading();
        service.getListEventsByTypeId(eventType.getId(), onOk, onFail);
    }

    /**
     * A null or empty response leaves the existing list and adapter untouched, so older items stay
     * on screen. run() is called directly, so the adapter rebuild happens synchronously on the
     * callback's thread.
     */
    Response.Listener onOk = new Response.Listener<EventModel[]>() {
        public void onResponse(EventModel[] response) {

            try {

                loading.closeLoading();
                if(response != null && response.length > 0) {

                    list.clear();
                    list.addAll(Arrays.asList(response));

                    loadingDataThread.run();
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }
    };

    Response.ErrorListener onFail = new Response.ErrorListener() {
        public void onErrorResponse(VolleyError error) {
            try {
                loading.closeLoading();
                if(loadingDataThread.isAlive()) {
                    loadingDataThread.interrupt();
                }
                // Rebuilds the adapter from the current list, which is still empty if the first
                // load failed.
                loadingDataThread.run();

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }
    };

    /**
     * In this class the rebuild is only ever invoked through run(), never start().
     */
    private Thread loadingDataThread = new Thread(new Runnable() {
        @Override
        public void run() {

            adapter = new EventItemAdapter(ListEventByTypeActivity.this, list, true);
            adapter.notifyDataSetChanged();
            recycler.setAdapter(adapter);
        }

    });

    /**
     * Does a case-insensitive substring match of each title against the full list, so "show" keeps
     * "Big SHOW Night". Empty text matches every event because contains("") is true. A new adapter
     * is set on each keystroke, replacing the one loadingDataThread made.
     */
    private void filterEvents(String text) {
        List<EventModel> filteredList = new ArrayList<>();

        for (EventModel event : list) {
            if (event.getTitle().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(event);
            }
        }

        adapter = new EventItemAdapter(this, filteredList, true);
        adapter.notifyDataSetChanged();
        recycler.setAdapter(adapter);


    }




    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    /**
     * Takes a View so it can serve as a layout onClick handler; onBackPressed passes null and the
     * view is unused.
     */
    public void backMainActivity(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (locationReceiver != null) {
            WynkApp.getInstance().getApplicationContext().unregisterReceiver(locationReceiver);
            // Clearing the field means a second pass through this method skips the unregister,
            // which would otherwise throw IllegalArgumentException for a receiver that is no
            // longer registered.
            locationReceiver = null;
        }
        super.onDestroy();
    }



}
