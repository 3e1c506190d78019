/*
 * Shows an about page for a partner's product. It decodes the product and the partner from two
 * JSON intent extras keyed by the public constants, loads the partner image URL into the image
 * view with Picasso, and renders the product description as HTML into the text view. Both extras
 * are required, because their getters are called without null checks.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.PartnerProviderProductModel;

public class ExchangeDetailsAboutActivity extends WynkAppCompatActivity {
    /**
     * Callers must put the selected product as JSON under this key, and the partner as JSON under
     * PARTNER_SELECTED.
     */
    public final static String PARTNER_PROVIDER_PRODUCT_SELECTED = "com.sybevo.wynk.views.activities.ExchangeDetailsAboutActivity.PARTNER_PROVIDER_PRODUCT_SELECTED";
    public final static String PARTNER_SELECTED = "com.sybevo.wynk.views.activities.ExchangeDetailsAboutActivity.PARTNER_SELECTED";

    private PartnerProviderProductModel currentPartnerProviderProductModel;
    private PartnerModel partnerModel;

    private ImageView image;
    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_details_about);

        Intent intent = getIntent();
        this.currentPartnerProviderProductModel = new Gson().fromJson(intent.getStringExtra(PARTNER_PROVIDER_PRODUCT_SELECTED), PartnerProviderProductModel.class);
        this.partnerModel = new Gson().fromJson(intent.getStringExtra(PARTNER_SELECTED), PartnerModel.class);

        this.image = findViewById(R.id.exchange_details_about_image);
        Picasso.get().load(this.partnerModel.getImageUrl()).into(this.image);

        this.text = findViewById(R.id.exchange_details_about_text);
        // From API 24 (N) onward the flag-taking Html.fromHtml is used with compact mode; older
        // versions fall back to the single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.text.setText(Html.fromHtml(this.currentPartnerProviderProductModel.getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            this.text.setText(Html.fromHtml(this.currentPartnerProviderProductModel.getDescription()));
        }
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    /**
     * Public with a View parameter so it can serve as a layout click handler; the view is not
     * read.
     */
    public void backMainActivity(View view) {
        finish();
    }

    @Override
    protected String getName() {
        return "";
    }

}
