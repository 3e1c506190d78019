/*
 * Shows a parking ticket passed in as JSON through the intent, lets the user pick how many wynks
 * to spend against its value, and confirms the exchange with the partner service. onCreate binds
 * the views and starts the saved-card, balance and initial-calculation requests. When the ticket
 * has no garage, it loads the garage list instead, and the ticket is fetched only after a garage
 * is picked. Each calculation reply is kept in parkingCalcExchangeModel, whose min/max limits,
 * together with the balance in balanceInfoResponseModel, drive both the per-key warnings and the
 * checks before confirming. Touching the wynks field hides the execute button until a new
 * calculation reply arrives, and EventBus events supply a chosen card or close the screen.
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

public class ExanchangerMaxMilhasDetailActivity extends AppCompatActivity {

    /**
     * Ticket being exchanged, decoded from the intent or replaced by findTicket; its value is the
     * money amount sent with every calculation and confirmation.
     */
    ParkingModel parkingModel;
    /**
     * Ticket number taken from the navigate model's id; shown on screen and sent with findTicket
     * and with the confirmation.
     */
    String ticket;
    LinearLayout btnBack;
    TextView txtBalanceWynks;
    TextView txtDescAddWynk;
    TextView txtAddWynk;
    TextView txtTicket;
    TextView txtTime;
    TextView txtHourIn;
    TextView txtHourOut;
    TextView txtValue;
    TextView txtDiscount;
    TextView txtValueFinal;
    LinearLayout linearFinal;
    LinearLayout linearTotal;
    LinearLayout linearDiscount;
    LinearLayout infParking;
    TextView btnExchangeCreditCard;
    TextView btnExecute;
    /**
     * Single service instance used for the garage list, ticket lookup, calculation and
     * confirmation requests.
     */
    PartnerExchangeService service = new PartnerExchangeService();
    /**
     * Card sent with the confirmation; onOk sets it to the first saved card, and a
     * PaymentExchangeEvent replaces it.
     */
    private CreditCardModel creditCard;
    LinearLayout cbParking;
    ImageView imgCb;
    TextView vlParking;
    ParkingAdapter adapter;
    PartnerAccreditedModel currentParking;
    /**
     * Garages from listParkings; it stays null if that reply is empty or fails, and openList hands
     * it to the adapter as it is.
     */
    List<PartnerAccreditedModel> list;
    /**
     * Last calculation reply, holding the min/max limits used by the checks; it stays null until
     * the first reply, and the execute click builds a placeholder if still null.
     */
    ParkingCalcExchangeModel parkingCalcExchangeModel;
    private LoadingDialog loadingDialog;
    TextView btnCalc;
    EditText editWynks;
    /**
     * Garage id sent with the confirmation; it comes from the ticket when the garage is known,
     * otherwise from the garage picked in openList.
     */
    String idGaragem;
    /**
     * Balance from refreshBalance; while it is null (no reply yet or request failed), every
     * balance check is skipped.
     */
    private AccountBalanceInfoResponseModel balanceInfoResponseModel;
    TextView    txtDiscoutWynks;
    TextView txtValueCalc;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_max_milhas);

        this.loadingDialog = new LoadingDialog(this);
        this.cardService = new CardService();

        this.cbParking = this.findViewById(R.id.cbParking);
        this.imgCb = this.findViewById(R.id.imgCb);
        this.vlParking = this.findViewById(R.id.vlParking);

        txtTicket = this.findViewById(R.id.txtTicket);
        txtHourIn = this.findViewById(R.id.txtHourIn);
        txtHourOut = this.findViewById(R.id.txtHourOut);
        txtTime = this.findViewById(R.id.txtTime);
        txtValue = this.findViewById(R.id.txtValue);
        txtDiscount = this.findViewById(R.id.txtDiscount);
        txtValueFinal = this.findViewById(R.id.txtValueFinal);

        infParking = this.findViewById(R.id.infParking);
        linearFinal = this.findViewById(R.id.linearFinal);
        linearDiscount = this.findViewById(R.id.linearDiscount);
        linearTotal = this.findViewById(R.id.linearTotal);

        txtDescAddWynk = this.findViewById(R.id.txtDescAddWynk);
        txtAddWynk = this.findViewById(R.id.txtAddWynk);
        txtBalanceWynks = this.findViewById(R.id.txtBalanceWynks);

        btnCalc = this.findViewById(R.id.btnCalc);
        editWynks = this.findViewById(R.id.editWynks);

        txtDiscoutWynks = this.findViewById(R.id.txtDiscoutWynks);
        txtValueCalc = this.findViewById(R.id.txtValueCalc);

        // Re-validates on every key event, testing the balance first, then the minimum, then the
        // maximum, and sets only the first failing message as the field error. For example, with a
        // balance of 100, typing 150 flags insufficient balance. Returning false lets the key
        // still reach the field.
        editWynks.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                String wynks = null;
                // A blank field leaves wynks null, which skips all three checks.
                if (editWynks.getText() != null && !"".equals(editWynks.getText().toString()) ){
                    wynks = editWynks.getText().toString();
                }

                if (wynks != null && balanceInfoResponseModel != null && (Double.parseDouble(wynks) > balanceInfoResponseModel.getBalance().doubleValue())) {
                    editWynks.setError("Saldo insuficiente");
                } else if (wynks != null && parkingCalcExchangeModel != null && parkingCalcExchangeModel.getMinWynks() != null && Integer.parseInt(wynks) < parkingCalcExchangeModel.getMinWynks().longValue()) {
                    editWynks.setError("Qtd de wynks deve ser maior que a informada (Min: " + parkingCalcExchangeModel.getMinWynks().longValue() + ")");
                } else if (wynks != null && parkingCalcExchangeModel != null && parkingCalcExchangeModel.getMaxWynks() != null && Integer.parseInt(wynks) > parkingCalcExchangeModel.getMaxWynks().longValue()) {
                    editWynks.setError("Qtd de wynks excedeu o máximo (Max: " + parkingCalcExchangeModel.getMaxWynks().longValue() + ")");
                }
                return false;
            }
        });

        // The keyboard's Done or Send action runs a manual calculation through onOkChange.
        editWynks.setOnEditorActionListener(onOkChange);
        // Any focus change marks the calculation stale through enabledCalc, so execute stays
        // hidden until a fresh calculation reply.
        editWynks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // The keyboard is hidden only when focus is lost and the activity is not
                // finishing.
                if (!b && !isFinishing()) {
                    SoftKeyboardUtil.hideKeyboard(view, ExanchangerMaxMilhasDetailActivity.this);
                }
                enabledCalc();
            }
        });

        editWynks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enabledCalc();
            }
        });

        btnExecute = this.findViewById(R.id.btnExecute);
        btnExchangeCreditCard = this.findViewById(R.id.btnExchangeCreditCard);

        btnExchangeCreditCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the payment screen with the PAYMENTE_EXCHANGE flag set; a card delivered
                // afterwards reaches this screen only through
                // onMessageEvent(PaymentExchangeEvent).
                Intent intent = new Intent(ExanchangerMaxMilhasDetailActivity.this, PaymentActivity.class);
                intent.putExtra("PAYMENTE_EXCHANGE", true);
                startActivity(intent);
            }
        });


        btnExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Disables the button for DELAY3000 so quick repeated taps cannot send the
                // confirmation twice.
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);

                // When no calc reply has arrived yet, a model with wynks "0" stands in.
                if (parkingCalcExchangeModel == null){
                    parkingCalcExchangeModel = new ParkingCalcExchangeModel();
                    parkingCalcExchangeModel.setMoneyValue(parkingModel.getValue());
                    parkingCalcExchangeModel.setCurrency(parkingModel.getValue());
                    parkingCalcExchangeModel.setWynks("0");
                }

                String wynksText = "0";

                // Dots are removed before parsing, e.g. "1.500" becomes "1500". A blank field
                // stays "0".
                if (editWynks.getText() != null && editWynks.getText().toString().trim().length() > 0)
                    wynksText = editWynks.getText().toString().replaceAll("\\.", "");

                // The checks run in order: balance, then minimum, then maximum. The first one that
                // fails shows a dialog and nothing is sent. For example, with a minimum of 500 and
                // a field of "300", the minimum dialog appears.
                if (balanceInfoResponseModel != null && Double.parseDouble(wynksText) > balanceInfoResponseModel.getBalance().doubleValue()){

                    WynkCustomDialog dialog = new WynkCustomDialog(ExanchangerMaxMilhasDetailActivity.this);
                    dialog.setTitle("Atenção");
                    dialog.setMessage("Desculpe, a quantidade de Wynks selecionados maior que o saldo!");
                    dialog.show();

                } else if (parkingCalcExchangeModel.getMinWynks() != null && Double.parseDouble(wynksText) < parkingCalcExchangeModel.getMinWynks().doubleValue()){

                    WynkCustomDialog dialog = new WynkCustomDialog(ExanchangerMaxMilhasDetailActivity.this);
                    dialog.setTitle("Atenção");
                    dialog.setMessage("A quantidade minima de Wynks utilizada na troca é " + FormatUtil.numberToWynks(parkingCalcExchangeModel.getMinWynks()) + "!");
                    dialog.show();

                }else if (parkingCalcExchangeModel.getMaxWynks() != null && Double.parseDouble(wynksText) > parkingCalcExchangeModel.getMaxWynks().doubleValue()){

                    WynkCustomDialog dialog = new WynkCustomDialog(ExanchangerMaxMilhasDetailActivity.this);
                    dialog.setTitle("Atenção");
                    dialog.setMessage("A quantidade máxima de Wynks utilizada na troca é " + FormatUtil.numberToWynks(parkingCalcExchangeModel.getMaxWynks()) + "!");
                    dialog.show();

                }else{

                    // All checks passed: the request is filled with the ticket, card, garage,
                    // field text and ticket value, and marked as a manual calculation.
                    loadingDialog.showLoading();

                    parkingCalcExchangeModel.setNumeroTicket(ticket);
                    parkingCalcExchangeModel.setCreditCard(creditCard);
                    parkingCalcExchangeModel.setIdGaragem(idGaragem);
                    parkingCalcExchangeModel.setWynks(editWynks.getText().toString());
                    parkingCalcExchangeModel.setMoneyValue(parkingModel.getValue());
                    parkingCalcExchangeModel.setCalcManual(true);

                    // On success the screen posts RefreshBadgesEvent and finishes; on failure it
                    // shows a dialog, with a connection-specific message for NoConnectionError.
                    service.confirmExchangeParking(parkingCalcExchangeModel, new WynkResponseCallback<WynkResponse<String>>() {
                        @Override
                        public void onError(VolleyError error) {
                            loadingDialog.closeLoading();

                            String messageError = "Desculpe, ocorreu um erro ao realizar sua troca.";

                            if (error instanceof NoConnectionError) {
                                messageError = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
                            }

                            showDefaultError("Atenção", messageError);
                        }

                        @Override
                        public boolean onPreSucess(WynkResponse<String> reponse) {
                            loadingDialog.closeLoading();

                            return true;
                        }

                        @Override
                        public void onSucess(WynkResponse<String> reponse) {
                            loadingDialog.closeLoading();
                            // Posted before finish so subscribers of RefreshBadgesEvent can update
                            // while this screen closes.
                            EventBus.getDefault().post(new RefreshBadgesEvent());

                            finish();
                        }

                        @Override
                        public Context getContext() {
                            return ExanchangerMaxMilhasDetailActivity.this;
                        }
                    });
                }
            }
        });

        cbParking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openList();
            }
        });

        // These requests and the initial calculation below run independently, so their replies can
        // arrive in any order; the balance and limit checks simply skip whatever has not arrived
        // yet.
        getListCard();

        refreshBalance();

        // The guard avoids a second registration; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        btnBack = this.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The ACTION extra holds a WynkNavigateModel as JSON, whose id is the ticket number and
        // whose data is itself a ParkingModel in JSON.
        String json = getIntent().getStringExtra("ACTION");
        WynkNavigateModel model = new Gson().fromJson(json,WynkNavigateModel.class);
        ticket = model.id;
        txtTicket.setText(ticket);

        if (model != null && model.data != null) {
            parkingModel = new Gson().fromJson(model.data, ParkingModel.class);

            // With a known garage, the ticket is shown at once, the garage picker is locked with
            // its arrow hidden, and idGaragem comes from the ticket. Otherwise the garage list is
            // fetched and the picker stays usable, and ticket details wait until a garage is
            // chosen.
            if (parkingModel.getGarageAvailable()) {
                createViewTicket(parkingModel);

                this.vlParking.setText(parkingModel.getAccreditedName());

                this.cbParking.setEnabled(false);
                this.cbParking.setBackground(new ColorDrawable(Color.TRANSPARENT));
                this.imgCb.setVisibility(View.GONE);
                this.cbParking.setClickable(false);

                idGaragem = parkingModel.getIdGaragem();
            }else{

                listParkings();

                this.cbParking.setEnabled(true);
                this.cbParking.setClickable(true);

            }
        }

        // Initial calculation with beginOrCalc true; its reply writes the server's suggestion into
        // the field and then triggers a manual calculation.
        calcWynks(true);

        btnCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                calcWynks(false);
            }
        });
    }

    /**
     * Marks the calculation as stale: hides execute and colours the calculate button orange, so
     * the user must recalculate before confirming.
     */
    private void enabledCalc() {

        btnExecute.setVisibility(View.GONE);
        btnCalc.setTextColor(getResources().getColor(R.color.color_orange3));
    }

    /**
     * Reverse of enabledCalc, called after a calculation reply: reveals execute and greys the
     * calculate button.
     */
    private void disableCalc() {

        btnExecute.setVisibility(View.VISIBLE);

        btnCalc.setTextColor(getResources().getColor(R.color.colorGrey5));
    }

    /**
     * Stores only a non-empty reply; errors are ignored and the list keeps its previous value.
     */
    private void listParkings() {
        service.listParkings(new Response.Listener<PartnerAccreditedModel []> (){

            @Override
            public void onResponse(PartnerAccreditedModel[] response) {
                if (response != null && response.length > 0){
                    list =  Arrays.asList(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Shows loading, then renders the ticket for the chosen garage through createViewTicket; a
     * null reply leaves the screen unchanged, and an error shows a dialog.
     */
    private void findTicket(String ticket, String garagemId) {
        loadingDialog.showLoading();

        service.findTicket(ticket, garagemId, new Response.Listener<ParkingModel>() {
            @Override
            public void onResponse(ParkingModel response) {
                loadingDialog.closeLoading();

                if (response != null){
                    createViewTicket(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();

                WynkCustomDialog dialog = new WynkCustomDialog(ExanchangerMaxMilhasDetailActivity.this);
                dialog.setMessage("Ocorreu um erro ao acessar seus dados.");
                dialog.show();
            }
        });
    }

    /**
     * Replaces parkingModel, so later calculations and the confirmation use this ticket's value,
     * then shows the ticket details and total sections.
     */
    private void createViewTicket(ParkingModel parkingModel) {

        this.parkingModel = parkingModel;
        this.txtValue.setText(parkingModel.getValueFormated());
        this.txtHourIn.setText(this.parkingModel.getDateIn());
        this.txtHourOut.setText(this.parkingModel.getDateOut());
        this.txtTime.setText(this.parkingModel.getTimeUse());

        this.infParking.setVisibility(View.VISIBLE);
        this.linearTotal.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new dialog and adapter on every call. Picking an item shows the garage name, takes
     * idGaragem from its id, fetches the ticket for that garage, and closes the dialog.
     */
    private void openList() {
        final Dialog dialog = new Dialog(ExanchangerMaxMilhasDetailActivity.this);
        dialog.setTitle("Selecione");
        dialog.setContentView(R.layout.layout_list_voucher);

        this.adapter = new ParkingAdapter(ExanchangerMaxMilhasDetailActivity.this, list);

        ListView listView = dialog.findViewById(R.id.listValueVoucher);
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int positio, long fl) {
                currentParking = adapter.getItem(positio);
                vlParking.setText(currentParking.getAccreditedName());
                idGaragem = currentParking.getId().toString();
                findTicket(ticket, idGaragem);
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Sticky and on the main thread, so a card event posted before registration is delivered as
     * soon as register runs. It replaces creditCard and redraws the card alias and image.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentExchangeEvent event) {
        TextView txtAlias = this.findViewById(R.id.txtAlias);
        ImageView imgCard = this.findViewById(R.id.imgCard);
        creditCard = event.getCreditCardModel();
        CreditCardUtils.getImageCard(creditCard.getAlias(), imgCard);
        txtAlias.setText(creditCard.getAlias());
    }

    /**
     * Done or Send triggers a manual calculation; returning false leaves the event unconsumed so
     * the default editor handling still runs.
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
     * Sends the field text and ticket value to the calculation endpoint; calcManual is false only
     * for the initial call (beginOrCalc true).
     */
    private void calcWynks(Boolean beginOrCalc) {

        ParkingCalcExchangeModel model = new ParkingCalcExchangeModel();

        model.setWynks(this.editWynks.getText().toString());
        model.setMoneyValue(parkingModel.getValue());
        model.setCalcManual(beginOrCalc ? false : true);

        loadingDialog.showLoading();

        service.parkingCalcExchangeProduct(model, new Response.Listener<ParkingCalcExchangeModel>() {

            @Override
            public void onResponse(ParkingCalcExchangeModel response) {

                loadingDialog.closeLoading();

                if (response != null) {
                    // The reply becomes the current limits and amounts used by the key listener
                    // and the execute checks.
                    parkingCalcExchangeModel = response;

                    txtValue.setText(parkingModel.getValueFormated());

                    txtDiscount.setText(parkingCalcExchangeModel.getDiscountFormated());
                    // The label uses the field text as it stands when the reply arrives, not the
                    // text that was sent.
                    txtDiscoutWynks.setText("Desconto de " + editWynks.getText().toString() + " wynks");
                    txtValueFinal.setText(parkingCalcExchangeModel.getCurrencyFormated());

                    txtValueCalc.setText(parkingCalcExchangeModel.getCurrencyFormated());

                    linearFinal.setVisibility(View.VISIBLE);
                    linearTotal.setVisibility(View.VISIBLE);
                    linearDiscount.setVisibility(View.VISIBLE);

                    // Only on the initial reply: the suggestion fills the field and a second
                    // manual calculation runs. For example, a suggestion of 1200 sets the field to
                    // "1200" and recalculates with "1200", so the shown discount matches the
                    // field.
                    if (beginOrCalc){
                        editWynks.setText(response.getSuggestion().toString());
                        calcWynks(false);
                    }

                    disableCalc();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any calculation failure closes loading and leaves the previous calculation reply
                // and the button states as they were.
                loadingDialog.closeLoading();

                String messageError = "Ocorreu um erro ao acessar seus dados.";

                if (error instanceof NoConnectionError) {
                    messageError = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
                }

                WynkCustomDialog dialog = new WynkCustomDialog(ExanchangerMaxMilhasDetailActivity.this);
                dialog.setMessage(messageError);
                dialog.show();
            }
        });
    }

    /**
     * Sticky, so a CommandEvent posted earlier closes this screen immediately upon registration,
     * as well as any later one.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommandEvent event) {
        finish();
    }

    /**
     * Created in onCreate before getListCard runs, so it is never null when getCards is called.
     */
    private CardService cardService;
    private List<CreditCardModel> listCards;

    public void getListCard() {

        cardService.getCards(this.onOk, this.onFail);
    }

    /**
     * Makes the first saved card the default and shows its alias and image; an empty list leaves
     * creditCard unchanged.
     */
    Response.Listener onOk = new Response.Listener<CreditCardModel[]>() {
        @Override
        public void onResponse(CreditCardModel[] response) {
            listCards = Arrays.asList(response);

            if (listCards != null && !listCards.isEmpty()) {

                TextView txtAlias = ExanchangerMaxMilhasDetailActivity.this.findViewById(R.id.txtAlias);
                ImageView imgCard = ExanchangerMaxMilhasDetailActivity.this.findViewById(R.id.imgCard);

                creditCard = listCards.get(0);

                CreditCardUtils.getImageCard(creditCard.getAlias(), imgCard);
                txtAlias.setText(creditCard.getAlias());
            }
        }
    };

    /**
     * Card loading failures only show a dialog; creditCard stays as it was.
     */
    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {

            WynkCustomDialog dialog = new WynkCustomDialog(ExanchangerMaxMilhasDetailActivity.this);
            dialog.setMessage("Ocorreu um erro ao recuperar os cartões!");
            dialog.show();
        }
    };

    /**
     * Creates a service per call; the reply goes to onAccountBalanceInfoOk, and the error dialog
     * is skipped once the activity is finishing.
     */
    private void refreshBalance() {
        AccountWynkService accountWynkService = new AccountWynkService();

        accountWynkService.getBalance(onAccountBalanceInfoOk, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!isFinishing()) {
                    WynkCustomDialog dialog = new WynkCustomDialog(ExanchangerMaxMilhasDetailActivity.this);
                    dialog.setMessage("Ocorreu um erro ao recuperar seu saldo!");
                    dialog.show();
                }
            }
        });
    }


    /**
     * Storing the balance turns on the balance checks in the key listener and execute click, and
     * shows the formatted balance.
     */
    Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel response) {
            balanceInfoResponseModel = response;
            txtBalanceWynks.setText(FormatUtil.numberToWynks(response.getBalance()));
        }
    };


    /**
     * Back goes through backMainActivity, which only finishes this screen.
     */
    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View v) {

        finish();
    }

    /**
     * Closes any loading dialog still showing when the screen returns to the foreground, so it
     * cannot stay up over the resumed screen.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (this.loadingDialog != null) {
            this.loadingDialog.closeLoading();
        }
    }

    /**
     * Unregisters from EventBus before the activity is torn down, matching the registration in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
