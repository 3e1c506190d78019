/*
 * Presents the automatic-sync prompt. The constructor builds the layout, turns part of the terms
 * sentence into a link that opens WynkTermsActivity, and chooses which buttons appear from the
 * user's current sync flag. Both submit buttons call submit(), which hands the two listener fields
 * to UserService.setAutomaticSynk. A success closes the dialog, while an error keeps it open and
 * shows a WynkCustomDialog. The listeners are field initializers, so they exist before the
 * constructor runs and read ctxt only when a response arrives.
 */
package com.sybevo.wynk.views.modal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.UserService;
import com.sybevo.wynk.views.activities.WynkTermsActivity;

public class AutomaticSyncNfDialog extends Dialog {
    public static final int BLACK = 0xFF000000;
    public static final int WHITE = 0xFFFFFFFF;

    private Context ctxt;
    /**
     * A raw Response.Listener typed for UserModel; a successful save only closes this dialog.
     */
    private final Response.Listener sucess = new Response.Listener<UserModel>() {
        @Override
        public void onResponse(UserModel response) {
            dismiss();
        }
    };
    private UserService userService;
    /**
     * On failure the sync dialog stays open, and a separate alert with a fixed message is shown
     * over it, using ctxt as its context.
     */
    private Response.ErrorListener error = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            WynkCustomDialog alert = new WynkCustomDialog(ctxt);
            alert.setMessage("Ocorreu um erro ao salvar!");
            alert.show();
        }
    };

    public AutomaticSyncNfDialog(final Context context, UserModel userModel) {
        super(context);
        // Kept in a field because the error listener needs a context after the constructor has
        // returned.
        ctxt = context;
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_automatic_sync_nf);
        ImageView imageTitle = (ImageView) findViewById(R.id.imageTitle);
        LinearLayout boxButtons = (LinearLayout) findViewById(R.id.boxButtons);
        Button btnSubmitNew = (Button) findViewById(R.id.btnSubmitNew);
        Button btnBack = (Button) findViewById(R.id.btnBack);
        Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
        TextView TitleTxt = (TextView) findViewById(R.id.TitleTxt);
        TextView SubtitleTxt = (TextView) findViewById(R.id.SubtitleTxt);
        TextView Subtitle2Txt = (TextView) findViewById(R.id.Subtitle2Txt);
        TextView Subtitle3Txt = (TextView) findViewById(R.id.Subtitle3Txt);

        // submit() relies on this instance, so it must be created before any button can be tapped.
        userService = new UserService();

        String termsText = "Para pontuação automatica você precisa concordar com os termos de uso.";
        Spannable spannable = new SpannableString(termsText);
        // Characters 56-69 are "termos de uso", shown as a link to the terms page
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // SHOW_CHECK and ACCEPT are passed as false, together with the URL and TITLE of
                // the page to display.
                Intent intent = new Intent(context, WynkTermsActivity.class);
                intent.putExtra("SHOW_CHECK", Boolean.FALSE);
                intent.putExtra("ACCEPT", Boolean.FALSE);
                intent.putExtra("URL", "https://docs.example/docs/termos-e-condicoes-sincronizar-notas.html");
                intent.putExtra("TITLE", "Termos e condições da sincronização de notas fiscais automaticamente.");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link paint from super, then forces blue underlined text.
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(true);
            }
        }, 56, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Subtitle3Txt.setText(spannable);
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan.
        Subtitle3Txt.setMovementMethod(LinkMovementMethod.getInstance());

        // A null flag counts as disabled. With the flag true, the terms line and the two-button
        // box are hidden, leaving only btnSubmitNew. With false or null, btnSubmitNew is hidden,
        // leaving Back and Submit under the terms link.
        if (userModel.getAutomatic_sync_nf_enable() != null && userModel.getAutomatic_sync_nf_enable()) {
            Subtitle3Txt.setVisibility(View.GONE);
            boxButtons.setVisibility(View.GONE);
        } else {
            btnSubmitNew.setVisibility(View.GONE);
        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        btnSubmitNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The outcome arrives through sucess or error; only sucess closes this dialog.
     */
    public void submit(){
        userService.setAutomaticSynk(sucess, error);
    }
}
