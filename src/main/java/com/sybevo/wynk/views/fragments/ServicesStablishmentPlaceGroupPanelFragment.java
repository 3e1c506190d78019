/*
 * Shows the app services of one place group in a recycler list. newInstanceForPlaceGroup stores
 * the group as JSON in the arguments, onCreate parses it back, and onCreateView passes it to
 * AppScreenService.getAppServices. The response callback builds the adapter and makes the root
 * view visible only when at least one service came back. newInstance() sets no arguments, so in
 * that case the group stays null and null is what the service and the adapter receive.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.AppServiceModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.services.api.AppScreenService;
import com.sybevo.wynk.views.fragments.adapters.QuickAcessStablishmentAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;

public class ServicesStablishmentPlaceGroupPanelFragment extends Fragment {

    /**
     * Parsed from the PLACE_GROUP argument in onCreate; it stays null when the fragment has no
     * arguments or lacks that key.
     */
    private PlaceGroupModel placeGroupModel;
    private RecyclerView recycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(WynkConstants.PLACE_GROUP)) {
            placeGroupModel = new Gson().fromJson(getArguments().getString(WynkConstants.PLACE_GROUP), PlaceGroupModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_acess_stablishment, container, false);
        this.recycler = view.findViewById(R.id.recycler);
        AppScreenService service = new AppScreenService();
        service.getAppServices(placeGroupModel, new Response.Listener<AppServiceModel[]>() {
            @Override
            public void onResponse(AppServiceModel[] appServiceModels) {
                // The request can finish after the view was destroyed; returning here keeps the
                // callback away from a recycler that no longer belongs to a live view.
                if (getView() == null) {
                    return;
                }
                if (appServiceModels != null && appServiceModels.length > 0) {
                    getView().setVisibility(View.VISIBLE);
                }
                // A null response becomes an empty array, so the adapter always gets a list; in
                // that case the visibility is left untouched.
                recycler.setAdapter(new QuickAcessStablishmentAdapter(getActivity(), Arrays.asList(appServiceModels != null ? appServiceModels : new AppServiceModel[0]), placeGroupModel));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only printed, so the panel keeps whatever visibility the layout
                // gave it.
                error.printStackTrace();
            }
        });
        return view;
    }

    public static ServicesStablishmentPlaceGroupPanelFragment newInstance() {
        return new ServicesStablishmentPlaceGroupPanelFragment();
    }

    public static ServicesStablishmentPlaceGroupPanelFragment newInstanceForPlaceGroup(PlaceGroupModel placeGroupModel) {
        ServicesStablishmentPlaceGroupPanelFragment fragment = new ServicesStablishmentPlaceGroupPanelFragment();

        Bundle args = new Bundle();
        // The group travels as a JSON string because the Bundle holds only simple values; onCreate
        // reverses this with Gson.
        args.putString(WynkConstants.PLACE_GROUP, new Gson().toJson(placeGroupModel));
        fragment.setArguments(args);

        return fragment;
    }

}
