/*
 * Shows the user's lucky numbers of one status as a ListView loaded through LotteryService. The
 * status is read from the fragment arguments, with LUCKY_NUMBER_AVAIBLE as the default. Pulling to
 * refresh reloads the same status, and an empty or null result swaps the list for an empty-state
 * text. Tapping a row opens LuckyNumberDetailActivity with the row as JSON under "RESGATE" and the
 * status under "STATUS".
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.adapter.LuckyNumberAdapter;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.model.LuckyNummberModel;
import com.sybevo.wynk.services.api.LotteryService;
import com.sybevo.wynk.views.activities.LuckyNumberDetailActivity;
import com.sybevo.wynk.views.fragments.adapters.LuckyNumbersTabsPagerAdapter;

import java.util.Arrays;

public class LuckyNumbersFragment  extends WynkFragment {

    private ListView listView;
    private TextView txtEmptyLuckyNumbers;
    private LotteryService lotteryService;
    private SwipeRefreshLayout swipeLuckyNumbers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate with the fragment's context, before onCreateView triggers the first
        // load.
        lotteryService = new LotteryService(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_available_numbers, container, false);

        listView = view.findViewById(R.id.lsLuckyNumbers);
        txtEmptyLuckyNumbers = (TextView) view.findViewById(R.id.txtEmptyLuckyNumbers);
        // Arguments must be present. The refresh and click listeners capture this final status, so
        // every reload and every detail screen use the same value.
        final Integer status = getArguments().getInt(LuckyNumbersTabsPagerAdapter.LUCKY_NUMBER_STATUS, LuckyNumbersTabsPagerAdapter.LUCKY_NUMBER_AVAIBLE);

        swipeLuckyNumbers = (SwipeRefreshLayout) view.findViewById(R.id.swipeLuckyNumbers);

        swipeLuckyNumbers.setOnRefreshListener(
        new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getLuckyNumbers(status);
            }
        });

        getLuckyNumbers(status);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast relies on LuckyNumberAdapter returning LuckyNummberModel rows.
                LuckyNummberModel itemAtPosition = (LuckyNummberModel) parent.getItemAtPosition(position);
                Intent intent = new Intent(getActivity(), LuckyNumberDetailActivity.class);
                intent.putExtra("RESGATE", new Gson().toJson(itemAtPosition));
                intent.putExtra("STATUS",status);

                startActivity(intent);
            }
        });

        return view;
    }

    private void getLuckyNumbers(Integer status){
        lotteryService.getLuckyNumbersByStatus(status, new Response.Listener<LuckyNummberModel[]>(){
            @Override
            public void onResponse(LuckyNummberModel[] response) {
                try{
                    // A null response counts as empty, and the adapter line below substitutes an
                    // empty array. An adapter is therefore still built and the old rows disappear.
                    Boolean isEmpty = response == null || response.length == 0;
                    txtEmptyLuckyNumbers.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                    listView.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);

                    // Any exception in this block is silently ignored.
                    LuckyNumberAdapter adapter = new LuckyNumberAdapter(getContext(), Arrays.asList(response == null ? new LuckyNummberModel[0] : response));
                    listView.setAdapter(adapter);
                    swipeLuckyNumbers.setRefreshing(false);
                }catch(Exception e){
                }
            }

        },
        new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the rows already shown stay; only the spinner stops.
                swipeLuckyNumbers.setRefreshing(false);
            }
        });
    }

    @Override
    public String getName() {
        return "Nímeros da sorte";
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
