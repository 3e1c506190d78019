/*
 * Shows the user's tax payments in a vertical list. onCreateView builds the RecyclerView, creates
 * a TaxesService and a ConsulPaymentAdapter over the fragment's own taxesPaymentModels list, and
 * then starts getPayments right away. When the service answers, the callback replaces the list
 * contents in place and notifies the adapter, so the fragment and adapter always share one list.
 * Row clicks reach recyclerViewListClicked, which does nothing.
 */
package com.sybevo.wynk.views.activities.taxes.select_institution;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.RecyclerViewClickListener;
import com.sybevo.wynk.services.api.TaxesService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.activities.taxes.model.TaxesPaymentModel;

import java.util.ArrayList;
import java.util.Arrays;

public class ConsultPaymentFragment extends Fragment implements RecyclerViewClickListener {

    RecyclerView recyclerView;
    TaxesService taxesService;
    ConsulPaymentAdapter consulPaymentAdapter;
    /**
     * Created with the fragment and never replaced, because the adapter holds a reference to this
     * exact list; assigning a new list would cut the adapter off from later updates.
     */
    ArrayList<TaxesPaymentModel> taxesPaymentModels = new ArrayList<>();

    public ConsultPaymentFragment() {
    }

    /**
     * Attaches an empty argument Bundle, so getArguments returns a Bundle rather than null.
     */
    public static ConsultPaymentFragment newInstance() {
        ConsultPaymentFragment fragment = new ConsultPaymentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned Bundle is not used.
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_consult_payment, container, false);

        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(layoutManager);

        // A new TaxesService is made each time the view is created; getPayments depends on it, so
        // getPayments can only run after onCreateView.
        this.taxesService = new TaxesService();
        this.consulPaymentAdapter = new ConsulPaymentAdapter(getContext(), this.taxesPaymentModels, this);
        this.recyclerView.setAdapter(this.consulPaymentAdapter);

        // The fetch starts after the adapter is attached, so the callback's notify reaches a
        // RecyclerView that already has this adapter.
        getPayments();

        return view;
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
    }

    public void getPayments(){
        this.taxesService.getPayments(new WynkResponseCallback<WynkResponse<TaxesPaymentModel[]>>() {
            // The callback gets its context through this method. It returns the fragment's current
            // context, which is null once the fragment is detached.
            @Override
            public Context getContext() {
                return ConsultPaymentFragment.this.getContext();
            }

            @Override
            public void onSucess(WynkResponse<TaxesPaymentModel[]> response) {
                // A null response or null data leaves the current rows as they are. Otherwise
                // clear followed by addAll replaces them; for example, 3 old rows and 2 returned
                // records give exactly 2 rows.
                if ( response != null && response.data != null ) {
                    taxesPaymentModels.clear();
                    taxesPaymentModels.addAll(Arrays.asList(response.data));
                    consulPaymentAdapter.notifyDataSetChanged();
                }
                // The base class handling runs after the list has been updated.
                super.onSucess(response);
            }

            // This override and onError only delegate to WynkResponseCallback and add no work of
            // their own.
            @Override
            public boolean onPreSucess(WynkResponse<TaxesPaymentModel[]> response) {
                return super.onPreSucess(response);
            }

            @Override
            public void onError(VolleyError error) {
                super.onError(error);
            }
        });
    }
}
