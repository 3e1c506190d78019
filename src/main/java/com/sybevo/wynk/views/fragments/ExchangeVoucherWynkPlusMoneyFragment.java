/*
 * Runs a screen where the user picks one of a partner's vouchers, sets a quantity and a Wynks
 * amount, and pays any money remainder with a card from WynkPaymentCard. onCreateView reads the
 * partner from the arguments, loads the vouchers and the balance, and wires controls whose changes
 * go through updateRemainingBalance and getValueMoney to a server calculation kept in
 * calcExchangeModel. Checkout validates against that result, then askPayment and confirmPayment
 * submit it. The loading dialog is toggled both directly and through EventBus events, so the
 * fragment registers in onCreateView and onResume and unregisters in onDestroy. executeCommand and
 * CommandEvent either open the voucher list or finish the activity.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.adapter.VoucherAdapter;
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
import com.sybevo.wynk.model.PartnerVoucherModel;
import com.sybevo.wynk.services.actions.WynkAction;
import com.sybevo.wynk.services.actions.WynkActionAlertModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.api.PartnerVoucherService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.IActionResolver;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.LoginCpfActivity;
import com.sybevo.wynk.views.activities.VoucherListActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExchangeVoucherWynkPlusMoneyFragment extends WynkFragment implements IActionResolver {

    /**
     * Shows the name of the voucher chosen in openList.
     */
    private TextView vlVoucher;
    /**
     * Stays null until a voucher is picked in openList; the plus, minus and checkout handlers
     * refuse to continue without it.
     */
    private PartnerVoucherModel currentVoucher;
    /**
     * Built only when the voucher request succeeds; until then openList hands the list whatever
     * this holds.
     */
    private VoucherAdapter adapter;
    /**
     * Voucher count sent as "numbers" in every calculation; the minus button keeps it at zero or
     * above.
     */
    private Integer qtdItens = 0;
    private TextView txtQtdVoucher;
    private TextView txtRemainingBalance;
    private TextView txtQtdWynksSelected;
    /**
     * Null until the balance request succeeds; while null, checkout skips the balance check.
     */
    private AccountBalanceInfoResponseModel balanceInfoResponseModel;
    private PartnerModel partnerModel;

    private LoadingDialog loadingDialog;
    private EditText txtValueWynk;
    private PartnerExchangeService partnerExchangeService;
    /**
     * Last calculation whose currency was non-blank, refilled with the screen's values; null until
     * the first such response, in which case checkout runs a calculation instead of paying.
     */
    private CalcExchangeModel calcExchangeModel;
    private WynkPaymentCard paymentCardFragment;
    /**
     * Request code used for both ways of opening VoucherListActivity.
     */
    private final int CALLBACK_REQUEST = 10001;
    /**
     * Returns false so the EditText's default handling of the IME action still runs.
     */
    private TextView.OnEditorActionListener onOkChangeWynk = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            return false;
        }
    };
    /**
     * Read from the "isSale" argument; in sale mode the balance and amount rows are hidden, the
     * balance check is skipped, and the flag is sent with calculations and payment.
     */
    private boolean isSale;
    /**
     * Shown only when the server reports a minimum above zero.
     */
    private View layoutMinWynks;
    private TextView txtMinWynks;
    /**
     * Notified by onFinishListener, when non-null, just before the activity finishes.
     */
    private OnFinishListener listener;

    /**
     * The balance listener closes the loading dialog, stores the balance and shows it formatted.
     * It uses views created in onCreateView, and refreshBalance is only called from there.
     */
    public ExchangeVoucherWynkPlusMoneyFragment() {
        this.onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
            @Override
            public void onResponse(AccountBalanceInfoResponseModel response) {
                loadingDialog.closeLoading();
                balanceInfoResponseModel = response;
                txtRemainingBalance.setText(FormatUtil.numberToWynks(balanceInfoResponseModel.getBalance()));
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_exchange_voucher_wynk_plus_money, container, false);

        // Requires arguments holding the partner as JSON under "MODEL". It is parsed first because
        // the payment card and the voucher request both need it.
        partnerModel = new Gson().fromJson(getArguments().getString("MODEL"), PartnerModel.class);

        partnerExchangeService = new PartnerExchangeService();

        loadingDialog = new LoadingDialog(getActivity());
        // Shown for the startup requests; the voucher callbacks and the balance callbacks each
        // close it.
        loadingDialog.showLoading();

        paymentCardFragment = (WynkPaymentCard) view.findViewById(R.id.container_fragment_payment_card);
        paymentCardFragment.setPartnerModel(partnerModel);

        vlVoucher = (TextView) view.findViewById(R.id.vlVoucher);
        Button btnCheckout = (Button) view.findViewById(R.id.btnExecute);

        LinearLayout cbValue = (LinearLayout) view.findViewById(R.id.cbValue);

        txtRemainingBalance = (TextView) view.findViewById(R.id.txtRemainingBalance);
        txtQtdVoucher = (TextView) view.findViewById(R.id.txtQtdVoucher);
        txtValueWynk = (EditText) view.findViewById(R.id.txtValueWynk);

        layoutMinWynks = view.findViewById(R.id.layoutMinWynks);
        txtMinWynks = (TextView) view.findViewById(R.id.txtMinWynks);

        txtValueWynk.setOnEditorActionListener(onOkChangeWynk);
        // Losing focus reformats the typed amount and recalculates with isWynks true, so the typed
        // value is kept. The isFinishing check avoids starting a request while the activity
        // closes.
        txtValueWynk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !getActivity().isFinishing()) {
                    updateRemainingBalance(true);
                    SoftKeyboardUtil.hideKeyboard(v, getActivity());
                }
            }
        });
        // DONE or SEND runs the same recalculation as losing focus; returning false lets the
        // default action handling continue.
        txtValueWynk.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if( actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    updateRemainingBalance(true);
                }
                return false;
            }
        });

        ImageView btnPlus = (ImageView) view.findViewById(R.id.btnSum);
        ImageView btnMinus = (ImageView) view.findViewById(R.id.btnMinus);

        // Each tap adds one voucher, e.g. 2 becomes 3, then recalculates with isWynks false so the
        // server's suggested Wynks replace the typed amount.
        btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentVoucher == null) {
                    showAlertSelecione();
                } else {
                    qtdItens += 1;
                    txtQtdVoucher.setText(qtdItens.toString());
                    updateRemainingBalance(false);
                }
            }
        });

        // Decrements but floors at zero; a tap at 0 leaves 0 and still recalculates with isWynks
        // false.
        btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentVoucher == null) {
                    showAlertSelecione();
                } else {
                    if(qtdItens > 0) {
                        qtdItens -= 1;
                    } else {
                        qtdItens = 0;
                    }
                    txtQtdVoucher.setText(qtdItens.toString());
                    updateRemainingBalance(false);
                }
            }
        });

        PartnerVoucherService partnerVoucherService = new PartnerVoucherService();
        // Loads the partner's vouchers by its id hash into a new adapter. On error only the
        // loading dialog closes, so the selection list has no adapter to show.
        partnerVoucherService.getVouchers(partnerModel.getId_hash(), new Response.Listener<PartnerVoucherModel[]>() {
            @Override
            public void onResponse(PartnerVoucherModel[] response) {
                loadingDialog.closeLoading();
                ArrayList<PartnerVoucherModel> list = new ArrayList<>();
                list.addAll(Arrays.asList(response));
                adapter = new VoucherAdapter(getContext(), list);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
            }
        });

        // Tapping the value row opens the voucher selection dialog.
        cbValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openList();
            }
        });

        refreshBalance();

        // Checkout asks anonymous users to register first: "Sim" opens LoginCpfActivity and
        // finishes this activity, "Não" just dismisses.
        btnCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isAnonymous = SharedPreferencesUtil.isAnonymous();

                if(isAnonymous) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(getActivity(), LoginCpfActivity.class);
                            startActivity(intent);

                            getActivity().finish();

                            dialog.dismiss();
                        }
                    });

                    builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    final AlertDialog dialog = builder.create();
                    dialog.setTitle("Atenção");
                    dialog.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
                    dialog.show();
                } else {
                    // Validation order: voucher chosen, quantity at least 1, then the amount
                    // checks below.
                    if(currentVoucher == null) {
                        showAlertSelecione();
                        return;
                    }

                    if(qtdItens < 1) {
                        showAlertQtd();
                        return;
                    }

                    // Dots are removed as thousands separators before parsing, e.g. "1.500"
                    // becomes "1500"; an empty field counts as "0".
                    String pointsCalc = "0";
                    if(txtValueWynk != null && txtValueWynk.getText().toString().trim().length() > 0) {
                        pointsCalc = txtValueWynk.getText().toString().replaceAll("\\.", "");
                    }

                    // Example: a balance of 1000 with "1.500" typed gives 1500 > 1000 and shows
                    // the alert. This check is skipped in sale mode or when the balance is
                    // unknown.
                    if(!isSale && balanceInfoResponseModel != null && Double.parseDouble(pointsCalc) > balanceInfoResponseModel.getBalance().doubleValue()) {
                        WynkCustomDialog customDialog = new WynkCustomDialog(getActivity());
                        customDialog.setTitle("Atenção");
                        customDialog.setMessage("Desculpe, a quantidade de Wynks selecionados maior que o saldo!");
                        customDialog.show();
                    } else if(calcExchangeModel == null) {
                        updateRemainingBalance(true);
                    } else if(calcExchangeModel.getMinWynks() != null && Double.parseDouble(pointsCalc) < calcExchangeModel.getMinWynks().doubleValue()) {
                        WynkCustomDialog customDialog = new WynkCustomDialog(getActivity());
                        customDialog.setTitle("Atenção");
                        customDialog.setMessage("A quantidade minima de Wynks utilizada na troca é "
                                + FormatUtil.numberToWynks(calcExchangeModel.getMinWynks()) + "!");
                        customDialog.show();
                    } else if(calcExchangeModel.getMaxWynks() != null && Double.parseDouble(pointsCalc) > calcExchangeModel.getMaxWynks().doubleValue()) {
                        WynkCustomDialog customDialog = new WynkCustomDialog(getActivity());
                        customDialog.setTitle("Atenção");
                        customDialog.setMessage("A quantidade máxima de Wynks utilizada na troca é "
                                + FormatUtil.numberToWynks(calcExchangeModel.getMaxWynks()) + "!");
                        customDialog.show();
                    } else {
                        // Everything passed, so card, installment and confirmation steps follow.
                        askPayment(calcExchangeModel);
                    }
                }
            }
        });

        // Registering delivers the last sticky loading and command events right away.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Read after the listeners are set up; they only check isSale when clicked, so they see
        // this value.
        isSale = getArguments().getBoolean("isSale", false);
        if (isSale) {
            view.findViewById(R.id.linearRemainingBalance).setVisibility(View.GONE);
            view.findViewById(R.id.linearValueWynk).setVisibility(View.GONE);

            btnCheckout.setText("Efetuar pagamento");
        }

        return view;
    }

    /**
     * Shows the vouchers in a dialog. Picking one stores it, shows its name, recalculates with
     * isWynks false so the amount follows the server suggestion, and closes the dialog.
     */
    private void openList() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setTitle("Selecione");
        dialog.setContentView(R.layout.layout_list_voucher);

        ListView lv = (ListView) dialog.findViewById(R.id.listValueVoucher);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                currentVoucher = adapter.getItem(position);
                vlVoucher.setText(currentVoucher.getName());

                updateRemainingBalance(false);

                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Strips dots from the typed amount, parses it, writes it back formatted and requests a
     * calculation; a blank field sends "0". The field is expected to hold digits with optional dot
     * separators. isWynks true means the typed amount is kept. False means the server's suggestion
     * replaces it.
     */
    private void updateRemainingBalance(boolean isWynks) {
        if(txtValueWynk != null) {
            Long values = 0l;

            if(txtValueWynk.getText().toString().trim().length() > 0) {
                values = new Long(txtValueWynk.getText().toString().replaceAll("\\.", ""));
                txtValueWynk.setText(FormatUtil.numberToWynks(values));
            }

            getValueMoney(values.toString(), isWynks);
        }
    }

    /**
     * Does nothing until a voucher with a non-blank id hash is chosen. Otherwise it sends
     * provider, voucher, Wynks, quantity and both flags.
     */
    private void getValueMoney(String wynks, final boolean isWynks) {
        if(currentVoucher != null && StringUtils.isNotBlank(currentVoucher.getId_hash())) {
            loadingDialog.showLoading();

            CalcExchangeModel model = new CalcExchangeModel();
            model.setProvider(partnerModel.getName());
            model.setVoucher(currentVoucher.getId_hash());
            model.setWynks(wynks);
            model.setNumbers(qtdItens);
            model.setIsWynks(isWynks);
            model.setIsSale(isSale);

            partnerExchangeService.calcExchangeCinema(model, new Response.Listener<CalcExchangeModel>() {
                @Override
                public void onResponse(CalcExchangeModel response) {
                    // Only responses with a currency replace calcExchangeModel. A positive value
                    // like "25.50" is split on the dot and shown as "25,50" with installments
                    // recalculated. Zero or blank resets the card.
                    if (StringUtils.isNotBlank(response.getCurrency())) {
                        calcExchangeModel = response;

                        if(Float.parseFloat(response.getCurrency()) > 0) {
                            String[] values = response.getCurrency().split("\\.");
                            paymentCardFragment.setValue(values[0] + "," + values[1]);
                            paymentCardFragment.calcInstallment();
                        } else {
                            paymentCardFragment.setDefaultValue();
                            paymentCardFragment.clearSelectedPayment();
                        }
                    } else {
                        paymentCardFragment.setDefaultValue();
                        paymentCardFragment.clearSelectedPayment();
                    }

                    // Still null only if no response so far had a currency; then nothing else is
                    // updated.
                    if (calcExchangeModel == null) {
                        loadingDialog.closeLoading();
                        return;
                    }
                    // Quantity and voucher changes (isWynks false) show the server's suggested
                    // Wynks.
                    if(!isWynks) {
                        txtValueWynk.setText(FormatUtil.numberToWynks(calcExchangeModel.getSuggestion()));
                    }

                    // The stored model is refilled with the current voucher, quantity and the
                    // amount now in the field, dots removed, so checkout pays for what the screen
                    // shows.
                    calcExchangeModel.setProvider(partnerModel.getName());
                    calcExchangeModel.setVoucher(currentVoucher.getId_hash());
                    calcExchangeModel.setWynks(txtValueWynk.getText().toString().replaceAll("\\.", ""));
                    calcExchangeModel.setNumbers(qtdItens);

                    Number minWynks = calcExchangeModel.getMinWynks();

                    // A minimum of zero or none hides the hint but keeps its space (INVISIBLE, not
                    // GONE).
                    if (minWynks != null && minWynks.intValue() > 0) {
                        layoutMinWynks.setVisibility(View.VISIBLE);
                        txtMinWynks.setText(FormatUtil.numberToWynks(calcExchangeModel.getMinWynks()));
                    } else {
                        layoutMinWynks.setVisibility(View.INVISIBLE);
                    }

                    // Moves the cursor to the end after the text may have been replaced.
                    txtValueWynk.setSelection(txtValueWynk.getText().length());
                    loadingDialog.closeLoading();
                }
            }, new Response.ErrorListener() {
                // On failure the card is reset, but calcExchangeModel keeps the previous result.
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
     * Raw listener assigned in the constructor and passed to getBalance.
     */
    Response.Listener onAccountBalanceInfoOk;

    /**
     * Loads the account balance; on error only the loading dialog is closed, leaving the balance
     * null.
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

    @Override
    public String getName() {
        return null;
    }

    private void showAlertSelecione() {
        WynkCustomDialog customDialog = new WynkCustomDialog(getActivity());
        customDialog.setMessage("Selecione um voucher!");
        customDialog.show();
    }

    private void showAlertQtd() {
        WynkCustomDialog customDialog = new WynkCustomDialog(getActivity());
        customDialog.setMessage("Informe a quantidade de vouchers!");
        customDialog.show();
    }

    @Override
    public boolean isValid() {
        return false;
    }

    public static ExchangeVoucherWynkPlusMoneyFragment newInstance() {
        return new ExchangeVoucherWynkPlusMoneyFragment();
    }

    /**
     * Sticky main-thread handler, so events posted by dialogs and payment callbacks close the
     * loading dialog on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangeCloseLoadingEvent event){
        loadingDialog.closeLoading();
    }

    /**
     * Opening counterpart, posted by the payment confirmation before the request starts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangeOpenLoadingEvent event){
        loadingDialog.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registers again if the fragment was unregistered; while registered, the check avoids a
        // double registration.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before destruction so the bus no longer delivers events to this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Closes the loading dialog first. An alert action with the navigate-to-vouchers command opens
     * VoucherListActivity through the activity and keeps this screen. Any other action finishes
     * the activity.
     */
    @Override
    public void executeCommand(WynkAction action) {
        listener = listener;

        EventBus.getDefault().post(new ExchangeCloseLoadingEvent());

        if(action instanceof WynkActionAlertModel) {
            WynkActionAlertModel actionAlertModel = (WynkActionAlertModel) action;

            if(StringUtils.isNotBlank(actionAlertModel.commandKey)) {
                if(WynkConstants.COMMAND_NAVIGATE_TO_VOUCHERS.equals(actionAlertModel.commandKey)) {
                    Intent intent = new Intent(getActivity(), VoucherListActivity.class);
                    intent.putExtra("MODEL", new Gson().toJson(partnerModel));
                    getActivity().startActivityForResult(intent, CALLBACK_REQUEST);
                    return;
                }
            }
        }

        onFinishListener();
    }

    /**
     * Notifies the listener if set, then finishes the hosting activity.
     */
    private void onFinishListener() {
        if (listener != null) {
            listener.onFinishListener(listener);
        }

        getActivity().finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommandEvent event) {
        listener = listener;

        Intent intent = new Intent(getContext(), VoucherListActivity.class);
        intent.putExtra("MODEL", new Gson().toJson(partnerModel));
        startActivityForResult(intent, CALLBACK_REQUEST);

        onFinishListener();
    }

    /**
     * Payment runs in order: a card must be selected, then an installment plan when the partner
     * enables installments and the amount is non-zero, then confirmation. Each missing step opens
     * its own picker and stops.
     */
    private void askPayment(final CalcExchangeModel model) {
        if(paymentCardFragment.isCreditCardModelNotSelected()) {
            paymentCardFragment.showCreditCardAddView();
            return;
        }

        // Removing "R", "$", dots, commas and non-breaking spaces turns a zero amount like "0.00"
        // into "000", which needs no installments.
        if (partnerModel != null
                && partnerModel.getInstallmentEnable()
                && paymentCardFragment.getPaymentInstallmentModel() == null
                && !"000".equals(model.getCurrency().replaceAll("[R$.,\u00a0]", "").trim())) {
            paymentCardFragment.openList();
            return;
        }

        final WynkCustomDialog customDialog = new WynkCustomDialog(getContext()) {
            @Override
            public View.OnClickListener callBackPositiveButton() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming posts the open-loading event, submits the payment and closes
                        // the dialog. The payment callbacks post the close event.
                        EventBus.getDefault().post(new ExchangeOpenLoadingEvent());

                        confirmPayment(model);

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
        // A confirmation message from the server takes precedence over the built one.
        customDialog.setMessage((calcExchangeModel.getConfirmMessage() == null) ? message : calcExchangeModel.getConfirmMessage());
        customDialog.show();
    }

    /**
     * Adds installments under the same condition askPayment used to require an installment choice,
     * then the card id hash and the sale flag, and submits the exchange.
     */
    private void confirmPayment(CalcExchangeModel model) {
        if (partnerModel != null
                && partnerModel.getInstallmentEnable()
                && !"000".equals(model.getCurrency().replaceAll("[R$.,\u00a0]", "").trim())) {
            model.setInstallments(paymentCardFragment.getPaymentInstallmentModel().getCode());
            model.setCurrencyInstallments(paymentCardFragment.getPaymentInstallmentModel().getCalc().getCurrency());
        }

        CreditCardExchangeModel creditCardExchangeModel = new CreditCardExchangeModel();
        creditCardExchangeModel.setId_hash(paymentCardFragment.getCreditCardModel().getId_hash());
        model.setCreditCard(creditCardExchangeModel);
        model.setIsSale(isSale);

        new PartnerExchangeService(getContext()).creditVoucherWynkExchangePayment(model, new WynkResponseCallback<WynkResponse<?>>() {
            @Override
            public void onError(VolleyError error) {
                // Errors close the loading dialog and show a generic exchange failure message.
                EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                error.printStackTrace();
                showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua troca.");
            }

            @Override
            public boolean onPreSucess(WynkResponse<?> response) {
                EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                return true;
            }

            @Override
            public void onSucess(WynkResponse<?> response) {
                // A successful exchange asks badge displays to refresh through the bus.
                EventBus.getDefault().post(new RefreshBadgesEvent());
                EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            }

            @Override
            public Context getContext() {
                return ExchangeVoucherWynkPlusMoneyFragment.this.getContext();
            }
        });
    }
}
