/*
 * Lists voucher partners and opens the voucher list of the partner the user taps. onCreate sets up
 * the top bar and recycler, then sends two independent requests. The partner request is guarded by
 * the loading dialog and the partnersPending flag. The tour request may launch TourActivity on top
 * of this screen. A successful partner response is stored in partnerModels and passed to loadView,
 * which filters it and binds the adapter, with this activity as the click listener. The lifecycle
 * callbacks only manage the loading dialog, and back navigation always finishes the screen.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.adapters.PartnerVouchersRecyclerViewAdapter;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.enums.PartnerStatusEnum;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class VouchersActivity extends WynkAppCompatActivity implements PartnerVouchersRecyclerViewAdapter.PartnerClickListener {
    private RecyclerView partnerRecyclerView;
    private PartnerVouchersRecyclerViewAdapter partnerAdapter;
    private RecyclerView.LayoutManager partnerLayoutManager;
    private PartnerService partnerService;
    private PartnerModel[] partnerModels;
    private LoadingDialog loading;
    /**
     * True from just before the partner request is sent until either of its callbacks runs;
     * onResume reads it to decide whether the dialog may be closed.
     */
    private boolean partnersPending;
    private Gson gson = new Gson();

    /**
     * Shared by the top bar and onBackPressed, so both ways back simply finish this activity.
     */
    private OnClickTopBackListener listener = new OnClickTopBackListener() {
        @Override
        public void onEvent() {
            VouchersActivity.this.finish();
        }
    };

    @Override
    protected String getName() {
        return "Vouchers";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));
        setContentView(R.layout.activity_vouchers);

        loading = new LoadingDialog(this);

        TopBarConfig topBarConfig = FactoryTopBarConfig.createConfig(listener);

        TopBar topBar = (TopBar) findViewById(R.id.topBar);
        topBar.config(topBarConfig);

        partnerRecyclerView = findViewById(R.id.partner_recycler_view);

        partnerRecyclerView.setHasFixedSize(true);

        partnerLayoutManager =  new LinearLayoutManager(this);
        partnerRecyclerView.setLayoutManager(partnerLayoutManager);

        partnerService = new PartnerService();

        // Set before the request because onResume runs right after onCreate; without the flag that
        // first onResume would close the dialog this request just opened.
        partnersPending = true;
        loading.showLoading();
        partnerService.getPartnesVoucher(new Response.Listener<PartnerModel[]>() {
            @Override
            public void onResponse(PartnerModel[] response) {
                // Cleared before loadView so any later onResume may close the dialog freely.
                partnersPending = false;
                VouchersActivity.this.loading.closeLoading();
                partnerModels = response;
                VouchersActivity.this.loadView();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the recycler never gets an adapter, and the user sees only the error
                // dialog.
                partnersPending = false;
                VouchersActivity.this.loading.closeLoading();
                WynkCustomDialog dialog = new WynkCustomDialog(VouchersActivity.this);
                dialog.setMessage("Ocorreu um erro ao recuperar os tipos de vouchers!");
                dialog.show();
            }
        });

        // Runs alongside the partner request with no ordering between them, so either response may
        // arrive first.
        TourService tourService = new TourService();

        tourService.getByGroup(WynkConstants.GROUP_STATMENT_VOUCHER, null, new Response.Listener<TourModel>() {
            @Override
            public void onResponse(TourModel response) {
                // Only a tour with a non-blank identification is considered, and
                // SharedPreferencesUtil decides per identification whether it still has to be
                // shown.
                if (response != null && StringUtils.isNotBlank(response.getIdentification())) {
                    Boolean isShowTour = SharedPreferencesUtil.isShowTour(response.getIdentification());

                    if (isShowTour) {
                        Intent intent = new Intent(VouchersActivity.this, TourActivity.class);
                        // The tour travels as JSON, and its identification is also passed as a
                        // separate extra.
                        intent.putExtra(WynkConstants.TOUR, new Gson().toJson(response));
                        intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, response.getIdentification());
                        startActivity(intent);
                    }
                }
            }
        }, new Response.ErrorListener() {
            // Tour errors are ignored, so the voucher screen works the same without a tour.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Builds the visible list from partnerModels, which must already hold the partner response.
     * Every partner whose status is not INVISIBLE is kept, in the original order; for example
     * statuses AVAIBLE, INVISIBLE, AVAIBLE give two rows. A new adapter replaces any earlier one,
     * and this activity receives its item clicks.
     */
    private void loadView() {
        ArrayList<PartnerModel> listPartners = new ArrayList<>();

        for (PartnerModel partnerModel : partnerModels) {
            if (partnerModel.getStatus().intValue() != PartnerStatusEnum.INVISIBLE.status){
                listPartners.add(partnerModel);
            }
        }

        partnerAdapter = new PartnerVouchersRecyclerViewAdapter(listPartners, true);
        partnerRecyclerView.setAdapter(partnerAdapter);
        partnerAdapter.setOnItemClickListener(this);
    }


    /**
     * The tapped partner is serialized with Gson and handed to VoucherListActivity under the MODEL
     * extra.
     */
    @Override
    public void onParnerItemClick(int position, PartnerModel partner, View view) {
        // Only available partners open their voucher list
        if (partner.getStatus().intValue() != PartnerStatusEnum.AVAIBLE.status) {
            return;
        }
        // Dismisses any leftover dialog before the next screen opens.
        loading.closeLoading();
        Intent intent = new Intent(this, VoucherListActivity.class);
        intent.putExtra("MODEL", gson.toJson(partner));
        this.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        listener.onEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the dialog on returning to this screen, unless the partner request is still pending.
        if(loading != null && !partnersPending) loading.closeLoading();
    }

    /**
     * Always closes the dialog when the screen is left, even while the partner request is still
     * pending.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(loading != null) loading.closeLoading();
    }
}
