/*
 * One tab page of a shopping's promotions, showing only those whose status matches the tab.
 * ShoppingPromotionsTabsPagerAdapter supplies the shopping hash, the colours and the status
 * through the arguments. getPromotionsByStatus fetches every promotion of the shopping and filters
 * them on the client. It then switches between the list and an empty-state text. The fetch runs
 * when the view is created, on pull-to-refresh, when the page becomes visible to the user in the
 * pager and when the fragment is un-hidden. Failures stop the spinner and show an error dialog.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.model.ShoppingPromotionModel;
import com.sybevo.wynk.services.api.ShoppingService;
import com.sybevo.wynk.views.fragments.adapters.ShoppingPromotionAdapter;
import com.sybevo.wynk.views.fragments.adapters.ShoppingPromotionsTabsPagerAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.ArrayList;
import java.util.List;

public class ShoppingPromotionsFragment extends WynkFragment {

    private ListView listView;
    private SwipeRefreshLayout swipePromotions;
    private TextView txtEmptyPromotions;
    /**
     * Replaced by a fresh filtered list on each successful response rather than updated in place.
     */
    private List<ShoppingPromotionModel> promotionsList;
    private ShoppingService shoppingService;
    private String shoppingHash;
    private String shoppingColor;
    private String shoppingTextColor;

    /**
     * Status value from the arguments; only promotions whose status equals it are listed.
     */
    int promotionStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate reads three arguments without a null check, so the fragment has to be created
        // with an arguments bundle holding these keys.
        shoppingService = new ShoppingService();

        // ShoppingPromotionsTabsPagerAdapter writes the arguments under these keys.
        shoppingHash = getArguments().getString(ShoppingPromotionsTabsPagerAdapter.SHOPPING_HASH_KEY);
        shoppingColor = getArguments().getString(ShoppingPromotionsTabsPagerAdapter.SHOPPING_COLOR_KEY);
        shoppingTextColor = getArguments().getString(ShoppingPromotionsTabsPagerAdapter.SHOPPING_TEXT_COLOR_KEY);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before onCreateView, when the views are still null; the
        // load in onCreateView covers that first display.
        if (isVisibleToUser && this.getView() != null) {
            //executa todas as vezes que está visível ao usuário.
            getPromotionsByStatus();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Read here rather than in onCreate, so it is set before the first getPromotionsByStatus
        // call just below.
        promotionStatus = (getArguments().getInt(ShoppingPromotionsTabsPagerAdapter.SHOPPING_PROMOTION_STATUS));

        View view = inflater.inflate(R.layout.fragment_shopping_promotions_tabs, container, false);
        listView = view.findViewById(R.id.lsPromotions);
        txtEmptyPromotions = view.findViewById(R.id.txtEmptyPromotions);
        swipePromotions = view.findViewById(R.id.swipePromotions);

        promotionsList = new ArrayList<>();

        // Initial load; swipePromotions, listView and txtEmptyPromotions must already be bound,
        // since the request uses all three.
        getPromotionsByStatus();

        swipePromotions.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPromotionsByStatus();
            }
        });

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reload each time the fragment is shown again, so the tab reflects changes made while
            // it was hidden.
            getPromotionsByStatus();
        }
    }

    public static ShoppingPromotionsFragment newInstance(String shoppingHash) {
        ShoppingPromotionsFragment fragment = new ShoppingPromotionsFragment();
        fragment.shoppingHash = shoppingHash;
        return fragment;
    }

    /**
     * Requires the views from onCreateView, since the first line already uses swipePromotions.
     */
    private void getPromotionsByStatus() {
        // The spinner stays on until either callback clears it.
        swipePromotions.setRefreshing(true);

        shoppingService.getShoppingsPromotions(shoppingHash, new Response.Listener<ShoppingPromotionModel[]>() {
            @Override
            public void onResponse(ShoppingPromotionModel[] shoppingPromotionModels) {
                List<ShoppingPromotionModel> filteredList = new ArrayList<>();
                // Keeps only matching statuses. For example, statuses [1, 2, 1] with
                // promotionStatus 1 give a two-item list.
                for (int i = 0; i < shoppingPromotionModels.length; i++) {
                    if (shoppingPromotionModels[i].getStatus().intValue() == promotionStatus) {
                        filteredList.add(shoppingPromotionModels[i]);
                    }
                }

                swipePromotions.setRefreshing(false);

                promotionsList = filteredList;

                // An empty filtered list shows the empty text and removes the list from layout;
                // otherwise the reverse.
                if (promotionsList.size() == 0) {
                    txtEmptyPromotions.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else {
                    txtEmptyPromotions.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                }

                // A new adapter is built on every response, carrying the shopping's colours from
                // the arguments.
                listView.setAdapter(new ShoppingPromotionAdapter(getContext(), promotionsList, shoppingColor, shoppingTextColor));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the list keeps its previous adapter and contents; only the spinner
                // stops and a dialog is shown.
                swipePromotions.setRefreshing(false);

                WynkCustomDialog errorDialog = new WynkCustomDialog(getActivity());
                errorDialog.setMessage("Desculpe, ocorreu um erro ao executar a operação.");
                errorDialog.show();
            }
        });
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public String getName() {
        return "Promoções";
    }
}
