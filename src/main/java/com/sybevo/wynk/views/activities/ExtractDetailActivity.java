/*
 * Shows one account statement entry. onCreate parses the JSON in the STATEMENT_DETAIL extra into
 * an AccountStatementEntryModel. It then fills the title, value summary, category and address
 * rows, renders the entry's HTML template, loads the image with Picasso and sets up the top bar.
 * The top bar arrow and the system back button both end in backMainActivity, which finishes the
 * activity.
 */
package com.sybevo.wynk.views.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.model.AccountStatementEntryModel;

import org.apache.commons.lang3.StringUtils;

public class ExtractDetailActivity extends AppCompatActivity {

    private AccountStatementEntryModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extract_detail);

        String json = getIntent().getStringExtra("STATEMENT_DETAIL");
        // The extra must be present: Gson returns null for a null string, and every getter below
        // would then throw.
        model = new Gson().fromJson(json, AccountStatementEntryModel.class);

        ImageView image = findViewById(R.id.imgEstablishment);
        TextView establishmentTitle = findViewById(R.id.txtEstablishment);
        establishmentTitle.setText(model.getTitle());

        TextView template = findViewById(R.id.txtTemplate);
        TextView typeTotal = findViewById(R.id.txtTypeTotal);
        typeTotal.setText(model.getValueResume());

        // Both rows become visible when either field is non-null. The missing one is filled with
        // an empty string instead of being hidden.
        if(model.getCategory() != null || model.getAddress() != null){
            View lnCategory = findViewById(R.id.lnCategory);
            View lnAddress = findViewById(R.id.lnAddress);
            lnCategory.setVisibility(View.VISIBLE);
            lnAddress.setVisibility(View.VISIBLE);
            TextView txtAddress = findViewById(R.id.txtAddressResume);
            TextView txtCategory = findViewById(R.id.txtCategory);
            // Only one of the two fields may be present
            txtAddress.setText(model.getAddress() != null ? model.getAddress().trim() : "");
            txtCategory.setText(model.getCategory() != null ? model.getCategory().trim() : "");
        }

        // FROM_HTML_MODE_COMPACT needs API 24 (N). Older devices use the single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            template.setText(Html.fromHtml(model.getTemplate(), Html.FROM_HTML_MODE_COMPACT));
        }else{
            template.setText(Html.fromHtml(model.getTemplate()), TextView.BufferType.SPANNABLE);
        }

        // isNotBlank treats null, empty and whitespace-only URLs alike, so each of them falls back
        // to the bundled ico_accredited drawable.
        if(StringUtils.isNotBlank(model.getImage())) {
            Picasso.get().load(model.getImage()).into(image);
        }else{
            Picasso.get().load(R.drawable.ico_accredited).into(image);
        }

        // The top bar's back action goes through onBackPressed, so both back paths share
        // backMainActivity.
        TopBarConfig config = FactoryTopBarConfig.createConfig(new OnClickTopBackListener(){
            @Override
            public void onEvent() {
                ExtractDetailActivity.this.onBackPressed();
            }
        });
        ((TopBar)findViewById(R.id.topBar)).config(config);

    }

    @Override
    public void onBackPressed(){
        backMainActivity(null);
    }

    /**
     * Public and taking a View, the signature a layout onClick attribute requires. onBackPressed
     * passes null because the view is unused.
     */
    public void backMainActivity(View v){
        finish();
    }
}
