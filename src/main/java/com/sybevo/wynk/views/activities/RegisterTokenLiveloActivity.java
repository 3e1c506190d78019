/*
 * Collects a token and, instead of calling a service, posts it on the default EventBus as a
 * confirmation event; the activity finishes right after posting. onCreate parses the "ACTION"
 * extra into a navigate model. The keyboard's send/done action and the confirm button both call
 * confirm.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.ConfirmTokenLiveloEvent;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class RegisterTokenLiveloActivity extends DMCardActivity {

    private EditText txtToken;
    private LinearLayout btnConfirm;

    WynkNavigateModel action;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_token_livelo);
        setTopBarConfig(R.id.topBar);

        // The id and data of this model travel with the posted event, so the extra has to be
        // present for confirm to work.
        action = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);

        btnConfirm = (LinearLayout) findViewById(R.id.btnConfirm);
        txtToken = (EditText) findViewById(R.id.txtToken);
        txtToken.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the input method's default handling of the action in
                // place.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    confirm();
                }
                return false;
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm();
            }
        });
    }

    /**
     * Requires at least three characters, otherwise only an alert is shown. It hides the keyboard
     * before finishing, then posts the text together with action.id and action.data, so action
     * must be non-null at this point.
     */
    private void confirm() {

        if ((txtToken.getText() == null || txtToken.getText().length() < 3)) {
            alert(null, "Informer um token valido");
            return;
        }

        SoftKeyboardUtil.hideKeyboard(RegisterTokenLiveloActivity.this);
        EventBus.getDefault().post(new ConfirmTokenLiveloEvent(txtToken.getText().toString(), action.id, action.data));
        finish();
    }

    private void alert(String title, String message) {
        WynkCustomDialog dialog = new WynkCustomDialog(this);
        if (StringUtils.isNotBlank(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.show();
    }
}
