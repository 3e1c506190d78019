/*
 * Shows a comment dialog whose prompt is the model's subtitle, and sends the typed text through
 * NpsService. The constructor builds the view and calls init to wire the listeners, and onCreate
 * sizes the window. A successful reply adds its wynks to the NPS value stored through
 * SharedPreferencesUtil. Each way of closing (the close icon, a reply or an error) goes through
 * dismiss, which posts CloseDialogNpsEvent and hides the keyboard.
 */
package com.sybevo.wynk.views.modal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.CloseDialogNpsEvent;
import com.sybevo.wynk.model.NpsModel;
import com.sybevo.wynk.services.api.NpsService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import org.greenrobot.eventbus.EventBus;

public class NpsDialog extends Dialog {

    private Context context;
    private NpsModel model;
    private NpsService npsService;
    private View btnFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Width is 90% of the screen, truncated to int; a 1080 px display gives 972 px, while
        // height follows the content.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public NpsDialog(Context context, NpsModel model) {
        super(context);
        // Android requires window features to be requested before setContentView, so this call has
        // to stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.model = model;
        setContentView(R.layout.dialog_nps);
        init();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        // Posted on every dismissal, so listeners on the default EventBus hear of a close whether
        // the user cancelled, the send succeeded or it failed.
        EventBus.getDefault().post(new CloseDialogNpsEvent());
        hideSoftKeyboard();
        super.dismiss();
    }

    private void init() {
        // A transparent window background leaves only what the layout draws visible around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        findViewById(R.id.closeImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        final EditText desc = findViewById(R.id.desc);
        TextView txtDescObservation = findViewById(R.id.txtDescObservation);
        txtDescObservation.setText(model.getSubtitle());
        npsService = new NpsService();
        btnFinish = findViewById(R.id.btnFinish);
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                // Writes the comment into the same NpsModel instance passed to the constructor, so
                // the caller's object carries the text after a tap.
                NpsDialog.this.model.setText(desc.getText().toString());
                npsService.registerComment(model, new Response.Listener<NpsModel>() {
                    @Override
                    public void onResponse(NpsModel response) {
                        // Accumulates rather than replaces: a stored value of 10 and a reply with
                        // 5 wynks store 15.
                        int actualNps = SharedPreferencesUtil.getValueNPS();
                        SharedPreferencesUtil.setValueNps(actualNps + response.getWynks().intValue());
                        dismiss();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request closes the dialog too, leaving the stored NPS value
                        // unchanged.
                        dismiss();
                    }
                });
            }
        });

        hideSoftKeyboard();
    }


    public void hideSoftKeyboard() {
        // With no focused view there is no window token to pass, so only the soft input mode below
        // is applied.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
