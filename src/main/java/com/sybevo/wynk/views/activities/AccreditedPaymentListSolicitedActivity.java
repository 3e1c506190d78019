/*
 * Lists payment requests and opens the payment option screen for the one tapped. onCreate parses
 * the optional ACTION extra into action and sets up the list. onResume calls findItens each time,
 * so the list is fetched again whenever the screen comes back to the foreground. findItens picks
 * one of three service calls from action: by id, pending requests by target, or the full list.
 * Each success callback swaps in a new adapter built from the response and closes the shared
 * LoadingDialog.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.AccreditedPaymentSolicitedModel;
import com.sybevo.wynk.services.actions.NavigateTarget;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.AccreditedPaymentService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.fragments.adapters.AccreditedPaymentSolicitedAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public class AccreditedPaymentListSolicitedActivity extends AppCompatActivity {

    private AccreditedPaymentSolicitedAdapter adapter;
    private LoadingDialog loadingDialog;
    private RecyclerView recyclerDeal;
    private AccreditedPaymentService service = new AccreditedPaymentService();
    /**
     * Stays null without an ACTION extra, which makes findItens fall through to the unfiltered
     * list.
     */
    WynkNavigateModel action = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accredited_payment_solicited);

        if(this.getIntent().getStringExtra("ACTION") != null){
            action = new Gson().fromJson(this.getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        }

        loadingDialog = new LoadingDialog(this);
        recyclerDeal = findViewById(R.id.accredited_payment_recycler_deal);

        findViewById(R.id.accredited_payment_button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccreditedPaymentListSolicitedActivity.this.onBackPressed();
            }
        });

        recyclerDeal.setLayoutManager(new LinearLayoutManager(this));
        recyclerDeal.setClickable(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        findItens(action);
    }

    /**
     * The field initializer runs at construction, before any adapter exists. Clicks can only
     * arrive once findItens has set one, and getItem reads whichever adapter is current.
     */
    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener(){
        @Override
        public void onItemClick(View view, int position) {
            AccreditedPaymentSolicitedModel model = adapter.getItem(position);

            Intent i = new Intent(AccreditedPaymentListSolicitedActivity.this, AccreditedPaymentOptionActivity.class);
            i.putExtra("PAYMENT_SOLICITED", new Gson().toJson(model));
            i.putExtra("ACCREDITED_HASH", model.getAccredited());
            startActivity(i);
            // finish removes this list from the back stack, so backing out of the option screen
            // does not return here.
            finish();
        }
    };

    private void findItens(WynkNavigateModel action) {
        loadingDialog.showLoading();

        // An empty adapter is set before the request, so rows from a previous fetch disappear
        // while loading; every adapter gets the same click listener.
        adapter = new AccreditedPaymentSolicitedAdapter(this, new ArrayList<AccreditedPaymentSolicitedModel>(), itemClickListener);
        recyclerDeal.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // An empty id counts as absent and falls through to the target check: an id of "" with the
        // pending target lists pending requests.
        if(action != null && action.id != null && action.id.length() > 0) {

            service.listPaymentSolicited(action.id, new WynkResponseCallback<WynkResponse<AccreditedPaymentSolicitedModel[]>>() {
                @Override
                public void onSucess( WynkResponse<AccreditedPaymentSolicitedModel[]> payload ) {
                    loadingDialog.closeLoading();
                    if (payload != null && payload.data != null) {
                        adapter = new AccreditedPaymentSolicitedAdapter(AccreditedPaymentListSolicitedActivity.this, Arrays.asList(payload.data), itemClickListener);
                        recyclerDeal.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                    // The payload goes on to the base WynkResponseCallback only after the adapter
                    // has been swapped.
                    super.onSucess(payload);
                }

                @Override
                public void onError( VolleyError error ) {
                    loadingDialog.closeLoading();
                    alertError(error);
                    // The base onError runs after the alert has been shown.
                    super.onError(error);
                }

                @Override
                public Context getContext() {
                    return AccreditedPaymentListSolicitedActivity.this;
                }

            });

        } else if(action != null && action.target != null && NavigateTarget.LISTAGEM_DE_SOLICITACAO_DE_PAYMENT_PENDING.getValue().equals(action.target)){

            // Taken only when there is no usable id and the target exactly equals the pending
            // value; any other target uses the full list below.
            service.listPaymentSolicitedPending(new WynkResponseCallback<WynkResponse<AccreditedPaymentSolicitedModel[]>>() {
                @Override
                public void onSucess( WynkResponse<AccreditedPaymentSolicitedModel[]> payload ) {
                    loadingDialog.closeLoading();
                    if (payload != null && payload.data != null) {
                        adapter = new AccreditedPaymentSolicitedAdapter(AccreditedPaymentListSolicitedActivity.this, Arrays.asList(payload.data), itemClickListener);
                        recyclerDeal.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                    super.onSucess(payload);
                }

                @Override
                public void onError( VolleyError error ) {
                    loadingDialog.closeLoading();
                    alertError(error);
                    super.onError(error);
                }

                @Override
                public Context getContext() {
                    return AccreditedPaymentListSolicitedActivity.this;
                }

            });


        } else {

            // Default branch: no action, or an action with neither an id nor the pending target,
            // requests all solicited payments.
            service.listPaymentSolicited(new WynkResponseCallback<WynkResponse<AccreditedPaymentSolicitedModel[]>>() {
                @Override
                public void onSucess( WynkResponse<AccreditedPaymentSolicitedModel[]> payload ) {
                    loadingDialog.closeLoading();
                    // A null payload or null data leaves in place the empty adapter set at the
                    // start of findItens.
                    if (payload != null && payload.data != null) {
                        adapter = new AccreditedPaymentSolicitedAdapter(AccreditedPaymentListSolicitedActivity.this, Arrays.asList(payload.data), itemClickListener);
                        recyclerDeal.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                    super.onSucess(payload);
                }

                @Override
                public void onError( VolleyError error ) {
                    loadingDialog.closeLoading();
                    alertError(error);
                    super.onError(error);
                }

                @Override
                public Context getContext() {
                    return AccreditedPaymentListSolicitedActivity.this;
                }

            });

        }

    }

    /**
     * Closes the dialog, then picks the connection message for a NoConnectionError and the generic
     * one otherwise.
     */
    private void alertError(VolleyError error) {
        this.loadingDialog.closeLoading();
        this.alert(null, error instanceof NoConnectionError ? "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet." : "Ocorreu um erro ao acessar seus dados.");
    }

    /**
     * The title is shown only when it is not blank; every caller here passes null.
     */
    private void alert(String title, String message) {
        WynkCustomDialog customDialog = new WynkCustomDialog(this);
        if (StringUtils.isNotBlank(title)) {
            customDialog.setTitle(title);
        }
        customDialog.setMessage(message);
        customDialog.show();
    }

    @Override
    public void onBackPressed() {
        this.backMainActivity(null);
    }

    public void backMainActivity( View view ) {
        finish();
    }
}
