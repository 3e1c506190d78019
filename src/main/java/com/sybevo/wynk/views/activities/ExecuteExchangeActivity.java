/*
 * Shows the points-exchange or purchase screen for one partner and sends the confirmation request
 * that fits the partner's type. onCreate reads the partner JSON, sale flag, provider and
 * background URL from the launching Intent, then builds a tabbed ViewPager and the header.
 * Confirmation starts from a sticky ExchangePaymentNewCreditCardEvent, which is received on the
 * main thread only while the activity is registered, from onResume until onStop. The event's
 * partner type picks one PartnerExchangeService call; each branch shows the shared loading dialog,
 * and its callback closes it. The voucher and product callbacks may then open the voucher list or
 * finish the screen, using the listener the server command supplies.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.enums.PartnerTypeEnum;
import com.sybevo.wynk.eventbus.ExchangePaymentNewCreditCardEvent;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.interfaces.OnFinishListener;
import com.sybevo.wynk.model.CalcExchangeModel;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.VoucherNumeroModel;
import com.sybevo.wynk.services.actions.WynkAction;
import com.sybevo.wynk.services.actions.WynkActionAlertModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.fragments.adapters.ExchangeDetailsPagerAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExecuteExchangeActivity extends WynkAppCompatActivity {

    /**
     * Parsed from the "MODEL" extra in onCreate; serialized again when the voucher list is opened,
     * so it must be set before any confirmation callback runs.
     */
    private PartnerModel partner;
    private ImageView partnerBackground;
    /**
     * Single Gson instance used here to parse the partner from the Intent extra.
     */
    private Gson gson = new Gson();
    private PartnerExchangeService service;
    private AccountWynkService accountWynkService;
    private CardService cardService;
    private List<CreditCardModel> listCards;
    private LoadingDialog loadingDialog;
    private TabLayout tabs;
    /**
     * Set only inside the voucher and product onCommand handlers; it stays null for the other
     * partner types, and onFinishListener then just finishes.
     */
    private OnFinishListener listener;
    /**
     * Request code sent with startActivityForResult whenever a command opens VoucherListActivity.
     */
    private final int CALLBACK_REQUEST = 10001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);

        // The services and dialog are created here, before onResume registers the subscriber, so
        // an event handler never finds them null.
        accountWynkService = new AccountWynkService();
        service = new PartnerExchangeService();
        cardService = new CardService();
        this.loadingDialog = new LoadingDialog(ExecuteExchangeActivity.this);

        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        partnerBackground = (ImageView) findViewById(R.id.partnerBackground);
        // The partner must be parsed before the adapter, tab visibility and title below read it.
        partner = gson.fromJson(getIntent().getStringExtra("MODEL"), PartnerModel.class);
        this.tabs = (TabLayout) findViewById(R.id.tabs);
        // A missing extra defaults to false, which means exchange mode rather than purchase mode.
        boolean isSale = getIntent().getBooleanExtra("isSale",false);
        ExchangeDetailsPagerAdapter adapterPager = new ExchangeDetailsPagerAdapter(getSupportFragmentManager(), partner, isSale, getIntent().getStringExtra("EXCHANGE_PROVIDER"));

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapterPager);

        // Builds the tabs from the adapter's pages and keeps tab selection in step with paging.
        tabs.setupWithViewPager(viewPager);
        tabs.setSelectedTabIndicatorColor(Color.parseColor("#2680EB"));
        // Unselected tab text is black; selected text uses the same blue as the indicator.
        tabs.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#2680EB"));

        // adiciona tabs
        if(partner.getPaymentEnabled() && !isSale){
            // For example, payment enabled with isSale false shows the tabs; the same partner with
            // isSale true hides them, and so does any partner without payment.
            tabs.setVisibility(View.VISIBLE);
        } else {
            tabs.setVisibility(View.GONE);
        }

        // The trailing space separates the verb from the partner name, e.g. "Trocar " plus the
        // name.
        String title = isSale ? "Comprar " : "Trocar ";
        ((TextView) findViewById(R.id.txtBackOnExchage)).setText(title + partner.getName());

        // Picasso loads the background URL asynchronously into the header image.
        Picasso.get().load(getIntent().getStringExtra("EXCHANGE_PROVIDER_BACKGROUND")).into(partnerBackground);
    }

     @Override
    protected String getName() {
         return "Troco de ponto";
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the screen's own back control; both simply
        // finish.
        backMainActivity(null);
    }

    /**
     * Accepts a View so it can act as a click handler; onBackPressed passes null, which is never
     * read.
     */
    public void backMainActivity(View view) {
        finish();
    }

    // confirma a troca conforme o tipo de parceiro
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangePaymentNewCreditCardEvent event) {
        // Enum constants are compared by identity; a type matching no branch sends nothing and
        // never shows the loading dialog.
        if (event.getPartnerTypeEnum() == PartnerTypeEnum.VOUCHER) {
            this.loadingDialog.showLoading();
            // Uses the shared callbackVoucher field, whose onCommand can route to the voucher
            // list.
            service.confirmExchangeCinema(event.getCalcExchangeModel(), callbackVoucher);

        } else if (event.getPartnerTypeEnum() == PartnerTypeEnum.AZUL || event.getPartnerTypeEnum() == PartnerTypeEnum.LIVELO) {
            this.loadingDialog.showLoading();
            // This callback overrides no onSucess, so unlike the voucher and phone branches it
            // posts no RefreshBadgesEvent.
            service.confirmExchangeLivelo(event.getCalcExchangeModel(), new WynkResponseCallback<WynkResponse<CalcExchangeModel>>() {
                @Override
                public boolean onPreSucess(WynkResponse<CalcExchangeModel> calcExchangeModelWynkResponse) {
                    ExecuteExchangeActivity.this.loadingDialog.closeLoading();
                    return true;
                }

                @Override
                public void onError(VolleyError error) {
                    ExecuteExchangeActivity.this.loadingDialog.closeLoading();
                    showDefaultError("Atenção", "Ocorreu um erro ao solicitar a troca dos seus Wynks!");
                }

                @Override
                public Context getContext() {
                    return ExecuteExchangeActivity.this;
                }
            });

        } else if (event.getPartnerTypeEnum() == PartnerTypeEnum.ESFERA) {
            this.loadingDialog.showLoading();
            service.confirmExchangeEsfera(event.getCalcExchangeModel(), new WynkResponseCallback<WynkResponse<CalcExchangeModel>>() {
                @Override
                public boolean onPreSucess(WynkResponse<CalcExchangeModel> calcExchangeModelWynkResponse) {
                    ExecuteExchangeActivity.this.loadingDialog.closeLoading();
                    return true;
                }

                @Override
                public void onError(VolleyError error) {
                    ExecuteExchangeActivity.this.loadingDialog.closeLoading();
                    showDefaultError("Atenção", "Ocorreu um erro ao solicitar a troca dos seus Wynks!");
                }

                @Override
                public Context getContext() {
                    return ExecuteExchangeActivity.this;
                }
            });
        } else if (event.getPartnerTypeEnum() == PartnerTypeEnum.PHONE_CREDIT) {
            this.loadingDialog.showLoading();
            // The response is typed with a wildcard because this callback never reads its body.
            service.confirmExchangeCelular(event.getCalcExchangeModel(), new WynkResponseCallback<WynkResponse<?>>() {
                @Override
                public void onError(VolleyError error) {
                    ExecuteExchangeActivity.this.loadingDialog.closeLoading();
                    showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua troca.");
                }

                @Override
                public boolean onPreSucess(WynkResponse<?> wynkResponse) {
                    ExecuteExchangeActivity.this.loadingDialog.closeLoading();
                    return true;
                }

                @Override
                public void onSucess(WynkResponse<?> result) {
                    ExecuteExchangeActivity.this.loadingDialog.closeLoading();
                    // Tells other subscribers to refresh their badges after a successful
                    // phone-credit exchange.
                    EventBus.getDefault().post(new RefreshBadgesEvent());
                }

                @Override
                public Context getContext() {
                    return ExecuteExchangeActivity.this;
                }
            });

        } else if (event.getPartnerTypeEnum() == PartnerTypeEnum.VOUCHER_PRODUCTS) {
            this.loadingDialog.showLoading();
            // Product confirmation uses callbackProduct, which handles commands the same way as
            // the voucher callback.
            service.confirmExchangeProduct(event.getCalcExchangeModel(), callbackProduct);
        }


    }

    /**
     * One instance is created with the activity and reused for every voucher request; it is
     * declared with the raw callback type.
     */
    WynkResponseCallback callbackVoucher = new WynkResponseCallback<WynkResponse<VoucherNumeroModel[]>>() {
        @Override
        public void onError(VolleyError error) {
            ExecuteExchangeActivity.this.loadingDialog.closeLoading();
            showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua troca.");
        }

        @Override
        public void onCommand(WynkResponse<VoucherNumeroModel[]> result, WynkAction action, OnFinishListener listener) {
            // Stored so onFinishListener can notify this listener before the activity finishes.
            ExecuteExchangeActivity.this.listener = listener;

            // Opens the voucher list only when the action is a WynkActionAlertModel whose
            // commandKey is not blank and equals COMMAND_NAVIGATE_TO_VOUCHERS; any other action,
            // including null, which fails instanceof, notifies the listener and finishes.
            if (action instanceof WynkActionAlertModel &&
                    StringUtils.isNotBlank(((WynkActionAlertModel) action).commandKey) &&
                    WynkConstants.COMMAND_NAVIGATE_TO_VOUCHERS.equals(((WynkActionAlertModel) action).commandKey)) {
                Intent intent = new Intent(ExecuteExchangeActivity.this, VoucherListActivity.class);
                // Sends the partner under the same "MODEL" key this activity reads in onCreate.
                intent.putExtra("MODEL", new Gson().toJson(partner));
                startActivityForResult(intent, CALLBACK_REQUEST);
            } else {
                onFinishListener();
            }
        }

        @Override
        public boolean onPreSucess(WynkResponse<VoucherNumeroModel[]> voucherNumeroModelWynkResponse) {
            ExecuteExchangeActivity.this.loadingDialog.closeLoading();
            return true;
        }


        @Override
        public void onSucess(WynkResponse<VoucherNumeroModel[]> result) {
            // Closes the dialog and posts RefreshBadgesEvent so badge counts update after a
            // successful voucher exchange.
            ExecuteExchangeActivity.this.loadingDialog.closeLoading();
            EventBus.getDefault().post(new RefreshBadgesEvent());
        }

        @Override
        public Context getContext() {
            return ExecuteExchangeActivity.this;
        }
    };

    /**
     * Apart from the request it serves, it behaves like callbackVoucher: it stores the listener,
     * routes the command and refreshes badges on success.
     */
    WynkResponseCallback callbackProduct = new WynkResponseCallback<WynkResponse<VoucherNumeroModel[]>>() {
        @Override
        public void onError(VolleyError error) {
            ExecuteExchangeActivity.this.loadingDialog.closeLoading();
            showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua troca.");
        }

        @Override
        public void onCommand(WynkResponse<VoucherNumeroModel[]> result, WynkAction action, OnFinishListener listener) {
            // Stored here for the same reason as in the voucher callback, so onFinishListener can
            // reach it.
            ExecuteExchangeActivity.this.listener = listener;

            if (action instanceof WynkActionAlertModel &&
                    StringUtils.isNotBlank(((WynkActionAlertModel) action).commandKey) &&
                    WynkConstants.COMMAND_NAVIGATE_TO_VOUCHERS.equals(((WynkActionAlertModel) action).commandKey)) {
                Intent intent = new Intent(ExecuteExchangeActivity.this, VoucherListActivity.class);
                intent.putExtra("MODEL", new Gson().toJson(partner));
                startActivityForResult(intent, CALLBACK_REQUEST);
            }  else {
                onFinishListener();
            }
        }

        @Override
        public boolean onPreSucess(WynkResponse<VoucherNumeroModel[]> voucherNumeroModelWynkResponse) {
            ExecuteExchangeActivity.this.loadingDialog.closeLoading();
            return true;
        }

        @Override
        public void onSucess(WynkResponse<VoucherNumeroModel[]> result) {
            ExecuteExchangeActivity.this.loadingDialog.closeLoading();
            EventBus.getDefault().post(new RefreshBadgesEvent());
        }

        @Override
        public Context getContext() {
            return ExecuteExchangeActivity.this;
        }
    };

    /**
     * Passes the listener itself as the argument, then finishes whether or not a listener was set.
     */
    private void onFinishListener() {
        if(listener != null)
            listener.onFinishListener(listener);
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, and EventBus throws if the same
        // subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // Unregistering before super.onStop stops delivery while the screen is hidden; a sticky
        // event posted meanwhile is delivered at the next onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }
}
