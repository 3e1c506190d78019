/*
 * Lets the user type a monetary amount to validate a card check and sends it to CardService. The
 * intent's "ACTION" extra is JSON for a WynkNavigateModel, and its data field is JSON for the
 * CreditCardCheckModel. If that model fails to load, a dialog closes the screen. Otherwise the
 * amount field is reformatted as cents on every keystroke, and confirm posts the model with the
 * typed text. The activity registers with EventBus in onCreate, finishes when a
 * CreditCardCheckFinishEvent arrives, and unregisters in onDestroy.
 */
package com.sybevo.wynk.views.activities.credit.card;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.eventbus.CreditCardCheckFinishEvent;
import com.sybevo.wynk.model.CreditCardCheckModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.Numbers;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditCardValidateCheckValue extends AppCompatActivity {

    Button confirmButton;

    TextView clickHereTextView;

    EditText editValue;

    TextView subtitleDescription;

    ImageView backButton;

    private LoadingDialog loadingDialog;

    public CardService cardService;

    private CreditCardCheckModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card_confirm_check_value);
        this.subtitleDescription = findViewById(R.id.subtitleDescription);
        this.editValue = findViewById(R.id.activity_accredited_payment_option_edit_value);
        this.clickHereTextView = findViewById(R.id.clickHereTextview);
        this.backButton = findViewById(R.id.list_address_button_back);
        this.confirmButton = (Button) findViewById(R.id.confirm_button);
        this.cardService = new CardService();
        this.loadingDialog = new LoadingDialog(this);

        // The action's id is the card hash; the cancel link and the validation request both use
        // it.
        WynkNavigateModel action = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        CreditCardCheckModel cardModel = new Gson().fromJson(action.data, CreditCardCheckModel.class);

        this.model = cardModel;

        // Returning here leaves every listener unattached and EventBus unregistered, so the
        // dialog's exit button is the only way forward, and it finishes the activity.
        if (this.model == null) {
            showErrorDialog();
            return;
        }

        subtitleDescription.setText(FormatUtil.formatSubStringBold(cardModel.getTextdesc(), cardModel.getCardDescripition(), Color.BLACK));

        // Only the "Clique aqui" part of the layout text becomes a link, and it opens
        // CrediCardCheckCancel with the card hash under the "cardHash" extra.
        SpannableStringBuilder spannableStringBuilder = FormatUtil.formatClickableString((String) clickHereTextView.getText(), "Clique aqui", new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(CreditCardValidateCheckValue.this, CrediCardCheckCancel.class);
                intent.putExtra("cardHash", action.id);
                startActivity(intent);
            }
        });

        // The model needs the card hash because the model alone is sent by cardCheckValidate.
        this.model.setId(action.id);

        clickHereTextView.setText(spannableStringBuilder);
        // A ClickableSpan gets taps only when the TextView has LinkMovementMethod.
        clickHereTextView.setMovementMethod(LinkMovementMethod.getInstance());
        clickHereTextView.setLinkTextColor(Color.parseColor("#FF6300"));

        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreditCardValidateCheckValue.this.finish();
            }
        });

        this.editValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The keyboard is hidden when the field loses focus, but not while the activity is
                // finishing.
                if (!hasFocus) {
                    if (!isFinishing()) {
                        SoftKeyboardUtil.hideKeyboard(v, CreditCardValidateCheckValue.this);
                    }
                }
            }
        });

        this.editValue.addTextChangedListener(new TextWatcher() {
            // Holds the last text this watcher wrote, so the nested onTextChanged that
            // editValue.setText triggers sees equal text and returns instead of looping.
            String current = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (!s.toString().equals(current)) {
                    String value = s.toString();
                    // Removes R, $, comma, dot, non-breaking space and space, leaving the digits
                    // typed so far; "12,34" with a 5 typed becomes "12345".
                    value = value.replaceAll("[R$,.\u00A0 ]", "").trim();
                    // A cleared field has no digits to parse
                    if (value.isEmpty()) {
                        return;
                    }

                    // The digits are read as cents, so "12345" becomes 123.45, which
                    // Numbers.formatPT_BR turns into the displayed text; each new digit shifts the
                    // amount one place left.
                    Double parsed = Double.parseDouble(value) / 100;
                    String formatedValue = Numbers.formatPT_BR(parsed);

                    current = formatedValue;

                    editValue.setText(formatedValue);
                    // Putting the cursor at the end makes the next digit append rather than land
                    // mid-text.
                    editValue.setSelection(formatedValue.trim().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Any text change, clearing included, turns the button on with its primary
                // background.
                confirmButton.setBackground(getResources().getDrawable(R.drawable.button_bg_rounded_corners_gift_card_primary_v2));
                confirmButton.setEnabled(true);
            }
        });

        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.showLoading();
                // The currency field gets the displayed, formatted text rather than the parsed
                // number.
                model.setCurrency(CreditCardValidateCheckValue.this.editValue.getText().toString());
                cardService.cardCheckValidate(model, actionListener("Ocorreu um erro ao checar o cartão!"));
            }
        });

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * On success only the loading dialog closes; the screen itself closes when a
     * CreditCardCheckFinishEvent is delivered or the back button is pressed.
     */
    private WynkResponseCallback<WynkResponse<Object>> actionListener(String errorMsg) {
        return new WynkResponseCallback<WynkResponse<Object>>() {
            @Override
            public void onSucess(WynkResponse<Object> response) {
                loadingDialog.closeLoading();
            }

            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                loadingDialog.closeLoading();

                String message = errorMsg;

                // For HTTP 423 with a body, the body's bytes are shown as the message, decoded
                // with the platform default charset; every other failure shows errorMsg.
                if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 423) {
                    if (error.networkResponse.data != null) {
                        message = new String(error.networkResponse.data);
                    }
                }

                WynkCustomDialog customDialog = new WynkCustomDialog(getContext());
                customDialog.setMessage(message);
                customDialog.show();
            }

            @Override
            public Context getContext() {
                // The error dialog is built on this activity.
                return CreditCardValidateCheckValue.this;
            }
        };
    }

    /**
     * Has a single "Sair" button, which finishes the activity.
     */
    private void showErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("Sair", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CreditCardValidateCheckValue.this.finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.setTitle("Atenção");
        alert.setMessage("Houve um erro ao carregar os dados.");
        alert.show();
    }

    /**
     * Sticky means an event posted before this activity registered is still delivered when it
     * registers, so it finishes right away; delivery runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CreditCardCheckFinishEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
