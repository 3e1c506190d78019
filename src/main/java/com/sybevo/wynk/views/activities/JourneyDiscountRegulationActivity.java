/*
 * Displays a discount's regulation text, received as HTML in the DESC_TEXT extra, in a single text
 * view. The top bar is titled Regulamento and recoloured, and its back button finishes the
 * activity.
 */
package com.sybevo.wynk.views.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;

public class JourneyDiscountRegulationActivity extends AppCompatActivity {

    private LoadingDialog loading;
    private TextView txtDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journey_discount_regulation);

        setTopBarConfig(R.id.topBar);
        txtDesc = findViewById(R.id.txtDesc);

        loading = new LoadingDialog(this);
        loading.showLoading();

        // Html.fromHtml turns tags in the extra into styled spans, so markup such as bold or line
        // breaks shows formatted rather than as raw text.
        Spanned spanned = Html.fromHtml(getIntent().getStringExtra("DESC_TEXT"));
        txtDesc.setText(spanned);

        // The dialog opens and closes within onCreate because all the work here is synchronous.
        loading.closeLoading();
    }

    /**
     * config is applied first, and the background colour and bold title typeface are then set on
     * the bar's parts.
     */
    protected void setTopBarConfig(final int resIdTopBar) {

        TopBarConfig topBarConfig = FactoryTopBarConfig.createConfig(
                new OnClickTopBackListener() {
                    @Override
                    public void onEvent() {
                        finish();
                    }
                }
        );

        topBarConfig.setTopBarTitle("Regulamento");
        TopBar topBar = findViewById(resIdTopBar);
        topBar.config(topBarConfig);
        topBar.getTopBarComponent().setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        topBar.getTxtTitle().setTypeface(null, Typeface.BOLD);
    }
}
