/*
 * Shows the statement entries of the two customer exchange source types in a pull-to-refresh list
 * with a header row, using the statements and current filter of the hosting ExtractActivity. It
 * follows the credit list's layout and flow. onCreateView wires the views, registers with EventBus
 * and builds the first adapter; a sticky RefreshStatementEvent rebuilds it from new entries, and a
 * RefreshFilterExtractEvent re-filters it. Each filter model handed to the adapter first has its
 * types replaced by the exchange list. Only entries with an id hash can be opened: tapping one
 * fetches its detail and opens ExtractDetailActivity, or shows an error dialog.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.enums.CreditSourceType;
import com.sybevo.wynk.eventbus.RefreshFilterExtractEvent;
import com.sybevo.wynk.eventbus.RefreshStatementEvent;
import com.sybevo.wynk.model.AccountStatementEntryModel;
import com.sybevo.wynk.model.FilterExtractModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.views.activities.ExtractActivity;
import com.sybevo.wynk.views.activities.ExtractDetailActivity;
import com.sybevo.wynk.views.fragments.adapters.StatementAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Use the {@link StatementDebitFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StatementDebitFragment extends WynkFragment implements SwipeRefreshLayout.OnRefreshListener {

    private AccountWynkService accountWynkService;
    private ListView lvwStatement;
    private StatementAdapter adapter;
    private LayoutInflater inflater;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Captured at the start of onCreateView and also used by onRefresh, so the host must be an
     * ExtractActivity.
     */
    private ExtractActivity activity;

    public StatementDebitFragment() {
    }


    public static StatementDebitFragment newInstance() {
        return new StatementDebitFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout and view ids as the credit list.
        View rootView = inflater.inflate(R.layout.fragment_statement_credit, container, false);
        // Taken before registration, because sticky handlers that run during register read the
        // activity's filter.
        activity = (ExtractActivity) getActivity();
        accountWynkService = new AccountWynkService();
        this.inflater = inflater;
        lvwStatement = (ListView) rootView.findViewById(R.id.lvwStatement);
        // The header sits at position 0 and shifts each entry down by one.
        lvwStatement.addHeaderView(getLayoutInflater().inflate(R.layout.adapter_item_list_header_extract, null));
        swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        lvwStatement.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                WynkUtil.tempDisableButton(lvwStatement, WynkConstants.DELAY1000);
                // Reads through the ListView's wrapping adapter so the header offset is handled:
                // position 0 gives null and position 1 gives the first filtered entry.
                AccountStatementEntryModel item = (AccountStatementEntryModel) lvwStatement.getAdapter().getItem(i);
                // The header and any entry with no id hash are ignored, so no detail request is
                // sent for them.
                if(item != null && item.getId_hash() != null) {
                    accountWynkService.getStatementDetail(item, new Response.Listener<AccountStatementEntryModel>() {
                        @Override
                        public void onResponse(AccountStatementEntryModel item) {
                            // A response that arrives after detachment is dropped, because
                            // startActivity needs an attached fragment.
                            if (getContext() == null) return;
                            Intent intent = new Intent(getActivity(), ExtractDetailActivity.class);
                            intent.putExtra("STATEMENT_DETAIL", new Gson().toJson(item));
                            startActivity(intent);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Same detach guard before the error dialog is shown.
                            if (getContext() == null) return;
                            WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                            dialog.setMessage("Ocorreu um erro ao recuperar as informações de extrato!");
                            dialog.show();
                        }
                    });
                }
            }
        });

        // Registering twice would throw, hence the guard; the unregister in onDestroyView lets a
        // recreated view register again.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        initList();
        return rootView;
    }


    private void initList(){
        // There is no adapter until the activity holds statements; a later RefreshStatementEvent
        // builds it.
        if(activity.getStatements() != null){
            FilterExtractModel filterModel = activity.getCurrentFilter();
            // The exchange types are written onto the activity's filter object just before the
            // adapter takes it.
            filterModel.setTypes(getFilterTypes());
            adapter = new StatementAdapter(inflater,activity.getStatements(), filterModel);
            // The constraint is empty, so the filter model alone decides what is shown.
            adapter.getFilter().filter("");
            lvwStatement.setAdapter(adapter);
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshStatementEvent event){
        // Clears the spinner from onRefresh; this also runs during registration when a sticky
        // event exists.
        swipeLayout.setRefreshing(false);
        FilterExtractModel filterModel = activity.getCurrentFilter();
        filterModel.setTypes(getFilterTypes());
        // Uses the new entries from the event, but takes the filter from the activity rather than
        // from the last filter event.
        adapter = new StatementAdapter(inflater, event.getModels(), filterModel);
        adapter.getFilter().filter("");
        lvwStatement.setAdapter(adapter);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFilterExtractEvent event){
        // With no adapter yet, the event has no effect here.
        if(adapter != null){
            FilterExtractModel filterModel = event.getModel();
            filterModel.setTypes(getFilterTypes());
            adapter.setFilterModel(filterModel);
            adapter.getFilter().filter("");
        }
    }

    /**
     * Builds a new list on each call with the two customer exchange types, so no two models share
     * one list.
     */
    private List<Integer> getFilterTypes(){
        List<Integer> types = new ArrayList<Integer>();
        types.add(CreditSourceType.CUSTOMER_EXCHANGE);
        types.add(CreditSourceType.CUSTOMER_EXCHANGE_CAMPAIGN);
        return types;
    }

    @Override
    public void onRefresh() {
        swipeLayout.setRefreshing(true);
        // The reload is left to the activity; the spinner stays on until a RefreshStatementEvent
        // is handled here.
        activity.refreshStatement();
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public String getName() {
        return "Extrato Trocas";
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
