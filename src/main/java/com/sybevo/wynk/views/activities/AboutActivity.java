/*
 * Builds an about screen: it logs an open event, wires a top bar back button, and makes the phone,
 * WhatsApp number, website and terms-of-use texts tappable. The terms link depends on termos,
 * which an asynchronous settings request fills in. The phone link depends on the CALL_PHONE
 * permission, which is requested on the first tap and retried from onRequestPermissionsResult
 * under request code 105. Back from the top bar and the system back button both end in finish.
 */
package com.sybevo.wynk.views.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.model.SettingsModel;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.services.general.WynkPackageService;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

public class AboutActivity extends WynkAppCompatActivity {

    /**
     * Holds the visible number that callToEstablishment formats and dials; its text is read at tap
     * time, not at creation.
     */
    private TextView txtPhoneOnAbout;
    private TextView txtWhatsPhone;
    /**
     * URL of the terms page handed to WynkTermsActivity; null until the settings response arrives
     * with a non-null model.
     */
    private String termos;
    private WynkAnalyticsService wynkAnalyticsService;
    private String whatsapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));

        setContentView(R.layout.activity_about);

        wynkAnalyticsService = new WynkAnalyticsService();
        // Sent on every onCreate, so recreating the activity, as on rotation, sends another OPEN
        // event.
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.OPEN);

        // The top bar back button goes through onBackPressed, which finishes the activity.
        TopBarConfig topBarConfig = FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                AboutActivity.this.onBackPressed();
            }
        });
        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(topBarConfig);

        txtPhoneOnAbout = findViewById(R.id.txtPhoneOnAbout);
        txtWhatsPhone = findViewById(R.id.txtWhatsPhone);
        txtWhatsPhone.setText("");

        txtPhoneOnAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callToEstablishment();
            }
        });

        TextView txtWebsiteOnAbout = findViewById(R.id.txtWebsiteOnAbout);
        // The website address is read once from the layout text, so the click handler always opens
        // the text as it was at creation.
        final String url = txtWebsiteOnAbout.getText().toString();

        // The WhatsApp text shows the stored help phone, and the click handler reads the same
        // stored value again when tapped.
        txtWhatsPhone.setText(SharedPreferencesUtil.getHelpPhone());


        // termos stays null until this response arrives. Errors are ignored, so a tap on the terms
        // link before the response, or after a failure, shows an error message instead.
        new SettingsService().getSettings("TERMOS_DE_USO", new Response.Listener<SettingsModel>() {
            @Override
            public void onResponse(SettingsModel response) {
                if(response != null){
                    termos = response.getValue();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                return;
            }
        });

        txtWhatsPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored number is appended to the link as is, with no formatting, as the
                // phone query parameter.
                Intent whatsApp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + SharedPreferencesUtil.getHelpPhone()));
                startActivity(whatsApp);
            }
        });

        txtWebsiteOnAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                try {
                    if(!url.contains("http://") && !url.contains("https://")) {
                        intent.setData(Uri.parse("http://" + url));
                        startActivity(intent);
                    } else {
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    WynkCustomDialog dialog = new WynkCustomDialog(AboutActivity.this);
                    dialog.setMessage("Desculpe, ocorreu um erro ao acessar o site.");
                    dialog.show();
                }
            }
        });

        TextView txtVersionNameOnAbout = findViewById(R.id.txtVersionNameOnAbout);
        txtVersionNameOnAbout.setText("Versão " + WynkPackageService.get().getVersionName());

        TextView txtTermsOfUseOnAbout = findViewById(R.id.txtTermsOfUseOnAbout);

        // The Html.fromHtml overload with a mode flag exists from API 24 (N); older releases use
        // the one-argument form. Both render the label underlined.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtTermsOfUseOnAbout.setText(Html.fromHtml("<u>Termos de uso.</u>", Html.FROM_HTML_MODE_COMPACT));
        } else {
            txtTermsOfUseOnAbout.setText(Html.fromHtml("<u>Termos de uso.</u>"));
        }
        txtTermsOfUseOnAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (termos == null) {
                    WynkCustomDialog dialog = new WynkCustomDialog(AboutActivity.this);
                    dialog.setMessage("Desculpe, ocorreu um erro ao acessar os termos de uso.");
                    dialog.show();
                    return;
                }
                Intent intent = new Intent(AboutActivity.this, WynkTermsActivity.class);
                intent.putExtra("SHOW_CHECK", Boolean.FALSE);
                intent.putExtra("ACCEPT", Boolean.FALSE);
                intent.putExtra("URL", termos);
                intent.putExtra("TITLE", "Termos de uso");
                AboutActivity.this.startActivity(intent);
            }
        });
    }

    private void callToEstablishment() {
        // Without CALL_PHONE granted, no call is placed; the permission is requested with code
        // 105, and the dial is retried from onRequestPermissionsResult once granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 105);
            return;
        }
        // The number comes from the visible text and is normalized by FormatUtil.toPhoneNumber
        // before it goes into the tel: URI.
        String phone = FormatUtil.toPhoneNumber(txtPhoneOnAbout.getText().toString());
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:"+phone));
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(callIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only code 105 is handled. The call is retried when the first result is a grant; a
        // denial, or an empty result as on a cancelled request, does nothing.
        switch (requestCode) {
            case 105: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callToEstablishment();
                }
                return;
            }
        }
    }

    @Override
    protected String getName() {
        return "Configuração";
    }

    @Override
    public void onBackPressed() {
        this.backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }
}
