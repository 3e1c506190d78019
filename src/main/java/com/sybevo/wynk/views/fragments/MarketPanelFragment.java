/*
 * Shows a horizontal list of market items fetched through MarketService, optionally filtered by a
 * place group, and opens MarketActivity when the header text is tapped. The factories put an int
 * id into the arguments Bundle, and for place-group use they also add the group as JSON. onCreate
 * unpacks these values, and onCreateView picks the request from the group's type. The shared
 * responseListener then fills the RecyclerView when data arrives. The group must be in the
 * arguments before onCreate runs, and it is passed on to MarketActivity as the same JSON extra.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.MarketModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.services.api.MarketService;
import com.sybevo.wynk.views.activities.MarketActivity;
import com.sybevo.wynk.views.fragments.adapters.MarketItemAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;

public class MarketPanelFragment extends Fragment {
    public static final String PANEL = "1";
    private static final String ID_KEY = "id_key";
    private RecyclerView recycler;
    private int id;
    private MarketService marketService;
    private PlaceGroupModel placeGroupModel;
    private OnPromotionsLoadedListener listener;

    public static MarketPanelFragment newInstance() {
        return new MarketPanelFragment();
    }

    /**
     * Stores the listener directly on the instance rather than in the arguments, so it is not
     * restored when the system re-creates the fragment from its Bundle.
     */
    public static MarketPanelFragment newInstance(OnPromotionsLoadedListener listener) {
        MarketPanelFragment fragment = new MarketPanelFragment();
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }

    public MarketPanelFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        marketService = new MarketService();
        // Fragments built with the no-argument newInstance have no arguments, so id stays 0 and
        // placeGroupModel stays null, which makes onCreateView load the unfiltered list.
        if (getArguments() != null) {
            id = getArguments().getInt(ID_KEY);
            if (getArguments().containsKey(WynkConstants.PLACE_GROUP)) {
                /**
                 * Recuperando se recebeu um objeto PlaceGroupModel
                 * Neste caso a busca será filtrada pelo placeGroupModel selecionado
                 */
                Gson gson = new Gson();
                // The group is carried as a JSON string in the Bundle, and Gson rebuilds a new
                // PlaceGroupModel instance from it.
                String placeString = getArguments().getString(WynkConstants.PLACE_GROUP);
                placeGroupModel = gson.fromJson(placeString, PlaceGroupModel.class);
            }
        }
    }

    public static MarketPanelFragment newInstance(int id) {
        MarketPanelFragment fragment = new MarketPanelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ID_KEY, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MarketPanelFragment newInstanceForPlaceGroup(PlaceGroupModel placeGroupModel) {
        MarketPanelFragment fragment = new MarketPanelFragment();
        Bundle bundle = new Bundle();
        // Place-group panels always store the id 100 under ID_KEY, and the group itself goes under
        // WynkConstants.PLACE_GROUP, which onCreate detects with containsKey.
        bundle.putInt(ID_KEY, 100);
        bundle.putString(WynkConstants.PLACE_GROUP, new Gson().toJson(placeGroupModel));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_panel_market, container, false);
        recycler = rootView.findViewById(R.id.recycler_market);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recycler.setHasFixedSize(true);

        /**
         * Se placeGroupModel não for nulo, buscará os itens baseados no filtro
         */
        if (placeGroupModel != null) {
            // Types are compared through their type values; a group whose type matches none of
            // CHAIN, SHOPPING or ASSOCIATION sends no request, and the recycler never gets an
            // adapter.
            if (placeGroupModel.getType().type == PlaceGroupTypeEnum.CHAIN.type) {
                marketService.listByChain(placeGroupModel.getId_hash(), responseListener, errorListener);
            } else if (placeGroupModel.getType().type == PlaceGroupTypeEnum.SHOPPING.type) {
                marketService.listByShopping(placeGroupModel.getId_hash(), responseListener, errorListener);
            } else if (placeGroupModel.getType().type == PlaceGroupTypeEnum.ASSOCIATION.type) {
                marketService.listByAssociation(placeGroupModel.getId_hash(), responseListener, errorListener);
            }
        } else {
            marketService.list(responseListener, errorListener);
        }

        rootView.findViewById(R.id.text_market).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MarketActivity.class);
                // Without a place group, MarketActivity receives no extra, so this panel gives it
                // no filter.
                if (placeGroupModel != null) {
                    intent.putExtra(WynkConstants.PLACE_GROUP, new Gson().toJson(placeGroupModel));
                }
                startActivity(intent);
            }
        });

        return rootView;
    }

    /**
     * Shared by all four request paths; as an instance field it is created at construction, so it
     * already exists when onCreateView passes it. A null or empty array, or a response arriving
     * after the view is gone (getView() null), changes nothing, and the view keeps the visibility
     * the layout gave it.
     */
    private Response.Listener<MarketModel[]> responseListener = new Response.Listener<MarketModel[]>() {
        @Override
        public void onResponse(MarketModel[] list) {
            if (list != null && list.length > 0 && getView() != null) {
                getView().setVisibility(View.VISIBLE);
                recycler.setAdapter(new MarketItemAdapter(getContext(), Arrays.asList(list)));
            }
        }
    };

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Errors are only printed, and the panel stays as inflated.
            error.printStackTrace();
        }
    };
}
