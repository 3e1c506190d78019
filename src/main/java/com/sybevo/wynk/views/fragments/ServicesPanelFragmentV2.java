/*
 * Shows app services in a fixed three-column grid and, when an item is tapped, asks the service
 * for that item's navigation by its screen id. onCreateView creates one AppScreenService and one
 * loading dialog, and the initial load and every item click share them, so init must run after
 * both exist. The dialog is shown before each request and closed on its response or error. The
 * adapter is kept in quickAcessAdapterV2 so the click listener can map a position back to its
 * AppServiceModel.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.LoadingContextDialog;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.AppServiceModel;
import com.sybevo.wynk.services.api.AppScreenService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.fragments.adapters.QuickAcessAdapterV2;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.util.Arrays;

public class ServicesPanelFragmentV2 extends Fragment {
    public static final String PANEL = "11";

    private static final String ID_KEY = "id_key";
    private int id;
    private OnPromotionsLoadedListener listener;
    private RecyclerView recycler;
    View rootView;
    private AppScreenService service;
    QuickAcessAdapterV2 quickAcessAdapterV2;
    private LoadingContextDialog loading;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt(ID_KEY);
        }
    }

    /**
     * The id is stored under ID_KEY, and onCreate reads it back; without arguments id stays 0.
     */
    public static ServicesPanelFragmentV2 newInstance(int id) {
        ServicesPanelFragmentV2 fragment = new ServicesPanelFragmentV2();
        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_quick_acess_v2, container, false);
        // Loading dialog obtained from the context and inflater; init and the click handler both
        // show and close it.
        loading = LoadingContextDialog.getInstance(getContext(), inflater);
        service = new AppScreenService();
        recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
        // The grid layout is set once here and never changes; only the adapter is replaced when
        // services arrive.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),  3, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(gridLayoutManager);
        init();
        return rootView;
    }

    private void init(){
        loading.showLoading();
        service.getAppServices(new Response.Listener<AppServiceModel[]>() {
            @Override
            public void onResponse(AppServiceModel[] response) {
                // The dialog is closed before the guards, so it does not stay open on an empty
                // response or after the fragment has detached.
                loading.closeLoading();
                // Returns when there is nothing to show, the view is gone or the fragment has no
                // activity, since the adapter needs the activity.
                if (response == null || response.length <= 0||rootView==null || getActivity()==null) return;
                rootView.setVisibility(View.VISIBLE);
                // The click listener is handed to the adapter, so clicks can only come from items
                // of this adapter, and getItem(position) in the listener resolves to the matching
                // model.
                quickAcessAdapterV2 = new QuickAcessAdapterV2(getActivity(), Arrays.asList(response),itemClickListener);
                recycler.setAdapter(quickAcessAdapterV2);



            }
        }, errorListener);
    }

    public static ServicesPanelFragmentV2 newInstance() {
        return new ServicesPanelFragmentV2();
    }


    public static ServicesPanelFragmentV2 newInstance(OnPromotionsLoadedListener listener) {
        ServicesPanelFragmentV2 fragment = new ServicesPanelFragmentV2();
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * Closes the dialog that init opened, then prints the error. The grid stays empty and the
     * panel's visibility stays as the layout left it.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loading.closeLoading();
            error.printStackTrace();
        }
    };
    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            AppServiceModel item = quickAcessAdapterV2.getItem(position);
            loading.showLoading();
            // Requests navigation for the tapped item's screen id. The callback closes the dialog
            // on every path it overrides and otherwise defers to WynkResponseCallback's own
            // handling.
            service.getNavigate(item.getScreen_id(), new WynkResponseCallback<WynkResponse<String>>() {
                @Override
                public boolean onPreSucess(WynkResponse<String> response) {
                    loading.closeLoading();
                    return super.onPreSucess(response);
                }

                @Override
                public void onSucess(WynkResponse<String> response) {
                    loading.closeLoading();
                    super.onSucess(response);
                }

                @Override
                public Context getContext() {
                    return ServicesPanelFragmentV2.this.getContext();
                }

                @Override
                public void onError(VolleyError error) {
                    loading.closeLoading();
                    super.onError(error);
                }
            });

        }
    };


}
