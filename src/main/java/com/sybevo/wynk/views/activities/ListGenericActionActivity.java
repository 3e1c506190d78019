/*
 * Shows the lowering entries for one action. It parses a navigation action from the "ACTION" extra
 * and asks LoweringService for the list by that action's id. On a reply it fills the header image,
 * the background colour, the name and a ListView backed by a new LoweringAdapter. A LoadingDialog
 * is shown before each request and closed on success or error. Sticky EventBus subscribers on the
 * main thread let other components reload the list or open and close that same dialog.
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

public class ListGenericActionActivity extends WynkAppCompatActivity {
    private LoweringService service;
    private LoadingDialog loadingDialog;
    private ListView ltView;
    private PartnerModel model;
    private AccountWynkService accountWynkService;
    private LinearLayout linearBackground;
    private ImageView imageCenter;
    private TextView txtNameEstablishment;
    /**
     * Replaced by a new instance on every successful load, so earlier adapters are dropped.
     */
    private LoweringAdapter adapter;
    private LinearLayout btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lowering_list_exchange);

        service = new LoweringService();
        accountWynkService = new AccountWynkService();

        loadingDialog = new LoadingDialog(this);

        Gson gson = new Gson();
        // The partner arrives as JSON text in the "MODEL" extra and is only kept in this field.
        model = gson.fromJson(getIntent().getStringExtra("MODEL"), PartnerModel.class);

        ltView = (ListView) findViewById(R.id.ltView);
        linearBackground = (LinearLayout) findViewById(R.id.linearBackground);
        imageCenter = (ImageView) findViewById(R.id.imageCenter);
        txtNameEstablishment = (TextView) findViewById(R.id.txtNameEstablishment);

        btnBack = (LinearLayout) this.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // EventBus throws if an object is registered twice, hence the check. Because the
        // subscribers are sticky, a matching event that is already posted is delivered during
        // register, before inicialize runs below.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        inicialize();
    }

    @Override
    protected String getName() {
        return null;
    }

    /**
     * Reads the "ACTION" extra again on every call, so a refresh reloads the same action id.
     */
    private void inicialize() {

        Gson gson = new Gson();
        WynkNavigateModel action = gson.fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);

        // Each exit of the callback below, success or error, closes this dialog again.
        loadingDialog.showLoading();

        service.getListLowering(action.id, new WynkResponseCallback<WynkResponse<LoweringDTOModel>>() {
            @Override
            public void onSucess(WynkResponse<LoweringDTOModel> data) {
                loadingDialog.closeLoading();

                // A null reply leaves whatever list is already shown unchanged.
                if (data != null) {
                    // Copies the coupon array into a growable list for the adapter.
                    ArrayList loweringList = new ArrayList<>();
                    loweringList.addAll(Arrays.asList(data.data.getGiftCoupon()));

                    Picasso.get().load(data.data.getImage()).into(imageCenter);
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException on anything else.
                    linearBackground.setBackgroundColor(Color.parseColor(data.data.getImageColor()));
                    txtNameEstablishment.setText(data.data.getName());

                    adapter = new LoweringAdapter(ListGenericActionActivity.this, loweringList);
                    ltView.setAdapter(adapter);
                }

            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.closeLoading();
                // Closes the dialog first, then leaves the rest of the error handling to the base
                // callback.
                super.onError(error);
            }

            @Override
            public Context getContext() {
                // Gives the base callback this activity as its context.
                return ListGenericActionActivity.this;
            }
        });
    }

    @Override
    public void onBackPressed() {
        this.backMainActivity(null);
    }

    public void backMainActivity(View v) {
        this.finish();
    }

    /**
     * A refresh event repeats the whole request and rebuilds the adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshLoweringEvent event) {
        inicialize();
    }

    /**
     * Lets another component, such as a list row, close this screen's loading dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangeCloseLoadingEvent event) {
        loadingDialog.closeLoading();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangeOpenLoadingEvent event) {
        loadingDialog.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again only when the subscription is missing when the screen resumes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
