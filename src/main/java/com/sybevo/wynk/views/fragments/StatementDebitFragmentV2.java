/*
 * Shows the exchange-type statement list, fed by the statements and filter given to newInstance
 * and kept in fields rather than read from a host activity. onCreateView registers with EventBus
 * and builds the first adapter from those fields. A sticky RefreshStatementEvent stores and shows
 * new entries, and a RefreshFilterExtractEvent keeps a copy of the filter with the two exchange
 * types and re-filters any adapter. Pull-to-refresh only posts RefreshExtractEvent, so nothing
 * here depends on the host's type. Tapping an entry that has an id hash fetches its detail and
 * opens ExtractDetailActivity, or shows an error dialog.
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
import com.sybevo.wynk.eventbus.RefreshExtractEvent;
import com.sybevo.wynk.eventbus.RefreshFilterExtractEvent;
import com.sybevo.wynk.eventbus.RefreshStatementEvent;
import com.sybevo.wynk.model.AccountStatementEntryModel;
import com.sybevo.wynk.model.FilterExtractModel;
import com.sybevo.wynk.services.api.AccountWynkService;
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
 * Use the {@link StatementDebitFragmentV2#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StatementDebitFragmentV2 extends WynkFragment implements SwipeRefreshLayout.OnRefreshListener {

    private AccountWynkService accountWynkService;
    private ListView lvwStatement;
    private StatementAdapter adapter;
    private LayoutInflater inflater;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Comes from newInstance and is then replaced by each statement event, so a recreated view
     * shows the latest entries.
     */
    List<AccountStatementEntryModel> statements;
    /**
     * Comes from newInstance and later becomes a copy per filter event. It must be non-null once
     * statements is set or a statement event arrives, since setTypes is called on it.
     */
    FilterExtractModel currentFilter;


    public StatementDebitFragmentV2() {
    }


    /**
     * The fields are set directly on the instance rather than through a Bundle of arguments.
     */
    public static StatementDebitFragmentV2 newInstance(List<AccountStatementEntryModel> statements, FilterExtractModel currentFilter) {
        StatementDebitFragmentV2 fragment = new StatementDebitFragmentV2();
        fragment.statements = statements;
        fragment.currentFilter = currentFilter;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shares the credit list's layout and view ids.
        View rootView = inflater.inflate(R.layout.fragment_statement_credit, container, false);
        accountWynkService = new AccountWynkService();
        this.inflater = inflater;
        lvwStatement = (ListView) rootView.findViewById(R.id.lvwStatement);
        // Because of this header, entries start at position 1.
        lvwStatement.addHeaderView(getLayoutInflater().inflate(R.layout.adapter_item_list_header_extract, null));
        swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        lvwStatement.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                WynkUtil.tempDisableButton(lvwStatement, WynkConstants.DELAY1000);
                // The ListView's adapter accounts for the header: position 0 yields null and
                // position 3 yields the third filtered entry.
                AccountStatementEntryModel item = (AccountStatementEntryModel) lvwStatement.getAdapter().getItem(i);
                // Skips the header and any entry without an id hash, so no request is sent for
                // them.
                if(item != null && item.getId_hash() != null) {
                    accountWynkService.getStatementDetail(item, new Response.Listener<AccountStatementEntryModel>() {
                        @Override
                        public void onResponse(AccountStatementEntryModel item) {
                            // Dropped when detached, since starting an activity needs an attached
                            // fragment.
                            if (getContext() == null) return;
                            Intent intent = new Intent(getActivity(), ExtractDetailActivity.class);
                            intent.putExtra("STATEMENT_DETAIL", new Gson().toJson(item));
                            startActivity(intent);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Same guard before the dialog is built.
                            if (getContext() == null) return;
                            WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                            dialog.setMessage("Ocorreu um erro ao recuperar as informações de extrato!");
                            dialog.show();
                        }
                    });
                }
            }
        });

        // The list and swipe layout are ready by now, which matters because a sticky event is
        // handled during register; the guard prevents a double registration.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        initList();
        return rootView;
    }


    private void initList(){
        // With no statements yet, the list waits for a statement event.
        if(statements != null){
            FilterExtractModel filterModel = currentFilter;
            filterModel.setTypes(getFilterTypes());
            adapter = new StatementAdapter(inflater,statements, filterModel);
            // The constraint is empty, so the filter model picks the entries.
            adapter.getFilter().filter("");
            lvwStatement.setAdapter(adapter);
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshStatementEvent event){
        swipeLayout.setRefreshing(false);
        // Kept so that initList can rebuild from it if the view is created again.
        statements = event.getModels();
        // Rebuilds with the filter of the last filter event, or the one given to newInstance.
        FilterExtractModel filterModel = currentFilter;
        filterModel.setTypes(getFilterTypes());
        adapter = new StatementAdapter(inflater, event.getModels(), filterModel);
        adapter.getFilter().filter("");
        lvwStatement.setAdapter(adapter);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFilterExtractEvent event){
        // A copy is kept for the adapter that the next RefreshStatementEvent builds; the other
        // statement lists set their own types on the event's model.
        currentFilter = event.getModel().clone();
        // With no adapter yet, the copy is only stored for initList or the next statement event.
        if(adapter != null){
            FilterExtractModel filterModel = currentFilter;
            filterModel.setTypes(getFilterTypes());
            adapter.setFilterModel(filterModel);
            adapter.getFilter().filter("");
        }
    }

    /**
     * Builds a fresh list on each call with the two exchange types; the credit lists use six
     * credit types instead.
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
        // Only announces the request; the spinner stays on until a RefreshStatementEvent is
        // handled here.
        EventBus.getDefault().post(new RefreshExtractEvent());
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in onCreateView, so no handler touches the views of a
        // destroyed layout.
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
