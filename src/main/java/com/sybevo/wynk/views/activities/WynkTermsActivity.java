/*
 * Shows a terms document in a WebView and, when the screen closes, reports the user's acceptance
 * back through EventBus. The URL, the title, whether to show the checkbox and its initial state
 * all come from intent extras.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.TermsEvent;

import org.greenrobot.eventbus.EventBus;

public class WynkTermsActivity extends AppCompatActivity {

    private CheckBox ckAccept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));
        setContentView(R.layout.activity_wynk_terms);

        TextView titleTerms = (TextView) findViewById(R.id.titleTerms);
        TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
        WebView txtTerms = (WebView) findViewById(R.id.txtTerms);
        // JavaScript is enabled so the loaded page can run its scripts.
        txtTerms.getSettings().setJavaScriptEnabled(true);
        txtTerms.loadUrl(getIntent().getStringExtra("URL"));
        titleTerms.setText(getIntent().getStringExtra("TITLE"));
        txtTitle.setText(getIntent().getStringExtra("TITLE"));
        ckAccept =(CheckBox) findViewById(R.id.ckAccept);
        // SHOW_CHECK defaults to true; when it is false, the checkbox and its label are hidden and
        // ACCEPT is ignored.
        if(!getIntent().getBooleanExtra("SHOW_CHECK", true)) {
            findViewById(R.id.confirmTermsOfUse).setVisibility(View.GONE);
            ckAccept.setVisibility(View.GONE);
        } else {
            ckAccept.setChecked(getIntent().getBooleanExtra("ACCEPT",false));
        }
    }

    @Override
    public void onBackPressed() {
        backActivity(null);
    }

    /**
     * Both the back key and this View handler post a TermsEvent with the checkbox state before
     * finishing. The post is not sticky, so only subscribers registered at that moment receive it.
     */
    public void backActivity(View view) {
        EventBus.getDefault().post(new TermsEvent(ckAccept.isChecked()));
        finish();
    }
}
