/*
 * Shows account statement entries handed to it at creation in a pull-to-refresh list with a header
 * row, and opens a detail screen when an entry is tapped. The entries and the filter live in this
 * fragment's own fields. newInstance sets them, a sticky RefreshStatementEvent replaces the
 * entries and rebuilds the adapter, and a RefreshFilterExtractEvent stores the filter and
 * re-applies it. A swipe posts a RefreshExtractEvent and keeps spinning until another subscriber
 * answers with a RefreshStatementEvent. EventBus registration lasts from onCreateView to
 * onDestroyView.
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatementFragmentV2 extends WynkFragment implements SwipeRefreshLayout.OnRefreshListener {

    private ListView lvwStatement;
    private SwipeRefreshLayout swipeLayout;
    private AccountWynkService accountWynkService;
    private StatementAdapter adapter;
    /**
     * Kept from onCreateView so that adapters built in the event handlers use the same inflater.
     */
    private LayoutInflater inflater;

    /**
     * Set by newInstance and by each RefreshFilterExtractEvent, and read whenever an adapter is
     * built. It may be null.
     */
    FilterExtractModel currentFilter;
    /**
     * Set by newInstance and replaced by each RefreshStatementEvent. It is null until one of them
     * supplies a list.
     */
    List<AccountStatementEntryModel> statements;

    public StatementFragmentV2() {}

    /**
     * Both values go into plain fields, not the arguments Bundle. A fragment the system recreates
     * through the empty constructor therefore starts with both null and shows no rows until a
     * RefreshStatementEvent arrives.
     */
    public static StatementFragmentV2 newInstance(List<AccountStatementEntryModel> statements,
                                                  FilterExtractModel currentFilter) {
        StatementFragmentV2 statementFragment = new StatementFragmentV2();
        statementFragment.statements = statements;
        statementFragment.currentFilter = currentFilter;
        return statementFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_statement, container, false);
        this.inflater = inflater;
        accountWynkService = new AccountWynkService();

        lvwStatement = (ListView) rootView.findViewById(R.id.lvwStatement);

        swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);

        // Because of this header, ListView counts the header as position 0. The click listener
        // reads items through getAdapter(), which wraps the header, so tapped positions map to the
        // right entries.
        View header = getLayoutInflater().inflate(R.layout.adapter_item_list_header_extract, null);
        lvwStatement.addHeaderView(header);

        lvwStatement.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WynkUtil.tempDisableButton(lvwStatement, WynkConstants.DELAY1000);
                final AccountStatementEntryModel selectedItem =
                        (AccountStatementEntryModel) lvwStatement.getAdapter().getItem(position);
                // A tap on the header returns null from the wrapping adapter, and entries without
                // an id_hash are ignored, so neither one sends a detail request.
                if (selectedItem != null && selectedItem.getId_hash() != null) {
                    accountWynkService.getStatementDetail(selectedItem,
                            new Response.Listener<AccountStatementEntryModel>() {
                                @Override
                                public void onResponse(AccountStatementEntryModel response) {
                                    // The detail response can arrive after the fragment is
                                    // detached. Then there is no context to start the activity
                                    // from, so the result is dropped.
                                    if (getContext() == null) return;
                                    Intent intent = new Intent(getActivity(), ExtractDetailActivity.class);
                                    // The detail is serialized with Gson under "STATEMENT_DETAIL",
                                    // so the detail activity must read that key and parse it back
                                    // into the same model.
                                    intent.putExtra("STATEMENT_DETAIL", new Gson().toJson(response));
                                    startActivity(intent);
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // This is the same detached check as on success, so no error
                                    // dialog is shown without a context.
                                    if (getContext() == null) return;
                                    WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(getActivity());
                                    wynkCustomDialog.setMessage(
                                            "Ocorreu um erro ao recuperar as informações de extrato!");
                                    wynkCustomDialog.show();
                                }
                            });
                }
            }
        });

        // Registering delivers any stored sticky events at once on the main thread. A stored
        // RefreshStatementEvent therefore replaces the entries from newInstance, and a stored
        // RefreshFilterExtractEvent replaces the filter, before initList reads both fields.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // This builds the adapter from whatever the fields hold after registration. It replaces
        // any adapter a sticky event just created, using the same data.
        initList();

        return rootView;
    }

    private void initList() {
        // With no statements there is no adapter until a RefreshStatementEvent creates one.
        if (statements != null) {
            adapter = new StatementAdapter(inflater, statements, currentFilter);
            adapter.getFilter().filter("");
            lvwStatement.setAdapter(adapter);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshStatementEvent event) {
        // Ends the spinner that onRefresh started, whether or not the swipe caused this event.
        swipeLayout.setRefreshing(false);
        // Uses the filter of the last RefreshFilterExtractEvent, or the one given at creation.
        statements = event.getModels();
        adapter = new StatementAdapter(inflater, statements, currentFilter);
        adapter.getFilter().filter("");
        // A new adapter on every event, so the list always shows the event's entries through the
        // stored filter.
        lvwStatement.setAdapter(adapter);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFilterExtractEvent event) {
        // Kept for the adapter that the next RefreshStatementEvent builds.
        currentFilter = event.getModel();
        // The filter is stored before this check, so it is applied when entries arrive later, even
        // if no adapter exists yet.
        if (adapter != null) {
            FilterExtractModel model = currentFilter;
            adapter.setFilterModel(model);
            adapter.getFilter().filter("");
        }
    }

    @Override
    public void onRefresh() {
        swipeLayout.setRefreshing(true);
        // The reload is only requested here.
        EventBus.getDefault().post(new RefreshExtractEvent());
    }

    @Override
    public String getName() {
        return "Extrato";
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view is destroyed keeps the handlers from using the old views.
        // It pairs with the registration in onCreateView, so a recreated view can register again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
