/*
 * Shows one partner's gift card campaigns in a grid that has a title filter and pull-to-refresh.
 * onCreate either reads the partner from the "MODEL" extra or, when the "ACTION" extra carries an
 * id, fetches the partner first; both paths end in init(), which binds the views and makes the
 * first list() request. list() chooses between a request for all cards and a per-partner request,
 * and the shared onOk/onFail listeners refill the field list and rebuild the adapter through
 * loadingThread. Tapping a card opens GiftCardDetailActivity with the card, the partner and the
 * flags serialized as extras.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.CampaignGiftCardModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.GiftCardsService;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.fragments.adapters.GiftCardsAdapter;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GiftCardsActivity extends AppCompatActivity {

    private ImageView image;
    private TextView txtTitleGift, txtSubtitleGift;
    LinearLayout btnBack;
    SwipeRefreshLayout swipe;
    private GridView lstVw;
    private TextView txtFilterEstablishment;

    private PartnerModel partnerModel;
    private List<CampaignGiftCardModel> list;

    /**
     * Boxed so it can stay null when the "isExclusive" extra is absent; list() treats null as not
     * exclusive.
     */
    private Boolean exclusive;
    private LoadingDialog loading;

    //GridView list
    GiftCardsAdapter adapter;

    private GiftCardsService service;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);

        loading = new LoadingDialog(this);

        // Assumes the intent always carries an extras bundle; the same assumption is made in
        // list() and in the item click handler.
        if (getIntent().getExtras().containsKey("isExclusive")) {
            exclusive = getIntent().getExtras().getBoolean("isExclusive");
        }

        // Gson returns null for a missing "ACTION" string, so a plain launch falls through to
        // decoding the partner from "MODEL".
        final WynkNavigateModel model = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        if (model == null || model.id == null) {
            partnerModel = new Gson().fromJson(getIntent().getStringExtra("MODEL"), PartnerModel.class);
            init();
        } else {
            initInAction(model.id);
        }
    }

    /**
     * On success the fetched partner is stored before init() runs, because init() reads
     * partnerModel immediately. On error only the dialog closes, so the views stay unbound and no
     * list is requested.
     */
    private void initInAction(final String id) {
        this.loading.showLoading();
        new PartnerService().getById(id, new Response.Listener<PartnerModel>() {
            @Override
            public void onResponse(final PartnerModel response) {
                loading.closeLoading();
                partnerModel = response;
                init();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                loading.closeLoading();
            }
        });
    }

    /**
     * Requires partnerModel to be set; it dereferences it for the image, the subtitle and later
     * the id hash used in list().
     */
    private void init() {

        service = new GiftCardsService();

        swipe = findViewById(R.id.swipe);
        lstVw = findViewById(R.id.lstVw);
        btnBack = findViewById(R.id.btnBack);
        image = findViewById(R.id.image);
        txtTitleGift = findViewById(R.id.txtTitleGift);
        txtSubtitleGift = findViewById(R.id.txtSubtitleGift);
        txtFilterEstablishment = findViewById(R.id.txtFilterEstablishment);

        Picasso.get().load(partnerModel.getImageUrl()).into(image);
        txtSubtitleGift.setText(partnerModel.getText());

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        lstVw.setClickable(true);
        lstVw.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapter, View component, int posicao, long p3) {
                WynkUtil.tempDisableButton(lstVw, WynkConstants.DELAY3000);
                // This dialog stays up while the detail screen opens and is closed by onResume
                // when the user comes back.
                loading.showLoading();
                final CampaignGiftCardModel model = (CampaignGiftCardModel) adapter.getItemAtPosition(posicao);
                final Intent act = new Intent(GiftCardsActivity.this, GiftCardDetailActivity.class);
                act.putExtra("MODEL_GIFT", new Gson().toJson(model));
                act.putExtra("MODEL", new Gson().toJson(partnerModel));
                act.putExtra("exclusive", exclusive);
                // isSale is forwarded from this activity's own intent, defaulting to false.
                act.putExtra("isSale", getIntent().getExtras().getBoolean("isSale", false));
                startActivity(act);
            }
        });

        txtFilterEstablishment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing before the first successful response does nothing, because there is no
                // list to filter yet.
                if (list == null) {
                    return;
                }
                // Case-insensitive substring match on the campaign title: "pizza" keeps "Promo
                // Pizza" and drops "Café". Empty text restores the full list. The filtered list is
                // not stored, so a later refresh shows every card again even if text remains.
                if (s.toString().length() > 0) {
                    List<CampaignGiftCardModel> listTemp = new ArrayList<>();
                    for (CampaignGiftCardModel d : list) {
                        if (d.getCampaignTitle().toLowerCase().contains(s.toString().toLowerCase())) {
                            listTemp.add(d);
                        }
                    }

                    adapter = new GiftCardsAdapter(GiftCardsActivity.this, listTemp);
                    adapter.notifyDataSetChanged();
                    lstVw.setAdapter(adapter);
                } else {
                    adapter = new GiftCardsAdapter(GiftCardsActivity.this, list);
                    adapter.notifyDataSetChanged();
                    lstVw.setAdapter(adapter);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                list();
            }
        });

        list();
    }

    /**
     * The Runnable rebuilds the adapter from the full list. Callers invoke run() directly, so it
     * executes on the caller's thread and no separate thread is started.
     */
    private Thread loadingThread = new Thread(new Runnable() {
        @Override
        public void run() {
            // Rebuild the adapter to show the current list
            adapter = new GiftCardsAdapter(GiftCardsActivity.this, list);
            adapter.notifyDataSetChanged();
            lstVw.setAdapter(adapter);
        }
    });

    /**
     * Both callbacks only close the loading dialog; the response body is not read here.
     */
    private void action() {
        service.action("", new WynkResponseCallback<WynkResponse<CampaignGiftCardModel>>() {
            @Override
            public boolean onPreSucess(final WynkResponse<CampaignGiftCardModel> response) {
                loading.closeLoading();
                return true;
            }

            @Override
            public void onError(final VolleyError error) {
                loading.closeLoading();
            }

            @Override
            public Context getContext() {
                return GiftCardsActivity.this;
            }
        });
    }

    private void list() {
        // && binds tighter than ||, so this reads (exclusive is true) or isFindAll. For example,
        // with exclusive null and isFindAll true, getAll receives null for the exclusive argument.
        if (exclusive != null && exclusive || getIntent().getBooleanExtra("isFindAll", false)) {
            service.getAll(exclusive, getIntent().getExtras().getBoolean("isSale", false), onOk, onFail);
        } else {
            service.listByPartnerEndSale(partnerModel.getId_hash(), getIntent().getExtras().getBoolean("isSale", false), onOk, onFail);
        }
    }

    /**
     * Any exception in this handler is reported to Crashlytics instead of crashing the screen.
     */
    Response.Listener onOk = new Response.Listener<CampaignGiftCardModel[]>() {

        @Override
        public void onResponse(final CampaignGiftCardModel[] response) {
            try {
                swipe.setRefreshing(false);
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Clearing and refilling keeps the same list instance that the filter watcher
                // reads from.
                list.clear();
                list.addAll(Arrays.asList(response));
                if (loadingThread.isAlive()) {
                    loadingThread.interrupt();
                }
                loadingThread.run();
                // An empty response hides the whole swipe container, grid included; any non-empty
                // response shows it again.
                if (response.length < 1) {
                    swipe.setVisibility(View.GONE);
                } else {
                    swipe.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };
    /**
     * On failure the adapter is rebuilt from whatever list already holds, which is null before the
     * first success, and the container is hidden.
     */
    Response.ErrorListener onFail = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(final VolleyError error) {

            try {
                swipe.setRefreshing(false);
                if (loadingThread.isAlive()) {
                    loadingThread.interrupt();
                }
                loadingThread.run();
                swipe.setVisibility(View.GONE);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };


    @Override
    public void onBackPressed() {
        // Back goes through backMainActivity, which only finishes this activity.
        backMainActivity(null);
    }

    public void backMainActivity(final View v) {
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (loading != null) {
            loading.closeLoading();
        }
    }
}
