/*
 * Shows a success message rendered from HTML as a bold heading, with a button that closes the
 * screen.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;

public class PaymentSucessActivity extends WynkAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment_sucess);

        TextView txtSucess = findViewById(R.id.txtSucess);
        txtSucess.setText(Html.fromHtml("<span><b><h1>Sucesso</h1></b></span>"));

        TextView btnFinish = findViewById(R.id.btnFinish);
        btnFinish.setClickable(true);
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaymentSucessActivity.this.finish();
            }
        });
    }

  /**
   * Supplies "Tela sucesso" as the screen name the base class asks for.
   */
  @Override
  protected String getName() {
    return "Tela sucesso";
  }
}
