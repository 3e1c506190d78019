/*
 * Runs an exchange screen where the user picks one of a partner's providers and products, enters
 * how many Wynks to spend, and pays the rest in money with a card. onCreateView loads the
 * providers and the account balance in parallel. Choosing a product calls productSelected, then
 * updateRemainingBalance, then getValueMoney, which asks the server for a calculation and keeps
 * the reply in calcExchangeModel. The execute button runs executeExchange, then executeService,
 * which checks the amount against the balance, the minimum and the maximum. Next comes askPayment,
 * which gathers the card and installments and asks for confirmation, and confirmPayment sends the
 * exchange. The selected provider, the selected product, the calculation and the balance are
 * fields shared by all these steps, and the loading dialog is also driven through EventBus events.
 */
package com.sybevo.wynk.views.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.adapter.ProductAdapter;
import com.sybevo.wynk.components.custom.adapter.ProviderAdapter;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.components.custom.view.WynkPaymentCard;
import com.sybevo.wynk.eventbus.CommandEvent;
import com.sybevo.wynk.eventbus.ExchangeCloseLoadingEvent;
import com.sybevo.wynk.eventbus.ExchangeOpenLoadingEvent;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.interfaces.OnFinishListener;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.CalcExchangeModel;
import com.sybevo.wynk.model.CreditCardExchangeModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.PartnerProviderModel;
import com.sybevo.wynk.model.PartnerProviderProductModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.api.PartnerProviderService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.ExchangeDetailsAboutActivity;
import com.sybevo.wynk.views.activities.LoginCpfActivity;
import com.sybevo.wynk.views.activities.VoucherListActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The provider and product fields start out null and are filled either by the user through the
 * list dialogs or automatically when the server returns a single choice.
 */
public class ExchangeProductsWynkPlusMoneyFragment extends WynkFragment {
    private PartnerProviderService providerService;
    private PartnerExchangeService partnerExchangeService;
    private ProviderAdapter adapter;
    private ProductAdapter adapterProduct;
    private PartnerProviderModel currentProviderModel;
    /**
     * Reset to null whenever a new provider is picked, because products belong to a provider.
     */
    private PartnerProviderProductModel currentPartnerProviderProductModel;
    private LinearLayout cbProduct;
    private View viewProduct;
    /**
     * Holds the latest server calculation; it stays null until a reply with a non-blank currency
     * arrives, and a reply with a blank currency leaves the previous value in place.
     */
    private CalcExchangeModel calcExchangeModel;
    private TextView vlProvider;
    private TextView vlProduct;
    private TextView txtMaxWynks;
    private View layoutMinWynks;
    private TextView txtMinWynks;
    private EditText txtValueWynk;
    /**
     * Stays null until the balance request succeeds; while null, executeService skips the balance
     * check.
     */
    private AccountBalanceInfoResponseModel balanceInfoResponseModel;
    private WynkPaymentCard paymentCardFragment;
    private LoadingDialog loadingDialog;
    private OnFinishListener listener;
    private PartnerModel partnerModel;
    /**
     * Read from the arguments; when true, the balance and minimum checks are skipped and the
     * remaining-balance and bottom sections are hidden.
     */
    private boolean isSale;
    private TextView textTerms;
    private TextView txtQtdSelected;

    public static ExchangeProductsWynkPlusMoneyFragment newInstance() {
        return new ExchangeProductsWynkPlusMoneyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_exchange_products_wynk_plus_money, container, false);
        // Requires fragment arguments that hold the partner as a JSON string under "MODEL"; the
        // same partner is handed to the payment card view.
        partnerModel = new Gson().fromJson(this.getArguments().getString("MODEL"), PartnerModel.class);
        providerService = new PartnerProviderService();
        partnerExchangeService = new PartnerExchangeService();

        paymentCardFragment = view.findViewById(R.id.container_fragment_payment_card);
        paymentCardFragment.setPartnerModel(partnerModel);
        loadingDialog = new LoadingDialog(getActivity());

        final LinearLayout layout = view.findViewById(R.id.cbProvider);
        viewProduct = view.findViewById(R.id.viewProduct);
        cbProduct = view.findViewById(R.id.cbProduct);
        txtMaxWynks = view.findViewById(R.id.txtQtdWynksSelected);

        layoutMinWynks = view.findViewById(R.id.layoutMinWynks);
        txtMinWynks = view.findViewById(R.id.txtMinWynks);
        txtValueWynk = view.findViewById(R.id.txtValueWynk);
        // Leaving the Wynks field recalculates with the typed amount as the fixed value, so the
        // card amount follows what the user entered.
        txtValueWynk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!getActivity().isFinishing()) {
                        updateRemainingBalance(true);
                        SoftKeyboardUtil.hideKeyboard(v, getActivity());
                    }
                }
            }
        });

        // The Send and Done actions also recalculate; returning false leaves the action
        // unconsumed, so the keyboard's default handling still runs.
        txtValueWynk.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    updateRemainingBalance(true);
                }
                return false;
            }
        });

        vlProvider = view.findViewById(R.id.vlProvider);
        vlProduct = view.findViewById(R.id.vlProduct);

        Button btnExecute = view.findViewById(R.id.btnExecute);

        btnExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                executeExchange();
            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openList();
            }
        });
        cbProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openListProducts();
            }
        });

        // When the server returns exactly one provider, it is selected right away; if that
        // provider also has exactly one product, the product is selected too and productSelected
        // gets null because there is no dialog to close. In every other case the adapters only
        // wait for the user to choose through openList.
        providerService.getProviders(partnerModel, new Response.Listener<PartnerProviderModel[]>() {
            @Override
            public void onResponse(PartnerProviderModel[] response) {
                loadingDialog.closeLoading();
                ArrayList<PartnerProviderModel> responseProviders = new ArrayList<>();
                // The array is copied into an ArrayList so the adapter gets a list of its own
                // instead of a fixed-size view of the array.
                responseProviders.addAll(Arrays.asList(response));

                adapter = new ProviderAdapter(getActivity(), responseProviders);

                if (responseProviders.size() == 1) {
                    currentProviderModel = responseProviders.get(0);
                    vlProvider.setText(currentProviderModel.getName());

                    ArrayList<PartnerProviderProductModel> responseProducts = new ArrayList<>();
                    if (currentProviderModel.getProducts() != null) {
                        responseProducts.addAll(Arrays.asList(currentProviderModel.getProducts()));
                    }
                    adapterProduct = new ProductAdapter(getActivity(), responseProducts);

                    // The null check guards providers that come without a product array; such a
                    // provider still gets an empty product adapter.
                    if (currentProviderModel.getProducts() != null && currentProviderModel.getProducts().length == 1) {
                        currentPartnerProviderProductModel = Arrays.asList(currentProviderModel.getProducts()).get(0);
                        vlProduct.setText(currentPartnerProviderProductModel.getName());
                        if (StringUtils.isNotBlank(currentPartnerProviderProductModel.getDescription())) {
                            textTerms.setVisibility(View.VISIBLE);
                        }

                        productSelected(null);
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

        // The balance request runs alongside the provider request, and each success or error path
        // closes the shared loading dialog.
        refreshBalance();

        isSale = getArguments().getBoolean("isSale", false);
        if (isSale) {
            view.findViewById(R.id.linearRemainingBalance).setVisibility(View.GONE);
            view.findViewById(R.id.linearBotton).setVisibility(View.GONE);
            btnExecute.setText("Efetuar pagamento");
        }

        textTerms = view.findViewById(R.id.exchange_products_terms);
        // Uses the flag-taking Html.fromHtml overload on API 24 and later, and the older
        // single-argument form before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textTerms.setText(Html.fromHtml("<u>Termos e condições.</u>", Html.FROM_HTML_MODE_COMPACT));
        } else {
            textTerms.setText(Html.fromHtml("<u>Termos e condições.</u>"));
        }

        // Opens the terms screen with the current product and the partner, each serialized to JSON
        // under the keys that activity defines.
        textTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ExchangeDetailsAboutActivity.class);
                intent.putExtra(ExchangeDetailsAboutActivity.PARTNER_PROVIDER_PRODUCT_SELECTED, new Gson().toJson(currentPartnerProviderProductModel));
                intent.putExtra(ExchangeDetailsAboutActivity.PARTNER_SELECTED, new Gson().toJson(partnerModel));
                getActivity().startActivity(intent);
            }
        });

        return view;
    }

    /**
     * On success the shared onAccountBalanceInfoOk listener runs; on error only the loading dialog
     * is closed, so balanceInfoResponseModel keeps its previous value.
     */
    private void refreshBalance() {
        new AccountWynkService().getBalance(onAccountBalanceInfoOk, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
            }
        });
    }

    /**
     * Stores the balance for the over-balance check in executeService and shows it formatted in
     * the Wynks total label.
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
     * Shows the provider adapter in a plain dialog. Picking a provider replaces the product
     * adapter with that provider's products, clears the chosen product, hides the terms link and
     * resets the payment card's value and payment choice, so no product or amount from the
     * previous provider carries over.
     */
    private void openList() {
        final Dialog openDialog = new Dialog(getActivity());
        openDialog.setTitle("Selecione");
        openDialog.setContentView(R.layout.layout_list_providers);
        ListView lv = (ListView) openDialog.findViewById(R.id.listValueProviders);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                currentProviderModel = adapter.getItem(position);
                vlProvider.setText(currentProviderModel.getName());

                ArrayList<PartnerProviderProductModel> responseProducts = new ArrayList<PartnerProviderProductModel>();
                responseProducts.addAll(Arrays.asList(currentProviderModel.getProducts()));
                adapterProduct = new ProductAdapter(getActivity(), responseProducts);
                viewProduct.setVisibility(View.VISIBLE);
                currentPartnerProviderProductModel = null;
                textTerms.setVisibility(View.INVISIBLE);
                vlProduct.setText("Selecione o valor");
                paymentCardFragment.setDefaultValue();
                paymentCardFragment.clearSelectedPayment();
                openDialog.cancel();
            }
        });
        openDialog.show();
    }

    /**
     * Reuses the provider list layout, filled with the product adapter. Picking an item shows the
     * terms link only when the product has a non-blank description, and productSelected closes the
     * dialog.
     */
    private void openListProducts() {
        final Dialog openDialog = new Dialog(getActivity());
        openDialog.setTitle("Selecione");
        openDialog.setContentView(R.layout.layout_list_providers);
        ListView lv = (ListView) openDialog.findViewById(R.id.listValueProviders);
        lv.setAdapter(adapterProduct);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                currentPartnerProviderProductModel = adapterProduct.getItem(position);
                if (StringUtils.isNotBlank(currentPartnerProviderProductModel.getDescription())) {
                    textTerms.setVisibility(View.VISIBLE);
                } else {
                    textTerms.setVisibility(View.INVISIBLE);
                }
                productSelected(openDialog);
            }
        });
        openDialog.show();
    }

    /**
     * Updates the product label, shows the minimum-Wynks row only for a positive minimum, and
     * pre-fills the card amount from the product's price. It then recalculates with updateWynks
     * false so the server's suggested Wynks amount replaces the field's text; INVISIBLE keeps the
     * hidden row's space in the layout.
     */
    private void productSelected(final Dialog openDialog) {
        vlProduct.setText(currentPartnerProviderProductModel.getName());
        Number minWynksProductCurrent = currentPartnerProviderProductModel.getMinWynks();
        if (minWynksProductCurrent != null && minWynksProductCurrent.intValue() > 0) {
            layoutMinWynks.setVisibility(View.VISIBLE);
            txtMinWynks.setText(FormatUtil.numberToWynks(currentPartnerProviderProductModel.getMinWynks()));
        } else {
            layoutMinWynks.setVisibility(View.INVISIBLE);
        }
        if (currentPartnerProviderProductModel.getCurrency() != null) {
            if (currentPartnerProviderProductModel.getCurrency().floatValue() > 0.0F) {
                // split takes a regex, so the dot is escaped; for example a currency that prints
                // as "25.5" becomes "25" and "5", and then "25,5" for the card.
                String cardValue[] = currentPartnerProviderProductModel.getCurrency().toString().split("\\.");
                paymentCardFragment.setValue(cardValue[0] + "," + cardValue[1]);
            } else {
                paymentCardFragment.setDefaultValue();
                paymentCardFragment.clearSelectedPayment();
            }
        } else {
            paymentCardFragment.setDefaultValue();
            paymentCardFragment.clearSelectedPayment();
        }
        // The dialog is null when the product was chosen automatically in the provider response.
        if (openDialog != null) {
            openDialog.cancel();
        }
        updateRemainingBalance(false);
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    /**
     * Checks in order: an anonymous user is offered registration, then a provider must be chosen,
     * then a product; only after all three does executeService run.
     */
    private void executeExchange() {
        if (SharedPreferencesUtil.isAnonymous()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    Intent intent = new Intent(getActivity(), LoginCpfActivity.class);
                    startActivity(intent);
                    // The host activity is finished after login starts, so the user does not come
                    // back to this half-filled screen.
                    getActivity().finish();
                }
            });

            // AlertDialog buttons dismiss the dialog on their own, so an empty handler just closes
            // it.
            builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            AlertDialog alerta = builder.create();
            alerta.setTitle("Atenção");
            alerta.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
            alerta.show();
        } else if (currentProviderModel == null) {
            showAlertSelecione();

        } else {
            if (currentPartnerProviderProductModel == null) {
                showAlertSelecioneValor();
            } else {
                executeService();
            }
        }
    }

    /**
     * The typed amount has its dots removed before parsing, for example "1.500" becomes "1500",
     * and an empty field counts as "0". The checks run in order: above the balance and below the
     * product minimum (both only when not a sale), no calculation yet, then above the calculated
     * maximum. Only when all pass is the calculation filled in and handed to askPayment.
     */
    private void executeService() {
        String value = "0";
        if (txtValueWynk != null && txtValueWynk.getText().toString().trim().length() > 0) {
            value = txtValueWynk.getText().toString().replaceAll("\\.", "");
        }

        if (!isSale && balanceInfoResponseModel != null && Double.parseDouble(value) > balanceInfoResponseModel.getBalance().doubleValue()) {
            WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
            dialog.setTitle("Atenção");
            dialog.setMessage("Desculpe, a quantidade de Wynks selecionados maior que o saldo!");
            dialog.show();
        } else if (!isSale && currentPartnerProviderProductModel.getMinWynks() != null && Double.parseDouble(value) < currentPartnerProviderProductModel.getMinWynks().doubleValue()) {
            WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
            dialog.setTitle("Atenção");
            dialog.setMessage("A quantidade minima de Wynks utilizada na troca é " + FormatUtil.numberToWynks(currentPartnerProviderProductModel.getMinWynks()) + "!");
            dialog.show();
        } else if (calcExchangeModel == null) {
            // With no calculation yet, this press only starts one; the user has to press execute
            // again once it arrives.
            updateRemainingBalance(true);
        } else if (calcExchangeModel.getMaxWynks() != null && Double.parseDouble(value) > calcExchangeModel.getMaxWynks().doubleValue()) {
            WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
            dialog.setTitle("Atenção");
            dialog.setMessage("A quantidade máxima de Wynks utilizada na troca é " + FormatUtil.numberToWynks(calcExchangeModel.getMaxWynks()) + "!");
            dialog.show();
        } else {
            // The calculation object from the server is reused as the confirm request, so its
            // currency and maximum stay as calculated while partner, product, Wynks and the sale
            // flag are filled in here.
            calcExchangeModel.setProvider(partnerModel.getName());
            calcExchangeModel.setPartner(partnerModel.getId_hash());
            calcExchangeModel.setWynks(value);
            calcExchangeModel.setProduct(currentPartnerProviderProductModel.getId_hash());
            calcExchangeModel.setIsSale(isSale);
            askPayment(calcExchangeModel);
            loadingDialog.closeLoading();
        }
    }

    private void showAlertSelecione() {
        WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
        dialog.setMessage("Selecione uma operadora!");
        dialog.show();
    }

    private void showAlertSelecioneValor() {
        WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
        dialog.setMessage("Selecione um valor de crédito!");
        dialog.show();
    }

    /**
     * Strips the dots, parses the rest as a Long, writes it back formatted and asks for a
     * calculation. For example "2000" becomes 2000, is shown through FormatUtil, and getValueMoney
     * gets "2000"; an empty field sends "0". The updateWynks flag says whether the typed Wynks
     * count is authoritative (true) or may be replaced by the server's suggestion (false).
     */
    private void updateRemainingBalance(boolean updateWynks) {
        if (txtValueWynk != null) {
            Long value = 0L;
            if (txtValueWynk.getText().toString().trim().length() > 0) {
                value = new Long(txtValueWynk.getText().toString().replaceAll("\\.", ""));
                txtValueWynk.setText(FormatUtil.numberToWynks(value));
            }
            getValueMoney(value.toString(), updateWynks);
        }
    }

    /**
     * Without a selected product that has an id hash, it only shows the choose-a-value alert.
     * Otherwise it sends a new request model and applies the reply: a positive currency sets the
     * card amount and recalculates installments, while a zero or blank currency clears the card.
     */
    private void getValueMoney(String value, boolean updateWynks) {
        if (currentPartnerProviderProductModel == null || currentPartnerProviderProductModel.getId_hash() == null) {
            showAlertSelecioneValor();
        } else {
            loadingDialog.showLoading();
            CalcExchangeModel c = new CalcExchangeModel();
            c.setPartner(this.partnerModel.getId_hash());
            c.setWynks(value);
            c.setProduct(currentPartnerProviderProductModel.getId_hash());
            // Tells the calculation whether the given Wynks value is fixed or should be answered
            // with a suggestion.
            c.setIsWynks(updateWynks);

            partnerExchangeService.calcExchangeProduct(c, new Response.Listener<CalcExchangeModel>() {
                @Override
                public void onResponse(CalcExchangeModel response) {
                    if (StringUtils.isNotBlank(response.getCurrency())) {
                        calcExchangeModel = response;
                        // A currency such as "12.30" is split on the dot and shown as "12,30", the
                        // same conversion productSelected uses.
                        if (Float.parseFloat(response.getCurrency()) > 0) {
                            final String cardValue[] = response.getCurrency().split("\\.");
                            paymentCardFragment.setValue(cardValue[0] + "," + cardValue[1]);
                            paymentCardFragment.calcInstallment();
                        } else {
                            paymentCardFragment.setDefaultValue();
                            paymentCardFragment.clearSelectedPayment();
                        }
                    } else {
                        paymentCardFragment.setDefaultValue();
                        paymentCardFragment.clearSelectedPayment();
                    }
                    if (!updateWynks) {
                        txtValueWynk.setText(FormatUtil.numberToWynks(response.getSuggestion()));
                    }
                    // setText moves the cursor to the start, so it is put back at the end of the
                    // text.
                    txtValueWynk.setSelection(txtValueWynk.getText().length());
                    loadingDialog.closeLoading();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    paymentCardFragment.setDefaultValue();
                    paymentCardFragment.clearSelectedPayment();
                    loadingDialog.closeLoading();
                }
            });
        }
    }

    /**
     * Sticky main-thread subscribers let the confirmation dialog and the payment callback open and
     * close this fragment's loading dialog through EventBus; because they are sticky, the last
     * posted event of each type is also delivered when the fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangeCloseLoadingEvent event) {
        loadingDialog.closeLoading();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangeOpenLoadingEvent event) {
        loadingDialog.showLoading();
    }

    /**
     * Registers in onResume and unregisters in onDestroy, so events still arrive while the
     * fragment is paused; the isRegistered guard prevents a second registration on later resumes,
     * which EventBus rejects.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Request code passed with the voucher list launch.
     */
    private final int CALLBACK_REQUEST = 10001;

    /**
     * On a CommandEvent, opens the voucher list with the partner as JSON and then finishes the
     * host activity through onFinishListener.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommandEvent event) {
        listener = listener;
        Intent intent = new Intent(getContext(), VoucherListActivity.class);
        intent.putExtra("MODEL", new Gson().toJson(partnerModel));
        startActivityForResult(intent, CALLBACK_REQUEST);
        onFinishListener();
    }

    /**
     * Calls the listener when one is set, then always finishes the host activity.
     */
    private void onFinishListener() {
        if (listener != null) {
            listener.onFinishListener(listener);
        }
        getActivity().finish();
    }

    /**
     * Collects the payment details one step per press: with no card chosen, the add-card view
     * opens; with installments enabled, none chosen and a non-zero amount, the installment list
     * opens; otherwise a confirmation dialog appears. The zero test removes R, $, dots, commas and
     * non-breaking spaces and trims, so "R$ 0,00" becomes "000".
     */
    private void askPayment(CalcExchangeModel calcExchangeModel) {
        if (paymentCardFragment.isCreditCardModelNotSelected()) {
            paymentCardFragment.showCreditCardAddView();
        } else if (partnerModel != null && partnerModel.getInstallmentEnable() && paymentCardFragment.getPaymentInstallmentModel() == null && !"000".equals(calcExchangeModel.getCurrency().replaceAll("[R$.,\u00A0]", "").trim())) {
            paymentCardFragment.openList();
        } else {
            // The positive button shows the loading dialog through an event, sends the
            // confirmation and closes the dialog, and the negative button is turned on.
            WynkCustomDialog dialog = new WynkCustomDialog(getContext()) {
                @Override
                public View.OnClickListener callBackPositiveButton() {
                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new ExchangeOpenLoadingEvent());
                            confirmPayment(calcExchangeModel);
                            dismiss();
                        }
                    };
                }

                @Override
                public Boolean showNegativeButton() {
                    return true;
                }
            };

            String message = "Tem certeza que deseja realizar o pagamento no valor de " + paymentCardFragment.getValueFormat();
            // A confirmation message from the server takes precedence over the locally built one
            // with the formatted card value.
            dialog.setMessage(calcExchangeModel.getConfirmMessage() != null ? calcExchangeModel.getConfirmMessage() : message);
            dialog.show();
        }
    }

    /**
     * Adds the chosen installment code and installment currency under the same
     * installments-enabled, non-zero test askPayment applied, then attaches the card by its id
     * hash alone. Loading is closed through events on error and before success, and a successful
     * exchange also posts RefreshBadgesEvent so badge subscribers update.
     */
    private void confirmPayment(CalcExchangeModel calcExchangeModel) {
        if (this.partnerModel != null && this.partnerModel.getInstallmentEnable() && !"000".equals(calcExchangeModel.getCurrency().replaceAll("[R$.,\u00A0]", "").trim())) {
            calcExchangeModel.setInstallments(paymentCardFragment.getPaymentInstallmentModel().getCode());
            calcExchangeModel.setCurrencyInstallments(paymentCardFragment.getPaymentInstallmentModel().getCalc().getCurrency());
        }

        CreditCardExchangeModel creditCardExchangeModel = new CreditCardExchangeModel();
        creditCardExchangeModel.setId_hash(paymentCardFragment.getCreditCardModel().getId_hash());
        calcExchangeModel.setCreditCard(creditCardExchangeModel);
        calcExchangeModel.setIsSale(this.isSale);
        PartnerExchangeService service = new PartnerExchangeService(getContext());

        service.confirmExchangeProduct(calcExchangeModel,
                new WynkResponseCallback<WynkResponse<?>>() {
                    @Override
                    public void onError(VolleyError error) {
                        EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                        error.printStackTrace();
                        // The loading dialog is closed before the error message appears, so the
                        // user can act on it.
                        showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua troca.");
                    }

                    @Override
                    public boolean onPreSucess(WynkResponse<?> response) {
                        EventBus.getDefault().post(new ExchangeCloseLoadingEvent());

                        return true;
                    }

                    @Override
                    public void onSucess(WynkResponse<?> data) {
                        EventBus.getDefault().post(new RefreshBadgesEvent());
                        EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                    }

                    @Override
                    public Context getContext() {
                        return ExchangeProductsWynkPlusMoneyFragment.this.getContext();
                    }
                });
    }
}
