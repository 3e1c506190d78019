/*
 * Horizontal strip of the current region's associations, requested from AssociationService each
 * time the view is created and shown with AssociationItemAdapter. The root view is set visible
 * only when the response has at least one item and the fragment still has a view. Tapping the
 * title opens AssociationListActivity. An int id can be passed through the arguments bundle and is
 * restored in onCreate.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.AssociationModel;
import com.sybevo.wynk.services.api.AssociationService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.AssociationListActivity;
import com.sybevo.wynk.views.fragments.adapters.AssociationItemAdapter;

import java.util.Arrays;

public class AssociationPanelFragment extends Fragment {

    private OnPromotionsLoadedListener listener;

    private static final String ID_KEY = "id_key";
    /**
     * Read from the arguments in onCreate; stays 0 when the fragment was created without arguments
     * or the key is absent, since getInt defaults to 0.
     */
    private int id;

    public static final String PANEL = "15";

    private RecyclerView recycler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            id = getArguments().getInt(ID_KEY);
        }
    }

    public static AssociationPanelFragment newInstance(int id) {
        AssociationPanelFragment fragment = new AssociationPanelFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(ID_KEY, id);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_panel_association, container, false);

        recycler = root.findViewById(R.id.recycler_panel_association);

        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recycler.setHasFixedSize(true);

        new AssociationService().getAssociations(SharedPreferencesUtil.getCurrentRegion(), new Response.Listener<AssociationModel[]>() {
            @Override
            public void onResponse(AssociationModel[] response) {
                // getView() is null if the view was destroyed before the response arrived. A null
                // or empty response leaves the root in its inflated visibility and the recycler
                // without an adapter.
                if (response != null && response.length > 0 && getView() != null) {
                    getView().setVisibility(View.VISIBLE);

                    AssociationItemAdapter adapter = new AssociationItemAdapter(getContext(),
                            Arrays.asList(response));

                    recycler.setAdapter(adapter);
                }
            }
        }, errorListener);

        View title = root.findViewById(R.id.text_panel_association);

        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), AssociationListActivity.class));
            }
        });

        return root;
    }

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Errors are only printed; the panel keeps its inflated state.
            error.printStackTrace();
        }
    };

    public AssociationPanelFragment() {
    }

    public static AssociationPanelFragment newInstance() {
        return new AssociationPanelFragment();
    }

    /**
     * Only this factory stores a listener; the other factories leave it null.
     */
    public static AssociationPanelFragment newInstance(OnPromotionsLoadedListener listener) {
        AssociationPanelFragment fragment = new AssociationPanelFragment();
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }
}
