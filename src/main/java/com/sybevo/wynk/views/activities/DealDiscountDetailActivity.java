/*
 * Shows one deal discount and lets the user redeem it with a wynk balance plus, when a money
 * amount remains, a card payment. The deal and partner come either from JSON extras, or from a
 * hash lookup followed by a partner lookup when the "ACTION" extra carries an id. Either way,
 * init() builds the screen only once the deal is known. Editing the wynk field hides the execute
 * button until calcWynk() stores a server calculation in calcExchangeModel. The execute button
 * then validates that model and adds deal, partner, gift, address, card and installment data
 * before confirmPayment() sends it. EventBus events connect the screen to address selection,
 * loading state and closing.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.WynkPaymentCard;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.AddressAddEvent;
import com.sybevo.wynk.eventbus.CommandEvent;
import com.sybevo.wynk.eventbus.ExchangeCloseLoadingEvent;
import com.sybevo.wynk.eventbus.ExchangeOpenLoadingEvent;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.CalcExchangeModel;
import com.sybevo.wynk.model.CreditCardExchangeModel;
import com.sybevo.wynk.model.DealDiscountModel;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.DealDiscountService;
import com.sybevo.wynk.services.api.EstablishmentService;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.fragments.adapters.EstablishmentGridAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DealDiscountDetailActivity extends AppCompatActivity {

    LinearLayout btnBack;
    /**
     * Page size for the establishment request. Only page 1 is ever requested, so the grid shows at
     * most one page of establishments.
     */
    private static final int PAGE_SIZE = 3;
    DealDiscountModel dealDiscountModel;
    /**
     * Holds the latest calculation result, or a fallback model built by the execute button.
     * confirm(), askPayment() and confirmPayment() all read and change this same instance, so it
     * must be set before any of them runs.
     */
    CalcExchangeModel calcExchangeModel;
    EditText editWynks;
    String ticket;
    /**
     * Shared service instance that calcWynk() uses for every recalculation.
     */
    PartnerExchangeService service = new PartnerExchangeService();
    ImageView image;
    TextView txtBalanceWynks;
    TextView btnCalc;
    TextView btnExecute;
    EstablishmentGridAdapter adapter;
    private LoadingDialog loading;
    private GridView lstVw;
    /**
     * Set by onEstablishmentsOk just before loadingThread's runnable builds the grid adapter from
     * it.
     */
    List<EstablishmentModel> list;
    private WynkPaymentCard paymentCardFragment;
    private PartnerModel partnerModel;
    private WynkAnalyticsService wynkAnalyticsService;
    /**
     * Read from the "isSale" extra in init(). It hides the balance and wynk sections and is sent
     * with every calculation and confirmation.
     */
    private boolean isSale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wynkAnalyticsService = new WynkAnalyticsService();
        loading = new LoadingDialog(this);

        // Gson returns null for a null JSON string, so a missing "ACTION" extra falls through to
        // the extras-based branch below.
        WynkNavigateModel nav = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);

        if (nav != null && nav.id != null) {

            loading.showLoading();
            DealDiscountService dealDiscountService = new DealDiscountService();
            dealDiscountService.getDealDiscountByHash(nav.id, new WynkResponseCallback<WynkResponse<DealDiscountModel>>() {
                @Override
                public void onSucess(WynkResponse<DealDiscountModel> response) {
                    // init() runs only when the deal carries a partner and the partner lookup
                    // succeeds. A failed lookup closes the activity; without a partner it stays
                    // without content.
                    if (response.data != null && response.data.getPartner() != null) {
                        dealDiscountModel = response.data;
                        new PartnerService().getById(dealDiscountModel.getPartner(),
                                new Response.Listener<PartnerModel>() {
                                    @Override
                                    public void onResponse(PartnerModel response) {
                                        loading.closeLoading();
                                        partnerModel = response;
                                        init();
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        loading.closeLoading();
                                        finish();
                                    }
                                });
                    }
                    // This runs on every successful deal response, including one with no data or
                    // no partner, where nothing else would close the dialog.
                    loading.closeLoading();
                }

                @Override
                public Context getContext() {
                    return DealDiscountDetailActivity.this;
                }

                @Override
                public void onError(VolleyError e) {
                    loading.closeLoading();
                    super.onError(e);
                }
            });

        } else {
            // Direct path: both models come from JSON extras and init() runs at once. init() reads
            // dealDiscountModel throughout, so the MODEL extra must be present.
            dealDiscountModel = new Gson().fromJson(getIntent().getStringExtra(DealDiscountActivity.MODEL), DealDiscountModel.class);
            partnerModel = new Gson().fromJson(getIntent().getStringExtra("PARTNER"), PartnerModel.class);

            init();
        }

        // The direct path has already registered inside init(). EventBus throws when the same
        // subscriber registers twice, so the check is required.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Inflates the layout and wires all listeners. It must run after dealDiscountModel is set,
     * because it reads the deal's image, values, title, campaign and partner. It ends by starting
     * the first calculation.
     */
    private void init() {
        setContentView(R.layout.activity_deal_discount_detail);

        paymentCardFragment = findViewById(R.id.container_fragment_payment_card);
        paymentCardFragment.setPartnerModel(partnerModel);

        lstVw = findViewById(R.id.lstVw);
        lstVw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position maps to an adapter entry, and that establishment's id hash
                // opens its detail screen.
                EstablishmentModel establishmentModel = adapter.getItem(position);
                callDetailEstablishment(establishmentModel.getId_hash());
            }
        });

        LinearLayout btnRegulation = findViewById(R.id.btnRegulation);
        btnRegulation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the deal has no terms, the regulation button does nothing.
                if (dealDiscountModel.getTerm() != null) {
                    Intent intent = new Intent(DealDiscountDetailActivity.this, JourneyDiscountRegulationActivity.class);

                    intent.putExtra("DESC_TEXT", dealDiscountModel.getTerm());
                    startActivity(intent);
                }


            }
        });

        txtBalanceWynks = findViewById(R.id.txtBalanceWynks);

        image = (ImageView) findViewById(R.id.image);
        Picasso.get().load(dealDiscountModel.getImage()).into(image);

        TextView txtDealPercentTitle = (TextView) findViewById(R.id.txtDealPercentTitle);
        txtDealPercentTitle.setText(dealDiscountModel.getPercentValue() + "% off");

        // Both amounts are formatted as Brazilian real currency; for example, 12.5 becomes "R$
        // 12,50".
        String value = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(dealDiscountModel.getValue());
        String oldValue = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(dealDiscountModel.getOldValue());
        TextView txtOriginValue10 = (TextView) findViewById(R.id.txtOriginValue10);
        txtOriginValue10.setText(value);
        TextView txtValue10 = (TextView) findViewById(R.id.txtValue10);
        txtValue10.setText(oldValue);

        TextView txtDealTitle10 = (TextView) findViewById(R.id.txtDealTitle10);
        txtDealTitle10.setText(dealDiscountModel.getTitle());

        TextView txtDealDesc10 = (TextView) findViewById(R.id.txtDealDesc10);
        txtDealDesc10.setText(dealDiscountModel.getDescription());

        image = (ImageView) findViewById(R.id.image);
        btnExecute = (TextView) findViewById(R.id.btnExecute);
        editWynks = findViewById(R.id.editWynks);
        // Runs on each key event and shows at most one error, checking balance first, then
        // minimum, then maximum. Dots are stripped as thousands separators, so "1.500" is compared
        // as 1500. Each check is skipped until its data (balance or calculation) has arrived.
        // Returning false leaves the key for normal handling.
        editWynks.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                String wynks = null;
                if (editWynks.getText() != null && !"".equals(editWynks.getText().toString().replaceAll("\\.", ""))) {
                    wynks = editWynks.getText().toString().replaceAll("\\.", "");
                }
                if (wynks != null && balanceInfoResponseModel != null
                        && Double.parseDouble(wynks)
                        > balanceInfoResponseModel.getBalance().doubleValue()) {
                    editWynks.setError("Saldo insuficiente");
                }else if (wynks != null && calcExchangeModel != null && calcExchangeModel.getMinWynks() != null &&
                        Double.parseDouble(wynks) < calcExchangeModel.getMinWynks().longValue()) {
                    editWynks.setError("Qtd de wynks deve ser maior que a informada (Min: "
                            + calcExchangeModel.getMinWynks().longValue()
                            + ")");
                }else if (wynks != null && calcExchangeModel != null && calcExchangeModel.getMaxWynks() != null &&
                        Double.parseDouble(wynks) > calcExchangeModel.getMaxWynks().longValue()) {
                    editWynks.setError("Qtd de wynks excedeu o máximo (Max: "
                            + calcExchangeModel.getMaxWynks().longValue()
                            + ")");
                }
                return false;
            }
        });
        // Send and Done actions from the keyboard trigger a recalculation.
        editWynks.setOnEditorActionListener(onOkChange);
        editWynks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !isFinishing())
                    SoftKeyboardUtil.hideKeyboard(v, DealDiscountDetailActivity.this);

                // Any focus change, like a click below, returns the screen to the "needs
                // calculation" state. It hides execute and clears the card payment choice because
                // the amount may change.
                enabledCalc();
            }
        });

        editWynks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enabledCalc();
            }
        });

        btnCalc = (TextView) findViewById(R.id.btnCalc);
        btnCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftKeyboardUtil.hideKeyboard(v, DealDiscountDetailActivity.this);

                calcWynk();
            }
        });

        btnExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a calculation result, a fallback model stores the deal value as both
                // money value and currency. This lets the currency check below parse a number.
                if (calcExchangeModel == null) {
                    calcExchangeModel = new CalcExchangeModel();
                    calcExchangeModel.setMoneyValue(dealDiscountModel.getValue().toString());
                    calcExchangeModel.setCurrency(dealDiscountModel.getValue().toString());
                }

                calcExchangeModel.setDeal(dealDiscountModel.getId());
                calcExchangeModel.setPartner(dealDiscountModel.getPartner());

                // Empty input counts as "0". Dots are removed, so "2.000" is sent as "2000".
                String wynks;
                if (editWynks.getText() != null && editWynks.getText().toString().trim().length() > 0) {
                    wynks = editWynks.getText().toString().replaceAll("\\.","");
                } else {
                    wynks = "0";
                }

                calcExchangeModel.setWynks(wynks);

                // Checks run in order: balance, then minimum, then maximum. Each failure shows a
                // dialog and stops the click. The balance check is skipped until refreshBalance()
                // answers, and the min/max checks are skipped when the calculation gave no limits.
                if (balanceInfoResponseModel != null && Double.parseDouble(wynks) > balanceInfoResponseModel.getBalance().doubleValue()) {
                    WynkCustomDialog dialog = new WynkCustomDialog(DealDiscountDetailActivity.this);
                    dialog.setTitle("Atenção");
                    dialog.setMessage("Desculpe, a quantidade de Wynks selecionados maior que o saldo!");
                    dialog.show();
                    return;
                } else if (calcExchangeModel.getMinWynks() != null && Double.parseDouble(wynks) < calcExchangeModel.getMinWynks().doubleValue()) {
                    WynkCustomDialog dialog = new WynkCustomDialog(DealDiscountDetailActivity.this);
                    dialog.setTitle("Atenção");
                    dialog.setMessage("A quantidade minima de Wynks utilizada na troca é " + FormatUtil.numberToWynks(calcExchangeModel.getMinWynks()) + "!");
                    dialog.show();
                    return;
                } else if (calcExchangeModel.getMaxWynks() != null && Double.parseDouble(wynks) > calcExchangeModel.getMaxWynks().doubleValue()) {
                    WynkCustomDialog dialog = new WynkCustomDialog(DealDiscountDetailActivity.this);
                    dialog.setTitle("Atenção");
                    dialog.setMessage("A quantidade máxima de Wynks utilizada na troca é " + FormatUtil.numberToWynks(calcExchangeModel.getMaxWynks()) + "!");
                    dialog.show();
                    return;
                }

                // A positive currency means a card charge. A card must be chosen first. Then, if
                // the partner enables installments, an installment option must also be chosen
                // unless the amount is zero once symbols are stripped; for example, "0.00" becomes
                // "000" and skips that step.
                if (Double.parseDouble(calcExchangeModel.getCurrency()) > 0) {
                    if (paymentCardFragment.isCreditCardModelNotSelected()) {
                        paymentCardFragment.showCreditCardAddView();
                        return;
                    }

                    if (partnerModel != null && partnerModel.getInstallmentEnable() && paymentCardFragment.getPaymentInstallmentModel() == null
                            && !"000".equals(calcExchangeModel.getCurrency().replaceAll("[R$.,\u00A0]", "").trim())) {
                        paymentCardFragment.openList();
                        return;
                    }
                }

                // For deals that ship a product, the address list opens, and the AddressAddEvent
                // handler later calls confirm() with the chosen address. Otherwise confirmation
                // proceeds with no address.
                if (dealDiscountModel.getSendProductEnable() != null && dealDiscountModel.getSendProductEnable()) {
                    Intent intent = new Intent(DealDiscountDetailActivity.this, ListAddressActivity.class);
                    startActivity(intent);
                } else {
                    confirm(null);
                }
            }
        });

        // The establishment list and the balance load asynchronously. Their callbacks fill the
        // grid and balanceInfoResponseModel.
        getList(dealDiscountModel.getCampaignId());
        refreshBalance();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        btnBack = (LinearLayout) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView btnPlusEstablishment = (TextView) findViewById(R.id.btnPlusEstablishment);
        btnPlusEstablishment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(DealDiscountDetailActivity.this, ListEstablishmentByCampaignActivity.class);
                i.putExtra("IDHASHCAMPAIGN", dealDiscountModel.getCampaignId());
                i.putExtra("TXTTITLE", dealDiscountModel.getTitle());
                i.putExtra("IMGICON", dealDiscountModel.getImage());
                startActivity(i);
            }
        });

        // A sale hides the balance and wynk input and relabels the execute button as a payment
        // action.
        isSale = getIntent().getBooleanExtra("isSale", false);
        if (isSale) {
            findViewById(R.id.linearBalance).setVisibility(View.GONE);
            findViewById(R.id.linearWynks).setVisibility(View.GONE);
            btnExecute.setText("Efetuar pagamento");
        }
        // An initial calculation runs right away, so the execute button appears as soon as the
        // server answers.
        calcWynk();
    }

    /**
     * The sticky subscriptions also deliver an event posted before registration at the moment
     * register() is called. Any CommandEvent closes this screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommandEvent event) {
        finish();
    }

    /**
     * askPayment() posts this event itself, so the spinner is showing before the confirmation
     * request starts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangeOpenLoadingEvent event) {
        loading.showLoading();
    }

    /**
     * Continues the execute flow with the address hash carried by the event. The execute button
     * must already have set calcExchangeModel.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressAddEvent event) {
        confirm(event.getHashAddress());
    }

    public void backMainActivity(View v) {
        finish();
    }

    /**
     * Always attaches the deal's gift id, and attaches the address only when one is given. A zero
     * currency opens a confirmation dialog and sends without a card. Any other amount goes to
     * askPayment() for a card charge. In both cases a server-provided confirmMessage replaces the
     * default text.
     */
    private void confirm(String hashAddress) {
        calcExchangeModel.setGift(dealDiscountModel.getGiftId());
        if (hashAddress != null) {
            calcExchangeModel.setCustomerAddress(hashAddress);
        }
        if (0 == Double.parseDouble(calcExchangeModel.getCurrency())) {

            WynkCustomDialog dialog = new WynkCustomDialog(this) {
                @Override
                public View.OnClickListener callBackPositiveButton() {
                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loading.showLoading();
                            confirmPayment(calcExchangeModel);
                            dismiss();
                        }
                    };
                }

                @Override
                public Boolean showNegativeButton() {
                    loading.closeLoading();
                    return true;
                }
            };

            final String msg = "Deseja confirmar sua troca?";
            // The default question is used only when the calculation carried no confirmMessage.
            dialog.setMessage(calcExchangeModel.getConfirmMessage() != null ? calcExchangeModel.getConfirmMessage() : msg);
            dialog.show();

        } else {
            calcExchangeModel.setIsSale(isSale);
            askPayment(calcExchangeModel);
        }
    }

    /**
     * Back only finishes this activity, through backMainActivity().
     */
    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Hides any spinner still open when the user returns from another screen, such as the
        // address list or an establishment's details.
        if (loading != null) {
            loading.closeLoading();
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the guarded registration made in onCreate() or init().
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The positive button wraps the selected card's id hash in a CreditCardExchangeModel and then
     * sends the exchange. It relies on a card being selected, which the execute button ensures
     * before reaching here.
     */
    private void askPayment(CalcExchangeModel calcExchangeModel) {
        WynkCustomDialog dialog = new WynkCustomDialog(DealDiscountDetailActivity.this) {
            @Override
            public View.OnClickListener callBackPositiveButton() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ExchangeOpenLoadingEvent());

                        CreditCardExchangeModel creditCardExchangeModel = new CreditCardExchangeModel();
                        creditCardExchangeModel.setId_hash(paymentCardFragment.getCreditCardModel().getId_hash());
                        calcExchangeModel.setCreditCard(creditCardExchangeModel);

                        dismiss();

                        confirmPayment(calcExchangeModel);
                    }
                };
            }

            @Override
            public Boolean showNegativeButton() {
                return true;
            }

        };

        // The amount shown comes from the card view, which calcWynk() updated with the formatted
        // currency.
        String msg = "Tem certeza que deseja realizar o pagamento no valor de " + paymentCardFragment.getValueFormat();

        dialog.setMessage(calcExchangeModel.getConfirmMessage() != null ? calcExchangeModel.getConfirmMessage() : msg);
        dialog.show();
    }

    /**
     * Installment code and installment currency are copied under the same condition under which
     * the execute button required an installment choice. A zero amount, such as "0.00" → "000",
     * skips them, so the wynk-only path never reads the installment model.
     */
    private void confirmPayment(CalcExchangeModel calcExchangeModel) {
        if (partnerModel != null && partnerModel.getInstallmentEnable()
                && !"000".equals(calcExchangeModel.getCurrency().replaceAll("[R$.,\u00A0]", "").trim())) {
            calcExchangeModel.setInstallments(paymentCardFragment.getPaymentInstallmentModel().getCode());
            calcExchangeModel.setCurrencyInstallments(paymentCardFragment.getPaymentInstallmentModel().getCalc().getCurrency());
        }
        calcExchangeModel.setIsSale(isSale);

        PartnerExchangeService serv = new PartnerExchangeService(this);
        // On error, the screen posts ExchangeCloseLoadingEvent for other subscribers, closes its
        // own spinner and shows a generic failure dialog. On success, it posts RefreshBadgesEvent
        // so badge counts elsewhere can update.
        serv.confirmExchangeDealDiscount(calcExchangeModel, new WynkResponseCallback<WynkResponse<?>>() {
            @Override
            public void onError(VolleyError e) {
                EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                loading.closeLoading();
                showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua troca.");
            }

            @Override
            public boolean onPreSucess(WynkResponse<?> response) {
                loading.closeLoading();
                return true;
            }

            @Override
            public void onSucess(WynkResponse<?> response) {
                loading.closeLoading();
                EventBus.getDefault().post(new RefreshBadgesEvent());
            }

            @Override
            public Context getContext() {
                return DealDiscountDetailActivity.this;
            }
        });
    }

    private TextView.OnEditorActionListener onOkChange = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            if (actionId == 4 || actionId == 6) { // Send || Done
                calcWynk();
            }
            return false;
        }
    };

    /**
     * Enters the "needs calculation" state: execute is hidden, the calc button turns orange and
     * the card payment choice is cleared. disableCalc() reverses the first two after a successful
     * calculation, but the cleared payment choice stays cleared.
     */
    private void enabledCalc() {
        btnExecute.setVisibility(View.GONE);
        btnCalc.setTextColor(getResources().getColor(R.color.color_orange3));
        paymentCardFragment.clearSelectedPayment();
    }

    private void disableCalc() {
        btnExecute.setVisibility(View.VISIBLE);
        btnCalc.setTextColor(getResources().getColor(R.color.colorGrey5));
    }

    private void callDetailEstablishment(String establishmentHash) {
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK_ROUTE);

        Intent i = new Intent(this, EstablishmenDetailActivity.class);
        i.putExtra("establishment-hash", establishmentHash);

        startActivity(i);
    }

    /**
     * Wraps the array in a fixed-size list and builds the grid. Calling run() on a Thread that was
     * never started runs its Runnable on the current thread. Any exception is recorded in
     * Crashlytics instead of propagating, and the closeLoading() call is then skipped.
     */
    Response.Listener onEstablishmentsOk = new Response.Listener<EstablishmentModel[]>() {
        @Override
        public void onResponse(EstablishmentModel[] response) {
            try {
                list = Arrays.asList(response);
                loadingThread.run();
                loading.closeLoading();

            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };

    /**
     * Never started; onEstablishmentsOk invokes run() directly. It builds a new adapter from list
     * each time and attaches it to the grid.
     */
    private Thread loadingThread = new Thread(new Runnable() {
        @Override
        public void run() {
            adapter = new EstablishmentGridAdapter(DealDiscountDetailActivity.this, list);
            adapter.notifyDataSetChanged();

            lstVw.setAdapter(adapter);
        }
    });

    /**
     * Requests page 1 of the campaign's establishments with PAGE_SIZE items. An error only closes
     * the spinner, leaving the grid empty.
     */
    private void getList(String campaignId) {
        new EstablishmentService().getPaginatedEstablishmentsByCampaign(PAGE_SIZE,
                1,
                campaignId,
                onEstablishmentsOk, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.closeLoading();
                    }
                });
    }

    /**
     * Sends the field text as typed, without stripping dots, together with deal, partner, money
     * value and sale flag. A non-null response replaces calcExchangeModel, passes the formatted
     * amount to the card view, recalculates installments and shows execute. A null response or an
     * error keeps the previous model, and the execute button stays hidden.
     */
    private void calcWynk() {
        CalcExchangeModel exchangeCalc = new CalcExchangeModel();

        exchangeCalc.setWynks(editWynks.getText().toString());
        exchangeCalc.setWynks(editWynks.getText().toString());
        exchangeCalc.setDeal(dealDiscountModel.getId());
        exchangeCalc.setPartner(dealDiscountModel.getPartner());
        exchangeCalc.setMoneyValue(dealDiscountModel.getValue().toString());
        exchangeCalc.setIsSale(isSale);

        loading.showLoading();

        this.service.dealDiscountCalcExchangeProduct(exchangeCalc, new Response.Listener<CalcExchangeModel>() {
            @Override
            public void onResponse(CalcExchangeModel response) {
                loading.closeLoading();

                if (response != null) {
                    calcExchangeModel = response;
                    paymentCardFragment.setValue(calcExchangeModel.getCurrencyFormated());
                    paymentCardFragment.calcInstallment();
                    disableCalc();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.closeLoading();
            }
        });
    }

    /**
     * Stays null until getBalance() answers, and errors are ignored, so it can stay null. While it
     * is null, the key listener and the execute button skip their balance checks.
     */
    private AccountBalanceInfoResponseModel balanceInfoResponseModel;
    /**
     * Stores the response for those balance checks and shows the balance formatted as wynks.
     */
    Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel response) {
            balanceInfoResponseModel = response;
            txtBalanceWynks.setText(FormatUtil.numberToWynks(response.getBalance()));
        }
    };

    private void refreshBalance() {
        AccountWynkService service = new AccountWynkService();
        service.getBalance(onAccountBalanceInfoOk, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }
}
