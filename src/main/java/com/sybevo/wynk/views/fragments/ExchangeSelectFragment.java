/*
 * Loads a list of exchange partners from a service, hides the invisible ones and shows them in a
 * swipe-to-refresh list. Tapping an available partner opens the activity that matches its type; a
 * parking partner instead either looks up a ticket passed in the arguments or starts a barcode
 * scan. Which request is made depends on the isSale, partnerType and isExclusive arguments, which
 * are read once in onCreateView and reused on every refresh. The latest response is kept in
 * partnerModels for the two load methods. A scan result can come back through onActivityResult or
 * as a sticky EventBus event, and the event path acts only while isParking is set.
 */
package com.sybevo.wynk.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.sybevo.wynk.R;
import com.sybevo.wynk.adapters.ParkingPartnerRecyclerViewAdapter;
import com.sybevo.wynk.adapters.PartnerRecyclerViewAdapter;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.enums.PartnerEnum;
import com.sybevo.wynk.enums.PartnerStatusEnum;
import com.sybevo.wynk.enums.PartnerTypeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.ScanResultParkingEvent;
import com.sybevo.wynk.interfaces.PostableInterstitialAd;
import com.sybevo.wynk.model.ParkingFindTicketModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.ReadingCodeModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.services.api.ReadingCodeService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.LocationUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkCaptureUtil;
import com.sybevo.wynk.views.activities.BuyWynksActivity;
import com.sybevo.wynk.views.activities.BuyWynksSelectActivity;
import com.sybevo.wynk.views.activities.CaptureCodeTicketActivity;
import com.sybevo.wynk.views.activities.DealDiscountActivity;
import com.sybevo.wynk.views.activities.DiscoutListActivity;
import com.sybevo.wynk.views.activities.ExchangeEsferaActivity;
import com.sybevo.wynk.views.activities.ExchangeLiveloActivity;
import com.sybevo.wynk.views.activities.ExecuteExchangeActivity;
import com.sybevo.wynk.views.activities.GiftCardListActivity;
import com.sybevo.wynk.views.activities.GiftCardValleyBuyListActivity;
import com.sybevo.wynk.views.activities.GiftCardsActivity;
import com.sybevo.wynk.views.activities.LotteryExecuteExchangeActivity;
import com.sybevo.wynk.views.activities.MaxMilhasListExchangeActivity;
import com.sybevo.wynk.views.activities.TourActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter click listener so that both partner adapters call back into
 * onParnerItemClick, and implements PostableInterstitialAd through getAdCode, getName and isValid
 * at the end.
 */
public class ExchangeSelectFragment extends WynkFragment implements PostableInterstitialAd, PartnerRecyclerViewAdapter.PartnerClickListener {

    /**
     * Serializes the tapped partner into the "MODEL" extra for whichever activity is launched.
     */
    private Gson gson = new Gson();
    private RecyclerView partnerRecyclerView;
    private RecyclerView.LayoutManager partnerLayoutManager;
    /**
     * Created on the first parking scan and reused after that, so configScanTicket runs only once
     * per fragment instance.
     */
    private IntentIntegrator integrator;
    private TextView textTicket;
    private LoadingDialog loadingDialog;
    private PartnerService partnerService;
    /**
     * Shared by the two ticket lookups, getTicketByPartner and onActivityResult; the scan event
     * handler uses its own local ReadingCodeService instead.
     */
    PartnerExchangeService service = new PartnerExchangeService();
    private View layoutTicket;
    /**
     * Holds the last array delivered by either success listener; loadView and loadParkingView
     * iterate it, so they may only run after a response has set it.
     */
    private PartnerModel[] partnerModels;
    /**
     * isSale, partnerType and exclusive keep the creation arguments so a swipe refresh repeats
     * exactly the first request.
     */
    private Boolean isSale;
    /**
     * Set just before a parking scan starts and cleared once the scan event is handled; a sticky
     * event that arrives while this is false is ignored and stays sticky.
     */
    private Boolean isParking = false;
    private String partnerType;
    private Boolean exclusive;
    private SwipeRefreshLayout swipeLayout;

    public ExchangeSelectFragment() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Both onCreateView and the parking tap register this fragment, and the event handler can
        // unregister it, so the isRegistered check keeps this from unregistering twice.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exchange_select, container, false);

        layoutTicket = view.findViewById(R.id.fragment_exchange_select_layout);
        textTicket = view.findViewById(R.id.fragment_exchange_select_text_ticket);
        swipeLayout = view.findViewById(R.id.swipePartners);

        partnerRecyclerView = view.findViewById(R.id.partner_recycler_view);
        loadingDialog = new LoadingDialog(getActivity());
        partnerRecyclerView.setHasFixedSize(true);

        partnerLayoutManager = new LinearLayoutManager(getContext());
        partnerRecyclerView.setLayoutManager(partnerLayoutManager);


        partnerService = new PartnerService();
        // When the bundle or a key is absent this gives isSale false, partnerType null and
        // exclusive false, which routes showPartners to getPartnes.
        this.isSale = getArguments() != null ? getArguments().getBoolean("isSale", false) : false;
        this.partnerType = getArguments() != null ? getArguments().getString("partnerType", null) : null;
        this.exclusive = getArguments() != null ? getArguments().getBoolean("isExclusive", false) : false;

        showPartners(this.isSale, this.partnerType, this.exclusive);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off again in onSucess, onParkingSucess or onError,
                // whichever answers.
                swipeLayout.setRefreshing(true);
                showPartners(isSale, partnerType, exclusive);
            }
        });

        String ticket = (getArguments() != null) ? getArguments().getString("TICKET", null) : null;

        // At least 12 characters are needed because three 4-character groups are cut out;
        // "123456789012345" shows as "1234 5678 9012 " with a trailing space, and characters past
        // the twelfth are dropped.
        if(StringUtils.isNotBlank(ticket) && ticket.length() > 11) {

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(ticket.substring(0, 4))
                    .append(" ")
                    .append(ticket.substring(4, 8))
                    .append(" ")
                    .append(ticket.substring(8, 12))
                    .append(" ");

            textTicket.setText("Ticket: " + stringBuilder.toString());

            layoutTicket.setVisibility(View.VISIBLE);
        }

       // With sticky = true on the handler, a ScanResultParkingEvent posted before this
       // registration is delivered on registration, on the main thread.
       if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }

    /**
     * A non-blank partnerType must be numeric, since Integer.valueOf throws NumberFormatException
     * otherwise. Parking is the only type that gets onParkingSucess. A non-blank type that matches
     * none of the three checked types falls through to the isSale branches, where the type plays
     * no part.
     */
    private void showPartners(boolean isSale, String partnerType, boolean exclusive ) {

        if(StringUtils.isNotBlank(partnerType) && Integer.valueOf(partnerType).equals(PartnerTypeEnum.GIFT_CARDS.type)){
            partnerService.getPartnerSelectType(partnerType, exclusive, onSucess, onError);
        } else if(StringUtils.isNotBlank(partnerType) && Integer.valueOf(partnerType).equals(PartnerTypeEnum.PARKING.type)){
            partnerService.getPartnerSelectType(partnerType, exclusive, onParkingSucess, onError);
        } else if(StringUtils.isNotBlank(partnerType) && Integer.valueOf(partnerType).equals(PartnerTypeEnum.DEAL_DISCOUNT_PRODUCTS.type)){
            partnerService.getPartnerSelectType(partnerType, exclusive, onSucess, onError);
        } else if(isSale == false){
            partnerService.getPartnes(onSucess, onError);
        }  else {
            partnerService.getPartnersSale(onSucess, onError);
        }
    }

    /**
     * Stops the refresh spinner, stores the array and rebuilds the plain partner list.
     */
    Response.Listener<PartnerModel[]> onSucess = new Response.Listener<PartnerModel[]>() {
        @Override
        public void onResponse(PartnerModel[] response) {
            swipeLayout.setRefreshing(false);

            partnerModels =  response;

            loadView();
        }
    };

    /**
     * Used only for the parking type, which may auto-select a single partner instead of listing.
     * A reply that arrives after the fragment is detached is dropped.
     */
    Response.Listener<PartnerModel[]> onParkingSucess = new Response.Listener<PartnerModel[]>() {
        @Override
        public void onResponse(PartnerModel[] response) {
            if (getContext() == null) return;
            swipeLayout.setRefreshing(false);

            partnerModels =  response;

            loadParkingView();
        }
    };

    /**
     * The spinner is stopped before anything else, so it clears even for 403 and 412, which return
     * without a dialog. Any other error shows a generic dialog if the fragment is still attached.
     */
    Response.ErrorListener onError = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            swipeLayout.setRefreshing(false);

            if(error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412)){
                return;
            }

            if (getContext() == null) return;
            WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(getActivity());
            wynkCustomDialog.setMessage("Ocorreu um erro ao recuperar as informações para troca!");
            wynkCustomDialog.show();
        }
    };

    /**
     * Keeps every model whose status is not INVISIBLE, in response order; an empty or
     * all-invisible response yields an empty list. A new adapter replaces the old one on each
     * refresh, and the fragment is set as its click listener.
     */
    private void loadView(){

        ArrayList<PartnerModel> partnerModelsList = new ArrayList<>();

        for (PartnerModel model : partnerModels) {
            if(model.getStatus() != PartnerStatusEnum.INVISIBLE.status){
                partnerModelsList.add(model);
            }
        }

        PartnerRecyclerViewAdapter partnerRecyclerViewAdapter = new PartnerRecyclerViewAdapter(partnerModelsList);
        partnerRecyclerView.setAdapter(partnerRecyclerViewAdapter);

        partnerRecyclerViewAdapter.setOnItemClickListener(this);
    }

    private void loadParkingView(){
        ArrayList<PartnerModel> partnerModelsList = new ArrayList<>();

        for (PartnerModel model : partnerModels) {
            if(model.getStatus() != PartnerStatusEnum.INVISIBLE.status){
                partnerModelsList.add(model);
            }
        }

        // Exactly one visible parking partner is treated as if the user had tapped it. The host
        // stays open, since the ticket lookup and the scan result come back to this fragment.
        // Zero visible partners falls to the else branch and shows an empty list.
        if(partnerModelsList.size() == 1){
            // The recycler view takes the place of the tapped item view here, so it is the view
            // passed to tempDisableButton.
            onParnerItemClick(0, partnerModelsList.get(0), partnerRecyclerView);
        } else {
            ParkingPartnerRecyclerViewAdapter parkingPartnerRecyclerViewAdapter = new ParkingPartnerRecyclerViewAdapter(partnerModelsList);
            partnerRecyclerView.setAdapter(parkingPartnerRecyclerViewAdapter);

            parkingPartnerRecyclerViewAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void onParnerItemClick(int position, PartnerModel partnerModel, View v) {
        // The throttle runs before the status check, so a tap on an unavailable partner also
        // triggers it; only AVAIBLE partners go further.
        WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);

        if(partnerModel.getStatus() != PartnerStatusEnum.AVAIBLE.status) {
            return;
        }

        // The intent stays null for the parking branch and for any type matched by no branch, so
        // the shared extras, the activity launch and the tour lookup below are skipped for them.
        Intent intent = null;

        // The lottery screen opens only when both the type and the code match.
        if (partnerModel.getType().equals(PartnerTypeEnum.LOTTERY.type) && partnerModel.getCode().equals(PartnerEnum.LOTERIA.type)) {

            intent = new Intent(getActivity(), LotteryExecuteExchangeActivity.class);

        } else if (partnerModel.getType().equals(PartnerTypeEnum.VOUCHER.type)) {

            intent = new Intent(getActivity(), ExecuteExchangeActivity.class);
        } else if (partnerModel.getType().equals(PartnerTypeEnum.AZUL.type) || partnerModel.getType().equals(PartnerTypeEnum.LIVELO.type)) {

            intent = new Intent(getActivity(), ExchangeLiveloActivity.class);
        } else if (partnerModel.getType().equals(PartnerTypeEnum.ESFERA.type)) {

            intent = new Intent(getActivity(), ExchangeEsferaActivity.class);
        } else if (partnerModel.getType().equals(PartnerTypeEnum.PHONE_CREDIT.type)) {

            intent = new Intent(getActivity(), ExecuteExchangeActivity.class);
        } else if (partnerModel.getType().equals(PartnerTypeEnum.VOUCHER_PRODUCTS.type)) {

            intent = new Intent(getActivity(), ExecuteExchangeActivity.class);
        } else if (partnerModel.getType().equals(PartnerTypeEnum.DEAL_DISCOUNT_PRODUCTS_NEW.type)) {

            intent = new Intent(getActivity(), DiscoutListActivity.class);
        } else if (partnerModel.getType().equals(PartnerTypeEnum.GIFT_CARDS_NEW.type)) {

            intent = new Intent(getActivity(), GiftCardListActivity.class);
        } else if (partnerModel.getType().equals(PartnerTypeEnum.VALLEY_BUY.type)) {

            intent = new Intent(getActivity(), GiftCardValleyBuyListActivity.class);
        } else if (partnerModel.getType().equals(PartnerTypeEnum.PARKING.type)) {

            // A ticket in the arguments leads to a direct lookup for this partner; with no ticket,
            // the user scans one.
            String ticket = (getArguments() != null) ? getArguments().getString("TICKET", null) : null;

            if(ticket != null) {
                getTicketByPartner(partnerModel, ticket);
            } else {
                if(integrator == null) {
                    integrator = new IntentIntegrator(getActivity());
                    WynkCaptureUtil.configScanTicket(integrator);
                }

                // Must be set before the scan starts, or onMessageEvent would ignore the result.
                isParking = true;

               // onMessageEvent unregisters after handling a scan, so a second scan in the same
               // view needs the subscription to be restored here.
               if(!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }

                integrator.addExtra("MODEL",  new Gson().toJson(partnerModel));
                integrator.addExtra("isExchange", true);

                // The result returns either through onActivityResult or as a sticky
                // ScanResultParkingEvent that carries the partner.
                integrator.initiateScan(CaptureCodeTicketActivity.WYNK_CODE_TYPES);
            }

        } else if (partnerModel.getType().equals(PartnerTypeEnum.GIFT_CARDS.type)) {

            intent = new Intent(getActivity(), GiftCardsActivity.class);
        } else if (partnerModel.getType().equals(PartnerTypeEnum.DEAL_DISCOUNT_PRODUCTS.type)) {

            intent = new Intent(getActivity(), DealDiscountActivity.class);
        } else if (partnerModel.getType().equals(PartnerTypeEnum.MAX_MILHAS.type)) {

            intent = new Intent(getActivity(), MaxMilhasListExchangeActivity.class);
        } else if (partnerModel.getType().equals(PartnerTypeEnum.BUY_WYNK.type)) {

            intent = new Intent(getActivity(), BuyWynksActivity.class);
        } else if (partnerModel.getType().equals(PartnerTypeEnum.BUY_WYNK_SELECT.type)) {

            intent = new Intent(getActivity(), BuyWynksSelectActivity.class);
        }

        if (intent != null) {

            // These extras are common to every target activity; isExclusive is added only when a
            // partnerType argument was given, and isSale is always added.
            intent.putExtra("EXCHANGE_PROVIDER", partnerModel.getName());
            intent.putExtra("EXCHANGE_PROVIDER_BACKGROUND", partnerModel.getImageUrl());
            intent.putExtra("MODEL", gson.toJson(partnerModel));
            intent.putExtra("isSale", this.isSale);

            if(StringUtils.isNotBlank(this.partnerType)) {
                intent.putExtra("isExclusive", this.exclusive);
            }

            startActivity(intent);

            // After the target activity starts, a tour for the exchange group and this partner is
            // fetched. It is launched on top only if it has a non-blank identification and
            // SharedPreferencesUtil.isShowTour allows it. Errors are ignored.
            TourService tourService = new TourService();

            tourService.getByGroup(WynkConstants.GROUP_EXCHANGE, partnerModel.getId_hash(), new Response.Listener<TourModel>() {
                @Override
                public void onResponse(TourModel response) {
                    if(response != null && StringUtils.isNotBlank(response.getIdentification())){

                        if(SharedPreferencesUtil.isShowTour(response.getIdentification())) {
                            Intent tourIntent = new Intent(getActivity(), TourActivity.class);

                            tourIntent.putExtra(WynkConstants.TOUR, new Gson().toJson(response));
                            tourIntent.putExtra(WynkConstants.IDENTIFICATION_TOUR, response.getIdentification());
                            startActivity(tourIntent);
                        }
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
        }
    }

    /**
     * Sends the ticket together with the partner's id hash. The loading dialog opens before the
     * call and is closed in both onPreSucess and onError. The callback's getContext supplies the
     * hosting activity.
     */
    private void getTicketByPartner(PartnerModel model, String ticket){
        ParkingFindTicketModel parking = new ParkingFindTicketModel();
        parking.setTicket(ticket);
        parking.setPartner(model.getId_hash());

        loadingDialog.showLoading();
        service.actionFindTicketPartner(parking, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                loadingDialog.closeLoading();
                return true;
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.closeLoading();

                WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(getActivity());

                String message = "Ocorreu um erro ao acessar seus dados.";

                if(error instanceof NoConnectionError){
                    message += " Verifique sua conexão com a internet.";
                }

                wynkCustomDialog.setMessage(message);
                wynkCustomDialog.show();

            }

            @Override
            public Context getContext() {
                return getActivity();
            }

        });
    }

    /**
     * Only RESULT_OK leads to a lookup; any other result code does nothing beyond the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent){
        super.onActivityResult(requestCode, resultCode, intent);

        // This lookup sends only the scanned ticket, without a partner
        // id, unlike getTicketByPartner.
        if(resultCode == Activity.RESULT_OK) {
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

            String ticket = scanResult.getContents();

            loadingDialog.showLoading();
            service.actionFindTicket(ticket, new WynkResponseCallback<WynkResponse<String>>() {
                @Override
                public boolean onPreSucess(WynkResponse<String> response) {
                    loadingDialog.closeLoading();

                    return true;
                }

                @Override
                public void onError(VolleyError error) {
                    loadingDialog.closeLoading();

                    WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(getActivity());

                    String message = "Ocorreu um erro ao acessar seus dados.";

                    if(error instanceof NoConnectionError){
                        message += " Verifique sua conexão com a internet.";
                    }

                    wynkCustomDialog.setMessage(message);
                    wynkCustomDialog.show();

                }

                @Override
                public Context getContext() {
                    return getActivity();
                }

            });
        }
    }

    /**
     * Runs on the main thread and acts only for an OK result while a parking scan started here is
     * pending. It unregisters and removes the sticky event first, so the same event is not
     * delivered again when onCreateView registers next time.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScanResultParkingEvent scanResultEvent) {
        if(scanResultEvent.getResultCode() == Activity.RESULT_OK && isParking){

            if(EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }

            isParking = false;
            EventBus.getDefault().removeStickyEvent(scanResultEvent);

            IntentResult result = IntentIntegrator.parseActivityResult(scanResultEvent.getRequestCode(), scanResultEvent.getResultCode(), scanResultEvent.getData());

            // IntentIntegrator.parseActivityResult returns null when the request code is not the
            // scanner's, and that case shows an error dialog.
            if(result == null) {
                WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(getContext());
                wynkCustomDialog.setMessage("Desculpe, ocorreu um erro ao tentar encontrar a nota fiscal informada.");
                wynkCustomDialog.show();
                return;
            }

            // The scanned contents are sent as the url, with the current location and the partner
            // taken from the event rather than from fragment state.
            ReadingCodeModel readingCodeModel = new ReadingCodeModel();

            readingCodeModel.setLatitude(LocationUtil.getLatitude());
            readingCodeModel.setLongitude(LocationUtil.getLongitude());
            readingCodeModel.setUrl(result.getContents());
            readingCodeModel.setReadCode(true);
            readingCodeModel.setPartner(scanResultEvent.getPartner());

            loadingDialog.showLoading();

            ReadingCodeService service = new ReadingCodeService();
            service.reading(readingCodeModel, new WynkResponseCallback<WynkResponse<String>>() {

                @Override
                public void onSucess(WynkResponse<String> res) {

                    loadingDialog.closeLoading();

                    super.onSucess(res);
                }

                @Override
                public void onError(VolleyError error) {

                    loadingDialog.closeLoading();

                    try{

                        String msg = "Ocorreu um erro ao realizar resgate da nota.";

                        // A non-500 error with a body shows that body, decoded with the platform
                        // default charset, as the message; for example, a 400 with text shows the
                        // text. A 500 or an error without a response keeps the generic message,
                        // with a connectivity hint added when offline.
                        if(error != null && error.networkResponse != null && error.networkResponse.statusCode != 500 && error.networkResponse.data != null) {
                            msg = new String(error.networkResponse.data);
                        } else if(!isOnline()){
                            msg += " Verifique sua conexão de internet e tente novamente!";
                        }

                        WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(ExchangeSelectFragment.this.getContext());
                        wynkCustomDialog.setTitle("Atenção");
                        wynkCustomDialog.setMessage(msg);
                        wynkCustomDialog.show();

                        // Records the Volley error. The catch records anything thrown while the
                        // dialog is being built, and super.onError runs in both cases.
                        FirebaseCrashlytics.getInstance().recordException(error);

                    } catch (Exception e){
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    super.onError(error);
                }

                @Override
                public Context getContext() {
                    return ExchangeSelectFragment.this.getContext();
                }

            });


        }

    }

    /**
     * Needs an attached activity to reach ConnectivityManager; it returns true when the active
     * network is connected or connecting.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Creates the fragment with no arguments, so the defaults apply: the getPartnes list and no
     * ticket header.
     */
    public static ExchangeSelectFragment newInstance ()  {
        return new ExchangeSelectFragment();
    }

    /**
     * Hooks for PostableInterstitialAd: a fixed banner code, the screen name "Troca", and isValid,
     * which always returns false.
     */
    @Override
    public WynkBannerCode getAdCode() {
        return WynkBannerCode.EXCHANGE_HOME_TAB;
    }

    @Override
    public String getName() {
        return "Troca";
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
