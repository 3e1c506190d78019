/*
 * Shows a horizontal strip of the shoppings in the user's current region. onCreateView asks
 * ShoppingService for the shoppings of that region. The response fills the recycler and makes the
 * panel visible only when the list is non-empty. The header text opens ShoppingListActivity with
 * the full list. An id can be passed through the arguments, and a promotions listener can be
 * attached through a factory or setter.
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
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.ShoppingModel;
import com.sybevo.wynk.services.api.ShoppingService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.ShoppingListActivity;
import com.sybevo.wynk.views.fragments.adapters.ShoppingItemAdapter;

import java.util.Arrays;

public class ShoppingPanelFragment extends Fragment {
    /**
     * Arguments key written by newInstance(int) and read back in onCreate.
     */
    private static final String ID_KEY = "id_key";

    public static final String PANEL = "7";
    private int id;
    private RecyclerView recycler;
    private OnPromotionsLoadedListener listener;

    /**
     * Shared failure handler for the shoppings request; it only prints the error, so the panel
     * keeps the visibility its layout gives it.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The other two factories set no arguments, so id keeps its default of 0 for them.
        if (getArguments() != null) {
            id = getArguments().getInt(ID_KEY);
        }
    }

    public static ShoppingPanelFragment newInstance(int id){
        ShoppingPanelFragment fragment=new ShoppingPanelFragment();
        Bundle args=new Bundle();
        args.putInt(ID_KEY,id);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_panel_shopping,container,false);

        this.recycler=view.findViewById(R.id.recycler_panel_shopping);
        this.recycler.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL, false));
        // The strip's size does not depend on its items, so RecyclerView can skip relayout of the
        // strip when items change.
        this.recycler.setHasFixedSize(true);

        ShoppingService service = new ShoppingService();
        // The region is read once per view creation, so a later region change shows up only after
        // the view is rebuilt.
        service.getShoppings(SharedPreferencesUtil.getCurrentRegion(), new Response.Listener<ShoppingModel[]>() {
            @Override
            public void onResponse(ShoppingModel[] list) {
                // Null or empty results, or a view already destroyed, leave the panel as inflated
                // and set no adapter.
                if(list!=null&&list.length>0&&getView()!=null){
                    getView().setVisibility(View.VISIBLE);
                    recycler.setAdapter(new ShoppingItemAdapter(getContext(),Arrays.asList(list)));
                }
            }
        }, errorListener);

        View panelTextView = view.findViewById(R.id.text_panel_shopping);
        panelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(getContext(), ShoppingListActivity.class);
                startActivity(it);
            }
        });

        return view;
    }

    public static ShoppingPanelFragment newInstance() {
        return new ShoppingPanelFragment();
    }

    /**
     * The listener is kept only in a field, not in the arguments bundle.
     */
    public static ShoppingPanelFragment newInstance(OnPromotionsLoadedListener listener) {
        ShoppingPanelFragment fragment = new ShoppingPanelFragment();
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }
}
