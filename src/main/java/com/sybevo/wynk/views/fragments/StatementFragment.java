/*
 * Shows the host activity's account statement entries in a pull-to-refresh list with a header row,
 * and opens a detail screen when an entry is tapped. The entries, the current filter and the
 * reload all come from the host, which is cast to ExtractActivity, so the fragment can only run
 * inside that activity. A swipe asks the host to reload. The new entries arrive as a sticky
 * RefreshStatementEvent on the main thread, which rebuilds the adapter, while a
 * RefreshFilterExtractEvent re-applies a new filter to the existing adapter. EventBus registration
 * lasts from onCreateView to onDestroyView, so events are only handled while the view exists.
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatementFragment extends WynkFragment implements SwipeRefreshLayout.OnRefreshListener {

    private ListView lvwStatement;
    private SwipeRefreshLayout swipeLayout;
    private AccountWynkService accountWynkService;
    private StatementAdapter adapter;
    /**
     * Kept from onCreateView so that adapters built later in the event handlers use the same
     * inflater.
     */
    private LayoutInflater inflater;

    /**
     * Host activity that supplies the entries, the current filter and the reload.
     */
    private ExtractActivity activity;

    public StatementFragment() {}

    public static StatementFragment newInstance() {
        return new StatementFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_statement, container, false);
        this.inflater = inflater;
        accountWynkService = new AccountWynkService();

        lvwStatement = (ListView) rootView.findViewById(R.id.lvwStatement);

        // Throws ClassCastException if the host is any other activity type. It must run before
        // initList and before event registration, because both read from the host.
        activity = (ExtractActivity) getActivity();

        swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);

        // Because of this header, ListView counts the header as position 0. The click listener
        // therefore looks items up through getAdapter(), which wraps the header, rather than
        // through the adapter field, so positions stay aligned.
        View header = getLayoutInflater().inflate(R.layout.adapter_item_list_header_extract, null);
        lvwStatement.addHeaderView(header);

        lvwStatement.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WynkUtil.tempDisableButton(lvwStatement, WynkConstants.DELAY1000);
                final AccountStatementEntryModel selectedItem =
                        (AccountStatementEntryModel) lvwStatement.getAdapter().getItem(position);
                // A tap on the header gets null from the wrapping adapter, and entries without an
                // id_hash are skipped, so neither one sends a detail request.
                if (selectedItem != null && selectedItem.getId_hash() != null) {
                    accountWynkService.getStatementDetail(selectedItem,
                            new Response.Listener<AccountStatementEntryModel>() {
                                @Override
                                public void onResponse(AccountStatementEntryModel response) {
                                    // The response can arrive after the fragment is detached. With
                                    // no context there is nothing to start the activity from, so
                                    // the result is dropped.
                                    if (getContext() == null) return;
                                    Intent intent = new Intent(getActivity(), ExtractDetailActivity.class);
                                    Gson gson = new Gson();
                                    // The detail travels as a Gson JSON string under
                                    // "STATEMENT_DETAIL", so the receiving activity must read that
                                    // key and deserialize it into the same model.
                                    intent.putExtra("STATEMENT_DETAIL", gson.toJson(response));
                                    startActivity(intent);
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // This is the same detached check as on success, so no dialog
                                    // is shown without a context.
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

        // EventBus rejects a second registration of the same subscriber, hence the check.
        // Registering delivers any stored sticky events at once on the main thread, before
        // initList runs, so the views they touch must already be assigned above.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // If the host already has entries, this replaces any adapter that a sticky
        // RefreshStatementEvent built during registration.
        initList();

        return rootView;
    }

    private void initList() {
        List<AccountStatementEntryModel> statements = activity.getStatements();
        if (statements != null) {
            adapter = new StatementAdapter(inflater, activity.getStatements(), activity.getCurrentFilter());
            // The adapter's filter is run with an empty constraint right after construction, just
            // as the filter handler does after changing the model.
            adapter.getFilter().filter("");
            lvwStatement.setAdapter(adapter);
        }
    }

    /**
     * Because the event is sticky, one posted before this fragment registered is still delivered.
     * MAIN mode lets the handler touch views directly. It ends the spinner started in onRefresh
     * and rebuilds the adapter from the event's entries and the host's current filter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshStatementEvent event) {
        swipeLayout.setRefreshing(false);
        adapter = new StatementAdapter(inflater, event.getModels(), activity.getCurrentFilter());
        adapter.getFilter().filter("");
        lvwStatement.setAdapter(adapter);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFilterExtractEvent event) {
        // With no adapter yet, the new filter is not stored here. The next adapter takes the
        // host's current filter instead.
        if (adapter != null) {
            FilterExtractModel model = event.getModel();
            adapter.setFilterModel(model);
            adapter.getFilter().filter("");
        }
    }

    @Override
    public void onRefresh() {
        // The spinner stays on until a RefreshStatementEvent clears it.
        swipeLayout.setRefreshing(true);
        activity.refreshStatement();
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
        // Unregistering before the view is destroyed keeps the handlers from touching the old
        // ListView and SwipeRefreshLayout. Because it pairs with the registration in onCreateView,
        // a recreated view can register again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
