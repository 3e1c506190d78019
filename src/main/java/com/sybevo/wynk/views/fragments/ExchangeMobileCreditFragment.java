/*
 * Lets a user trade a wynk balance for mobile phone credit with a partner's providers. The screen
 * fills in step by step: loaded providers feed a picker, picking a provider builds the product
 * list and shows the product row, and picking a product shows the two phone fields.
 * executeExchange then checks, in order, that the user is registered, that the phone is valid and
 * confirmed, that a provider and a product are chosen, and that the known balance covers the
 * product's wynks. Only then does executeService show a confirmation whose positive button sends
 * the exchange. The balance is fetched at start and again after each exchange attempt or when it
 * is missing.
 */
package com.sybevo.wynk.views.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.adapter.ProductAdapter;
import com.sybevo.wynk.components.custom.adapter.ProviderAdapter;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.ExchangeProviderModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.PartnerProviderModel;
import com.sybevo.wynk.model.PartnerProviderProductModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.CreditWynkService;
import com.sybevo.wynk.services.api.PartnerProviderService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.services.response.ExchangeResponse;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.LoginCpfActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class ExchangeMobileCreditFragment extends WynkFragment implements Validator.ValidationListener {

    /**
     * Set by the provider picker; null until the user picks one, which executeExchange reports as
     * an error.
     */
    private PartnerProviderModel currentProviderModel;
    /**
     * Reset to null whenever a new provider is picked, so a product from the earlier provider
     * cannot be submitted.
     */
    private PartnerProviderProductModel currentPartnerProviderProductModel;
    private PartnerProviderService providerService;
    private LoadingDialog loadingDialog;
    private TextView vlProvider, vlProduct;
    private ProviderAdapter adapter;
    private ProductAdapter adapterProduct;
    private View viewProduct;
    private PartnerModel partnerModel;
    private TextInputLayout textInputLayoutPhone;
    private TextInputLayout textInputLayoutConfirmPhone;
    protected Validator validator;
    private EditText txtPhone;
    private EditText txtPhoneConfirm;
    private TextView txtMaxWynks;
    private TextView txtQtdSelected;
    private LinearLayout cbProduct;
    /**
     * Created with the fragment and used only by the confirmation dialog to send the exchange
     * request.
     */
    private CreditWynkService service = new CreditWynkService();
    /**
     * Stays null until a balance response arrives; executeExchange treats null, or a null balance
     * inside it, as unknown and refetches.
     */
    private AccountBalanceInfoResponseModel balanceInfoResponseModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_exchange_mobile_credit, container, false);

        providerService = new PartnerProviderService();


        //recebendo o model
        Gson gson = new Gson();
        // The caller must put the partner JSON under "MODEL"; the partner is needed to load
        // providers and to build the exchange request.
        String data = getArguments().getString("MODEL");
        partnerModel = gson.fromJson(data, PartnerModel.class);
        loadingDialog = new LoadingDialog(getActivity());

        LinearLayout cbProvider = (LinearLayout) view.findViewById(R.id.cbProvider);
        viewProduct = view.findViewById(R.id.viewProduct);

        cbProduct = (LinearLayout) view.findViewById(R.id.cbProduct);

        textInputLayoutPhone = (TextInputLayout) view.findViewById(R.id.txtPhoneDdd);
        textInputLayoutConfirmPhone = (TextInputLayout) view.findViewById(R.id.txtPhoneConfirmDdd);
        txtPhone = (EditText) view.findViewById(R.id.phonedEditText);
        txtPhoneConfirm = (EditText) view.findViewById(R.id.phonedConfirmEditText);


        validator = new Validator(this);
        validator.setValidationListener(this);

        txtMaxWynks = view.findViewById(R.id.txtQtdWynksSelected);

        txtQtdSelected = view.findViewById(R.id.txtQtdSelected);

        // The product row and both phone fields start hidden and are shown by the pickers, so the
        // form expands only as selections are made.
        viewProduct.setVisibility(View.GONE);
        textInputLayoutPhone.setVisibility(View.GONE);
        textInputLayoutConfirmPhone.setVisibility(View.GONE);

        vlProvider = (TextView) view.findViewById(R.id.vlProvider);
        vlProduct = (TextView) view.findViewById(R.id.vlProduct);


        //executar
        View executeButton = view.findViewById(R.id.btnExecute);
        executeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                executeExchange();
            }
        });


        //Operadoras
        cbProvider.setOnClickListener(new View.OnClickListener() {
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

        // Both fields get the same mask, so executeExchange unmasks both before comparing them.
        txtPhone.addTextChangedListener(Mask.insert(Mask.CELULAR_MASK_NEW, txtPhone));
        txtPhoneConfirm.addTextChangedListener(Mask.insert(Mask.CELULAR_MASK_NEW, txtPhoneConfirm));

        // The provider adapter is created only when this request succeeds; on failure it is never
        // built and an error dialog is shown.
        providerService.getProviders(partnerModel, new Response.Listener<PartnerProviderModel[]>() {
            @Override
            public void onResponse(PartnerProviderModel[] response) {

                loadingDialog.closeLoading();

                ArrayList<PartnerProviderModel> list = new ArrayList<PartnerProviderModel>();
                list.addAll(Arrays.asList(response));
                adapter = new ProviderAdapter(getActivity(), list);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                loadingDialog.closeLoading();

                showDefaultError("Atenção", "Desculpe, ocorreu um erro ao carregar as operadoras.");
            }
        });


        // Fetches the balance alongside the providers so the maximum wynks label can be filled.
        refreshBalance();

        txtPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                boolean handled = false;

                // Returning true for the SEND action marks it handled, so the keyboard's default
                // action does not run; any other action returns false and keeps the default.
                if (i == EditorInfo.IME_ACTION_SEND) {


                    handled = true;
                }
                return handled;
            }
        });

        txtPhoneConfirm.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                boolean handled = false;

                if (i == EditorInfo.IME_ACTION_SEND) {

                    handled = true;
                }
                return handled;
            }
        });

        return view;
    }

    /**
     * Shares one success listener with every other caller; on error it only closes the loading
     * dialog and keeps the last known balance, or null if none arrived yet.
     */
    private void refreshBalance() {

        AccountWynkService service = new AccountWynkService();
        service.getBalance(onAccountBalanceInfoOk, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                loadingDialog.closeLoading();

            }
        });
    }

    /**
     * Kept as a field so every refreshBalance call reuses it; it stores the response for the
     * balance check in executeExchange and shows the formatted balance.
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
     * Opens a picker dialog backed by the provider adapter; choosing an entry stores the provider,
     * builds that provider's product adapter and closes the dialog.
     */
    private void openList() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.setTitle("Selecione");
        dialog.setContentView(R.layout.layout_list_providers);

        ListView listView = (ListView) dialog.findViewById(R.id.listValueProviders);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                currentProviderModel = adapter.getItem(position);

                vlProvider.setText(currentProviderModel.getName());


                ArrayList<PartnerProviderProductModel> list = new ArrayList<PartnerProviderProductModel>();
                list.addAll(Arrays.asList(currentProviderModel.getProducts()));
                adapterProduct = new ProductAdapter(getActivity(), list);

                viewProduct.setVisibility(View.VISIBLE);

                // Clearing the product and its labels makes the user choose a value again after
                // changing provider.
                currentPartnerProviderProductModel = null;
                vlProduct.setText("Selecione o valor");
                txtQtdSelected.setText("0");

                dialog.cancel();

            }
        });

        dialog.show();


    }

    /**
     * Reuses the provider list layout but binds the product adapter, so it lists the products of
     * the provider picked last.
     */
    private void openListProducts() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.setTitle("Selecione");
        dialog.setContentView(R.layout.layout_list_providers);

        ListView listView = (ListView) dialog.findViewById(R.id.listValueProviders);
        listView.setAdapter(adapterProduct);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                currentPartnerProviderProductModel = adapterProduct.getItem(position);

                vlProduct.setText(currentPartnerProviderProductModel.getName());

                txtQtdSelected.setText(FormatUtil.numberToWynks(currentPartnerProviderProductModel.getWynks()));

                // The phone fields appear only once a product is chosen, the last selection before
                // the exchange can run.
                textInputLayoutConfirmPhone.setVisibility(View.VISIBLE);
                textInputLayoutPhone.setVisibility(View.VISIBLE);

                dialog.cancel();

            }
        });

        dialog.show();

    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, each with its own dialog;
     * only when all pass does executeService ask for confirmation.
     */
    private void executeExchange() {

        // Anonymous users cannot exchange; "Sim" sends them to LoginCpfActivity and finishes this
        // activity, and "Não" only closes the alert.
        if (SharedPreferencesUtil.isAnonymous()) { // Ask for create a user
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(getActivity(), LoginCpfActivity.class);
                    startActivity(intent);

                    getActivity().finish();
                }
            });

            builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            AlertDialog alert = builder.create();
            alert.setTitle("Atenção");
            alert.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");

            alert.show();

            return;
        }

        // The masked text is kept for the confirmation message, while the comparisons use the
        // unmasked values.
        String phone = txtPhone.getText().toString();
        String unMaskedPhone = Mask.unmask(txtPhone.getText().toString());
        String unMaskedConfirmPhone = Mask.unmask(txtPhoneConfirm.getText().toString());

        // A phone with fewer than 10 characters after unmasking is rejected, for example 9; a
        // longer one still has to match the confirmation field.
        if (unMaskedPhone.length() < 10) {
            showAlertPhone();
        } else {
            if (!(unMaskedPhone.equals(unMaskedConfirmPhone))) {

                showAlertPhone();

            } else {

                if (currentProviderModel == null) {
                    showAlertSelecione();
                } else if (currentPartnerProviderProductModel == null) {
                    showAlertSelecioneValor();
                } else if (balanceInfoResponseModel == null || balanceInfoResponseModel.getBalance() == null) {
                    refreshBalance();
                    showDefaultError("Atenção", "Não foi possível obter seu saldo. Tente novamente.");
                } else if (currentPartnerProviderProductModel.getWynks() > balanceInfoResponseModel.getBalance().doubleValue()) {
                    WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                    dialog.setTitle("Atenção");
                    dialog.setMessage("Saldo insuficiente!");
                    dialog.show();
                } else {
                    executeService(phone);
                }
            }
        }
    }

    /**
     * Nothing is sent until the user presses the dialog's positive button; the negative button is
     * enabled so the user can back out.
     */
    private void executeService(String phone) {

        WynkCustomDialog dialog = new WynkCustomDialog(getActivity()) {
            @Override
            public View.OnClickListener callBackPositiveButton() {

                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The phone is read again from the field at confirmation time and
                        // unmasked, so the request carries the field's current digits together
                        // with the product and partner hashes.
                        ExchangeProviderModel mdl = new ExchangeProviderModel(currentPartnerProviderProductModel.getId_hash(), partnerModel.getId_hash(), Mask.unmask(txtPhone.getText().toString()));
                        service.exchangeProviderWynk(mdl, exchangeCallback);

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

        // The partner's confirmation template replaces the default question only when it is not
        // blank.
        if (StringUtils.isNotBlank(partnerModel.getConfirmMessage()) && currentPartnerProviderProductModel != null) {

            String rawMessage = partnerModel.getConfirmMessage();
            // Each placeholder is replaced by plain text; the wynks are truncated to an integer,
            // so a template "{{WYNKS}} wynks" with 250.0 reads "250 wynks".
            String transformedMessage = rawMessage
                    .replace("{{CREDIT_VALUE}}", currentPartnerProviderProductModel.getName())
                    .replace("{{PROVIDER_NAME}}", currentProviderModel.getName())
                    .replace("{{PHONE_NUMBER}}", phone)
                    .replace("{{WYNKS}}", Integer.toString(currentPartnerProviderProductModel.getWynks().intValue()));
            message = transformedMessage;
        }

        dialog.setMessage(message);
        dialog.show();

    }

    /**
     * Used for every exchange request; success and error both close the loading dialog and refetch
     * the balance so the shown amount matches the server.
     */
    WynkResponseCallback exchangeCallback = new WynkResponseCallback<WynkResponse<ExchangeResponse>>() {

        @Override
        public void onError(VolleyError error) {
            loadingDialog.closeLoading();

            refreshBalance();

            showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua troca.");
        }

        @Override
        public boolean onPreSucess(WynkResponse<ExchangeResponse> response) {
            loadingDialog.closeLoading();
            return true;
        }

        @Override
        public void onSucess(WynkResponse<ExchangeResponse> response) {
            refreshBalance();

            // Posting RefreshBadgesEvent on the default EventBus lets any subscriber update its
            // badges after a successful exchange.
            EventBus.getDefault().post(new RefreshBadgesEvent());

            loadingDialog.closeLoading();

        }

        // Gives the callback the hosting activity as its context, which is null if the fragment is
        // detached.
        @Override
        public Context getContext() {
            return getActivity();
        }
    };


    /**
     * Shared helper for titled error dialogs; the other alert helpers below show only a message,
     * with no title.
     */
    private void showDefaultError(String title, String message) {
        WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.show();
    }

    private void showAlertSelecione() {
        WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
        dialog.setMessage("Selecione uma operadora!");
        dialog.show();

    }

    private void showAlertPhone() {
        WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
        dialog.setMessage("Telefones difentes ou inválidos!");
        dialog.show();
    }

    private void showAlertSelecioneValor() {
        WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
        dialog.setMessage("Selecione um valor de crédito!");
        dialog.show();
    }

    public static ExchangeMobileCreditFragment newInstance() {
        return new ExchangeMobileCreditFragment();
    }

    @Override
    public void onValidationSucceeded() {

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {

    }


    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
