/*
 * Lets the user exchange wynks for a product of one partner, which arrives as JSON under the
 * "MODEL" argument. onCreateView wires the provider, product and execute controls, then requests
 * the partner's providers and the account balance, auto-selecting a provider, and its product,
 * when only one of each exists. The user then picks a provider and a product through list dialogs,
 * and choosing a provider clears the product. executeExchange checks registration, both selections
 * and the balance, after which executeService shows a confirmation whose positive button sends the
 * exchange. exchangeCallback handles the outcome: it refreshes the balance, shows errors, and
 * either opens the voucher list or closes the host activity.
 */
package com.sybevo.wynk.views.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.adapter.ProductAdapter;
import com.sybevo.wynk.components.custom.adapter.ProviderAdapter;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.eventbus.ExchangeCloseLoadingEvent;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.interfaces.OnFinishListener;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.ExchangeProviderModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.PartnerProviderModel;
import com.sybevo.wynk.model.PartnerProviderProductModel;
import com.sybevo.wynk.services.actions.WynkAction;
import com.sybevo.wynk.services.actions.WynkActionAlertModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.CreditWynkService;
import com.sybevo.wynk.services.api.PartnerProviderService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.LoginCpfActivity;
import com.sybevo.wynk.views.activities.VoucherListActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class ExchangeProductsFragment extends WynkFragment {

    /**
     * Provider list built from the providers reply; it stays null until that reply arrives, and
     * openList binds whatever it holds at the time.
     */
    private ProviderAdapter adapter;
    /**
     * Product list of the current provider, rebuilt each time a provider is chosen or
     * auto-selected.
     */
    private ProductAdapter adapterProduct;
    private LinearLayout cbProduct;
    private View viewProduct;
    private TextView txtMaxWynks;
    private TextView txtQtdSelected;
    private TextView vlProvider;
    private TextView vlProduct;
    /**
     * Replaced on every balance reply, including the reloads that follow an exchange, so the
     * balance check uses the latest value received.
     */
    private AccountBalanceInfoResponseModel balanceInfoResponseModel;
    private PartnerModel partnerModel;
    /**
     * Selected provider; executeExchange refuses to go on while it is null.
     */
    private PartnerProviderModel currentProviderModel;
    /**
     * Selected product; set back to null whenever another provider is chosen, so a product of the
     * previous provider can't be exchanged.
     */
    private PartnerProviderProductModel currentPartnerProviderProductModel;
    private CreditWynkService service = new CreditWynkService();
    private LoadingDialog loadingDialog;
    private PartnerProviderService providerService;
    /**
     * Set only from exchangeCallback.onCommand and read by onFinishListener.
     */
    private OnFinishListener listener;
    public static ExchangeProductsFragment newInstance() {
        return new ExchangeProductsFragment();
    }
    /**
     * Request code used when the voucher list is opened after an exchange.
     */
    private final int CALLBACK_REQUEST = 10001;


    /**
     * Notifies the listener, passing the listener itself as the argument, then finishes the host
     * activity; the fragment must still be attached, because getActivity() would otherwise be
     * null.
     */
    private void onFinishListener(){

        if(listener != null) {
            listener.onFinishListener(listener);
        }

        getActivity().finish();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_exchange_products, container, false);
        providerService = new PartnerProviderService();
        // The arguments must hold a "MODEL" string with the partner as JSON; the providers
        // request, the exchange request and the confirmation text all read from this partner.
        this.partnerModel = new Gson().fromJson(getArguments().getString("MODEL"), PartnerModel.class);
        // One loading dialog is shared by the providers, balance and exchange calls, and each of
        // their replies closes it.
        loadingDialog = new LoadingDialog(getActivity());
        LinearLayout cbProvider = view.findViewById(R.id.cbProvider);
        viewProduct = view.findViewById(R.id.viewProduct);
        cbProduct = view.findViewById(R.id.cbProduct);

        txtMaxWynks = view.findViewById(R.id.txtQtdWynksSelected);
        txtQtdSelected = view.findViewById(R.id.txtQtdSelected);

        vlProvider = view.findViewById(R.id.vlProvider);
        vlProduct = view.findViewById(R.id.vlProduct);

        view.findViewById(R.id.btnExecute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                executeExchange();
            }
        });

        cbProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openList();
            }
        });

        cbProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openListProducts();
            }
        });



        // Providers and the balance are requested together, and either reply can arrive first;
        // each one closes the loading dialog on its own.
        providerService.getProviders(this.partnerModel, new Response.Listener<PartnerProviderModel[]>() {
            @Override
            public void onResponse(PartnerProviderModel[] response) {
                loadingDialog.closeLoading();
                ArrayList<PartnerProviderModel> list = new ArrayList<>();
                list.addAll(Arrays.asList(response));
                adapter = new ProviderAdapter(getActivity(),list);

                // With exactly one provider it is selected at once; with two or more, the user
                // must pick one through openList.
                if(list.size() == 1){
                    currentProviderModel = list.get(0);
                    vlProvider.setText(currentProviderModel.getName());

                    ArrayList<PartnerProviderProductModel> listProducts = new ArrayList<>();
                    if(currentProviderModel.getProducts() != null) {
                        listProducts.addAll(Arrays.asList(currentProviderModel.getProducts()));
                    }
                    // The product list is built even when the provider has no products, so the
                    // product dialog opens on an empty list.
                    adapterProduct = new ProductAdapter(getActivity(),listProducts);

                    // The single product is pre-selected and the product row shown only when the
                    // provider has exactly one product; otherwise the row keeps its current
                    // visibility and the user chooses.
                    if(currentProviderModel.getProducts() != null && currentProviderModel.getProducts().length == 1){
                        currentPartnerProviderProductModel = Arrays.asList(currentProviderModel.getProducts()).get(0);
                        vlProduct.setText(currentPartnerProviderProductModel.getName());
                        txtQtdSelected.setText(FormatUtil.numberToWynks(currentPartnerProviderProductModel.getWynks()));
                        viewProduct.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
                error.getCause();

            }
        });

        refreshBalance();

        return view;
    }

    /**
     * Builds a new AccountWynkService on each call; it runs at start-up and again after an
     * exchange succeeds or fails, so the displayed balance follows the server.
     */
    private void refreshBalance() {
        AccountWynkService wynkService = new AccountWynkService();
        wynkService.getBalance(onAccountBalanceInfoOk,new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
            }
        });
    }

    /**
     * Raw listener typed to AccountBalanceInfoResponseModel; it keeps the model for the balance
     * check in executeExchange and shows the balance in the max-wynks field.
     */
    Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel response) {
            balanceInfoResponseModel = response;
            txtMaxWynks.setText(FormatUtil.numberToWynks(response.getBalance()));
            loadingDialog.closeLoading();
        }
    };

    /**
     * Opens a fresh list dialog over the provider adapter each time it is called.
     */
    private void openList(){
        final Dialog dialog = new Dialog(getActivity());

        int viewId = R.layout.layout_list_providers;
        dialog.setTitle("Selecione");
        dialog.setContentView(viewId);

        ListView lv = (ListView) dialog.findViewById(R.id.listValueProviders);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new provider clears the chosen product, resets its label to the placeholder
                // and the wynks count to 0, and reveals the product row so a value can be picked.
                currentProviderModel = adapter.getItem(position);
                vlProvider.setText(currentProviderModel.getName());

                ArrayList<PartnerProviderProductModel> list = new ArrayList<>();
                if(currentProviderModel.getProducts() != null) {
                    list.addAll(Arrays.asList(currentProviderModel.getProducts()));
                }
                adapterProduct = new ProductAdapter(getActivity(),list);
                viewProduct.setVisibility(View.VISIBLE);
                currentPartnerProviderProductModel = null;
                vlProduct.setText("Selecione o valor");
                txtQtdSelected.setText("0");

                dialog.cancel();
            }
        });
        dialog.show();

    }

    /**
     * Reuses the provider list layout but binds the product adapter; before any provider is chosen
     * or auto-selected that adapter is still null and the list is empty.
     */
    private void openListProducts(){
        final Dialog dialog = new Dialog(getActivity());

        int viewId = R.layout.layout_list_providers;
        dialog.setTitle("Selecione");
        dialog.setContentView(viewId);

        ListView lv = (ListView) dialog.findViewById(R.id.listValueProviders);
        lv.setAdapter(adapterProduct);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a product fills in its name and its wynks cost; cancelling the dialog
                // also closes it.
                currentPartnerProviderProductModel = adapterProduct.getItem(position);
                vlProduct.setText(currentPartnerProviderProductModel.getName());
                txtQtdSelected.setText(FormatUtil.numberToWynks(currentPartnerProviderProductModel.getWynks()));
                dialog.cancel();
            }
        });
        dialog.show();

    }

    /**
     * Checks run in this order, and each failure stops the exchange: anonymous user, no provider,
     * no product, balance too low. Only when all of them pass does executeService show the
     * confirmation.
     */
    private void executeExchange(){

        if(SharedPreferencesUtil.isAnonymous()){

            // An anonymous user is offered registration: "Sim" opens LoginCpfActivity and finishes
            // the current activity, while "Não" only dismisses the dialog.
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(getActivity(), LoginCpfActivity.class);
                    startActivity(intent);
                    getActivity().finish();

                }
            });
            dialog.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            AlertDialog alertDialog = dialog.create();
            alertDialog.setTitle("Atenção");
            alertDialog.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
            alertDialog.show();

            return;
        }

        if(currentProviderModel == null){
            showAlertSelecione();
            return;
        }

        if(currentPartnerProviderProductModel == null){
            showAlertSelecioneValor();
            return;
        }

        // Only a strictly larger cost blocks. With a balance of 100, a 100-wynk product passes and
        // a 101-wynk one is refused. If the balance has not loaded, this check is skipped.
        if(balanceInfoResponseModel != null && currentPartnerProviderProductModel.getWynks() > balanceInfoResponseModel.getBalance().doubleValue()){

            WynkCustomDialog gapUpdateDialog = new WynkCustomDialog(getActivity());
            gapUpdateDialog.setTitle("Atenção");
            gapUpdateDialog.setMessage("Saldo insuficiente!");
            gapUpdateDialog.show();

            return;
        }

        executeService();

    }

    /**
     * Nothing is sent until the user confirms. The overridden positive-button callback starts the
     * loading dialog, sends the exchange and dismisses the confirmation, and showNegativeButton
     * returning true gives a way to back out.
     */
    private void executeService(){

        WynkCustomDialog gapUpdateDialog = new WynkCustomDialog(getActivity()){
            @Override
            public View.OnClickListener callBackPositiveButton() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadingDialog.showLoading();
                        // The request carries the selected product's id_hash and the partner's
                        // id_hash, both read when the button is tapped.
                        ExchangeProviderModel model = new ExchangeProviderModel(currentPartnerProviderProductModel.getId_hash(),partnerModel.getId_hash());
                        service.exchangeProductWynk(model, exchangeCallback);
                        dismiss();
                    }
                };
            }

            @Override
            public Boolean showNegativeButton() {
                return true;
            }

        };
        String message = "Deseja confirmar sua troca?";
        // A non-blank partner confirm message replaces the default, and its placeholders are
        // filled in. For example, with template "Trocar {{WYNKS}} por {{CREDIT_VALUE}} da
        // {{PROVIDER_NAME}}", a product named R$ 10 costing 500 wynks and provider X, the text
        // becomes "Trocar 500 por R$ 10 da X". The wynks go through intValue, so any fraction is
        // dropped.
        if (StringUtils.isNotBlank(partnerModel.getConfirmMessage()) && currentPartnerProviderProductModel != null) {
            message = partnerModel.getConfirmMessage();
            message = message.replace("{{CREDIT_VALUE}}", currentPartnerProviderProductModel.getName());
            message = message.replace("{{PROVIDER_NAME}}", currentProviderModel.getName());
            message = message.replace("{{WYNKS}}", Integer.toString(currentPartnerProviderProductModel.getWynks().intValue()));
        }
        gapUpdateDialog.setMessage(message);
        gapUpdateDialog.show();
    }

    private void showAlertSelecione(){
        WynkCustomDialog gapUpdateDialog = new WynkCustomDialog(getActivity());
        gapUpdateDialog.setMessage("Selecione uma operadora!");
        gapUpdateDialog.show();
    }

    private void showAlertSelecioneValor(){
        WynkCustomDialog gapUpdateDialog = new WynkCustomDialog(getActivity());
        gapUpdateDialog.setMessage("Selecione um valor de crédito!");
        gapUpdateDialog.show();
    }

    /**
     * Response handler for the exchange request; which of its methods run, and in what order, is
     * decided by WynkResponseCallback.
     */
    WynkResponseCallback exchangeCallback = new WynkResponseCallback<WynkResponse<String>>() {

        @Override
        public void onError(VolleyError error) {
            // Closes the loading dialog, reloads the balance and shows a generic error dialog.
            loadingDialog.closeLoading();
            refreshBalance();
            showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua troca.");
        }

        @Override
        public void onCommand(WynkResponse<String> data, WynkAction command, OnFinishListener listener) {
            // Keeps the listener handed over with the command so that onFinishListener can notify
            // it, and posts ExchangeCloseLoadingEvent to EventBus subscribers.
            ExchangeProductsFragment.this.listener = listener;
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            if ((command instanceof WynkActionAlertModel)) {
                WynkActionAlertModel action = (WynkActionAlertModel) command;
                if (StringUtils.isNotBlank(action.commandKey)) {
                    // Only an alert action whose command key equals the voucher-navigation
                    // constant opens VoucherListActivity, passing the partner along as JSON under
                    // "MODEL", and the current activity stays open. Every other command, including
                    // non-alert ones, ends in onFinishListener.
                    if (WynkConstants.COMMAND_NAVIGATE_TO_VOUCHERS.equals(action.commandKey)) {
                        Intent intent = new Intent(ExchangeProductsFragment.this.getContext(), VoucherListActivity.class);
                        intent.putExtra("MODEL", new Gson().toJson(partnerModel));
                        // Started through the activity, so the result for CALLBACK_REQUEST is
                        // delivered to the activity's onActivityResult and not to this fragment's.
                        getActivity().startActivityForResult(intent, CALLBACK_REQUEST);
                        return;
                    }
                }
            }
            ExchangeProductsFragment.this.onFinishListener();
        }

        @Override
        public boolean onPreSucess(WynkResponse<String> response) {
            loadingDialog.closeLoading();
            return true;
        }

        @Override
        public void onSucess(WynkResponse<String> data) {
            // Reloads the balance and posts RefreshBadgesEvent to EventBus subscribers.
            refreshBalance();
            EventBus.getDefault().post(new RefreshBadgesEvent());
            loadingDialog.closeLoading();
        }
        @Override
        public Context getContext() {
            // Supplies the host activity as the callback's context.
            return getActivity();
        }
    };

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public String getName() {
        return null;
    }
}
