/*
 * Lets a signed-up user exchange part of their wynk balance for a chosen quantity of one of a
 * partner's vouchers. onCreateView reads the partner from the "MODEL" argument and starts two
 * requests: one fills the voucher adapter and the other loads the account balance. It also wires
 * the plus, minus, picker and execute buttons. Execute checks registration, selection, quantity
 * and balance, then a confirmation dialog sends the exchange through the shared callback. That
 * callback may open the voucher list activity, and the stored finish listener fires when that
 * activity is cancelled or when any other command arrives.
 */
package com.sybevo.wynk.views.fragments;

import android.app.Activity;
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
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.interfaces.OnFinishListener;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.ExchangeVoucherModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.PartnerVoucherModel;
import com.sybevo.wynk.model.VoucherNumeroModel;
import com.sybevo.wynk.services.actions.WynkAction;
import com.sybevo.wynk.services.actions.WynkActionAlertModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.CreditWynkService;
import com.sybevo.wynk.services.api.PartnerVoucherService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkEditTextUtil;
import com.sybevo.wynk.views.activities.LoginCpfActivity;
import com.sybevo.wynk.views.activities.VoucherListActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class ExchangeVoucherFragment extends WynkFragment {

    private TextView txtQtdVoucher;
    private TextView vlVoucher;
    /**
     * Null until the balance request succeeds; while it is null, the execute button skips the
     * insufficient-balance check.
     */
    private AccountBalanceInfoResponseModel balanceInfoResponseModel;

    /**
     * Number of vouchers requested. The minus button keeps it at zero or above, and it keeps its
     * value when a different voucher is picked.
     */
    private Integer qtdItens = 0;

    /**
     * Assigned only when the voucher request succeeds, so openList binds whatever the field holds
     * at the moment it runs.
     */
    private VoucherAdapter adapter;

    /**
     * Set only by tapping an item in openList; while it is null, the plus, minus and execute
     * buttons show the selection alert instead.
     */
    private PartnerVoucherModel currentVoucher;

    private TextView txtQtdWynksSelected;
    private TextView txtMaxWynks;

    private PartnerModel partnerModel;
    private LoadingDialog loadingDialog;

    /**
     * Finish callback handed over by the exchange callback's onCommand, kept so that
     * onActivityResult can fire it later.
     */
    private OnFinishListener<String> listener;

    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    /**
     * Request code that ties the startActivityForResult call in onCommand to the check in
     * onActivityResult.
     */
    private final int CALLBACK_REQUEST = 10001;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the voucher list ends the pending command
        if(requestCode == CALLBACK_REQUEST && resultCode == Activity.RESULT_CANCELED) {
            onFinishListener();
        }
    }

    /**
     * Calls the stored listener with an empty string, and does nothing if no command has arrived
     * yet.
     */
    private void onFinishListener(){
        if(listener != null){
            listener.onFinishListener("");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_exchange_voucher, container, false);

        loadingDialog = new LoadingDialog(getActivity());

        txtQtdVoucher = (TextView) view.findViewById(R.id.txtQtdVoucher);
        vlVoucher = (TextView) view.findViewById(R.id.vlVoucher);

        View btnExecute	  	= view.findViewById(R.id.btnExecute);
        LinearLayout cbValue = (LinearLayout) view.findViewById(R.id.cbValue);

        ImageView btnSum = (ImageView) view.findViewById(R.id.btnSum);
        ImageView btnMinus = (ImageView) view.findViewById(R.id.btnMinus);

        txtQtdWynksSelected = (TextView) view.findViewById(R.id.txtQtdWynksSelected);
        txtMaxWynks = (TextView) view.findViewById(R.id.txtMaxWynks);

        // Requires arguments holding the partner as JSON under "MODEL"; newInstance sets none, so
        // the caller must supply them.
        partnerModel = new Gson().fromJson(this.getArguments().getString("MODEL"), PartnerModel.class);

        // A single loading indicator covers both the voucher and the balance requests, and
        // whichever finishes first closes it.
        loadingDialog.showLoading();

        PartnerVoucherService service = new PartnerVoucherService();
        service.getVouchers(partnerModel.getId_hash(), new Response.Listener<PartnerVoucherModel[]>() {
            @Override
            public void onResponse(PartnerVoucherModel[] response) {
                loadingDialog.closeLoading();
                ArrayList<PartnerVoucherModel> arrayVouchers = new ArrayList<>();
                arrayVouchers.addAll(Arrays.asList(response));
                // Until this runs, opening the picker has no voucher adapter to show.
                adapter = new VoucherAdapter(getContext(), arrayVouchers);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
            }
        });

        btnSum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentVoucher == null){
                    showAlertSelecione();
                    return;
                } else {
                    // No upper limit applies here; the balance is checked only when execute is
                    // pressed.
                    qtdItens++;
                }
                txtQtdVoucher.setText(qtdItens.toString());
                // Recomputes the total in wynks from the new quantity and the selected voucher's
                // value.
                calculateQtdWynks();
            }
        });

        btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentVoucher == null){
                    showAlertSelecione();
                    return;
                } else {
                    if (qtdItens > 0)
                        qtdItens--;
                    else
                        qtdItens = 0;
                }
                txtQtdVoucher.setText(qtdItens.toString());
                calculateQtdWynks();
            }
        });

        cbValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openList();
            }
        });

        refreshBalance();

        btnExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Anonymous users are offered registration instead: "Sim" opens LoginCpfActivity
                // and finishes the host activity, and "Não" only closes the prompt.
                if(SharedPreferencesUtil.isAnonymous()){
                    AlertDialog.Builder alertdialog = new AlertDialog.Builder(getActivity());
                    alertdialog.setPositiveButton("Sim",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(getActivity(), LoginCpfActivity.class);
                                    startActivity(intent);
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });
                    alertdialog.setNegativeButton("N\u00E3o",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alertDialog = alertdialog.create();
                    alertDialog.setTitle("Aten\u00E7\u00E3o");
                    alertDialog.setMessage("Para concluir esta opera\u00E7\u00E3o voc\u00EA precisa realizar seu cadastro. Deseja realiz\u00E1-lo agora?");

                    alertDialog.show();

                } else {
                    if (currentVoucher == null){
                        showAlertSelecione();
                    } else if (qtdItens < 1) {
                        showAlertQtd();
                    } else if (balanceInfoResponseModel != null && qtdItens > (balanceInfoResponseModel.getBalance().doubleValue() / currentVoucher.getValue().doubleValue())) {
                        WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                        dialog.setMessage("Desculpe, saldo insuficiente para a troca desejada!");
                        dialog.show();
                    } else {
                        // Only the dialog's positive button sends the request. It shows the
                        // loading indicator, sends voucher hash, partner name and current quantity
                        // through the shared callback, then dismisses itself.
                        WynkCustomDialog dialog = new WynkCustomDialog(getActivity()) {
                            @Override
                            public View.OnClickListener callBackPositiveButton() {
                                return new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadingDialog.showLoading();

                                        ExchangeVoucherModel exchangeVoucherModel = new ExchangeVoucherModel(
                                                currentVoucher.getId_hash(),
                                                partnerModel.getName(),
                                                qtdItens
                                        );

                                        CreditWynkService creditWynkService = new CreditWynkService();
                                        creditWynkService.exchangeVoucherWynk(exchangeVoucherModel, callback);

                                        dismiss();
                                    }
                                };
                            }

                            @Override
                            public Boolean showNegativeButton() {
                                return true;
                            }
                        };

                        // Partner message template with placeholders filled in
                        String confirm = partnerModel.getConfirmMessage();
                        // Fills the partner's template with the displayed wynks text, the voucher
                        // name and the quantity. For example, "Trocar {{WYNKS}} por {{QUANTITY}}
                        // {{VOUCHER_TYPE}}" with a quantity of 2 becomes "Trocar <total> por 2
                        // <name>". A null or blank template falls back to the default question.
                        if(StringUtils.isNotBlank(confirm))
                            confirm = confirm
                                    .replace("{{WYNKS}}", WynkEditTextUtil.extactText(txtQtdWynksSelected))
                                    .replace("{{VOUCHER_TYPE}}", currentVoucher.getName())
                                    .replace("{{QUANTITY}}", Integer.toString(qtdItens));
                        else
                            confirm = "Deseja confirmar sua troca?";

                        dialog.setMessage(confirm);
                        dialog.show();
                    }
                }
            }
        });
        return view;
    }

    /**
     * Builds a new selection dialog on each call. Tapping an item stores it as the current
     * voucher, shows its name and recomputes the total for the quantity already chosen.
     */
    private void openList(){
        final Dialog dialog = new Dialog(getActivity());
        dialog.setTitle("Selecione");
        dialog.setContentView(R.layout.layout_list_voucher);

        ListView listValue = (ListView) dialog.findViewById(R.id.listValueVoucher);
        listValue.setAdapter(adapter);
        listValue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentVoucher = adapter.getItem(position);
                vlVoucher.setText(currentVoucher.getName());
                dialog.cancel();
                calculateQtdWynks();
                calculateQtdWynks();
            }
        });

        dialog.show();
    }

    /**
     * Keeps the balance for the execute button's check and shows it, formatted as wynks, as the
     * maximum the user can spend.
     */
    Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel response) {

            loadingDialog.closeLoading();

            balanceInfoResponseModel = response;
            String valorReais = FormatUtil.numberToWynks(response.getBalance());
            txtMaxWynks.setText(valorReais);

        }
    };

    /**
     * Called once from onCreateView. On failure it only closes the loading indicator, so the
     * balance stays null and the display keeps its initial text.
     */
    private void refreshBalance(){
        AccountWynkService service = new AccountWynkService();
        service.getBalance(onAccountBalanceInfoOk, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
            }
        });
    }

    /**
     * Shared handler for the exchange request. Errors close the loading indicator and show a
     * generic failure message. Success closes it and posts RefreshBadgesEvent on the default
     * EventBus so that subscribers refresh their badges.
     */
    WynkResponseCallback callback = new WynkResponseCallback<WynkResponse<VoucherNumeroModel[]>>() {
        @Override
        public void onError(VolleyError error) {
            loadingDialog.closeLoading();
            showDefaultError("Aten\u00E7\u00E3o", "Desculpe, ocorreu um erro ao realizar sua troca.");
        }

        @Override
        public void onCommand(WynkResponse<VoucherNumeroModel[]> response, WynkAction action, OnFinishListener finishEvent) {
            // Stored before branching so that the immediate path below, or onActivityResult later,
            // can complete the command.
            listener = finishEvent;
            // Only an alert action whose command key equals COMMAND_NAVIGATE_TO_VOUCHERS opens
            // VoucherListActivity, which receives the partner back as "MODEL" JSON. Every other
            // action finishes at once.
            if(action instanceof WynkActionAlertModel && StringUtils.isNotBlank(((WynkActionAlertModel)action).commandKey) && WynkConstants.COMMAND_NAVIGATE_TO_VOUCHERS.equals(((WynkActionAlertModel)action).commandKey))
            {
                Intent intent = new Intent(getActivity(), VoucherListActivity.class);
                intent.putExtra("MODEL", new Gson().toJson(partnerModel));
                startActivityForResult(intent, CALLBACK_REQUEST);
            }
            else {
                onFinishListener();
            }
        }

        @Override
        public Context getContext() {
            return ExchangeVoucherFragment.this.getContext();
        }

        @Override
        public boolean onPreSucess(WynkResponse<VoucherNumeroModel[]> response) {
            loadingDialog.closeLoading();
            return true;
        }

        @Override
        public void onSucess(WynkResponse<VoucherNumeroModel[]> response) {
            loadingDialog.closeLoading();
            EventBus.getDefault().post(new RefreshBadgesEvent());

        }
    };

    /**
     * Multiplies quantity by unit value and shows the result formatted as wynks. For example, 3
     * vouchers at 25.0 give 75.0. Nothing changes while no voucher with a value is selected.
     */
    private void calculateQtdWynks(){
        if (this.currentVoucher != null && this.currentVoucher.getValue() != null &&
                this.currentVoucher.getValue() != null){
            Double valor = qtdItens * this.currentVoucher.getValue().doubleValue();
            String valorReais = FormatUtil.numberToWynks(valor);
            txtQtdWynksSelected.setText(valorReais);
        }
    }

    /**
     * Shown whenever a quantity change or an exchange is attempted before a voucher has been
     * picked.
     */
    private void showAlertSelecione(){
        WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
        dialog.setMessage("Selecione um voucher!");
        dialog.show();
    }

    /**
     * Shown when execute is pressed with a voucher selected but a quantity below one.
     */
    private void showAlertQtd(){
        WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
        dialog.setMessage("Informe a quantidade de vouchers!");
        dialog.show();
    }

    /**
     * Returns a fragment without arguments; the "MODEL" argument must be set before the view is
     * created.
     */
    public static ExchangeVoucherFragment newInstance(){
        return new ExchangeVoucherFragment();
    }
}
