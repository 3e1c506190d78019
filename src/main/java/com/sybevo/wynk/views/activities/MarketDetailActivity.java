/*
 * Shows one market's deals. The MarketModel comes from one of three sources. "ACTION" with
 * "IS_ACCREDITED" set loads it with getByAccredited, and "ACTION" alone loads it with get. Without
 * "ACTION", the "MARKET" JSON extra is used. Once model is set, makeVisualised reports the view
 * and intCreate builds the top bar, the list and dealService. createList then loads deals for
 * model.getAccredited() into a new DealListAdapter. Pull-to-refresh reruns createList, and tapping
 * a row asks dealService for that deal's action.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.model.DealModel;
import com.sybevo.wynk.model.MarketModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.DealService;
import com.sybevo.wynk.services.api.MarketService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.fragments.adapters.DealListAdapter;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.util.Arrays;
import java.util.Collections;

public class MarketDetailActivity extends AppCompatActivity {

    /**
     * intCreate and createList read model directly, so each path assigns it before calling
     * intCreate.
     */
    MarketModel model;
    MarketService service;

    DealService dealService;

    RecyclerView ltViewDeal;
    SwipeRefreshLayout swipeDeal;
    DealListAdapter adapter;

    /**
     * MarketService is created here because the onCreate branches use it right away. dealService
     * only exists after intCreate.
     */
    public MarketDetailActivity() {
        service = new MarketService();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_detail);

        WynkNavigateModel action = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        // A missing extra reads as false, so the request falls to the plain lookup.
        Boolean isAccredited = getIntent().getBooleanExtra("IS_ACCREDITED", false);
        if (action != null && isAccredited) {
            getMarketEstablishmentAcctedited(action);
        } else if (action != null) {
            getMarketEstablishment(action);
        } else {
            // With no "ACTION", the "MARKET" extra is required, because its id_hash is read at
            // once.
            model = new Gson().fromJson(getIntent().getStringExtra("MARKET"), MarketModel.class);
            makeVisualised(model.getId_hash());
            intCreate();
        }
    }

    private void intCreate() {

        // Holds an empty adapter until createList replaces it with one built from the response.
        adapter = new DealListAdapter(Collections.emptyList(), itemClickListener, model);

        dealService = new DealService();
        swipeDeal = findViewById(R.id.swipeDeal);

        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(FactoryTopBarConfig.createConfig(model.getTitle(), new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                backMainActivity(null);
            }
        }));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        ltViewDeal = findViewById(R.id.ltViewDeal);
        ltViewDeal.setLayoutManager(mLayoutManager);
        ltViewDeal.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ltViewDeal.setClickable(true);
        // A pull gesture reruns the same load as the first one.
        swipeDeal.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                createList();
            }
        });
        createList();
    }

    private void getMarketEstablishment(WynkNavigateModel action) {
        service.get(action.id, new Response.Listener<MarketModel>() {
            @Override
            public void onResponse(MarketModel response) {
                // A null response leaves the screen without a title or list, and nothing is
                // retried. An error shows a message and closes the screen.
                if (response != null) {
                    model = response;
                    makeVisualised(model.getId_hash());
                    intCreate();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(MarketDetailActivity.this, "Desculpe, não foi possível carregar as ofertas.", Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    private void getMarketEstablishmentAcctedited(WynkNavigateModel action) {
        service.getByAccredited(action.id, new Response.Listener<MarketModel>() {
            @Override
            public void onResponse(MarketModel response) {
                // Same flow as getMarketEstablishment, except the market is fetched through
                // getByAccredited.
                if (response != null) {
                    model = response;
                    makeVisualised(model.getId_hash());
                    intCreate();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed load shows a message and closes the screen.
                Toast.makeText(MarketDetailActivity.this, "Desculpe, não foi possível carregar as ofertas.", Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }


    /**
     * Created as a field, but adapter and dealService are read only at click time. By then
     * intCreate has set dealService and createList has attached the adapter whose rows are being
     * clicked.
     */
    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // position indexes the adapter that createList last attached, which is the one this
            // field points to.
            final DealModel item = adapter.getItem(position);

            // Only the context is supplied. Handling of the returned action is left to
            // WynkResponseCallback's own methods.
            dealService.getAction(item.getId_hash(), new WynkResponseCallback<WynkResponse<DealModel>>() {

                @Override
                public Context getContext() {
                    return MarketDetailActivity.this;
                }

            });
        }
    };

    private void makeVisualised(String id_hash) {
        // Both listeners are empty, so the result and any error of this report are ignored.
        service.makeVisualised(id_hash, new Response.Listener<MarketModel>() {
            @Override
            public void onResponse(MarketModel response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    private void createList() {
        // The spinner is switched on here and off in both listeners, so it stops whatever the
        // outcome.
        swipeDeal.setRefreshing(true);
        dealService.list(model.getAccredited(), new Response.Listener<DealModel[]>() {
            @Override
            public void onResponse(DealModel[] response) {
                swipeDeal.setRefreshing(false);
                if (response != null) {

                    // Each successful load replaces the adapter, so the list shows only the latest
                    // response.
                    adapter = new DealListAdapter(Arrays.asList(response), itemClickListener, model);

                    ltViewDeal.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error only the spinner stops, and the previous list stays on screen.
                swipeDeal.setRefreshing(false);

            }
        });
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View v) {
        finish();
    }


}
