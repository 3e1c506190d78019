/*
 * Shows the account-deletion screen, taking its instruction texts from intent extras and a
 * six-character code from the user. After a confirm dialog it sends the code through
 * ExcludeAccountService. The confirm dialog is kept in a field so the success callback can dismiss
 * it. The screen closes on back, on the top-bar back, or when a sticky LogoutEvent reaches the
 * EventBus subscriber.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.eventbus.LogoutEvent;
import com.sybevo.wynk.model.ExcludeAccountModel;
import com.sybevo.wynk.services.api.ExcludeAccountService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExcludeAccountActivity extends WynkAppCompatActivity {


  /**
   * Holds the latest confirm dialog so closeExcludeDialog can dismiss it once the request
   * succeeds.
   */
  private WynkCustomDialog alertDialog;
  private ExcludeAccountService service = new ExcludeAccountService();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_exclude_account);



    // Both extras may be absent, in which case the text views are set to null text.
    String instruction  = getIntent().getStringExtra(WynkConstants.INSTRUCTION_EXCLUDE_ACCOUNT);

    String info  = getIntent().getStringExtra(WynkConstants.INFO_SEND_CODE_FOR_EXCLUDE_ACCOUNT);

    TopBarConfig configCashBack = FactoryTopBarConfig.createConfig("Exclusão de conta Wynk", listener, null);
    TopBar topBarCashBack = findViewById(R.id.topBar);
    topBarCashBack.config(configCashBack);

    ((TextView)findViewById(R.id.txtInstructions)).setText(instruction);

    ((TextView)findViewById(R.id.txtInfoSendCode)).setText(info);

    EditText txtExclusionCode = (EditText)findViewById(R.id.txtExclusionCode);
    txtExclusionCode.setText("");

    Button btnExcludeAccount =    findViewById(R.id.btnExcludeAccount);
    btnExcludeAccount.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Only the length is checked: exactly six characters of any kind are accepted, any other
        // length shows the invalid-code message.
        if(txtExclusionCode.getText() != null &&  txtExclusionCode.getText().toString().length() == 6){

          // The model is built before the dialog and captured by it, so later edits to the field
          // do not change what the positive button sends.
          final  ExcludeAccountModel model = new ExcludeAccountModel();
          model.setCode(txtExclusionCode.getText().toString());

          alertDialog = new WynkCustomDialog(ExcludeAccountActivity.this) {

            @Override
            public Boolean showNegativeButton() {
              return true;
            }

            @Override
            public View.OnClickListener callBackPositiveButton() {

              return new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                  // The dialog stays open while the request runs; it is dismissed from onPreSucess
                  // and remains open on error.
                  service.excludeAccount(model , excludeAccountCallback);


                }
              };
            }


          };

          alertDialog.setTitle("Atenção");
          alertDialog.setMessage( "Tem certeza que deseja realizar a operação de exclusão da sua conta Wynk?");
          alertDialog.show();

        } else {
          WynkCustomDialog   alertDialog = new WynkCustomDialog(ExcludeAccountActivity.this);
          alertDialog.setMessage("Desculpe, código para exclusão inválido.");
          alertDialog.show();
        }




      }
    });

    // The guard keeps a second register call from failing if the activity is already subscribed.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  @Override
  protected void onDestroy() {
    // Unregisters so the bus holds no reference to the destroyed activity.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  WynkResponseCallback excludeAccountCallback = new WynkResponseCallback<WynkResponse<String>>() {


    @Override
    public boolean onPreSucess(WynkResponse<String> response) {
      closeExcludeDialog();
      // After closing the dialog, the decision on further success handling is left to the base
      // callback.
      return super.onPreSucess(response);
    }

    @Override
    public void onError(VolleyError error) {

      // The base error handling runs first, then this screen shows its own message as well.
      super.onError(error);
        WynkCustomDialog alertDialog = new WynkCustomDialog(ExcludeAccountActivity.this);
        alertDialog.setMessage("Desculpe, ocorreu um erro inesperado ao excluir sua conta Wynk.");
        alertDialog.show();
    }

    @Override
    public Context getContext() {
      return ExcludeAccountActivity.this;
    }


  };

  /**
   * Being sticky, it also receives a LogoutEvent posted before registration, so the screen closes
   * as soon as it subscribes if one is still held.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onMessageEvent(LogoutEvent event) {
    finish();
  }


  public void closeExcludeDialog(){
    if(alertDialog != null){
      alertDialog.dismiss();
    }
  }

  /**
   * Screen name returned to the WynkAppCompatActivity base class.
   */
  @Override
  protected String getName() {
    return "Exclusão de conta Wynk.";
  }


  private OnClickTopBackListener listener = new OnClickTopBackListener() {
    @Override
    public void onEvent() {

      ExcludeAccountActivity.this.finish();
    }
  };

}
