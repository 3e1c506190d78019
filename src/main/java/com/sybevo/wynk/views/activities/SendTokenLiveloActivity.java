/*
 * Lets the user choose where a payment token is sent and then requests the send. The ACTION
 * extra's data field holds JSON for a created payment, whose transaction authentication lists
 * phones and mobiles; both are merged into one list shown by the adapter. Selection lives as a
 * flag on the items themselves: selectItem marks one, getSelected finds it, and confirm sends its
 * id with the payment id, then finishes on success. When the payment lists neither, only an alert
 * is shown and the confirm button is never wired.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.LiveloCreatePaymentResModel;
import com.sybevo.wynk.model.LiveloItemModel;
import com.sybevo.wynk.model.LiveloMobileModel;
import com.sybevo.wynk.model.LiveloPhoneModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.AccreditedPaymentService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.fragments.adapters.SendTokenLiveloAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SendTokenLiveloActivity extends DMCardActivity {

    WynkNavigateModel action;
    private RecyclerView recycler;
    /**
     * Shared with the adapter; selection flags are set on these items in place.
     */
    List<LiveloItemModel> list;
    private SendTokenLiveloAdapter adapter;
    private AccreditedPaymentService service;
    private LoadingDialog loadingDialog;
    private LinearLayout btnConfirm;
    LiveloCreatePaymentResModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_select_send_token_livelo);
        this.setTopBarConfig(R.id.topBar);

        service = new AccreditedPaymentService();
        loadingDialog = new LoadingDialog(this);

        action = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        // The payment model is nested as a JSON string inside the navigation model's data.
        model = new Gson().fromJson(action.data, LiveloCreatePaymentResModel.class);
        // Either list being present is enough; an absent one is skipped below.
        if(model != null && (model.getTransaction().getTransactionAuthentication().getPhone() != null
                || model.getTransaction().getTransactionAuthentication().getMobile()  != null)) {

            list = new ArrayList<>();
            if(model.getTransaction().getTransactionAuthentication().getPhone() != null) {
                for (LiveloPhoneModel phone : model.getTransaction().getTransactionAuthentication().getPhone()) {
                    // Phones are labelled by their number and mobiles, below, by their
                    // description. Every item starts unselected, so nothing is chosen until
                    // selectItem runs.
                    list.add(new LiveloItemModel(phone.getId(), phone.getNumber(), false));
                }
            }

            if(model.getTransaction().getTransactionAuthentication().getMobile() != null) {
                for (LiveloMobileModel mobile : model.getTransaction().getTransactionAuthentication().getMobile()) {
                    list.add(new LiveloItemModel(mobile.getId(), mobile.getDescription(), false));
                }
            }

            TextView linkView = (TextView) findViewById(R.id.text_link);
            // The link row appears only when a label exists; tapping it opens the model's link
            // with whatever app handles that URI.
            if(model.getLinkLabel() != null){
                linkView.setText(model.getLinkLabel());
                linkView.setVisibility(View.VISIBLE);
                linkView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getLink())));
                    }
                });
            }


            btnConfirm = (LinearLayout) findViewById(R.id.btnConfirm);

            recycler = (RecyclerView) findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(this));
            recycler.setClickable(true);
            // The adapter gets this activity and the same list that selectItem and getSelected
            // read.
            adapter = new SendTokenLiveloAdapter(this, list);
            recycler.setAdapter(adapter);
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirm();
                }
            });
        } else {
            // In this branch no list, adapter or button listener exists, so the screen offers no
            // way to confirm.
            alert(null, "Nenhuma forma de envio do token disponivel.");
        }
    }

    /**
     * Marks only items whose id equals the given one and clears all others, so with ids 1, 2 and
     * 3, picking 2 leaves just item 2 selected; items sharing an id would all be selected.
     */
    public void selectItem(LiveloItemModel model){
        for (LiveloItemModel item: list){

            if(item.getId().equals(model.getId())){
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }

        }
    }

    /**
     * Returns the first selected item in list order, or null when none is.
     */
    LiveloItemModel getSelected(){

        for (LiveloItemModel item : list){
            if(item.getSelected()) {
                return item;
            }
        }

        return null;
    }

    private void confirm(){

        LiveloItemModel item = getSelected();

        // Without a choice the user is told to pick one, and no request is made.
        if(item == null) {
            alert(null, "Selecione uma forma de envio do token");
            return;
        }

        // The check keeps repeated taps from showing the loading dialog twice.
        if(!loadingDialog.isShowLoading()) {
            loadingDialog.showLoading();
        }

        service.sendTokenLivelo(model.getId(), item.getId(), new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public boolean onPreSucess(WynkResponse<String> response) {

                if(loadingDialog.isShowLoading()) {
                    loadingDialog.closeLoading();
                }

                // On success the loading dialog closes and the screen finishes.
                finish();
                return true;
            }



            @Override
            public void onError(VolleyError configError) {
                if(loadingDialog.isShowLoading()) {
                    loadingDialog.closeLoading();
                }
                // The loading dialog is closed first, then the base callback handles the error.
                super.onError(configError);
            }

            @Override
            public Context getContext() {
                // The callback uses this activity as its context.
                return SendTokenLiveloActivity.this;
            }
        });

    }

    private void alert(String title, String text){
        WynkCustomDialog dialog = new WynkCustomDialog(this);
        // The title is set only when it is not blank, so a null title leaves it unset, while the
        // message is always set.
        if(StringUtils.isNotBlank(title))
            dialog.setTitle(title);
        dialog.setMessage(text);
        dialog.show();
    }

}
