/*
 * Shows a parking ticket and lets the user pay it partly with wynks from their balance plus a
 * chosen credit card. onCreate reads the ACTION extra as JSON. Its id becomes the ticket number,
 * and its data holds the ParkingModel. The garage comes either from that model or from a partner
 * list the user picks from, which triggers a ticket lookup. calcWynks asks the server to price the
 * exchange and stores the reply in parkingCalcExchangeModel, which holds the min/max limits the
 * execute button checks. confirm() then sends that same object filled with ticket, garage, card
 * and typed amount. Card changes and close commands arrive as sticky EventBus events.
 */
package com.sybevo.wynk.views.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.adapter.ParkingAdapter;
import com.sybevo.wynk.eventbus.CommandEvent;
import com.sybevo.wynk.eventbus.PaymentExchangeEvent;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.model.ParkingCalcExchangeModel;
import com.sybevo.wynk.model.ParkingModel;
import com.sybevo.wynk.model.PartnerAccreditedModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.CreditCardUtils;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state is shared across asynchronous Volley callbacks, so most fields start null and are
 * filled only as each response arrives.
 */
public class ParkingDetailActivity extends AppCompatActivity {

    LinearLayout cbParking;
    LinearLayout infParking;
    LinearLayout linearDiscount;
    LinearLayout linearFinal;
    LinearLayout linearTotal;
    LinearLayout linearTax;
    ImageView imgCb;
    TextView vlParking;
    TextView txtTicket;
    TextView txtHourIn;
    TextView txtHourOut;
    TextView txtTime;
    TextView txtValue;
    TextView txtDiscount;
    TextView txtValueFinal;
    TextView txtDescAddWynk;
    TextView txtAddWynk;
    TextView txtBalanceWynks;
    TextView txtDiscoutWynks;
    TextView txtTaxValue;
    TextView btnCalc;
    TextView txtValueCalc;
    TextView btnExecute;
    TextView btnExchangeCreditCard;
    EditText editWynks;
    /**
     * Rebuilt each time openList runs, so item clicks always read from the list shown in the
     * current dialog.
     */
    ParkingAdapter adapter;

    private LoadingDialog loadingDialog;
    /**
     * Cards returned by the card service; only the first one is used as the default selection.
     */
    private List<CreditCardModel> listCards;
    /**
     * Card sent with the exchange. It starts as the first listed card and is replaced by any
     * PaymentExchangeEvent.
     */
    private CreditCardModel creditCard;
    /**
     * Stays null until the balance request succeeds; the execute button refuses to proceed while
     * it is null.
     */
    private AccountBalanceInfoResponseModel balanceInfoResponseModel;
    /**
     * Ticket being paid. It is set from the launch intent, then replaced by findTicket results
     * when the user picks a garage.
     */
    ParkingModel parkingModel;
    /**
     * Latest server calculation. It supplies the min/max wynks for validation and is reused as the
     * request body in confirm().
     */
    ParkingCalcExchangeModel parkingCalcExchangeModel;
    private CardService cardService;

    /**
     * Set only when listParkings returns a non-empty array; otherwise it keeps its previous value,
     * initially null.
     */
    List<PartnerAccreditedModel> list;
    PartnerAccreditedModel currentParking;
    String idGaragem;
    String ticket;
    LinearLayout btnBack;
    PartnerExchangeService service = new PartnerExchangeService();

    /**
     * Send or Done on the keyboard triggers a manual recalculation. Returning false leaves the
     * event unconsumed, so the editor's default action handling still runs.
     */
    private TextView.OnEditorActionListener onOkChange = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                calcWynks(false);
            }

            return false;
        }
    };

    /**
     * Raw listener typed for a card array. An empty array leaves creditCard and the card views
     * unchanged.
     */
    Response.Listener onOk = new Response.Listener<CreditCardModel[]>() {
        @Override
        public void onResponse(CreditCardModel[] creditCardModels) {

            listCards = Arrays.asList(creditCardModels);
            if (listCards != null && !listCards.isEmpty()) {

                TextView txtAlias = (TextView) findViewById(R.id.txtAlias);
                ImageView imgCard = (ImageView) findViewById(R.id.imgCard);
                creditCard = listCards.get(0);
                CreditCardUtils.getImageCard(creditCard.getAlias(), imgCard);
                txtAlias.setText(creditCard.getAlias());
            }
        }
    };

    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(ParkingDetailActivity.this);
            wynkCustomDialog.setMessage("Ocorreu um erro ao recuperar os cartões!");
            wynkCustomDialog.show();
        }
    };

    /**
     * Keeps the whole response for the execute-time balance check and shows the formatted balance.
     */
    Response.Listener<AccountBalanceInfoResponseModel> onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel accountBalanceInfoResponseModel) {
            balanceInfoResponseModel = accountBalanceInfoResponseModel;
            txtBalanceWynks.setText(FormatUtil.numberToWynks(accountBalanceInfoResponseModel.getBalance()));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking);

        // Created before any service call, because every callback below closes this dialog.
        this.loadingDialog = new LoadingDialog(this);
        this.cardService = new CardService();

        cbParking = (LinearLayout) findViewById(R.id.cbParking);
        imgCb = (ImageView) findViewById(R.id.imgCb);
        vlParking = (TextView) findViewById(R.id.vlParking);
        txtTicket = (TextView) findViewById(R.id.txtTicket);
        txtHourIn = (TextView) findViewById(R.id.txtHourIn);
        txtHourOut = (TextView) findViewById(R.id.txtHourOut);
        txtTime = (TextView) findViewById(R.id.txtTime);
        txtValue = (TextView) findViewById(R.id.txtValue);
        txtDiscount = (TextView) findViewById(R.id.txtDiscount);
        txtValueFinal = (TextView) findViewById(R.id.txtValueFinal);
        infParking = (LinearLayout) findViewById(R.id.infParking);
        linearFinal = (LinearLayout) findViewById(R.id.linearFinal);
        linearDiscount = (LinearLayout) findViewById(R.id.linearDiscount);
        linearTotal = (LinearLayout) findViewById(R.id.linearTotal);
        txtDescAddWynk = (TextView) findViewById(R.id.txtDescAddWynk);
        linearTax = (LinearLayout) findViewById(R.id.linearTax);
        txtTaxValue = (TextView) findViewById(R.id.txtTaxValue);
        txtAddWynk = (TextView) findViewById(R.id.txtAddWynk);
        txtBalanceWynks = (TextView) findViewById(R.id.txtBalanceWynks);
        btnCalc = (TextView) findViewById(R.id.btnCalc);
        editWynks = (EditText) findViewById(R.id.editWynks);
        txtDiscoutWynks = (TextView) findViewById(R.id.txtDiscoutWynks);
        txtValueCalc = (TextView) findViewById(R.id.txtValueCalc);


        // Only sets an error hint on the field and never blocks the key (returns false). The
        // checks run in order and show one error. With balance 500, min 50 and max 300, typing 40
        // gives the min error, but 600 gives the balance error even though it also exceeds max.
        editWynks.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Validate the typed amount against balance and exchange limits
                String valueQtdWynks = null;
                if (editWynks.getText() != null && !"".equals(editWynks.getText().toString())) {
                    valueQtdWynks = editWynks.getText().toString();
                }

                if (valueQtdWynks != null && balanceInfoResponseModel != null && Double.parseDouble(valueQtdWynks) > balanceInfoResponseModel.getBalance().doubleValue()) {
                    editWynks.setError("Saldo insuficiente");
                } else if (valueQtdWynks != null && parkingCalcExchangeModel != null && parkingCalcExchangeModel.getMinWynks() != null && Double.parseDouble(valueQtdWynks) < parkingCalcExchangeModel.getMinWynks().longValue()) {
                    editWynks.setError("Qtd de wynks deve ser maior que a informada" + " " + "(Min: " + parkingCalcExchangeModel.getMinWynks().longValue() + ")");
                } else if (valueQtdWynks != null && parkingCalcExchangeModel != null && parkingCalcExchangeModel.getMaxWynks() != null && Double.parseDouble(valueQtdWynks) > parkingCalcExchangeModel.getMaxWynks().longValue()) {
                    editWynks.setError("Qtd de wynks excedeu o máximo" + " " + "(Max: " + parkingCalcExchangeModel.getMaxWynks().longValue() + ")");
                }
                return false;
            }
        });

        editWynks.setOnEditorActionListener(onOkChange);
        // Leaving the field hides the keyboard unless the activity is closing. Both focus gain and
        // focus loss hide the execute button until a new calculation succeeds.
        editWynks.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !isFinishing())
                    SoftKeyboardUtil.hideKeyboard(v, ParkingDetailActivity.this);
                enabledCalc();
            }
        });

        // Tapping the field also invalidates the last calculation, forcing a recalc before paying.
        editWynks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enabledCalc();
            }
        });

        btnExecute = (TextView) findViewById(R.id.btnExecute);
        btnExchangeCreditCard = (TextView) findViewById(R.id.btnExchangeCreditCard);
        // The card picked in PaymentActivity comes back as a sticky PaymentExchangeEvent handled
        // by onMessageEvent, not through an activity result.
        btnExchangeCreditCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent it = new Intent(ParkingDetailActivity.this, PaymentActivity.class);
                it.putExtra("PAYMENTE_EXCHANGE", true);
                startActivity(it);

            }
        });

        btnExecute.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Blocks the tapped view for WynkConstants.DELAY3000 so quick repeated taps don't
                // open several confirmation dialogs.
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                // No calculation has arrived yet, so a model is built from the ticket value with
                // zero wynks; the checks below and confirm() need a non-null model.
                if (parkingCalcExchangeModel == null) {
                    parkingCalcExchangeModel = new ParkingCalcExchangeModel();
                    parkingCalcExchangeModel.setMoneyValue(parkingModel.getValue());
                    parkingCalcExchangeModel.setCurrency(parkingModel.getValue());
                    parkingCalcExchangeModel.setWynks("0");
                }

                String valueQtdWynks = "0";
                if (editWynks.getText() != null && editWynks.getText().toString().trim().length() > 0) {
                    // The checks use the typed amount, the one that confirm() sends.
                    valueQtdWynks = editWynks.getText().toString().trim();
                }
                // Without a balance the amount can't be validated. A new balance request starts
                // and the user sees an error, so the next tap can succeed.
                if (balanceInfoResponseModel == null) {
                    refreshBalance();
                    WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(ParkingDetailActivity.this);
                    wynkCustomDialog.setMessage("Ocorreu um erro ao acessar seus dados.");
                    wynkCustomDialog.show();
                    return;
                }
                // Balance is checked before the server's min and max; a limit is skipped when the
                // model doesn't carry it.
                if (Double.parseDouble(valueQtdWynks) > balanceInfoResponseModel.getBalance().doubleValue()) {
                    WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(ParkingDetailActivity.this);
                    wynkCustomDialog.setTitle("Atenção");
                    wynkCustomDialog.setMessage("Desculpe, a quantidade de Wynks selecionados maior que o saldo!");
                    wynkCustomDialog.show();
                    return;
                } else if (parkingCalcExchangeModel.getMinWynks() != null && Double.parseDouble(valueQtdWynks) < parkingCalcExchangeModel.getMinWynks().doubleValue()) {
                    WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(ParkingDetailActivity.this);
                    wynkCustomDialog.setTitle("Atenção");
                    wynkCustomDialog.setMessage("A quantidade minima de Wynks utilizada na troca é " + FormatUtil.numberToWynks(parkingCalcExchangeModel.getMinWynks()) + "!");
                    wynkCustomDialog.show();
                    return;
                } else if (parkingCalcExchangeModel.getMaxWynks() != null && Double.parseDouble(valueQtdWynks) > parkingCalcExchangeModel.getMaxWynks().doubleValue()) {
                    WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(ParkingDetailActivity.this);
                    wynkCustomDialog.setTitle("Atenção");
                    wynkCustomDialog.setMessage("A quantidade máxima de Wynks utilizada na troca é " + FormatUtil.numberToWynks(parkingCalcExchangeModel.getMaxWynks()) + "!");
                    wynkCustomDialog.show();
                    return;
                }

                // The dialog subclass wires the positive button to confirm() and then dismiss, and
                // turns on the negative button so the user can back out.
                final WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(ParkingDetailActivity.this) {
                    @Override
                    public View.OnClickListener callBackPositiveButton() {
                        return new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirm();
                                dismiss();
                            }
                        };
                    }

                    @Override
                    public Boolean showNegativeButton() {
                        return true;
                    }
                };
                // Prefers the server's confirmation text from the last calculation and falls back
                // to a fixed question.
                wynkCustomDialog.setMessage(parkingCalcExchangeModel.getConfirmMessage() != null ? parkingCalcExchangeModel.getConfirmMessage() : "Confirma o pagamento?");
                wynkCustomDialog.show();
            }

            // Overwrites the calculation reply with the current ticket, card, garage, typed wynks
            // and ticket value before sending. What the server confirms is what the screen holds
            // now, not what it held at calculation time.
            private void confirm() {
                loadingDialog.showLoading();
                parkingCalcExchangeModel.setNumeroTicket(ticket);
                parkingCalcExchangeModel.setCreditCard(creditCard);
                parkingCalcExchangeModel.setIdGaragem(idGaragem);
                parkingCalcExchangeModel.setWynks(editWynks.getText().toString());
                parkingCalcExchangeModel.setMoneyValue(parkingModel.getValue());
                parkingCalcExchangeModel.setCalcManual(true);

                service.confirmExchangeParking(parkingCalcExchangeModel, new WynkResponseCallback<WynkResponse<String>>() {
                    @Override
                    public Context getContext() {
                        return ParkingDetailActivity.this;
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // A NoConnectionError gets a connectivity message; any other failure gets
                        // a generic exchange error. The screen stays open so the user can retry.
                        loadingDialog.closeLoading();
                        showDefaultError("Atenção", error instanceof NoConnectionError ?
                                "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet."
                                : "Desculpe, ocorreu um erro ao realizar sua troca.");
                    }

                    @Override
                    public boolean onPreSucess(WynkResponse<String> data) {
                        loadingDialog.closeLoading();
                        return true;
                    }

                    @Override
                    public void onSucess(WynkResponse<String> data) {

                        // RefreshBadgesEvent lets other subscribers update after a successful
                        // payment, and then this screen closes.
                        loadingDialog.closeLoading();
                        EventBus.getDefault().post(new RefreshBadgesEvent());
                        finish();

                    }
                });
            }
        });

        // Picking a garage is possible only when the ticket had no available garage; otherwise
        // this view is disabled further down.
        cbParking.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openList();
            }
        });

        // Both requests run in the background while setup continues, and their listeners fill
        // creditCard and balanceInfoResponseModel later.
        getListCard();
        refreshBalance();


        // The guard avoids a double registration. Registering also delivers any pending sticky
        // PaymentExchangeEvent or CommandEvent right away.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        btnBack = (LinearLayout) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        // The ACTION extra is JSON of WynkNavigateModel: id is used as the ticket number and data
        // is itself JSON of a ParkingModel.
        WynkNavigateModel actionButton = new Gson().fromJson(intent.getStringExtra("ACTION"), WynkNavigateModel.class);

        ticket = actionButton.id;
        txtTicket.setText(ticket);

        if (actionButton != null && actionButton.data != null) {

            parkingModel = new Gson().fromJson(actionButton.data, ParkingModel.class);
            // When the garage is known, the ticket shows at once and the garage selector is locked
            // and styled as plain text. Otherwise partner parkings are fetched so the user can
            // choose one in openList.
            if (parkingModel.getGarageAvailable()) {

                createViewTicket(parkingModel);
                vlParking.setText(parkingModel.getAccreditedName());
                cbParking.setEnabled(false);
                cbParking.setBackground(new ColorDrawable(Color.TRANSPARENT));
                imgCb.setVisibility(View.GONE);
                cbParking.setClickable(false);
                idGaragem = parkingModel.getIdGaragem();
            } else {
                listParkings();
                cbParking.setEnabled(true);
                cbParking.setClickable(true);
            }
        }

        // Initial calculation with calcManual false; its reply puts the server's suggested amount
        // in the field and triggers a manual one.
        calcWynks(true);

        btnCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calcWynks(false);
            }
        });

    }

    /**
     * Hides the execute button and highlights the calc button in orange, marking the shown totals
     * as stale until calcWynks succeeds again.
     */
    private void enabledCalc() {

        btnExecute.setVisibility(View.GONE);
        btnCalc.setTextColor(getResources().getColor(R.color.color_orange3));

    }

    /**
     * Reverse of enabledCalc, run after a calculation reply: the execute button reappears and the
     * calc button turns grey.
     */
    private void disableCalc() {

        btnExecute.setVisibility(View.VISIBLE);
        btnCalc.setTextColor(getResources().getColor(R.color.colorGrey5));

    }

    /**
     * Errors are ignored, so a failed request leaves list as it was and openList shows whatever it
     * holds.
     */
    private void listParkings() {
        service.listParkings(new Response.Listener<PartnerAccreditedModel[]>() {
            @Override
            public void onResponse(PartnerAccreditedModel[] o) {

                if (o != null && o.length > 0) {
                    list = Arrays.asList(o);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * Looks up the ticket at the chosen garage. The loading dialog closes on both paths, and a
     * null reply leaves the ticket views untouched.
     */
    private void findTicket(String ticket, String idGaragem) {

        loadingDialog.showLoading();
        service.findTicket(ticket, idGaragem, new Response.Listener<ParkingModel>() {
            @Override
            public void onResponse(ParkingModel o) {
                loadingDialog.closeLoading();
                if (o != null) {
                    createViewTicket(o);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
            }
        });
    }

    /**
     * Replacing this.parkingModel makes later calculations and confirm() use this ticket's value.
     */
    private void createViewTicket(ParkingModel parkingModel) {

        this.parkingModel = parkingModel;

        txtValue.setText(this.parkingModel.getValueFormated());
        txtHourIn.setText(this.parkingModel.getDateIn());
        txtHourOut.setText(this.parkingModel.getDateOut());
        txtTime.setText(this.parkingModel.getTimeUse());
        infParking.setVisibility(View.VISIBLE);
        linearTotal.setVisibility(View.VISIBLE);

    }


    /**
     * A fresh dialog is built on each open. Choosing a row sets currentParking and idGaragem from
     * that row, starts findTicket for the current ticket number, then closes the dialog.
     */
    private void openList() {

        final Dialog myDialog = new Dialog(this);
        myDialog.setTitle("Selecione");
        myDialog.setContentView(R.layout.layout_list_voucher);
        adapter = new ParkingAdapter(this, list);
        ListView lv = (ListView) myDialog.findViewById(R.id.listValueVoucher);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> a, View v, int position, long id) {

                currentParking = adapter.getItem(position);
                vlParking.setText(currentParking.getAccreditedName());
                idGaragem = currentParking.getId().toString();
                findTicket(ticket, idGaragem);

                myDialog.cancel();
            }
        });
        myDialog.show();
    }

    /**
     * Sticky and delivered on the main thread, so a card chosen in PaymentActivity updates
     * creditCard and its alias and image views here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentExchangeEvent paymentExchangeEvent) {

        TextView txtAlias = (TextView) findViewById(R.id.txtAlias);
        ImageView imgCard = (ImageView) findViewById(R.id.imgCard);
        creditCard = paymentExchangeEvent.getCreditCardModel();
        CreditCardUtils.getImageCard(creditCard.getAlias(), imgCard);
        txtAlias.setText(creditCard.getAlias());
    }

    /**
     * Sends the typed wynks and the ticket value for pricing; isBegin true sends calcManual false.
     * A begin reply writes the server suggestion into the field and starts a second request with
     * isBegin false, which stops the chain. Example: a suggestion of 120 sets the field to "120",
     * and the second call prices 120 wynks manually.
     */
    private void calcWynks(Boolean isBegin) {

        ParkingCalcExchangeModel parkingCalcExchangeModelFilter = new ParkingCalcExchangeModel();
        parkingCalcExchangeModelFilter.setWynks(editWynks.getText().toString());
        parkingCalcExchangeModelFilter.setMoneyValue(parkingModel.getValue());
        parkingCalcExchangeModelFilter.setCalcManual(isBegin ? false : true);

        loadingDialog.showLoading();
        service.parkingCalcExchangeProduct(parkingCalcExchangeModelFilter, new Response.Listener<ParkingCalcExchangeModel>() {

            @Override
            public void onResponse(ParkingCalcExchangeModel o) {

                loadingDialog.closeLoading();
                if (o != null) {
                    parkingCalcExchangeModel = o;

                    txtValue.setText(parkingModel.getValueFormated());
                    // A missing tax in the reply shows a fixed zero amount, so the tax row never
                    // keeps stale text.
                    if (parkingCalcExchangeModel.getTaxFormatted() != null) {
                        txtTaxValue.setText(parkingCalcExchangeModel.getTaxFormatted());
                    } else {
                        txtTaxValue.setText("R$0,00");
                    }

                    txtDiscount.setText(parkingCalcExchangeModel.getDiscountFormated());
                    // The label uses the field's text when the reply arrives, which may differ
                    // from the amount that was priced if the user kept typing.
                    txtDiscoutWynks.setText("Desconto de " + editWynks.getText().toString() + " wynks");
                    txtValueFinal.setText(parkingCalcExchangeModel.getCurrencyFormated());
                    txtValueCalc.setText(parkingCalcExchangeModel.getCurrencyFormated());
                    linearFinal.setVisibility(View.VISIBLE);
                    linearTotal.setVisibility(View.VISIBLE);
                    linearDiscount.setVisibility(View.VISIBLE);
                    linearTax.setVisibility(View.VISIBLE);

                    if (isBegin) {
                        editWynks.setText(o.getSuggestion().toString());
                        calcWynks(false);
                    }

                    disableCalc();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
                WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(ParkingDetailActivity.this);
                wynkCustomDialog.setMessage(error instanceof NoConnectionError ?
                        "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet."
                        : "Ocorreu um erro ao acessar seus dados.");
                wynkCustomDialog.show();
            }
        });

    }

    /**
     * Any CommandEvent closes this screen. Because the subscription is sticky, one posted before
     * the screen opened closes it as soon as it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommandEvent commandEvent) {
        finish();
    }

    public void getListCard() {
        cardService.getCards(onOk, onFail);
    }

    /**
     * Errors are ignored, so a failed request leaves balanceInfoResponseModel as it was, possibly
     * null.
     */
    private void refreshBalance() {
        AccountWynkService accountWynkService = new AccountWynkService();
        accountWynkService.getBalance(onAccountBalanceInfoOk, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * Back simply finishes this activity through backMainActivity, with no confirmation.
     */
    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }

    /**
     * Closes a loading dialog that may still be showing when the user returns, for example from
     * PaymentActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (this.loadingDialog != null) {
            this.loadingDialog.closeLoading();
        }
    }

    /**
     * Unregisters before destruction so sticky events are no longer delivered to a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
