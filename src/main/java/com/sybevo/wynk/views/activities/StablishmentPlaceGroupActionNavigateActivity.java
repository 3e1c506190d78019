/*
 * Turns a JSON navigation action from the "ACTION" extra into a hand-off to another screen, then
 * closes. The parking-ticket target starts a barcode scan and attaches the action's data to it.
 * Coupon and voucher list targets open DynamicFragmentContainerActivity with a fragment class name
 * and a title. Scratch-card list targets open ScratchListActivity. Every target passes the
 * action's data on under WynkConstants.PLACE_GROUP or "MODEL". The layout is only a placeholder
 * while the hand-off happens.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.sybevo.wynk.R;
import com.sybevo.wynk.services.actions.NavigateTarget;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.utils.WynkCaptureUtil;
import com.sybevo.wynk.views.fragments.CouponsMainFragment;
import com.sybevo.wynk.views.fragments.InstantPremiumMainFragment;
import com.sybevo.wynk.views.fragments.ScratchCardsFragment;
import com.sybevo.wynk.views.util.WynkConstants;

import org.apache.commons.lang3.StringUtils;

public class StablishmentPlaceGroupActionNavigateActivity extends AppCompatActivity {

    /**
     * Created only on the scan branch; it carries the scanner settings and the "MODEL" extra to
     * the capture screen.
     */
    private IntentIntegrator integrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_fragment_container);

        String jsonAction = getIntent().getStringExtra("ACTION");
        // Gson returns null for a null JSON string, so a missing extra skips all routing and ends
        // at the final finish().
        WynkNavigateModel navigateModel = new Gson().fromJson(jsonAction, WynkNavigateModel.class);

        if (navigateModel != null && navigateModel.target != null) {

            // Empty means no list target matched; the isNotBlank test below relies on this.
            String fragmentName = "";
            String topBarTitle = "";

            // Targets are compared with equals, so the check is by value and not by Integer
            // reference.
            Integer target = (navigateModel.target);
            if (target.equals(NavigateTarget.LEITURA_DE_ESTACIONAMENTO_COM_ID_DA_GARAGEM.type)) {
                if (integrator == null) {
                    this.integrator = new IntentIntegrator(this);
                    WynkCaptureUtil.configScanTicket(integrator);
                }

                this.integrator.addExtra("MODEL", navigateModel.data);
                // The scan runs as a separate activity; this one still goes on to finish() below.
                this.integrator.initiateScan(CaptureCodeTicketActivity.WYNK_CODE_TYPES);
            } else if (
                    target.equals(NavigateTarget.LISTAGEM_DE_CUPOM_EM_SHOPPING.type) ||
                    target.equals(NavigateTarget.LISTAGEM_DE_CUPOM_EM_ASSOCIACAO.type) ||
                    target.equals(NavigateTarget.LISTAGEM_DE_CUPOM_EM_REDES.type)
            ) {
                fragmentName = CouponsMainFragment.class.getName();
                topBarTitle = "Cumpom";
            } else if (
                    target.equals(NavigateTarget.LISTAGEM_DE_VOUCHER_EM_SHOPPING.type) ||
                    target.equals(NavigateTarget.LISTAGEM_DE_VOUCHER_EM_ASSOCIACAO.type) ||
                    target.equals(NavigateTarget.LISTAGEM_DE_VOUCHER_EM_REDES.type)
            ) {
                fragmentName = InstantPremiumMainFragment.class.getName();
                topBarTitle = "Voucher";
            } else if (
                    target.equals(NavigateTarget.LISTAGEM_DE_RASPADINHA_EM_SHOPPING.type) ||
                    target.equals(NavigateTarget.LISTAGEM_DE_RASPADINHA_EM_ASSOCIACAO.type) ||
                    target.equals(NavigateTarget.LISTAGEM_DE_RASPADINHA_EM_REDES.type)
            ) {
                fragmentName = ScratchCardsFragment.class.getName();
                topBarTitle = "Cupons Raspáveis";
            }

            // Scratch-card targets also set a fragment name, so they are excluded here by hand and
            // reach the ScratchListActivity branch instead.
            if (StringUtils.isNotBlank(fragmentName)
                    && (
                    !target.equals(NavigateTarget.LISTAGEM_DE_RASPADINHA_EM_SHOPPING.type)
                            && !target.equals(NavigateTarget.LISTAGEM_DE_RASPADINHA_EM_ASSOCIACAO.type)
                            && !target.equals(NavigateTarget.LISTAGEM_DE_RASPADINHA_EM_REDES.type)
            )
            ) {

                Intent intent = new Intent(this, DynamicFragmentContainerActivity.class);
                intent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_TOPBAR_TITLE, topBarTitle);
                intent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_FRAGMENT_NAME, fragmentName);
                intent.putExtra("status", "0");
                // The raw action data goes to the container screen under the place-group key.
                intent.putExtra(WynkConstants.PLACE_GROUP, navigateModel.data);

                startActivity(intent);
            } else if (
                    target.equals(NavigateTarget.LISTAGEM_DE_RASPADINHA_EM_SHOPPING.type) ||
                            target.equals(NavigateTarget.LISTAGEM_DE_RASPADINHA_EM_ASSOCIACAO.type) ||
                            target.equals(NavigateTarget.LISTAGEM_DE_RASPADINHA_EM_REDES.type)
            ) {
                Intent intent = new Intent(this, ScratchListActivity.class);
                intent.putExtra(WynkConstants.PLACE_GROUP, navigateModel.data);
                startActivity(intent);
            } else {
                // Reached by the scan target and by any target matched by no branch.
                finish();
            }
        }

        // Runs on every path, including a null model, so this activity never stays on the back
        // stack after handing off.
        finish();
    }

    @Override
    public void onBackPressed() {
        this.backMainActivity(null);
    }

    /**
     * Takes a View so it fits the click-handler signature; the back key passes null.
     */
    public void backMainActivity(View v) {
        finish();
    }

}
