/*
 * Sells mobile phone credit, paid with Wynks plus card money: the user picks an operator from a
 * list loaded from the partner service, then one of that operator's products, types a phone number
 * twice and, outside sale mode, a Wynk amount. Each product pick or Wynk edit asks the server to
 * price the exchange, and that priced CalcExchangeModel is kept in a field. The submit path
 * (executeExchange, executeService, askPayment, confirmPayment) fills in and sends that same
 * object, so pricing must have succeeded first. The loading dialog is toggled directly and, during
 * payment, through EventBus events the fragment subscribes to. In sale mode the balance and Wynk
 * inputs are hidden and the balance and minimum checks are skipped.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.adapter.ProductAdapter;
import com.sybevo.wynk.components.custom.adapter.ProviderAdapter;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.components.custom.view.WynkPaymentCard;
import com.sybevo.wynk.eventbus.ExchangeCloseLoadingEvent;
import com.sybevo.wynk.eventbus.ExchangeOpenLoadingEvent;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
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
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.LoginCpfActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExchangeMobileCreditWynkPlusMoneyFragment extends WynkFragment {

    /**
     * Built only when the providers request succeeds, from a copy of the returned array; openList
     * shows it.
     */
    private ProviderAdapter adapter;
    /**
     * Rebuilt from the chosen operator's products each time an operator is picked in openList.
     */
    private ProductAdapter adapterProduct;
    private PartnerProviderService providerService;
    /**
     * Selection state: picking an operator resets the product to null, so a product always belongs
     * to the current operator.
     */
    private PartnerProviderModel currentProviderModel;
    private PartnerProviderProductModel currentPartnerProviderProductModel;
    private TextView vlProvider;
    private TextView vlProduct;
    private EditText txtPhone;
    private EditText txtPhoneConfirm;
    private TextView txtPhoneDdd;
    private TextView txtPhoneConfirmDdd;
    private TextInputLayout textInputLayoutPhone;
    private TextInputLayout textInputLayoutConfirmPhone;
    private TextView txtQtdSelected;
    private TextView txtMaxWynks;
    private TextView txtMinWynks;
    private View layoutMinWynks;

    private LinearLayout cbProduct;
    private View viewProduct;

    private EditText txtValueWynk;

    private PartnerExchangeService partnerExchangeService;
    /**
     * Null until the balance request succeeds; while null, executeService skips the balance check.
     */
    private AccountBalanceInfoResponseModel balanceInfoResponseModel;
    private PartnerModel partnerModel;
    private LoadingDialog loadingDialog;
    private WynkPaymentCard paymentCardFragment;
    /**
     * Last pricing response from getValueMoney; null after an operator change and until a response
     * with a non-blank currency arrives, which blocks submission in executeService.
     */
    private CalcExchangeModel calcExchangeModel;

    /**
     * Read from the "isSale" argument, default false; changes the layout, the button label,
     * validation and the flag sent to the server.
     */
    private boolean isSale;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_exchange_mobile_credit_wynk_plus_money, container, false);

        providerService = new PartnerProviderService();
        partnerExchangeService = new PartnerExchangeService();
        // The fragment needs arguments holding a "MODEL" JSON string that Gson turns into the
        // PartnerModel used by every request below.
        Bundle bunble = getArguments();
        String json = bunble.getString("MODEL");
        partnerModel = new Gson().fromJson(json, PartnerModel.class);

        loadingDialog = new LoadingDialog(getActivity());
        // Both the providers response and the balance response close this dialog, so whichever
        // finishes first hides it.
        loadingDialog.showLoading();

        paymentCardFragment = v.findViewById(R.id.container_fragment_payment_card);
        paymentCardFragment.setPartnerModel(partnerModel);

        LinearLayout cbProvider = (LinearLayout) v.findViewById(R.id.cbProvider);

        viewProduct = v.findViewById(R.id.viewProduct);

        cbProduct = (LinearLayout) v.findViewById(R.id.cbProduct);
        txtPhone = v.findViewById(R.id.txtPhone);
        txtPhoneConfirm = v.findViewById(R.id.txtConfirmPhone);
        textInputLayoutPhone = v.findViewById(R.id.txtPhoneDdd);
        textInputLayoutConfirmPhone = v.findViewById(R.id.txtPhoneConfirmDdd);

        txtMaxWynks = v.findViewById(R.id.txtQtdWynksSelected);
        layoutMinWynks = v.findViewById(R.id.layoutMinWynks);
        txtMinWynks = v.findViewById(R.id.txtMinWynks);

        txtValueWynk = v.findViewById(R.id.txtValueWynk);
        // Leaving the field reformats the amount and reprices with isWynks true, so the typed
        // Wynks drive the money value; the isFinishing check skips this when focus is lost because
        // the activity is closing.
        txtValueWynk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !getActivity().isFinishing()) {
                    updateRemainingBalance(true);
                    SoftKeyboardUtil.hideKeyboard(v, getActivity());
                }
            }
        });
        txtValueWynk.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the keyboard's default handling of the action in place
                // after repricing.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    updateRemainingBalance(true);
                }
                return false;
            }
        });

        txtPhone.addTextChangedListener(Mask.insert(Mask.CELULAR_MASK_NEW, txtPhone));
        txtPhoneConfirm.addTextChangedListener(Mask.insert(Mask.CELULAR_MASK_NEW, txtPhoneConfirm));

        // Product and phone inputs stay hidden until an operator and then a product are chosen;
        // openList and openListProducts reveal them in that order.
        viewProduct.setVisibility(View.GONE);
        textInputLayoutPhone.setVisibility(View.GONE);
        textInputLayoutConfirmPhone.setVisibility(View.GONE);

        vlProvider = (TextView) v.findViewById(R.id.vlProvider);
        vlProduct = (TextView) v.findViewById(R.id.vlProduct);

        Button btnExecute = (Button) v.findViewById(R.id.btnExecute);
        btnExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                executeExchange();
            }
        });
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

        // Operators for this partner; on failure the adapter is never built and an alert is shown.
        providerService.getProviders(partnerModel, new Response.Listener<PartnerProviderModel[]>() {
            @Override
            public void onResponse(PartnerProviderModel[] response) {
                loadingDialog.closeLoading();
                ArrayList<PartnerProviderModel> models = new ArrayList<>();
                models.addAll(Arrays.asList(response));

                adapter = new ProviderAdapter(getActivity(), models);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
                error.getCause();
                WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                dialog.setTitle("Atenção");
                dialog.setMessage("Desculpe, não foi possível carregar as operadoras.");
                dialog.show();
            }
        });

        refreshBalance();

        txtPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true for the send action consumes it, so the keyboard's send key does
                // nothing in the phone fields.
                return actionId == EditorInfo.IME_ACTION_SEND;
            }
        });

        txtPhoneConfirm.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return actionId == EditorInfo.IME_ACTION_SEND;
            }
        });

        isSale = getArguments().getBoolean("isSale", false);

        // Sale mode hides the remaining balance and the Wynk amount, so the amount sent stays "0"
        // unless the server suggestion fills the hidden field.
        if (isSale) {
            v.findViewById(R.id.linearRemainingBalance).setVisibility(View.GONE);
            v.findViewById(R.id.linearValueWynk).setVisibility(View.GONE);
            btnExecute.setText("Efetuar pagamento");
        }
        return v;
    }

    /**
     * On failure only the loading dialog is closed, leaving balanceInfoResponseModel null.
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
     * Stores the balance and shows the whole balance as the maximum Wynks the user can spend.
     */
    Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel response) {
            balanceInfoResponseModel = response;
            txtMaxWynks.setText(FormatUtil.numberToWynks(balanceInfoResponseModel.getBalance()));
            loadingDialog.closeLoading();
        }
    };

    /**
     * Choosing an operator clears the product, the priced model and the payment card, because a
     * price computed for another operator's product must not be submitted.
     */
    private void openList() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setTitle("Selecione");
        dialog.setContentView(R.layout.layout_list_providers);

        ListView lstOption = (ListView) dialog.findViewById(R.id.listValueProviders);
        lstOption.setAdapter(adapter);
        lstOption.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long arg3) {
                currentProviderModel = adapter.getItem(position);
                vlProvider.setText(currentProviderModel.getName());

                ArrayList<PartnerProviderProductModel> models = new ArrayList<>();
                models.addAll(Arrays.asList(currentProviderModel.getProducts()));

                adapterProduct = new ProductAdapter(getActivity(), models);

                viewProduct.setVisibility(View.VISIBLE);

                currentPartnerProviderProductModel = null;
                calcExchangeModel = null;
                paymentCardFragment.setDefaultValue();
                paymentCardFragment.clearSelectedPayment();
                vlProduct.setText("Selecione o valor");

                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Choosing a product resets the Wynk field to "0", clears the payment card and reprices with
     * isWynks false, so the server's suggestion then replaces the Wynk field.
     */
    private void openListProducts() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setTitle("Selecione");
        dialog.setContentView(R.layout.layout_list_providers);

        ListView lstOption = (ListView) dialog.findViewById(R.id.listValueProviders);
        lstOption.setAdapter(adapterProduct);
        lstOption.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long arg3) {
                currentPartnerProviderProductModel = adapterProduct.getItem(position);
                vlProduct.setText(currentPartnerProviderProductModel.getName());
                textInputLayoutPhone.setVisibility(View.VISIBLE);
                textInputLayoutConfirmPhone.setVisibility(View.VISIBLE);

                // The minimum label appears only for a positive minimum; INVISIBLE keeps its space
                // in the layout so nothing shifts.
                if (currentPartnerProviderProductModel.getMinWynks() != null && currentPartnerProviderProductModel.getMinWynks().intValue() > 0) {
                    layoutMinWynks.setVisibility(View.VISIBLE);
                    txtMinWynks.setText(FormatUtil.numberToWynks(currentPartnerProviderProductModel.getMinWynks()));
                } else {
                    layoutMinWynks.setVisibility(View.INVISIBLE);
                }

                txtValueWynk.setText("0");
                paymentCardFragment.setDefaultValue();
                paymentCardFragment.clearSelectedPayment();

                dialog.cancel();

                updateRemainingBalance(false);
            }
        });

        dialog.show();
    }

    /**
     * Anonymous users are asked to register: "Sim" opens LoginCpfActivity and finishes the host
     * activity, "Não" just closes the prompt. Otherwise the phone, operator and product checks run
     * in that order and the first failure shows its alert.
     */
    private void executeExchange() {
        if (SharedPreferencesUtil.isAnonymous()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent(getActivity(), LoginCpfActivity.class);
                    startActivity(intent);

                    getActivity().finish();
                }
            });
            builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });

            AlertDialog dialog = builder.create();

            dialog.setTitle("Atenção");
            dialog.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
            dialog.show();
            return;
        }

        String phone = txtPhone.getText().toString();
        String phone1 = Mask.unmask(txtPhone.getText().toString());
        String phone2 = Mask.unmask(txtPhoneConfirm.getText().toString());

        // Fewer than 10 characters after unmasking, or a confirmation that differs, both give the
        // same alert.
        if (phone1.length() < 10 || !phone1.equals(phone2)) {
            showAlertPhone();
        } else if ("00123456789".equals(phone1)) {
            // Placeholder number treated as "no phone given"
            showAlertPhoneNotInformation();
        } else if (currentProviderModel == null) {
            showAlertSelecione();
        } else if (currentPartnerProviderProductModel == null) {
            showAlertSelecioneValor();
        } else {
            // The masked text, not the unmasked digits, is what goes on to be sent as the phone.
            executeService(phone);
        }
    }

    /**
     * Reads the Wynk amount with dots removed, for example "1.500" becomes "1500", or "0" when
     * empty, then runs the checks in order: balance and minimum (both skipped in sale mode), a
     * priced model existing, and the server's maximum. Only when all pass is the shared
     * calcExchangeModel completed and handed to askPayment.
     */
    private void executeService(String phone) {
        String value = "0";

        if (txtValueWynk != null && txtValueWynk.getText().toString().trim().length() > 0) {
            value = txtValueWynk.getText().toString().replaceAll("\\.", "");
        }

        // Example: balance 1000 and field "1.500" give 1500 > 1000, so the balance alert is shown
        // and nothing is sent.
        if(!isSale && balanceInfoResponseModel != null && Double.parseDouble(value) > balanceInfoResponseModel.getBalance().doubleValue()) {
            WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
            dialog.setTitle("Atenção");
            dialog.setMessage("Desculpe, a quantidade de Wynks selecionados maior que o saldo!");
            dialog.show();
        } else if(!isSale && currentPartnerProviderProductModel.getMinWynks() != null && Double.parseDouble(value) < currentPartnerProviderProductModel.getMinWynks()) {
            WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
            dialog.setTitle("Atenção");
            dialog.setMessage("A quantidade minima de Wynks utilizada na troca é " + FormatUtil.numberToWynks(currentPartnerProviderProductModel.getMinWynks()) + "!");
            dialog.show();
        } else if (calcExchangeModel == null) {
            WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
            dialog.setTitle("Atenção");
            dialog.setMessage("Não foi possível calcular o valor da troca. Tente novamente.");
            dialog.show();
        } else if (calcExchangeModel.getMaxWynks() != null && Double.parseDouble(value) > calcExchangeModel.getMaxWynks().doubleValue()) {
            WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
            dialog.setTitle("Atenção");
            dialog.setMessage("A quantidade máxima de Wynks utilizada na troca é " + FormatUtil.numberToWynks(calcExchangeModel.getMaxWynks()) + "!");
            dialog.show();
        } else {
            // Mutates the object held in the calcExchangeModel field, so a later reprice discards
            // these settings and they are set again on the next submit.
            calcExchangeModel.setPhone(phone);
            calcExchangeModel.setPartner(partnerModel.getId_hash());
            calcExchangeModel.setWynks(value);
            calcExchangeModel.setProduct(currentPartnerProviderProductModel.getId_hash());
            calcExchangeModel.setIsSale(isSale);

            askPayment(calcExchangeModel);

            // Closes any loading still open; askPayment itself shows none until the user confirms.
            loadingDialog.closeLoading();
        }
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

    private void showAlertPhoneNotInformation() {
        WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
        dialog.setMessage("Telefones não informados!");
        dialog.show();
    }

    private void showAlertSelecioneValor() {
        WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
        dialog.setMessage("Selecione um valor de crédito!");
        dialog.show();
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public String getName() {
        return null;
    }

    public static ExchangeMobileCreditWynkPlusMoneyFragment newInstance() {
        return new ExchangeMobileCreditWynkPlusMoneyFragment();
    }

    /**
     * Parses the text without dots as a Long, rewrites the field through FormatUtil.numberToWynks
     * and prices the plain digits. Example: "2500" is shown formatted while "2500" goes to
     * getValueMoney. An empty field prices "0" and is left untouched.
     */
    private void updateRemainingBalance(boolean isWynks) {
        if (txtValueWynk != null) {
            Long value = new Long(0);
            if (txtValueWynk.getText().toString().trim().length() > 0) {
                value = new Long(txtValueWynk.getText().toString().replaceAll("\\.", ""));
                txtValueWynk.setText(FormatUtil.numberToWynks(value));
            }
            getValueMoney(value.toString(), isWynks);
        }
    }

    /**
     * Does nothing until a product is chosen. Builds a fresh model without a phone, carrying
     * isWynks so the server knows whether the Wynks or the money side was the input.
     */
    private void getValueMoney(String value, final boolean isWynks) {
        if (currentPartnerProviderProductModel == null) {
            return;
        }
        loadingDialog.showLoading();
        CalcExchangeModel model = new CalcExchangeModel();
        model.setPartner(partnerModel.getId_hash());
        model.setWynks(value);
        model.setProduct(currentPartnerProviderProductModel.getId_hash());
        model.setIsSale(isSale);
        model.setIsWynks(isWynks);

        partnerExchangeService.calcExchangeCelular(model, new Response.Listener<CalcExchangeModel>() {
            @Override
            public void onResponse(CalcExchangeModel response) {
                // A blank currency leaves the previous calcExchangeModel in place and only resets
                // the card; a non-blank one replaces it even when zero.
                if (StringUtils.isNotBlank(response.getCurrency())) {
                    calcExchangeModel = response;
                    if (Float.parseFloat(response.getCurrency()) > 0) {
                        // The currency is parsed as a dot-decimal string; for "12.50" the card
                        // receives "12,50" and then recalculates installments.
                        String[] currency = response.getCurrency().split("\\.");

                        paymentCardFragment.setValue(currency[0] + "," + currency[1]);
                        paymentCardFragment.calcInstallment();
                    } else {
                        paymentCardFragment.setDefaultValue();
                        paymentCardFragment.clearSelectedPayment();
                    }
                } else {
                    paymentCardFragment.setDefaultValue();
                    paymentCardFragment.clearSelectedPayment();
                }
                // Only repricing started by a product choice (isWynks false) overwrites the field
                // with the server suggestion; user edits keep their own amount.
                if (!isWynks && calcExchangeModel != null) {
                    txtValueWynk.setText(FormatUtil.numberToWynks(calcExchangeModel.getSuggestion()));
                }
                // Moves the cursor to the end after the text was replaced.
                txtValueWynk.setSelection(txtValueWynk.getText().length());
                loadingDialog.closeLoading();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed pricing leaves calcExchangeModel unchanged but resets the card, so no
                // stale money value stays on screen.
                paymentCardFragment.setDefaultValue();
                paymentCardFragment.clearSelectedPayment();
                loadingDialog.closeLoading();
            }
        });
    }

    /**
     * Handlers run on the main thread; askPayment and the confirmPayment callbacks post these
     * events to show and hide the loading dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangeCloseLoadingEvent event) {
        loadingDialog.closeLoading();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangeOpenLoadingEvent event) {
        loadingDialog.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, so the isRegistered check avoids registering twice;
        // unregistering only in onDestroy keeps events arriving while paused.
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
     * Three outcomes: no card chosen opens the add-card view; installments enabled, none picked
     * and a non-zero amount opens the installment list; otherwise a confirmation dialog. Example:
     * "R$ 0,00" loses 'R', '$' and ',' to give " 000", trimmed to "000", so a zero amount skips
     * installments. The dialog uses the server's confirmMessage when present, else a default with
     * the card's formatted value.
     */
    private void askPayment(final CalcExchangeModel calcExchangeModel) {
        if (paymentCardFragment.isCreditCardModelNotSelected()) {
            paymentCardFragment.showCreditCardAddView();
        } else if (partnerModel != null && partnerModel.getInstallmentEnable() && paymentCardFragment.getPaymentInstallmentModel() == null && !"000".equals(calcExchangeModel.getCurrency().replaceAll("[R$.,\u00A0]", "").trim())) {
            paymentCardFragment.openList();
        } else {
            Dialog confirmDialog;
            confirmDialog = new WynkCustomDialog(getContext()) {
                @Override
                public View.OnClickListener callBackPositiveButton() {
                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Loading is shown through the event bus before the request, and each
                            // confirm callback posts the closing event.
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

            String messageDefault = "Tem certeza que deseja realizar o pagamento no valor de " + paymentCardFragment.getValueFormat();
            ((WynkCustomDialog) confirmDialog).setMessage(calcExchangeModel.getConfirmMessage() != null ? calcExchangeModel.getConfirmMessage() : messageDefault);
            confirmDialog.show();
        }
    }

    /**
     * Uses the same zero-amount test as askPayment, and askPayment reaches confirmation only once
     * an installment is picked under that test, so the installment model is set whenever it is
     * read here. The card is sent by its id_hash alone.
     */
    private void confirmPayment(CalcExchangeModel calcExchangeModel) {
        if (partnerModel != null && partnerModel.getInstallmentEnable() && !"000".equals(calcExchangeModel.getCurrency().replaceAll("[R$.,\u00A0]", "").trim())) {
            calcExchangeModel.setInstallments(paymentCardFragment.getPaymentInstallmentModel().getCode());
            calcExchangeModel.setCurrencyInstallments(paymentCardFragment.getPaymentInstallmentModel().getCalc().getCurrency());
        }

        CreditCardExchangeModel creditCardExchangeModel = new CreditCardExchangeModel();
        creditCardExchangeModel.setId_hash(paymentCardFragment.getCreditCardModel().getId_hash());

        calcExchangeModel.setCreditCard(creditCardExchangeModel);
        // A context-built service sends the confirmation, while the no-argument one held in the
        // field does the pricing.
        PartnerExchangeService partnerExchangeService = new PartnerExchangeService(getContext());
        partnerExchangeService.confirmExchangeCelular(calcExchangeModel, new WynkResponseCallback<WynkResponse<?>>() {
            @Override
            public void onError(VolleyError error) {
                EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua troca.");
            }

            @Override
            public boolean onPreSucess(WynkResponse<?> response) {
                EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                return true;
            }

            // Success also posts RefreshBadgesEvent so subscribers can refresh their counts.
            @Override
            public void onSucess(WynkResponse<?> response) {
                EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                EventBus.getDefault().post(new RefreshBadgesEvent());
            }

            @Override
            public Context getContext() {
                // Gives the callback the fragment's current context, which it may need to show
                // dialogs or messages.
                return ExchangeMobileCreditWynkPlusMoneyFragment.this.getContext();
            }
        });
    }
}
