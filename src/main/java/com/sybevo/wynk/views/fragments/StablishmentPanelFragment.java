/*
 * Shows a horizontal strip of establishments in one of five modes (special partners, pay,
 * campaign, place group or plain establishments) and opens the matching full list when its heading
 * text is tapped. The factory methods set the mode on the instance; onSaveInstanceState and
 * onCreate carry the flags and models through a recreation, while the id rides in the arguments.
 * onCreateView tests the modes in a fixed order and starts one paginated EstablishmentService
 * request, and the click handler uses the same order to pick the activity. Only the place-group
 * mode reports a count through LabelUpdateListener.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.EstablishmentService;
import com.sybevo.wynk.views.activities.StablishmentListActivity;
import com.sybevo.wynk.views.activities.StablishmentListPayActivity;
import com.sybevo.wynk.views.activities.StablishmentListPromotionCampaignActivity;
import com.sybevo.wynk.views.activities.StablishmentListSpecialActivity;
import com.sybevo.wynk.views.fragments.adapters.StablishmentItemAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;

public class StablishmentPanelFragment extends Fragment
{

    private static final String ID_KEY = "id_key";
    private static final String ESTABLISHMENT_KEY = "establishment_key";
    private static final String PAY_KEY = "pay_key";
    private static final String SPECIAL_KEY = "special_key";
    private static final String CAMPAIGN_KEY = "campaign_key";
    private static final String PLACE_GROUP_KEY = "place_group_key";
    private static final String CAMPAIGN_MODEL_KEY = "campaign_model_key";
    public static final String PANEL_PARTNERS_SPECIAL = "18";
    public static final String PANEL = "4";
    public static final String PANEL_WYNK_PAY = "19";

    private RecyclerView recycler;
    private EstablishmentService service;
    private PlaceGroupModel placeGroupModel;
    private TextView txtTitleEstablisment;
    private int id;
    private LabelUpdateListener labelUpdateListener;
    private String quantityLabel;
    /**
     * Page size for every mode but campaign, which asks for 5; every request is for page 1 only.
     */
    private static final int PAGE_SIZE = 300;
    private static final int PAGE_NUMBER = 1;
    private OnPromotionsLoadedListener listener;
    /**
     * These flags and the models are set on the instance, not in the arguments. They are kept in
     * the saved state, so a fragment the system recreates gets them back.
     */
    private boolean isEstablishment = false;
    private boolean isPay = false;
    private boolean isSpecial = false;
    private boolean isCampaign = false;
    private PromotionCampainModel promotionCampaingModel;
    private String campaignId_hash;

    /**
     * Receives the place-group count text, or an empty string when the group returned no
     * establishments.
     */
    public interface LabelUpdateListener {
        void update(String label);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to 0 when the key is absent, as with the place-group and campaign
            // factories, which set no arguments.
            id = getArguments().getInt(ID_KEY, 0);
        }
        // Restores the mode; without this a recreated fragment would have every flag false and no
        // model, and would load nothing.
        if (savedInstanceState != null) {
            isEstablishment = savedInstanceState.getBoolean(ESTABLISHMENT_KEY, false);
            isPay = savedInstanceState.getBoolean(PAY_KEY, false);
            isSpecial = savedInstanceState.getBoolean(SPECIAL_KEY, false);
            isCampaign = savedInstanceState.getBoolean(CAMPAIGN_KEY, false);
            String placeJson = savedInstanceState.getString(PLACE_GROUP_KEY);
            if (placeJson != null)
                placeGroupModel = new Gson().fromJson(placeJson, PlaceGroupModel.class);
            String campaignJson = savedInstanceState.getString(CAMPAIGN_MODEL_KEY);
            if (campaignJson != null)
                promotionCampaingModel = new Gson().fromJson(campaignJson, PromotionCampainModel.class);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ESTABLISHMENT_KEY, isEstablishment);
        outState.putBoolean(PAY_KEY, isPay);
        outState.putBoolean(SPECIAL_KEY, isSpecial);
        outState.putBoolean(CAMPAIGN_KEY, isCampaign);
        // Models are stored as Gson JSON and only when present, so a missing key on restore leaves
        // the field null.
        if (placeGroupModel != null)
            outState.putString(PLACE_GROUP_KEY, new Gson().toJson(placeGroupModel));
        if (promotionCampaingModel != null)
            outState.putString(CAMPAIGN_MODEL_KEY, new Gson().toJson(promotionCampaingModel));
    }

    public static StablishmentPanelFragment newInstance(int id) {

        StablishmentPanelFragment fragment = new StablishmentPanelFragment();
        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * No arguments are set; the group lives only in the field and in saved state, and id stays 0.
     */
    public static StablishmentPanelFragment newInstanceForPlaceGroup(PlaceGroupModel place) {
        StablishmentPanelFragment fragment = new StablishmentPanelFragment();
        fragment.placeGroupModel = place;
        return fragment;
    }

    /**
     * isCampaign makes onCreateView query establishments by this model's id_hash, so the model
     * passed here must not be null.
     */
    public static StablishmentPanelFragment newInstanceForPromotionCampaign(PromotionCampainModel placeGroupModel) {
        StablishmentPanelFragment fragment = new StablishmentPanelFragment();
        fragment.isCampaign = true;
        fragment.promotionCampaingModel = placeGroupModel;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_panel_stablishment, container, false);

        recycler = (RecyclerView) view.findViewById(R.id.recycler_panel_stablishment);
        txtTitleEstablisment = (TextView) view.findViewById(R.id.txtTitleEstablisment);

        service = new EstablishmentService();

        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recycler.setHasFixedSize(true);

        // The first matching mode wins, in this order: special, pay, campaign, place group, plain
        // establishments. A fragment from newInstance(int) matches none, so it sends no request,
        // keeps the layout's title and its heading click does nothing.
        if (isSpecial) {

            txtTitleEstablisment.setText("Parceiros Pontuação Automática");
            service.getPaginatedEstablishmentsSpecial(PAGE_SIZE, PAGE_NUMBER, okReturn(), errorListener);

        } else if (isPay) {

            txtTitleEstablisment.setText("Estabelecimentos Wynk Pay");
            service.getPaginatedEstablishmentsPay(PAGE_SIZE, PAGE_NUMBER, okReturn(), errorListener);

        } else if (isCampaign){

            txtTitleEstablisment.setText("Estabelecimentos");
            // The campaign strip asks for 5 establishments instead of PAGE_SIZE, still from page
            // 1.
            service.getPaginatedEstablishmentsByCampaign(5,PAGE_NUMBER,promotionCampaingModel.getId_hash(),okReturn() , errorListener);

        } else if (placeGroupModel != null) {

            service.getPaginatedEstablishmentsByType(PAGE_SIZE, PAGE_NUMBER,placeGroupModel, new Response.Listener<EstablishmentModel[]>() {
                @Override
                public void onResponse(EstablishmentModel[] response) {

                    if (response != null && response.length > 0) {
                        if (getView() != null)
                            getView().setVisibility(View.VISIBLE);
                        // Singular or plural label: 1 gives "1 estabelecimento", 3 gives "3
                        // estabelecimestos" with the added "s".
                        quantityLabel = response.length + " estabelecimento" + (response.length > 1 ? "s" : "");
                        if (labelUpdateListener != null)
                            labelUpdateListener.update(quantityLabel);
                        recycler.setAdapter(new StablishmentItemAdapter(getContext(), Arrays.asList(response)));
                    }else{
                        // A null or empty reply clears the label and leaves the root view's
                        // visibility as it was.
                        if (labelUpdateListener != null)
                            labelUpdateListener.update("");
                    }
                }

            }, errorListener);
        } else if (isEstablishment) {
            txtTitleEstablisment.setText("Estabelecimentos");
            service.getPaginatedEstablishments(PAGE_SIZE, PAGE_NUMBER, okReturn(), errorListener);
        }

        // The click uses the same precedence as the load above, so the opened list belongs to the
        // same mode as the strip.
        view.findViewById(R.id.text_panel_stablishment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSpecial) {
                    Intent it = new Intent(getContext(), StablishmentListSpecialActivity.class);
                    it.putExtra("campaignId_hash", campaignId_hash);
                    startActivity(it);
                } else if (isPay) {
                    Intent it = new Intent(getContext(), StablishmentListPayActivity.class);
                    it.putExtra("campaignId_hash", campaignId_hash);
                    startActivity(it);
                } else if (isCampaign) {
                    Intent it = new Intent(getContext(), StablishmentListPromotionCampaignActivity.class);
                    // The campaign is handed over as Gson JSON under the shared constant key, as
                    // the place group is below.
                    it.putExtra(WynkConstants.PROMOTION_CAMPAIN_MODEL, new Gson().toJson(promotionCampaingModel));
                    startActivity(it);
                } else if (placeGroupModel != null) {
                    Intent it = new Intent(getContext(), StablishmentListActivity.class);
                    it.putExtra(WynkConstants.PLACE_GROUP, new Gson().toJson(placeGroupModel));
                    startActivity(it);
                } else if (isEstablishment) {
                    // Opens the same activity as the place-group mode but without a PLACE_GROUP
                    // extra.
                    Intent it = new Intent(getContext(), StablishmentListActivity.class);
                    startActivity(it);
                }
            }
        });

        return view;
    }
    /**
     * Success handler for every mode except place group; it shows the root view and sets the
     * adapter only for a non-empty reply while the view still exists. Each call builds a new
     * listener.
     */
    private Response.Listener okReturn(){
        return new Response.Listener<EstablishmentModel[]>() {
            @Override
            public void onResponse(EstablishmentModel[] response) {

                if (response != null && response.length > 0 && getView() != null) {
                        getView().setVisibility(View.VISIBLE);
                        recycler.setAdapter(new StablishmentItemAdapter(getContext(), Arrays.asList(response)));
                }
            }

            };
    }

    /**
     * Failures are only printed; the strip stays as it was and, in place-group mode, the label is
     * not updated.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
        }
    };

    public StablishmentPanelFragment() {
    }

    /**
     * This factory and the two below put the id in the arguments and set one flag on the instance;
     * the flag reaches a recreated fragment only through onSaveInstanceState.
     */
    public static StablishmentPanelFragment newInstanceEstablishemt(int id) {

        StablishmentPanelFragment fragment = new StablishmentPanelFragment();
        fragment.isEstablishment = true;

        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);

        return fragment;
    }

    public static StablishmentPanelFragment newInstanceSpecial(int id) {

        StablishmentPanelFragment fragment = new StablishmentPanelFragment();
        fragment.isSpecial = true;

        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);

        return fragment;
    }

    public static StablishmentPanelFragment newInstancePay(int id) {

        StablishmentPanelFragment fragment = new StablishmentPanelFragment();
        fragment.isPay = true;

        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * The label is sent only when the place-group reply arrives, so a listener set afterwards
     * misses that count; the listener is not kept in the saved state.
     */
    public void setLabelUpdateListener(LabelUpdateListener labelUpdateListener) {
        this.labelUpdateListener = labelUpdateListener;
    }
}
