/*
 * Shows the help phone number stored in preferences. Tapping the button opens an external send
 * link for that number through a view intent.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sybevo.wynk.R;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class ChannelsFeedbackActivity extends AppCompatActivity {

    LinearLayout whatsButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channels_feedback);

        whatsButton = (LinearLayout) findViewById(R.id.whatsButton);

        TextView txtWhatsappPhoneNumber = (TextView) findViewById(R.id.txtWhatsappPhoneNumber);
        txtWhatsappPhoneNumber.setText("");
        // Filled from preferences once in onCreate; a later change to the stored number is not
        // shown until the screen is rebuilt.
        txtWhatsappPhoneNumber.setText(SharedPreferencesUtil.getHelpPhone());
        whatsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read again at tap time and appended to the link as stored, with no
                // encoding.
                open("https://api.whatsapp.com/send?phone=" + SharedPreferencesUtil.getHelpPhone());
            }
        });
    }

    /**
     * Any installed app that handles the URI may open it; the activity stays below it in the back
     * stack.
     */
    private void open(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * Public with a View parameter so a layout onClick attribute can call it.
     */
    public void back(View view) {
        finish();
    }
}
