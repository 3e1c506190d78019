/*
 * Shows a partner's list of gift coupons, fetched from LoweringService with the id from the
 * "ACTION" intent extra. onCreate binds the views and the loading dialog, registers with EventBus,
 * and then calls inicialize. inicialize shows the dialog and requests the list. On success the
 * callback fills the header image, the background colour, the name and a new LoweringAdapter.
 * Sticky events on the main thread can rerun inicialize or open and close the dialog. Registration
 * is guarded in onCreate and onResume and is removed in onDestroy.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.adapter.LoweringAdapter;
import com.sybevo.wynk.eventbus.ExchangeCloseLoadingEvent;
import com.sybevo.wynk.eventbus.ExchangeOpenLoadingEvent;
import com.sybevo.wynk.eventbus.RefreshLoweringEvent;
import com.sybevo.wynk.model.LoweringDTOModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.LoweringService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoweringListActivity extends WynkAppCompatActivity {

    private LinearLayout btnBack;
    private LinearLayout linearBackground;
    private ListView ltView;
    private ImageView imageCenter;
    private TextView txtNameEstablishment;
    private LoweringAdapter adapter;
    private LoweringService service;
    private AccountWynkService accountWynkService;
    private LoadingDialog loadingDialog;
    private PartnerModel model;

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lowering_list_exchange);
        this.service = new LoweringService();
        this.accountWynkService = new AccountWynkService();
        this.loadingDialog = new LoadingDialog(this);
        this.model = new Gson().fromJson(getIntent().getStringExtra("MODEL"), PartnerModel.class);
        this.ltView = findViewById(R.id.ltView);
        this.linearBackground = findViewById(R.id.linearBackground);
        this.imageCenter = findViewById(R.id.imageCenter);
        this.txtNameEstablishment = findViewById(R.id.txtNameEstablishment);
        this.btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // onResume runs the same check. The guard keeps a second register call from failing for a
        // subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // This must come after the views and the dialog are assigned, because both the request and
        // its callback use them.
        inicialize();
    }

    private void inicialize() {

        // The extra is parsed again on every call. actionWynk.id is read directly, so this screen
        // needs the "ACTION" extra.
        WynkNavigateModel actionWynk = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        // The dialog is shown before the request starts, and both callback paths close it.
        loadingDialog.showLoading();

        service.getListLowering(actionWynk.id, new WynkResponseCallback<WynkResponse<LoweringDTOModel>>() {
            @Override
            public Context getContext() {
                return LoweringListActivity.this;
            }

            @Override
            public void onSucess(WynkResponse<LoweringDTOModel> data) {
                // The dialog closes before the null check, so it also closes when the response is
                // null.
                loadingDialog.closeLoading();
                if (data != null) {
                    // Copies the coupon array into a new list for the adapter.
                    ArrayList list = new ArrayList<>();
                    list.addAll(Arrays.asList(data.data.getGiftCoupon()));
                    Picasso.get().load(data.data.getImage()).into(imageCenter);
                    // parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
                    // for a string it cannot parse.
                    linearBackground.setBackgroundColor(Color.parseColor(data.data.getImageColor()));
                    txtNameEstablishment.setText(data.data.getName());
                    // Each load builds a new adapter, so a refresh replaces the list instead of
                    // appending to it.
                    adapter = new LoweringAdapter(LoweringListActivity.this, list);
                    ltView.setAdapter(adapter);
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.closeLoading();
                // The dialog is closed first, and then the error goes to the base callback's
                // handling.
                super.onError(error);
            }
        });
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    /**
     * The View parameter lets an XML onClick attribute bind this method. Callers without a view
     * pass null.
     */
    public void backMainActivity(View v) {
        finish();
    }


    /**
     * Because the subscription is sticky, the last RefreshLoweringEvent posted is delivered again
     * at registration. That triggers an extra load right after onCreate. MAIN delivery is needed
     * because inicialize touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshLoweringEvent events) {
        inicialize();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangeCloseLoadingEvent events) {
        loadingDialog.closeLoading();
    }


    /**
     * This is sticky like the close event, so the last open or close event posted also replays
     * when the screen registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangeOpenLoadingEvent events) {
        loadingDialog.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onDestroy is the only place that unregisters, so on a normal resume this check finds the
        // activity already registered and does nothing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the views of a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
