/*
 * Lets the user type a money amount for a partner, formats it live as Brazilian currency, and asks
 * PartnerExchangeService how many wynks that amount buys. calcWynk refreshes valueSelectedTemp
 * from the field and sends the request; a non-null reply becomes calcExchangeModel and fills the
 * totals. The finish button refuses to continue while calcExchangeModel or its total is null.
 * Otherwise it opens CreditCardDialog when no cards were supplied, or PaymentDialog with the card
 * list, and then dismisses.
 */
package com.sybevo.wynk.views.modal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.PartnerTypeEnum;
import com.sybevo.wynk.model.CalcExchangeModel;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class PurchaseWynksDialog extends Dialog {

    private RelativeLayout linearPlus;
    PartnerModel partnerModel;
    private TextView txtTotalWinks;
    private TextView txtWynks;
    private TextView txtPlus;
    private PartnerExchangeService service;
    private Context context;
    private View btnCalc;
    private View btnFinish;
    EditText valueSelected;
    CalcExchangeModel calcExchangeModel;
    private CreditCardModel creditCard;
    private List<CreditCardModel> listCards;
    private CardService cardService;

    /**
     * Holds the amount in currency units, such as 123.45. Only updateValue sets it, and that runs
     * solely inside calcWynk, so it reflects the last calculation rather than the current text.
     */
    private Double valueSelectedTemp = 0.00;

    private TextView.OnEditorActionListener onOkChange = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            return false;
        }
    };


    public PurchaseWynksDialog(Context context, PartnerModel partnerModel, List<CreditCardModel> listCards) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.partnerModel = partnerModel;
        this.listCards = listCards;
        this.cardService = new CardService();
        setContentView(R.layout.dialog_purchase_wynks);
        linearPlus = findViewById(R.id.linearPlus);
        txtTotalWinks = findViewById(R.id.txtTotalWinks);
        txtWynks = findViewById(R.id.txtWynks);
        txtPlus = findViewById(R.id.txtPlus);
        valueSelected = findViewById(R.id.txtValue);
        btnCalc = findViewById(R.id.btnCalc);
        btnFinish = findViewById(R.id.btnFinish);

        valueSelected.setOnEditorActionListener(onOkChange);
        // Losing focus recalculates only after one calculation has succeeded. The cast requires
        // the dialog's context to be an Activity, or it throws ClassCastException.
        valueSelected.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    if(calcExchangeModel != null){
                        calcWynk();
                    }
                    SoftKeyboardUtil.hideKeyboard(v, (Activity) context);
                }
            }
        });

        valueSelected.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false keeps the default handling of the action.
                if(actionId== EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE){
                    calcWynk();
                }
                return false;
            }
        });

        valueSelected.addTextChangedListener(new TextWatcher() {
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
            private String current = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is removed while setText runs and current holds the last formatted
                // text, so the change made by this watcher does not re-enter the formatting.
                if(!s.toString().equals(current)){
                    valueSelected.removeTextChangedListener(this);

                    // Removes R, $, commas, periods and non-breaking spaces, leaving the digits.
                    // The amount is treated as cents, so each typed digit shifts the value left.
                    String cleanString = s.toString().replaceAll("[R$,.\u00A0]", "").trim();

                    // an emptied field counts as zero
                    double parsed = cleanString.isEmpty() ? 0 : Double.parseDouble(cleanString);

                    // Zero turns both buttons grey, while a positive amount turns only the
                    // calculate button back to the active style; the finish button waits for a
                    // calculation reply.
                    if (parsed > 0) {
                        btnCalc.setBackground(context.getResources().getDrawable(R.drawable.button_bg_rounded_corners));
                    } else {
                        btnCalc.setBackground(context.getResources().getDrawable(R.drawable.button_bg_rounded_corners_grey));
                        btnFinish.setBackground(context.getResources().getDrawable(R.drawable.button_bg_rounded_corners_grey));
                    }

                    // Example: typing 5 after 12,34 gives the digits 12345. That parses to 12345,
                    // and 12345 / 100 = 123.45, which pt-BR formats with a comma decimal and
                    // period grouping, so the field shows 123,45 once R and $ are removed.
                    String formatted = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format((parsed/100));

                    formatted = formatted.replaceAll("[R$]", "");
                    current = formatted;
                    valueSelected.setText(formatted);
                    valueSelected.setSelection( formatted.trim().length());

                    valueSelected.addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calcWynk();
            }
        });

        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same 90% screen-width sizing as the other dialogs; for example, 720 px becomes 648 px.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void init() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Created in init, which the constructor calls last, so the listeners wired earlier find
        // it set once the dialog is shown.
        service = new PartnerExchangeService(context);

        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks are needed: no calculation reply yet, or a reply without a total,
                // both stop with a message instead of continuing.
                if(calcExchangeModel == null || calcExchangeModel.getTotalWinks() == null){
                    WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(context);
                    wynkCustomDialog.setMessage("Informe um valor!");
                    wynkCustomDialog.show();
                }else {
                    WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                    // The request carries the computed total as the credit, the partner id_hash,
                    // the amount as Double.toString (123.45 becomes "123.45") and the displayed
                    // text as the currency field.
                    calcExchangeModel.setWynksCredit(calcExchangeModel.getTotalWinks());
                    calcExchangeModel.setPartner(partnerModel.getId_hash());
                    calcExchangeModel.setMoneyValue(valueSelectedTemp.toString());
                    calcExchangeModel.setCurrency(valueSelected.getText().toString());

                    // A null or empty card list sends the user to enter a card, and any stored
                    // card leads to the payment dialog with that list.
                    if(listCards == null || listCards.isEmpty()) {
                        CreditCardDialog creditCardDialog = new CreditCardDialog(context, calcExchangeModel, PartnerTypeEnum.PURCHASE_WYNKS);
                        creditCardDialog.show();
                    }else{
                        new PaymentDialog(context, calcExchangeModel, PartnerTypeEnum.PURCHASE_WYNKS, partnerModel, listCards).show();
                    }
                    // The next dialog is shown before this one closes.
                    dismiss();
                }
            }
        });
    }

    /**
     * Uses the same digit stripping as the text watcher and divides by 100 only when positive. For
     * example, 1.234,56 gives the digits 123456 and the value 1234.56, while an empty field gives
     * 0.
     */
    private void updateValue(){
        String cleanString = valueSelected.getText().toString().replaceAll("[R$,.\u00A0]", "").trim();
        double parsed = cleanString.isEmpty() ? 0 : Double.parseDouble(cleanString);

        if(parsed > 0)
            valueSelectedTemp = (parsed / 100);
        else
            valueSelectedTemp = parsed;
    }

    /**
     * Sends a freshly built request on each call. Only a non-null reply replaces
     * calcExchangeModel, fills the plus and total labels and enables the finish button's look. An
     * error leaves the earlier result in place.
     */
    private void calcWynk(){
        updateValue();

        CalcExchangeModel calcWinkModel = new CalcExchangeModel();
        calcWinkModel.setPartner(partnerModel.getId_hash());
        calcWinkModel.setMoneyValue(valueSelectedTemp.toString());
        calcWinkModel.setCurrency(valueSelected.getText().toString());


        service.calcPurchaseWynk(calcWinkModel, new Response.Listener<CalcExchangeModel>() {
            @Override
            public void onResponse(CalcExchangeModel response) {
                if(response != null){
                    calcExchangeModel = response;
                    txtPlus.setText(calcExchangeModel.getPlusWinks());
                    txtTotalWinks.setText(calcExchangeModel.getTotalWinks());
                    btnFinish.setBackground(context.getResources().getDrawable(R.drawable.button_bg_rounded_corners));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

}
