/*
 * Shows the grouped deal types from one getDealDiscountGrouped request made in onCreate. Tapping a
 * group opens DealDiscountAvailableListActivity with that group as JSON in the "MODEL" extra. The
 * requestPending flag, shared by the request callbacks and the lifecycle methods, decides whether
 * onResume may close the loading dialog.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.model.DealDiscountGroupedModel;
import com.sybevo.wynk.services.api.DealDiscountService;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.Arrays;

public class DealDiscountAvailableActivity extends AppCompatActivity implements DealDiscountItemClickListener {

    private DealDiscountService service;
    private RecyclerView partnerRecyclerView;
    private DealDiscountAvailableRecyclerViewAdapter partnerAdapter;
    private LoadingDialog loading;
    /**
     * This is true from just before the request until either callback runs, and it is read only by
     * onResume.
     */
    private boolean requestPending;
    /**
     * The top bar's back action and onBackPressed share this listener, so both finish the
     * activity.
     */
    OnClickTopBackListener listener = new OnClickTopBackListener() {
        @Override
        public void onEvent() {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(getBaseContext(),R.color.colorStatusBar));
        setContentView(R.layout.activity_deal_discount_available);
        TopBarConfig config = FactoryTopBarConfig.createConfig(listener);
        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(config);
        partnerRecyclerView = findViewById(R.id.partner_recycler_view);
        partnerRecyclerView.setHasFixedSize(true);
        partnerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        service = new DealDiscountService();
        loading = new LoadingDialog(DealDiscountAvailableActivity.this);
        // The loading dialog is closed on response and on error. onPause closes it too, and
        // onResume closes it once no request is pending.
        loading.showLoading();
        // The flag is set before the call is made, so the onResume that follows onCreate sees a
        // pending request and leaves the dialog open.
        requestPending = true;
        service.getDealDiscountGrouped(new Response.Listener<DealDiscountGroupedModel[]>() {
            @Override
            public void onResponse(DealDiscountGroupedModel[] response) {
                requestPending = false;
                // A new adapter is built on every successful response, so the click listener has
                // to be attached again each time, as the next lines do.
                partnerAdapter = new DealDiscountAvailableRecyclerViewAdapter(Arrays.asList(response));
                partnerRecyclerView.setAdapter(partnerAdapter);
                partnerAdapter.setOnItemClickListener(DealDiscountAvailableActivity.this);
                loading.closeLoading();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestPending = false;
                loading.closeLoading();
                WynkCustomDialog dialog = new WynkCustomDialog(DealDiscountAvailableActivity.this);
                dialog.setMessage("Ocorreu um erro ao recuperar os tipos de vouchers!");
                dialog.show();

            }
        });
    }

    @Override
    public void onItemClick(int position, DealDiscountGroupedModel model, View view) {
        // The dialog is closed before navigating so it is not left over this screen when the user
        // comes back.
        loading.closeLoading();
        Intent intent = new Intent(DealDiscountAvailableActivity.this, DealDiscountAvailableListActivity.class);
        intent.putExtra("MODEL", new Gson().toJson(model));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        listener.onEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog stays open only while the request is in flight. After it completes, returning
        // to this screen closes any dialog still showing.
        if (loading!=null && !requestPending)
            loading.closeLoading();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing closes the dialog even mid-request, and onResume never reopens it, so a request
        // still pending after a pause runs without the dialog.
        if (loading!=null)
            loading.closeLoading();
    }
}
