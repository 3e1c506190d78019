/*
 * Shows a screen with two tabs that switch between two fragments already declared in the layout:
 * one for consulting taxes and one for consulting payments. onCreate reads a StateModel passed as
 * JSON in the "stateModel" intent extra and hands it only to the taxes fragment. Each tab click
 * shows its own fragment, hides the other one, and restyles both buttons. The active button gets
 * orange text and an underline, and the other turns grey with no line.
 */
package com.sybevo.wynk.views.activities.taxes.select_institution;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.StateModel;
import com.sybevo.wynk.views.component.WynkButton;

public class SelectTaxInstitutionAcitivity extends AppCompatActivity {
    private StateModel stateModel;
    LinearLayout backButton;
    WynkButton consultButton;
    WynkButton paymentsButton;
    ConsultTaxesFragment consultTaxesFragment;
    ConsultPaymentFragment consultPaymentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_tax_institution_acitivity);

        backButton = this.findViewById(R.id.btnBack);
        consultButton = this.findViewById(R.id.btnConsult);
        paymentsButton = this.findViewById(R.id.btnPayments);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragments are looked up by id in the inflated layout rather than created here, so
        // each cast relies on the layout declaring these classes under these ids.
        consultTaxesFragment = (ConsultTaxesFragment) fragmentManager.findFragmentById(R.id.consultTaxesFragment);
        consultPaymentFragment = (ConsultPaymentFragment) fragmentManager.findFragmentById(R.id.consultPaymentsFragment);

        // Gson rebuilds the StateModel from the JSON extra, and only the taxes fragment receives
        // it.
        stateModel = new Gson().fromJson(this.getIntent().getStringExtra("stateModel"), StateModel.class);
        consultTaxesFragment.setStateModel(stateModel);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // No fragment transaction runs at startup, so the fragment that is visible first comes
        // from the layout. This call only marks the consult tab as the active one.
        this.setButtonStyle(consultButton,paymentsButton);

        consultButton.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Show and hide are committed as two separate transactions. commit schedules each
                // of them on the main thread instead of applying it immediately.
                fragmentManager.beginTransaction()
                        .show(consultTaxesFragment)
                        .commit();

                fragmentManager.beginTransaction()
                        .hide(consultPaymentFragment)
                        .commit();

                setButtonStyle(consultButton,paymentsButton);

            }
        });
        paymentsButton.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentManager.beginTransaction()
                        .show(consultPaymentFragment)
                        .commit();

                fragmentManager.beginTransaction()
                        .hide(consultTaxesFragment)
                        .commit();

                setButtonStyle(paymentsButton,consultButton);
            }
        });
    }
    /**
     * enabledButton gets orange text and a 4-unit orange underline. disableButton only has its
     * line hidden and its text greyed, so its line height and colour are left as they were and
     * become visible again when it is next enabled.
     */
    private void setButtonStyle(WynkButton enabledButton, WynkButton disableButton) {
        enabledButton.setTextColor(Color.parseColor("#FF6300"));
        enabledButton.setLineHeight(4);
        enabledButton.setLineColor(Color.parseColor("#FF6300"));
        enabledButton.setShowLine(true);

        disableButton.setShowLine(false);
        disableButton.setTextColor(Color.parseColor("#959595"));
    }
}
