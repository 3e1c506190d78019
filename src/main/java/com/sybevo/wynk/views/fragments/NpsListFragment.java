/*
 * Shows NPS evaluations in a pull-to-refresh list, either pending or already evaluated, chosen by
 * a status argument. refresh picks the matching NpsService call, and its success callback passes
 * the array to createList, which builds the adapter and the tap handler. A load starts when the
 * view is created and again on every onResume, so the first display issues two requests.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.model.NpsModel;
import com.sybevo.wynk.services.api.NpsService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.NpsActivity;
import com.sybevo.wynk.views.fragments.adapters.NpsListAdapter;
import com.sybevo.wynk.views.fragments.adapters.NpsTabsPagerAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

public class NpsListFragment extends WynkFragment {


    private NpsService npsService;
    private NpsListAdapter adapter;
    private ListView listView;
    private SwipeRefreshLayout swipe;
    /**
     * Read once from the arguments and compared with NpsTabsPagerAdapter.NPS_PENDING. Any other
     * value selects the evaluated list.
     */
    private Integer status;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_nps_list, container, false);
        npsService = new NpsService();
        listView = v.findViewById(R.id.list);
        swipe = v.findViewById(R.id.swipe);



        // getArguments() must be non-null here. A missing key gives getInt's default of 0.
        status = getArguments().getInt(NpsTabsPagerAdapter.NPS_STATUS);
        refresh();


        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        return v;
    }


    private void refresh()
    {
        swipe.setRefreshing(true);
        // Both branches share the same handling. Success stops the spinner and rebuilds the list;
        // failure stops it and shows a dialog.
        if(status.equals(NpsTabsPagerAdapter.NPS_PENDING))
        {

            npsService.getPending(new Response.Listener<NpsModel[]>() {
                @Override
                public void onResponse(NpsModel[] response) {
                    // Responses can arrive after the fragment is leaving or detached. Returning
                    // early avoids touching views or needing a context then.
                    if (isRemoving() || getContext() == null) {
                        return;
                    }

                    swipe.setRefreshing(false);
                    createList(response);

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The error path checks only isRemoving before building a dialog from
                    // getActivity().
                    if (isRemoving()) {
                        return;
                    }

                    swipe.setRefreshing(false);
                    WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                    dialog.setTitle("Atenção");
                    dialog.setMessage("Ocorreu um erro ao recuperar suas avaliações.");
                    dialog.show();

                }
            });


        }else
        {


            npsService.getEvaluated(new Response.Listener<NpsModel[]>() {
                @Override
                public void onResponse(NpsModel[] response) {
                    if (isRemoving() || getContext() == null) {
                        return;
                    }

                    swipe.setRefreshing(false);
                    createList(response);

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (isRemoving()) {
                        return;
                    }

                    swipe.setRefreshing(false);
                    WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                    dialog.setMessage("Ocorreu um erro ao recuperar suas avaliações.");
                    dialog.show();

                }
            });
        }



    }

    /**
     * Reloads each time the fragment returns to the foreground, so an evaluation finished in
     * NpsActivity no longer appears as pending.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void createList(NpsModel[] models) {
        // A new adapter and click listener are created on every load. The listener reads the
        // current adapter field, so a tap resolves against the latest data.
        adapter = new NpsListAdapter(getContext(), models);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Resets the stored NPS value to 0 before opening the evaluation, which is
                // identified by the item's hash under the "HASH" extra.
                SharedPreferencesUtil.setValueNps(0);
                Intent intent = new Intent(getActivity(), NpsActivity.class);
                intent.putExtra("HASH", adapter.getItem(position).getId_hash());
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean isValid() {
        // Always reports invalid.
        return false;
    }

    @Override
    public String getName() {
        return "Nps";
    }
}
