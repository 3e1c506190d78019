/*
 * Shows a swipe-to-refresh list of coupon summaries and picks one of four CouponsService queries.
 * The choice depends on the "TYPE" argument and on whether a place group was passed as JSON.
 * onCreateView wires the views and the service, parses the place group once and calls refresh.
 * Every refresh shares the same two listeners: both stop the spinner, and a success replaces the
 * list adapter.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.ResumeCouponModel;
import com.sybevo.wynk.services.api.CouponsService;
import com.sybevo.wynk.views.fragments.adapters.CouponsAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.ArrayList;
import java.util.Arrays;

public class CouponsFragment extends WynkFragment {

    private ListView listView;
    private SwipeRefreshLayout swipe;
    private CouponsService couponsService;
    private PlaceGroupModel placeGroupModel;

    public CouponsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_coupons, container, false);
        listView = v.findViewById(R.id.listCoupons);
        swipe = v.findViewById(R.id.swipeCoupons);
        couponsService = new CouponsService();

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        String placeGroup = null;
        // Assumes the fragment has arguments; the place group argument itself is optional.
        if (getArguments().getString(WynkConstants.PLACE_GROUP) != null) {
            placeGroup = getArguments().getString(WynkConstants.PLACE_GROUP);
        }
        // Parsed once per view creation and reused by every later refresh.
        this.placeGroupModel = (placeGroup != null) ? new Gson().fromJson(placeGroup, PlaceGroupModel.class) : null;

        refresh();

        return v;
    }

    private Response.Listener<ResumeCouponModel[]> responseSucess = new Response.Listener<ResumeCouponModel[]>() {
        @Override
        public void onResponse(ResumeCouponModel[] response) {
            // Any exception thrown while building the adapter is caught and dropped, which leaves
            // the previous adapter in place.
            try {

                swipe.setRefreshing(false);

                ArrayList<ResumeCouponModel> data = new ArrayList<>();
                // Copies the response array into a list the adapter can hold.
                data.addAll(Arrays.asList(response));

                // The same "TYPE" value that chose the query is passed on to the adapter.
                CouponsAdapter adapter = new CouponsAdapter(getActivity(), data, getArguments().getInt("TYPE"));
                listView.setAdapter(adapter);


            } catch (Exception ex) { }
        }
    };

    private Response.ErrorListener responseErro = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // A failure only stops the spinner, so the list keeps its last contents.
            swipe.setRefreshing(false);
        }
    };


    private void refresh() {

        // The spinner starts here and stops in whichever listener fires.
        swipe.setRefreshing(true);
        // TYPE 0 selects the enabled-coupon queries; any other value selects the finalized ones,
        // each scoped to the place group when there is one.
        if(getArguments().getInt("TYPE") == 0) {
            if (this.placeGroupModel != null) {
                couponsService.getByPlaceGroup(placeGroupModel, responseSucess, responseErro);
            } else {
                couponsService.getEnable(responseSucess, responseErro);
            }
        } else {
            if (this.placeGroupModel != null) {
                couponsService.getGetFinalizedByPlaceGorup(placeGroupModel, responseSucess, responseErro);
            } else {
                couponsService.getFinalized(responseSucess, responseErro);
            }
        }
    }

    @Override
    public String getName() {
        return "Cupons";
    }

    @Override
    public boolean isValid() {
        return false;
    }

    public static CouponsFragment newInstance() {
        return new CouponsFragment();
    }
}
