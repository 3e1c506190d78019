/*
 * Shows the user's saved credit cards as pages of a view pager with tab indicators, loaded through
 * CardService and reloaded on view creation, on every resume and whenever an
 * UpdateListCreditCardEvent arrives over EventBus. A DeleteCreditCardEvent sends its card to
 * excludeCard, and success triggers another reload. When the host activity's intent flag is set,
 * tapping a card posts a selection PaymentExchangeEvent and finishes the activity;
 * backMainActivity posts the last loaded list instead. The onOk and onFail listeners share
 * loadingDialog, listCards and adapter with the rest of the class, and EventBus registration lasts
 * from the end of onCreateView to onDestroy.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.MainViewPager;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.DeleteCreditCardEvent;
import com.sybevo.wynk.eventbus.PaymentExchangeEvent;
import com.sybevo.wynk.eventbus.UpdateListCreditCardEvent;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.activities.RegisterCreditCardActivity;
import com.sybevo.wynk.views.fragments.adapters.PayPagerAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormPaymentFragment extends Fragment {

    /**
     * Rebuilt on each non-empty fetch; the click listener reads the tapped card from it by
     * position.
     */
    PayPagerAdapter adapter;
    private CardService cardService;
    private LoadingDialog loadingDialog;

    private MainViewPager mViewPager;
    private TabLayout tabLayout;
    private TextView textEmptyList;
    /**
     * Read from the host activity's intent in onCreateView, false when the extra is absent;
     * controls whether a tap selects a card.
     */
    private Boolean isPaymentExchange;
    private View buttonPlus;
    private LinearLayout layout_button_plus;
    /**
     * Fixed-size view over the last fetched array; null until a fetch succeeds, and
     * backMainActivity posts it as it stands.
     */
    private List<CreditCardModel> listCards;
    private WynkAnalyticsService wynkAnalyticsService;

    public static FormPaymentFragment newInstance() {
        return new FormPaymentFragment();
    }

    @Override
    public void onResume() {
        // Together with the call in onCreateView, the first display of the fragment issues two
        // fetches; later resumes, such as returning from card registration, issue one.
        getListCard();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Ends the registration made in onCreateView, so neither sticky handler runs after
        // destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Disables the tapped view for DELAY1000 so a quick second tap cannot post a second
            // selection.
            WynkUtil.tempDisableButton(view, WynkConstants.DELAY1000);
            // Outside payment-exchange mode a tap has no effect beyond the temporary disable.
            if(isPaymentExchange) {
                EventBus.getDefault().post(new PaymentExchangeEvent(PaymentExchangeEvent.PAYMENT_EXCHANGE_EVENT_SELECT, adapter.getItem(position)));
                finishAfterSelect();
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_form_payment, container, false);
        wynkAnalyticsService = new WynkAnalyticsService();
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.OPEN);
        cardService = new CardService();
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.closeLoading();
        // The host activity supplies this flag, so the same fragment serves both plain card
        // management and card selection.
        isPaymentExchange = getActivity().getIntent().getBooleanExtra("PAYMENTE_EXCHANGE", false);
        mViewPager = view.findViewById(R.id.tourViewPager);
        tabLayout = view.findViewById(R.id.tabTour);
        textEmptyList = view.findViewById(R.id.text_empty_list);

        mViewPager.setClickable(true);

        buttonPlus = view.findViewById(R.id.buttonPlus);
        layout_button_plus = view.findViewById(R.id.layout_button_plus);
        // Opens card registration; the new card appears because onResume fetches the list again
        // when this fragment comes back.
        layout_button_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RegisterCreditCardActivity.class);
                startActivity(intent);
            }
        });

        // Needs cardService and loadingDialog, so it must come after both are created above.
        getListCard();

        // Registration comes last because sticky events are delivered at once on register, and
        // both handlers use loadingDialog and the pager views created above.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return view;
    }
    /**
     * Shows the loading dialog and starts the request; onOk or onFail closes it and updates the
     * screen.
     */
    public void getListCard(){
        loadingDialog.showLoadingAndValid();
        cardService.getCards(onOk, onFail);
    }
    /**
     * Posts a return event carrying listCards, which is null if no fetch has succeeded, then
     * finishes the host activity.
     */
    public void backMainActivity(View v){
        EventBus.getDefault().post(new PaymentExchangeEvent(PaymentExchangeEvent.PAYMENT_EXCHANGE_EVENT_RETURN, listCards));
        getActivity().finish();
    }


    private void finishAfterSelect() {
        getActivity().finish();
    }

    /**
     * Sticky, so an update posted before registration is delivered during onCreateView and causes
     * one more fetch.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateListCreditCardEvent event) {
        getListCard();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteCreditCardEvent creditCardEvent) {
        loadingDialog.showLoading();
        // The delete request uses the card's hash; when it is null the id_hash value is copied
        // into it, changing the item carried by the event.
        if(creditCardEvent.getItem().getHash() == null){
            creditCardEvent.getItem().setHash(creditCardEvent.getItem().getId_hash());
        }

        // Success shows a confirmation dialog and reloads the list; failure shows an error dialog
        // and leaves the list as it is.
        cardService.excludeCard(creditCardEvent.getItem(),new WynkResponseCallback<WynkResponse<Object>>() {

            @Override
            public void onSucess(WynkResponse<Object> response) {
                loadingDialog.closeLoading();
                loadingDialog.closeLoading();
                WynkCustomDialog dialog = new WynkCustomDialog(getContext());
                dialog.setMessage("Cartão exluído com sucesso!");
                dialog.show();
                getListCard();
            }

            // Gives the callback the fragment's context, which the dialogs below also use.
            @Override
            public Context getContext(){
                return FormPaymentFragment.this.getContext();
            }

            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                loadingDialog.closeLoading();
                String errorMessage = "Ocorreu um erro ao excluir o cartão!";
                // The generic message is kept unless the response has status 423 and a body, in
                // which case the body bytes, decoded with the platform default charset, become the
                // message.
                if (error != null) {
                    final NetworkResponse networkResponse = error.networkResponse;
                    // HTTP 423: the server sends its own message in the body
                    if (networkResponse != null && networkResponse.statusCode == 423 && networkResponse.data != null) {
                        errorMessage = new String(networkResponse.data);
                    }
                }
                WynkCustomDialog dialog = new WynkCustomDialog(getContext());
                dialog.setMessage(errorMessage);
                dialog.show();
            }
        });
    }

    /**
     * Wraps the array in a fixed-size list. For an empty result the empty text is shown and the
     * pager is cleared and hidden.
     */
    Response.Listener<CreditCardModel[]> onOk  = new Response.Listener<CreditCardModel[]>() {

        @Override
        public void onResponse(CreditCardModel[] response) {
            loadingDialog.closeLoading();
            listCards = Arrays.asList(response);
            if (listCards.isEmpty()) {
                textEmptyList.setVisibility(View.VISIBLE);
                // Detaching the adapter drops pages left from an earlier non-empty fetch before
                // the pager is hidden.
                mViewPager.setAdapter(null);
                mViewPager.setVisibility(View.GONE);
            } else {
                textEmptyList.setVisibility(View.GONE);
                // A new adapter over the raw array; re-binding the tab layout makes the indicator
                // count match the new page count, for example 3 cards give 3 tabs.
                adapter = new PayPagerAdapter(getActivity(), response, itemClickListener);
                mViewPager.setAdapter(adapter);
                tabLayout.setupWithViewPager(mViewPager, true);
                mViewPager.setVisibility(View.VISIBLE);
                // Each reload returns to the first card, whatever page was showing before.
                mViewPager.setCurrentItem(0);
                adapter.notifyDataSetChanged();
            }

        }
    };

    /**
     * Closes the loading dialog and reports the failure; the pager keeps whatever the previous
     * successful fetch put there.
     */
    Response.ErrorListener onFail = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.closeLoading();
            WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
            dialog.setMessage("Ocorreu um erro ao recuperar os cartões!");
            dialog.show();
        }
    };
}
