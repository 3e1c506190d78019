/*
 * Lists a campaign's statement items and shows the details of a tapped item. get reads the
 * campaign from the ACTION extra, a WynkNavigateModel whose data field holds a
 * CampaignResumeModel. It loads the image and calls getAction, which fetches the item list.
 * Tapping an item calls getItens with its hash; getItens fills the second list and reveals the
 * linearExtract panel, and the close button hides it again. Pull-to-refresh hides the panel and
 * reruns get, so the intent is parsed again and the list refetched. Both requests share
 * loadingDialog, which is opened before each call and closed on both success and error.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.CampaignResumeModel;
import com.sybevo.wynk.model.ExtractPromotionNfItemDetailModel;
import com.sybevo.wynk.model.ExtractPromotionNfItemModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.CampaignsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.fragments.adapters.ExtractPromotionNfAdapter;
import com.sybevo.wynk.views.fragments.adapters.ExtractPromotionNfItemAdapter;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ExtractPromotionNfActivity extends DMCardActivity {

    private CampaignResumeModel model;

    private ExtractPromotionNfAdapter adapter;
    private ExtractPromotionNfItemAdapter adapterDetailItem;
    private ListView ltView;
    private ListView ltExtract;
    private SwipeRefreshLayout swipe;
    private SwipeRefreshLayout viewEmpty;
    private LinearLayout linearExtract;
    private LinearLayout linearClose;
    private List<ExtractPromotionNfItemDetailModel> listItensDetail;
    private ImageView imageView;

    private LoadingDialog loadingDialog;

    /**
     * The tapped view is disabled for DELAY3000, so repeated taps do not start duplicate detail
     * requests. adapter is always set here: this listener is handed only to the adapter that
     * getAction builds.
     */
    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);

            ExtractPromotionNfItemModel itemModel = adapter.getItem(position);

            getItens(itemModel.getId_hash());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_extract_nf);

        loadingDialog = new LoadingDialog(this);

        ltView = findViewById(R.id.ltView);
        ltExtract = findViewById(R.id.ltExtract);
        swipe = findViewById(R.id.swipe);
        viewEmpty = findViewById(R.id.viewEmptyJourney);
        imageView = findViewById(R.id.imageView);
        linearExtract = findViewById(R.id.linearExtract);
        linearClose = findViewById(R.id.btnClose);

        linearClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearExtract.setVisibility(View.GONE);
            }
        });


        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPromotions();
            }
        });

        get();

    }

    private void get(){
        Intent in = getIntent();
        Gson gson = new Gson();

        WynkNavigateModel navigateModel = gson.fromJson(in.getStringExtra("ACTION"), WynkNavigateModel.class);

        // navigateModel.data is parsed a second time, into the campaign summary. Its id_hash then
        // drives the item request.
        model = gson.fromJson(navigateModel.data, CampaignResumeModel.class);

        // A null or blank URL leaves imageView untouched, so after a refresh the earlier image
        // remains.
        if(model.getImage() != null) {

            if(StringUtils.isNotBlank(model.getImage())) {
                Picasso.get().load(model.getImage()).into(imageView);
            }
        }

        getAction(model.getId_hash());
    }


    private void getAction(String id){
        loadingDialog.showLoading();
        // Both onSucess and onError stop the swipe indicator and close the dialog. Either outcome
        // therefore ends a refresh started by refreshPromotions.
        new CampaignsService().customerCampaignItens(id, new WynkResponseCallback<WynkResponse<ExtractPromotionNfItemModel[]>>(){

            @Override
            public boolean onPreSucess(WynkResponse<ExtractPromotionNfItemModel[]> response) {
                return true;
            }

            @Override
            public void onSucess(WynkResponse<ExtractPromotionNfItemModel[]> response) {
                swipe.setRefreshing(false);

                // A new adapter is built on every load, which replaces the list instead of
                // appending to it. Arrays.asList gives a fixed-size list backed by the response
                // array.
                adapter = new ExtractPromotionNfAdapter(ExtractPromotionNfActivity.this,
                        Arrays.asList(response.data), itemClickListener);

                ltView.setAdapter(adapter);

                loadingDialog.closeLoading();
            }

            @Override
            public void onError(VolleyError error) {
                swipe.setRefreshing(false);
                loadingDialog.closeLoading();
                showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua requisição.");
            }

            @Override
            public Context getContext() {
                return ExtractPromotionNfActivity.this;
            }
        });
    }


    private void getItens(String id){
        loadingDialog.showLoading();
        // Unlike getAction, this leaves the swipe indicator alone because a tap starts it, not a
        // refresh gesture.
        new CampaignsService().customerCampaignStatementIten(id, new WynkResponseCallback<WynkResponse<ExtractPromotionNfItemDetailModel[]>>(){

            @Override
            public boolean onPreSucess(WynkResponse<ExtractPromotionNfItemDetailModel[]> response) {
                return true;
            }

            @Override
            public void onSucess(WynkResponse<ExtractPromotionNfItemDetailModel[]> response) {
                // The result is kept in listItensDetail and shown through a fresh adapter. Any
                // earlier item's details are replaced.
                listItensDetail = Arrays.asList(response.data);

                adapterDetailItem = new ExtractPromotionNfItemAdapter(ExtractPromotionNfActivity.this,
                        listItensDetail);
                ltExtract.setAdapter(adapterDetailItem);

                // The panel is revealed only after the new adapter is in place.
                linearExtract.setVisibility(View.VISIBLE);

                loadingDialog.closeLoading();
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.closeLoading();
                showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua requisição.");
            }

            @Override
            public Context getContext() {
                return ExtractPromotionNfActivity.this;
            }
        });
    }


    private void refreshPromotions(){
        // The indicator is set explicitly because refreshPromotions may be reached outside the
        // gesture. The open detail panel is hidden before the list is refetched.
        swipe.setRefreshing(true);
        linearExtract.setVisibility(View.GONE);

        get();
    }



    /**
     * Public with a View parameter, the signature a layout onClick attribute requires.
     */
    public void backMainActivity(View v){
        finish();
    }
}
