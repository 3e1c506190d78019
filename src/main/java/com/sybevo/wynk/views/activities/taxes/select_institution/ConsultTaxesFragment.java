/*
 * Shows the tax institutions for a chosen state in a two-column grid and opens the vehicle form
 * for the one tapped. onCreateView creates the RecyclerView, a TaxesService and a
 * ConsultTaxesAdapter over the fragment's establishmentModels list. Loading starts only when a
 * caller passes a state to setStateModel, which fetches that state's establishments. The callback
 * refills the shared list in place and notifies the adapter. A tap passes the matching
 * EstablishmentModel to TaxesVehicleForm as Gson JSON.
 */
package com.sybevo.wynk.views.activities.taxes.select_institution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.RecyclerViewClickListener;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.StateModel;
import com.sybevo.wynk.services.api.TaxesService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.activities.taxes.vehicle_form.TaxesVehicleForm;

import java.util.ArrayList;
import java.util.Arrays;

public class ConsultTaxesFragment extends Fragment implements RecyclerViewClickListener {

    RecyclerView recyclerView;
    private TaxesService taxesService;
    private ConsultTaxesAdapter consultTaxesAdapter;
    private StateModel stateModel;
    /**
     * The adapter keeps a reference to this list, so the list is only cleared and refilled, never
     * reassigned.
     */
    private ArrayList<EstablishmentModel> establishmentModels = new ArrayList<>();

    public ConsultTaxesFragment() {
    }

    /**
     * Storing the state and fetching happen together, so each call replaces the state and sends a
     * new request. The fetch uses the taxesService that onCreateView creates, so this method must
     * be called after the view exists.
     */
    public void setStateModel(StateModel stateModel) {
        this.stateModel = stateModel;
        this.getInstitutionList();
    }

    public static ConsultTaxesFragment newInstance() {
        ConsultTaxesFragment fragment = new ConsultTaxesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_consult_taxes, container, false);

        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        // Two columns per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(),2);
        this.recyclerView.setLayoutManager(layoutManager);

        this.taxesService = new TaxesService();
        this.consultTaxesAdapter = new ConsultTaxesAdapter(getContext(), this.establishmentModels, this);
        this.recyclerView.setAdapter(consultTaxesAdapter);

        return view;
    }

    public void getInstitutionList() {
        // Without a state no request is sent and the grid keeps its current cells.
        if ( this.stateModel == null )
            return;

        // Requests establishments using the state's id.
        this.taxesService.getStablishmentByState(this.stateModel.getId(), new WynkResponseCallback<WynkResponse<EstablishmentModel[]>>() {
            @Override
            public Context getContext() {
                return ConsultTaxesFragment.this.getContext();
            }

            @Override
            public void onSucess(WynkResponse<EstablishmentModel[]> response) {

                // The base class handling runs before the list is replaced.
                super.onSucess(response);

                establishmentModels.clear();
                // The list is replaced, not appended to. Clear followed by addAll means switching
                // from a state with 5 institutions to one with 3 leaves exactly 3 cells.
                establishmentModels.addAll(Arrays.asList(response.data));

                consultTaxesAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onPreSucess(WynkResponse<EstablishmentModel[]> response) {
                return super.onPreSucess(response);
            }

            @Override
            public void onError(VolleyError error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // A tap during a layout update can report NO_POSITION, which is -1; returning early keeps
        // that value from being used as a list index.
        if (position == RecyclerView.NO_POSITION)
            return;
        EstablishmentModel establishmentModel = this.establishmentModels.get(position);
        Intent intent = new Intent(getContext(), TaxesVehicleForm.class);
        // TaxesVehicleForm must read this JSON back from the "establishmentModel" extra.
        intent.putExtra("establishmentModel", new Gson().toJson(establishmentModel));
        startActivity(intent);
    }
}
