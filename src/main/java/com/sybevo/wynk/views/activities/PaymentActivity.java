/*
 * Hosts the payment form. onCreate sets the status bar colour, wires the top bar's back button to
 * close the screen, and adds FormPaymentFragment into superLayout.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.views.fragments.FormPaymentFragment;

public class PaymentActivity extends WynkAppCompatActivity {

  public static final int REQUEST_CODE = 1;
  public static final int RESULT_CARD_LIST = 1003;
  public static final String INTENT_EXTRA_CARD_LIST =
      "com.sybevo.wynk.views.fragments.PaymentCardFragment.INTENT_EXTRA_CARD_LIST";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));

    setContentView(R.layout.activity_payment);

    TopBar topBar = this.findViewById(R.id.topBar);
    topBar.config(
        FactoryTopBarConfig.createConfig(
            new OnClickTopBackListener() {
              @Override
              public void onEvent() {
                backMainActivity(null);
              }
            }));

    // On re-creation the fragment manager restores the fragment it already holds. Adding it only
    // on a fresh start avoids two stacked forms.
    if (savedInstanceState == null) {
      showFragmentPayment();
    }
  }

  private void showFragmentPayment() {
    // Skips the transaction when the activity is already finishing and a fragment manager is
    // present.
    if (isFinishing() && getFragmentManager() != null) {
      return;
    }

    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

    transaction.add(R.id.superLayout, FormPaymentFragment.newInstance());
    // Allows the commit even after state was saved; in that case the add may be lost on restore
    // rather than throwing.
    transaction.commitAllowingStateLoss();
  }

  @Override
  public void onBackPressed() {
    backMainActivity(null);
  }

  public void backMainActivity(View view) {
    finish();
  }

  /**
   * Gives the base class no screen name.
   */
  @Override
  protected String getName() {
    return null;
  }
}
