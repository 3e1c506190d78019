/*
 * Lists the deals of one partner. The partner is read as JSON from the "MODEL" extra, unless an
 * "ACTION" navigate model with an id is present, in which case it is fetched from PartnerService
 * first. init then builds the screen, loads the user's cards and, only after that succeeds, loads
 * the deals through createList; swipe-to-refresh repeats createList. Text in the filter field
 * rebuilds the adapter from a title match over the last loaded list, and tapping a row opens
 * DealDiscountDetailActivity with the deal, the partner and the isSale flag.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.model.DealDiscountModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.api.DealDiscountService;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.views.fragments.adapters.DealDiscountListAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DealDiscountActivity extends AppCompatActivity implements RecyclerItemClickListener {

    /**
     * This key carries the deal JSON to the detail screen. The partner extra read in onCreate uses
     * the literal "MODEL" key instead, so the two keys differ.
     */
    public static String MODEL = DealDiscountActivity.class.getCanonicalName()+".MODEL";
    private RecyclerView recycler;
    private SwipeRefreshLayout refresh;
    private DealDiscountService service;
    public View btnBack;
    public ImageView imgMarket;
    private LoadingDialog loading;
    private DealDiscountListAdapter adapter;
    private PartnerModel partnerModel;
    private List<CreditCardModel> cards;
    private boolean isSale;

    private TextView txtFilterEstablishment;
    /**
     * Holds the last deals returned by the server and is the source for the filter. It starts
     * empty, so filtering before the first load shows nothing. After a load it is a fixed-size
     * list from Arrays.asList.
     */
    List<DealDiscountModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loading = new LoadingDialog(this);

        // Gson returns null for a null string, so a missing "ACTION" extra gives a null
        // navigateModel and takes the "MODEL" branch below.
        WynkNavigateModel navigateModel = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        this.isSale = getIntent().getBooleanExtra("isSale", false);

        // Example: ACTION = {"id":"42"} fetches partner 42 before init, while no ACTION, or one
        // without an id, reads the partner from the extra right away.
        if(navigateModel == null || navigateModel.id == null) {
            partnerModel = new Gson().fromJson(getIntent().getStringExtra("MODEL"), PartnerModel.class);
            init();
            return;
        }
        // The loading dialog is shown only on this fetch path. If the fetch fails, init never
        // runs, so the content view is never set and only the error dialog appears.
        loading.showLoading();
        PartnerService service = new PartnerService();
        service.getById(navigateModel.id, new Response.Listener<PartnerModel>() {
            @Override
            public void onResponse(PartnerModel response) {
                loading.closeLoading();
                partnerModel = response;
                init();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.closeLoading();
                WynkCustomDialog dialog = new WynkCustomDialog(DealDiscountActivity.this);
                dialog.setMessage("Ocorreu um erro ao recuperar o parceiro!");
                dialog.show();
            }
        });

    }

    private void init() {
        // The layout is set here, not in onCreate, so every view lookup happens only once
        // partnerModel is known.
        setContentView(R.layout.activity_deal_discount);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        txtFilterEstablishment = findViewById(R.id.txtFilterEstablishment);
        recycler = findViewById(R.id.ltViewDeal);
        recycler.setLayoutManager(llm);
        recycler.addItemDecoration(new DividerItemDecoration(this, llm.getOrientation()));
        recycler.setClickable(true);
        refresh  = findViewById(R.id.swipeDeal);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                createList();
            }
        });
        service = new DealDiscountService();

        btnBack = findViewById(R.id.btnBack);
        imgMarket = findViewById(R.id.imgMarket);
        // partnerModel must be non-null at this point. If the "MODEL" extra is missing, it is null
        // and this call throws.
        Picasso.get().load(partnerModel.getImageUrl()).into(imgMarket);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backMainActivity(null);
            }
        });

        // The deals are requested only after the card call succeeds. If the cards fail, the list
        // stays empty until the user pulls to refresh.
        new CardService().getCards(new Response.Listener<CreditCardModel[]>() {
            @Override
            public void onResponse(CreditCardModel[] response) {
                loading.closeLoading();
                cards = Arrays.asList(response);
                createList();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.closeLoading();
                WynkCustomDialog dialog = new WynkCustomDialog(DealDiscountActivity.this);
                dialog.setMessage("Ocorreu um erro ao recuperar os cartões!");
                dialog.show();

            }
        });

        txtFilterEstablishment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or whitespace-only text shows the full list. Otherwise titles are matched
                // case-insensitively by substring, so "ZZA" matches "Pizza Day".
                if (StringUtils.isNotBlank(s)) {
                    List<DealDiscountModel> filteredList = new ArrayList<DealDiscountModel>();
                    for (DealDiscountModel dealDiscount : list) {

                        if (dealDiscount.getTitle().toLowerCase().contains(s.toString().toLowerCase())) {
                            filteredList.add(dealDiscount);
                        }
                    }

                    // A new adapter is created on every keystroke. Because onItemClick reads from
                    // the field adapter, a tap's position refers to the filtered list.
                    adapter = new DealDiscountListAdapter(DealDiscountActivity.this, partnerModel, filteredList);
                    adapter.notifyDataSetChanged();
                    recycler.setAdapter(adapter);

                } else {
                    adapter = new DealDiscountListAdapter(DealDiscountActivity.this, partnerModel, list);
                    adapter.notifyDataSetChanged();
                    recycler.setAdapter(adapter);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void createList() {
        // The refresh spinner is cleared in both callbacks, so it also stops after a failed
        // request.
        refresh.setRefreshing(true);

        service.getDealDiscounts(partnerModel.getId_hash(), new Response.Listener<DealDiscountModel[]>() {
            @Override
            public void onResponse(DealDiscountModel[] response) {
                refresh.setRefreshing(false);

                // A null response keeps the previous list and adapter in place.
                if(response == null) {
                    return;
                }

                list = Arrays.asList(response);

                adapter = new DealDiscountListAdapter(DealDiscountActivity.this, partnerModel, list);

                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                refresh.setRefreshing(false);
            }
        });
    }

    /**
     * System back and btnBack both just finish this activity.
     */
    public void onBackPressed() {
        backMainActivity(null);
    }
    public void backMainActivity(View view) {
        this.finish();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The early return happens only when both the view is null and the position is -1.
        if(view == null && position == -1) {
            return;
        }
        DealDiscountModel dealDiscount = adapter.getItem(position);
        Intent intent = new Intent(this, DealDiscountDetailActivity.class);

        // This sets the partner hash on the deal object held in list before it is serialized, so
        // the detail screen receives it inside the deal JSON.
        dealDiscount.setPartner(partnerModel.getId_hash());

        intent.putExtra(MODEL, new Gson().toJson(dealDiscount, DealDiscountModel.class));
        intent.putExtra("PARTNER", new Gson().toJson(partnerModel, PartnerModel.class));
        // isSale is passed on unchanged from this activity's own intent.
        intent.putExtra("isSale", this.isSale);

        startActivity(intent);
    }
}
