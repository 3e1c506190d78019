/*
 * Asks for a phone number or email for the gift card recipient, validates that contact data with
 * GiftCardsService, and opens GiftCardConfirmDialog with the reply. The constructor can prefill
 * both fields from an earlier confirmation result and toggles the explanatory text. Pressing save
 * runs continue1, which checks field lengths, queues the request, posts a loading event on the
 * default EventBus and dismisses this dialog. The response callbacks then close the loading
 * overlay and show either the confirm dialog or a toast.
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mobsandgeeks.saripaar.Validator;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.ExchangeCloseLoadingEvent;
import com.sybevo.wynk.eventbus.ExchangeOpenLoadingEvent;
import com.sybevo.wynk.model.CampaignGiftCardResumedDetailModel;
import com.sybevo.wynk.model.GiftCardConfirmModel;
import com.sybevo.wynk.services.api.GiftCardsService;
import com.sybevo.wynk.utils.Mask;

import org.greenrobot.eventbus.EventBus;

public class GiftCardRevisonDialog extends Dialog {

    private TextView txtMessage;
    private EditText txtEmail;
    private EditText txtPhone;
    private CampaignGiftCardResumedDetailModel model;
    private Context context;
    protected Validator validator;
    private GiftCardConfirmModel modelConfirm;
    private GiftCardsService service;
    /**
     * confirmModel prefills phone and email when not null; showMessage shows or hides txtMessage.
     */
    public GiftCardRevisonDialog(Context context, CampaignGiftCardResumedDetailModel model, GiftCardConfirmModel confirmModel, Boolean showMessage) {
        super(context);
        // Requested before setContentView, since window features cannot be requested once content
        // has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.model = model;
        setContentView(R.layout.dialog_gift_card_revision);
        this.service = new GiftCardsService();

        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        findViewById(R.id.btnClose)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        findViewById(R.id.save)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        continue1(v);
                    }
                });
        txtMessage = (TextView) findViewById(R.id.txtMessage);
        txtEmail = (EditText) findViewById(R.id.txtEmail);
        txtPhone = (EditText) findViewById(R.id.txtPhone);

        // The phone is masked as it is typed, so the lengths checked in continue1 include the
        // characters the mask inserts.
        txtPhone.addTextChangedListener(Mask.insert(Mask.CELULAR_MASK_NEW, txtPhone));

        if (showMessage) {
            txtMessage.setVisibility(View.VISIBLE);
        } else {
            txtMessage.setVisibility(View.GONE);
        }

        if (confirmModel != null) {
            // A stored phone of exactly 13 characters loses its first two, so the field shows its
            // last 11. Any other length is shown as stored.
            if (confirmModel.getPhone().length() == 13) {
                txtPhone.setText(confirmModel.getPhone().substring(2));
            } else {
                txtPhone.setText(confirmModel.getPhone());
            }

            txtEmail.setText(confirmModel.getEmail());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int wi_width = getContext().getResources().getDisplayMetrics().widthPixels * 90 / 100;
        getWindow().setLayout(wi_width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void continue1(View v) {
        // The checks run in order, and any rejection returns early with the dialog still open.
        // With both fields empty, the error goes on the phone field. A non-empty phone shorter
        // than 10 characters is rejected.
        if (txtPhone.length() == 0 && txtEmail.length() == 0) {
            txtPhone.setError("Digite um telefone ou email válido.");
            return;
        } else if (txtPhone.length() > 0 && txtPhone.length() < 10) {
            txtPhone.setError("Digite um telefone válido.");
            return;
        } else if (txtPhone.length() > 0 && txtPhone.length() < 5) {
            txtPhone.setError("Digite um telefone válido.");
            return;
        }
        // Only phone and email go to the server. The gift's id hash is attached to the reply
        // afterwards, and a null reply reaches GiftCardConfirmDialog without it.
        GiftCardConfirmModel model = new GiftCardConfirmModel();
        model.setPhone(txtPhone.getText().toString());
        model.setEmail(txtEmail.getText().toString());

        service.validateGiftCards(model, new Response.Listener<GiftCardConfirmModel>() {
            @Override
            public void onResponse(GiftCardConfirmModel response) {
                modelConfirm = response;
                if (modelConfirm != null) {
                    modelConfirm.setIdHashGift(GiftCardRevisonDialog.this.model.getId_hash());
                }
                new GiftCardConfirmDialog(context, modelConfirm, GiftCardRevisonDialog.this.model).show();
                EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                // Uses the constructor's context, since this dialog is dismissed right after the
                // request is queued.
                Toast.makeText(context, "Não foi possível validar os dados. Tente novamente.", Toast.LENGTH_LONG).show();
            }
        });
        // Posted once validateGiftCards has returned. Volley delivers responses on the main thread
        // after this click handler finishes, so the open event goes out before either callback
        // posts the matching close event.
        EventBus.getDefault().post(new ExchangeOpenLoadingEvent());
        this.dismiss();
    }
}
