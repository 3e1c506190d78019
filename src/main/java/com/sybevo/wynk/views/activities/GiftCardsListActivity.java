/*
 * Lists gift card types in a RecyclerView and opens the tab screen for the chosen one. onCreate
 * sets up the top bar and the recycler, then starts two independent requests: the gift card
 * request runs behind a loading dialog and the giftCardsPending flag, and a tour request may
 * launch TourActivity. A successful gift card response stores models, and loadView() attaches the
 * adapter with this activity as its click listener. The pending flag keeps onResume from closing
 * the dialog while that request is still in flight; onPause closes it regardless.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.adapters.GiftCardsRecyclerViewAdapter;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.model.CampaignGiftCardResumeModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.api.GiftCardsService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public class GiftCardsListActivity extends WynkAppCompatActivity implements GiftCardsRecyclerViewAdapter.PartnerClickListener {

    private Gson gson = new Gson();

    private RecyclerView partnerRecyclerView;

    private RecyclerView.LayoutManager partnerLayoutManager;

    private GiftCardsRecyclerViewAdapter partnerAdapter;

    private CampaignGiftCardResumeModel[] models;


    /**
     * Shared by the top bar's back control and the hardware back key, so both simply finish the
     * activity.
     */
    private OnClickTopBackListener listener = new OnClickTopBackListener() {
        @Override
        public void onEvent() {
            GiftCardsListActivity.this.finish();
        }
    };

    private GiftCardsService service;

    private LoadingDialog loading;
    /**
     * True from the start of the gift card request until either of its callbacks runs.
     */
    private boolean giftCardsPending;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));
        setContentView(R.layout.activity_gift_cards_list);

        this.loading = new LoadingDialog(this);

        /**
         * Creating TopBar
         **/
        TopBarConfig config = FactoryTopBarConfig.createConfig(this.listener);
        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(config);

        this.partnerRecyclerView = findViewById(R.id.partner_recycler_view);
        // Tells the RecyclerView that item changes never resize it, which lets it skip some layout
        // passes.
        this.partnerRecyclerView.setHasFixedSize(true);

        this.partnerLayoutManager = new LinearLayoutManager(this);

        this.partnerRecyclerView.setLayoutManager(this.partnerLayoutManager);

        this.service = new GiftCardsService();

        // The flag is set before the dialog and the request, so an onResume that runs in between
        // sees the request as pending.
        this.giftCardsPending = true;
        this.loading.showLoading();
        this.service.getGiftCards(new Response.Listener<CampaignGiftCardResumeModel[]>() {
            @Override
            public void onResponse(final CampaignGiftCardResumeModel[] response) {
                giftCardsPending = false;
                loading.closeLoading();
                GiftCardsListActivity.this.models = response;
                loadView();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                // Both callbacks clear the flag before closing the dialog. On failure no adapter
                // is built, so the list stays empty behind the error dialog.
                giftCardsPending = false;
                loading.closeLoading();
                final WynkCustomDialog dialog = new WynkCustomDialog(GiftCardsListActivity.this);
                dialog.setMessage("Ocorreu um erro ao recuperar os tipos de vouchers!");
                dialog.show();
            }
        });
        // The tour request runs alongside the gift card request, and its failure is ignored.
        new TourService().getByGroup("8", null, new Response.Listener<TourModel>() {
            @Override
            public void onResponse(final TourModel tour) {
                // The tour opens only when its identification is non-blank and
                // SharedPreferencesUtil.isShowTour accepts it. The identification is passed
                // separately as well as inside the serialized tour.
                if (tour != null && StringUtils.isNotBlank(tour.getIdentification())) {
                    if (SharedPreferencesUtil.isShowTour(tour.getIdentification())) {
                        final Intent it = new Intent(GiftCardsListActivity.this, TourActivity.class);
                        it.putExtra(WynkConstants.TOUR, new Gson().toJson(tour));
                        it.putExtra(WynkConstants.IDENTIFICATION_TOUR, tour.getIdentification());
                        startActivity(it);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {

            }
        });
    }

    private void loadView() {
        // Arrays.asList wraps the array without copying it, so the adapter reads the same elements
        // that models holds.
        this.partnerAdapter = new GiftCardsRecyclerViewAdapter(Arrays.asList(models), true);
        this.partnerRecyclerView.setAdapter(this.partnerAdapter);
        this.partnerAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onParnerItemClick(final int position, final CampaignGiftCardResumeModel clickModel, final View view) {
        // The dialog is closed before navigating so that it doesn't stay up under the next screen.
        this.loading.closeLoading();
        final Intent act = new Intent(this, GiftCardsTabListActivity.class);
        act.putExtra("MODEL", gson.toJson(clickModel));
        startActivity(act);
    }

    @Override
    public void onBackPressed() {
        this.listener.onEvent();
    }

    @Override
    protected String getName() {
        return "Vouchers";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the dialog on returning to this screen, unless the gift card request is still pending.
        if (loading != null && !giftCardsPending) {
            this.loading.closeLoading();
        }
    }

    @Override
    protected void onPause() {
        // Closes the dialog even while the gift card request is pending, for example when the tour
        // screen opens. onResume then does not reopen it.
        super.onPause();
        if (loading != null) {
            this.loading.closeLoading();
        }
    }
}
