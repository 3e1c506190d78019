/*
 * Lets the user transfer Wynks points to another customer, charging a fee set by a partner that is
 * loaded first from a fixed id. Only after that partner arrives does initAfterPartner look up the
 * views and attach listeners. The partner's ratio drives the fee preview, the balance checks and
 * the confirm text. The balance is fetched from AccountWynkService into balanceInfoResponseModel
 * on every start and after a transfer. The recipient comes back from FilterCustomerActivity as
 * JSON, and execExchange validates the input, asks for confirmation and sends an
 * ExecTransferModel.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.model.CustomerModel;
import com.sybevo.wynk.model.ExecTransferModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.api.CreditWynkService;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.services.response.ExchangeResponse;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.WynkEditTextUtil;
import com.sybevo.wynk.views.fragments.ExchangeWyksFragment;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ExchangeTransferActivity   extends AppCompatActivity  {




  ImageView imageCustomerImg;

  ImageView  image;

    LinearLayout btnBack;


  EditText editWynks;

  TextView txtTransferFee;

  TextView txtTransferTotal;

  TextView transferRatioInfo;

  TextView txtBalanceWynks;

  TextView txtValueCalc;

  TextView btnExecute;

  TextView     txtCustomerName ;

  TextView     txtCustomerCpf ;

  Button btnSearch ;

  LinearLayout layoutCustomer;


  private Gson gson = new Gson();

  /**
   * Default amount when the field is empty or does not parse; enabledCalc and execExchange compare
   * the raw text to it, so only the exact text "0" counts as zero.
   */
  public static final String ZERO = "0";

  /**
   * Set to "TRANSFER" in onCreate and sent as the first field of every ExecTransferModel.
   */
  private   String provider;
  private CardService               cardService;

  private List<CreditCardModel> listCards;


  private WynkAnalyticsService                          wynkAnalyticsService;

  private CreditWynkService                             creditWynkService;

  private PartnerExchangeService                        partnerExchangeService;

  private PartnerService                                partnerService;

  private LoadingDialog loadingDialog;
  private CustomerModel customer;

  /**
   * Null until the partner request succeeds; everything wired in initAfterPartner reads its ratio,
   * image or confirm message.
   */
  private PartnerModel partner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      // txtBalanceWynks is looked up here rather than in initAfterPartner because onStart may
      // fetch and display the balance before the partner response arrives.
      setContentView(R.layout.activity_exchange_transfer);
      txtBalanceWynks =findViewById(R.id.txtBalanceWynks);

      wynkAnalyticsService = new WynkAnalyticsService();

      creditWynkService = new CreditWynkService();

      partnerExchangeService = new PartnerExchangeService();

      partnerService =  new PartnerService();

      // Keeps the keyboard closed when the screen opens and pans the window instead of resizing it
      // when the keyboard appears.
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN   | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);



      loadingDialog = new LoadingDialog(this);
     provider = "TRANSFER";
      // The loading dialog stays up until the partner request answers, whether it succeeds or
      // fails.
      loadingDialog.showLoading();

      // The partner must load first. The other view lookups and listeners are set up in initAfterPartner,
      // so if this request fails the screen keeps its layout but no handlers.
      partnerService.get("5f7b", new Response.Listener<PartnerModel>() {
              @Override
              public void onResponse(PartnerModel response) {
               loadingDialog.closeLoading();
                partner = response;
                initAfterPartner();
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
                WynkCustomDialog alertDialog = new WynkCustomDialog(ExchangeTransferActivity.this);
                alertDialog.setMessage("Ocorreu um erro ao recuperar o parceiro!");
                alertDialog.show();
              }
            });




    }


  /**
   * Runs once, on partner success: finds the remaining views, loads the partner image, attaches
   * all input and button handlers, then fetches the balance.
   */
  private void initAfterPartner(){

     TextView btnPurchase =    findViewById(R.id.btnPurchase);
      image =    findViewById(R.id.image);

      Picasso.get().load(partner.getImageUrl()).into(image);

      editWynks =    findViewById(R.id.editWynks);

      txtValueCalc = findViewById(R.id.txtValueCalc);

      imageCustomerImg = findViewById(R.id.imageCustomerImg);

      transferRatioInfo =  findViewById(R.id.transferRatioInfo);

      txtCustomerCpf =  findViewById(R.id.txtCustomerCpf);

      txtCustomerName = findViewById(R.id.txtCustomerName);

      txtTransferTotal= findViewById(R.id.txtTransferTotal);

      txtTransferFee= findViewById(R.id.txtTransferFee);

      layoutCustomer= findViewById(R.id.layoutCustomer);

      // The ratio is a fraction shown as a percent built from double text, so a ratio of 0.05
      // displays as "Taxa de transferência (5.0%)".
      transferRatioInfo.setText("Taxa de transferência (" + partner.getRatio() * 100 + "%)");


      editWynks.addTextChangedListener(new TextWatcher() {
          // Recomputes the fee and total preview on every edit, whatever the field holds.
          public void afterTextChanged(Editable s) {
              Editable value = editWynks.getText();
              String amount = ZERO;
              if(value != null && !"".equals(editWynks.getText().toString())){
                  amount = editWynks.getText().toString();
              }
              try {
                  // The parsed value is discarded; this only checks that the text is numeric,
                  // falling back to "0" so the parses below do not throw.
                  Double.parseDouble(amount);
              } catch (NumberFormatException e) {
                  amount = ZERO;
              }

              // The fee is the partner ratio applied to the amount, rounded down
              txtTransferFee.setText("-" + String.valueOf(Math.floor(Double.parseDouble(amount) * partner.getRatio())).split("\\.")[0] + " Wynks");

              // The total is the amount plus the rounded-down fee, cut at the decimal point: with
              // ratio 0.05 and "150", the fee shows "-7 Wynks" and the total "-157 Wynks".
              txtTransferTotal.setText("-" + String.valueOf(Double.parseDouble(amount)  + (Math.floor(Double.parseDouble(amount) * partner.getRatio()))).split("\\.")[0] + " Wynks");


              // Compares the unrounded cost amount*(1+ratio) with the balance (150 at 0.05 gives
              // 157.5) and is skipped until both partner and balance have loaded; it only marks
              // the field, and enabledCalc decides whether the button shows.
              if(  amount != null &&  partner != null  &&   balanceInfoResponseModel != null &&  balanceInfoResponseModel.getBalance() !=null
              && Double.parseDouble(amount)  + Double.parseDouble(amount) * partner.getRatio()  > balanceInfoResponseModel.getBalance().doubleValue()){
                  editWynks.setError("Saldo insuficiente");

              }


          }

          public void beforeTextChanged(CharSequence s, int start,
                                        int count, int after) {
          }

          public void onTextChanged(CharSequence s, int start,
                                    int before, int count) {
          }
      });


      // Pressing the keyboard action key re-evaluates whether the execute button may show.
      editWynks.setOnEditorActionListener(onOkChange);


      editWynks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View v, boolean hasFocus) {
              // On losing focus the keyboard is hidden unless the activity is closing; button
              // visibility is re-evaluated on both gaining and losing focus.
              if (!hasFocus) {
                  if(!isFinishing()) {
                      SoftKeyboardUtil.hideKeyboard(v, ExchangeTransferActivity.this);
              }
              }
              enabledCalc();



          }
      });

      editWynks.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              enabledCalc();

          }
      });

      btnExecute = findViewById(R.id.btnExecute);
      btnExecute.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // The analytics click event is sent before any validation, so rejected attempts are
              // counted too.
              wynkAnalyticsService.sendWynkInfo(WynkBannerCode.EXCHANGE, EventCodeEnum.CLICK);
              ExchangeTransferActivity.this.execExchange();

          }
      });



      btnSearch = findViewById(R.id.btnSearch);
      btnSearch.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            searchCustomer();

          }
      });

      layoutCustomer.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Tapping the chosen-customer card reopens the search, letting the user change the
              // recipient.
              searchCustomer();

          }
      });

      btnBack = findViewById(R.id.btnBack);
      btnBack.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              onBackPressed();

          }
      });


      // First balance fetch after setup; onStart also fetches it, so at launch the request can run
      // twice.
      refreshBalance();

  }



  /**
   * Returns false so the event is not consumed and the editor's default action still runs.
   */
  private  TextView.OnEditorActionListener onOkChange = new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
          enabledCalc();
          return false;
      }

  };



  /**
   * Request code used by searchCustomer and matched in onActivityResult.
   */
  private static final int RQ_CUSTOMER = 2;
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Other request codes are ignored, and a result without a "CUSTOMER" extra leaves the current
    // customer unchanged.
    if(requestCode == RQ_CUSTOMER){

      if(data != null && data.hasExtra("CUSTOMER")) {
        String json = data.getStringExtra("CUSTOMER");
        customer = new Gson().fromJson(json, CustomerModel.class);
        if(customer != null) {

          btnSearch.setVisibility(View.GONE);
          txtCustomerCpf.setText(customer.getCpf());
          txtCustomerName.setText(customer.getName());

          txtCustomerName.setText(customer.getName());

          if(customer.getProfileImage() != null && StringUtils.isNotBlank(customer.getProfileImage())){
            Picasso.get().load(customer.getProfileImage()).into(imageCustomerImg);
          } else {
            Picasso.get().load(R.drawable.default_user).into(imageCustomerImg);
          }

          layoutCustomer.setVisibility(View.VISIBLE);

        } else {
          layoutCustomer.setVisibility(View.GONE);
          btnSearch.setVisibility(View.VISIBLE);

        }
      }
    }
  }

  private void searchCustomer(){
    Intent intent = new Intent(this, FilterCustomerActivity.class);
    startActivityForResult(intent, RQ_CUSTOMER);

  }

  private AccountBalanceInfoResponseModel balanceInfoResponseModel;

  /**
   * Stores the response for the balance checks in the text watcher, enabledCalc and execExchange,
   * then shows it formatted.
   */
  Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
    @Override
    public void onResponse(AccountBalanceInfoResponseModel response) {
      balanceInfoResponseModel = response;
      txtBalanceWynks.setText(FormatUtil.numberToWynks(response.getBalance()));

    }
  };
  /**
   * Builds a new AccountWynkService on each call; the error dialog is skipped while the activity
   * is finishing.
   */
  private void refreshBalance(){
    AccountWynkService            infoWynkClient = new AccountWynkService();
    infoWynkClient.getBalance(onAccountBalanceInfoOk, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        if (!isFinishing()) {
          WynkCustomDialog alertDialog = new WynkCustomDialog(ExchangeTransferActivity.this);
          alertDialog.setMessage("Ocorreu um erro ao recuperar o seu saldo!");
          alertDialog.show();
        }
      }
    });
  }



/**
 * Shows the execute button only when the amount is not the text "0", a customer is chosen, and the
 * cost, when partner and balance are known, fits the balance; each failing case hides it.
 */
private void enabledCalc(){

  String amount = ZERO;
  if(editWynks.getText() != null && !"".equals(editWynks.getText().toString())){
    amount = editWynks.getText().toString();
  }

  // Unlike the text watcher, this parse has no fallback to "0" for text that is not a number.
  if(   amount != null &&   partner != null  &&   balanceInfoResponseModel != null &&  balanceInfoResponseModel.getBalance() !=null
          && Double.parseDouble(amount)  + Double.parseDouble(amount) * partner.getRatio()  > balanceInfoResponseModel.getBalance().doubleValue()){
    btnExecute.setVisibility(View.GONE);
    return;
  }

  if(customer == null || ZERO.equals(amount)){
    btnExecute.setVisibility(View.GONE);
    return;
  }

  btnExecute.setVisibility(View.VISIBLE);

  }




/**
 * Handles the result of confirmExchangeTransfer; on success the loading dialog is closed and the
 * balance refreshed, on error a titled message is shown.
 */
WynkResponseCallback exchangeCallback = new WynkResponseCallback<WynkResponse<ExchangeResponse>>() {

  @Override
  public void onError(VolleyError error) {
    loadingDialog.closeLoading();
    this.showDefaultError("Atenção", "Ocorreu um erro ao solicitar a transferencia dos seus Wynks!");
  }

  @Override
  public boolean onPreSucess(WynkResponse<ExchangeResponse> response) {
    loadingDialog.closeLoading();
    refreshBalance();
    // Returns true after closing the dialog; onSucess then refreshes the balance a second time.
    return true;
  }

  @Override
  public void onSucess(WynkResponse<ExchangeResponse> response) {
    refreshBalance();
  }

  @Override
  public Context getContext() {
    return ExchangeTransferActivity.this;
  }
};
  /**
   * Validates the amount and balance, then shows a confirm dialog whose positive button sends the
   * transfer.
   */
  private void execExchange(){
    try {
      if (WynkEditTextUtil.isBlank(editWynks)) {
        WynkCustomDialog alertDialog = new WynkCustomDialog(ExchangeTransferActivity.this);
        alertDialog.setMessage("Por favor, digite quantos Wynks deseja transferir.");
        alertDialog.show();
        return;
      }

      if (WynkEditTextUtil.isBlank(editWynks) || ZERO.equals( WynkEditTextUtil.extactText(editWynks)) ) {
        WynkCustomDialog     alertDialog = new WynkCustomDialog(ExchangeTransferActivity.this);
        alertDialog.setMessage("Desculpe, você precisa transferir pelo menos 1 ponto Wynk.");
        alertDialog.show();
        return;
      }



      // Dots are stripped as thousand separators, so "1.500" becomes 1500; any other non-digit
      // makes the Long constructor throw into the catch below.
      Number value = new Long( WynkEditTextUtil.extactText(editWynks).replaceAll("\\.", ""));

      // Same cost rule as the checks above: 1000 at ratio 0.05 costs 1050.
      if(value.doubleValue() +  value.doubleValue() * partner.getRatio() > balanceInfoResponseModel.getBalance().doubleValue()){
        WynkCustomDialog     alertDialog = new WynkCustomDialog(ExchangeTransferActivity.this);
        // The suggested maximum is balance/(1+ratio) as a double, e.g. a balance of 1000 at 0.05
        // reads "952.380952...".
        alertDialog.setMessage("Saldo insuficiente para a transferencia! \nVocê pode trocar até " + balanceInfoResponseModel.getBalance().intValue() /  (partner.getRatio()+ 1) + " wynks");
        alertDialog.show();
        return;
      }



      final WynkCustomDialog alertDialog = new WynkCustomDialog(ExchangeTransferActivity.this) {

        @Override
        public Boolean showNegativeButton() {
          return true;
        }

        @Override
        public View.OnClickListener callBackPositiveButton() {

          return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The loading dialog opened here is closed by exchangeCallback; dismiss only closes
              // the confirm dialog.
              loadingDialog.showLoading();

              // Both the amount and the customer id are converted to int here, outside the
              // surrounding try.
              partnerExchangeService.confirmExchangeTransfer( new ExecTransferModel(  provider , Integer.parseInt(value.toString()) , Integer.parseInt(customer.getId()))  ,  exchangeCallback);



              dismiss();


              }
          };
        }


      };

      alertDialog.setTitle("Atenção");
      // The partner's confirm text may hold {{WYNKS}} and {{USER}}, replaced by the typed amount
      // and the customer name; a blank text uses the fixed question.
      alertDialog.setMessage(StringUtils.isNotBlank(partner.getConfirmMessage()) ?  partner.getConfirmMessage().replace("{{WYNKS}}", WynkEditTextUtil.extactText(editWynks)).replace("{{USER}}", customer.getName()) : "Deseja confirmar sua transferencia?" );
      alertDialog.show();
    } catch (Exception e) {
      WynkCustomDialog alertDialog = new WynkCustomDialog(ExchangeTransferActivity.this);
      alertDialog.setMessage("Desculpe, ocorreu um erro ao validar a transferencia dos seus Wynks.");
      alertDialog.show();


    }

  }

  public static ExchangeWyksFragment newInstance() {
    return new ExchangeWyksFragment();
  }


  @Override
  protected void onStart() {


    // Runs on every start, including the return from FilterCustomerActivity, so the balance is
    // current before the next check.
    refreshBalance();

    super.onStart();
  }
}
