/*
 * Shows the vouchers of one partner, received as JSON in the "MODEL" extra. onCreate starts two
 * requests at once: the vouchers for that partner's hash, and the full partner list. loadView
 * filters the partner list to visible voucher partners and shows it only when the voucher list is
 * not already displayed. A failure in either request shows an error dialog. The top bar back
 * button and the system back key share one listener that finishes the screen.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;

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
import com.sybevo.wynk.enums.PartnerStatusEnum;
import com.sybevo.wynk.enums.PartnerTypeEnum;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.PartnerVoucherModel;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.services.api.PartnerVoucherService;
import com.sybevo.wynk.views.fragments.adapters.AccountVouchersAdapter;
import com.sybevo.wynk.views.fragments.adapters.AccountVouchersDetailAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AcountVoucherDetailActivity extends AppCompatActivity {

    private RecyclerView partnerRecyclerView;
    private LoadingDialog loadingDialog;

    /**
     * Shared by the top bar and onBackPressed, so both back paths only finish this activity.
     */
    OnClickTopBackListener backPressedListener = new OnClickTopBackListener() {
        @Override
        public void onEvent() {

            AcountVoucherDetailActivity.this.finish();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(),R.color.colorStatusBar));
        setContentView(R.layout.activity_account_voucher_detail);

        TopBarConfig config = FactoryTopBarConfig.createConfig(backPressedListener);

        ((TopBar) findViewById(R.id.topbar_account_voucher_detail)).config(config);

        partnerRecyclerView = (RecyclerView) findViewById(R.id.recycle_account_voucher_detail);
        partnerRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        partnerRecyclerView.setLayoutManager(mLayoutManager);

        Intent intent = getIntent();
        String value = intent.getStringExtra("MODEL");

        // The partner's id hash from this model is the only value used to fetch its vouchers.
        PartnerModel model = new Gson().fromJson(value, PartnerModel.class);

        loadingDialog = new LoadingDialog(this);

        // This request and the partner list below both set an adapter on the same RecyclerView.
        // Once the voucher list has been set, the partner list does not replace it.
        new PartnerVoucherService().getVouchers(model.getId_hash(),new Response.Listener<PartnerVoucherModel[]>() {

            @Override
            public void onResponse(PartnerVoucherModel[] response) {

                loadingDialog.closeLoading();

                // Copies the response array into a list for the adapter.
                List<PartnerVoucherModel> list = new ArrayList<>();

                list.addAll(Arrays.asList(response));

                partnerRecyclerView.setAdapter(new AccountVouchersDetailAdapter(list, getApplicationContext()));


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                loadingDialog.closeLoading();

                WynkCustomDialog wynkDialog = new WynkCustomDialog(AcountVoucherDetailActivity.this);

                wynkDialog.setMessage("Ocorreu um erro ao recuperar os vouchers!");
                wynkDialog.show();

            }
        });


        // This request runs alongside the voucher request, and either may finish first; loadView
        // decides whether its result is shown.
        new PartnerService().getPartnes(new Response.Listener<PartnerModel[]>() {
            @Override
            public void onResponse(PartnerModel[] response) {

                loadView(response);

            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                WynkCustomDialog wynkDialog = new WynkCustomDialog(AcountVoucherDetailActivity.this);

                wynkDialog.setMessage("Ocorreu um erro ao recuperar os tipos de vouchers!");
                wynkDialog.show();

            }
        });

    }

    /**
     * Keeps a partner only if its status differs from INVISIBLE and its type equals the VOUCHER
     * type. For example, a visible voucher partner is kept, while a visible partner of another
     * type is dropped.
     */
    private void loadView(PartnerModel[] response) {

        List<PartnerModel> partnerList = new ArrayList<>();

        for(PartnerModel elem : response){

            if(!(elem.getStatus() == PartnerStatusEnum.INVISIBLE.status) && elem.getType().equals(PartnerTypeEnum.VOUCHER.type)){

                partnerList.add(elem);
            }

        }

        if (!(partnerRecyclerView.getAdapter() instanceof AccountVouchersDetailAdapter)) {
            partnerRecyclerView.setAdapter(new AccountVouchersAdapter(partnerList, getApplicationContext()));
        }
    }

    /**
     * Skips the default back handling and goes through backPressedListener, so the system back key
     * behaves the same as the top bar button.
     */
    @Override
    public void onBackPressed(){

        backPressedListener.onEvent();
    }

}
