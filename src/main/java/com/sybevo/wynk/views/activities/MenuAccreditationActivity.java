/*
 * Shows an accreditation contact menu with two buttons. Each button builds a URI and passes it as
 * a VIEW intent to whichever app handles that scheme: a WhatsApp web link for the help phone, or a
 * mailto address.
 */
package com.sybevo.wynk.views.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sybevo.wynk.R;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class MenuAccreditationActivity extends AppCompatActivity {

    LinearLayout whatsButton;
    LinearLayout mailButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_munu_accreditation);

        this.whatsButton = this.findViewById(R.id.whatsButton);
        this.mailButton = this.findViewById(R.id.mailButton);
        whatsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help phone from SharedPreferencesUtil is appended to the query unchanged, so
                // it must already be in the form the link expects.
                open("https://api.whatsapp.com/send?phone=" + SharedPreferencesUtil.getHelpPhone());
            }
        });
        mailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open("mailto:contact@mail.example");
            }
        });
    }

    /**
     * Because this uses ACTION_VIEW, the system picks the target app from the URI scheme, https or
     * mailto.
     */
    private void open(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app available to handle this link; nothing to open.
        }
    }

    /**
     * This method has the public View-parameter signature Android needs for a handler named in a
     * layout's onClick attribute.
     */
    public void back(View v){
        finish();
    }
}
