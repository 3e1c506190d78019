/*
 * Shows the phone, email, name and message of a GiftCardConfirmModel as text, with two ways out.
 * The btnIndefined control opens GiftCardRevisonDialog with the same resume and model, then closes
 * this dialog. Save calls GiftCardsService.confirmGiftCards, posts ExchangeOpenLoadingEvent and
 * dismisses at once. Its response callbacks therefore run after the dialog is gone and report back
 * only by posting ExchangeCloseLoadingEvent or calling showDefaultError.
 */
package com.sybevo.wynk.views.modal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.ExchangeCloseLoadingEvent;
import com.sybevo.wynk.eventbus.ExchangeOpenLoadingEvent;
import com.sybevo.wynk.model.CampaignGiftCardResumedDetailModel;
import com.sybevo.wynk.model.GiftCardConfirmModel;
import com.sybevo.wynk.services.api.GiftCardsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.Mask;

import org.greenrobot.eventbus.EventBus;

public class GiftCardConfirmDialog extends Dialog {

    private GiftCardConfirmModel model;
    private CampaignGiftCardResumedDetailModel resume;
    private GiftCardsService service;
    private Context context;

    /**
     * Runs when the dialog is first created for showing and sets the window to 90% of the screen
     * width; for example, a 720-pixel-wide display gives 648.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public GiftCardConfirmDialog(Context context, GiftCardConfirmModel model, CampaignGiftCardResumedDetailModel resume) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.model = model;
        this.resume = resume;
        this.context = context;
        setContentView(R.layout.dialog_gift_card_confirm);
        service = new GiftCardsService();
        // The transparent window background means only the inflated layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        View save = findViewById(R.id.save);

        TextView txtPhone = (TextView) findViewById(R.id.txtPhone);
        TextView txtEmail = (TextView) findViewById(R.id.txtEmail);
        TextView txtName = (TextView) findViewById(R.id.txtNome);
        TextView txtMsg = (TextView) findViewById(R.id.txtMsg);

        // A null model leaves all four text views with their layout text.
        if (this.model != null) {
            // A 13-character phone drops its first two characters and masks the remaining 11 with
            // CELULAR_MASK_NEW. A null phone or any other length is shown as stored.
            if (model.getPhone() != null && model.getPhone().length() == 13) {
                txtPhone.setText(Mask.mask(Mask.CELULAR_MASK_NEW, model.getPhone().substring(2)));
            } else {
                txtPhone.setText(model.getPhone());
            }
            txtEmail.setText(model.getEmail());
            txtName.setText(model.getName());
            txtMsg.setText(model.getMessage());
        }

        findViewById(R.id.btnIndefined).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new GiftCardRevisonDialog(context, resume, model, false).show();
                dismiss();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                service.confirmGiftCards(model, new WynkResponseCallback<WynkResponse<GiftCardConfirmModel>>() {
                    // Every response path below posts ExchangeCloseLoadingEvent, matching the open
                    // event posted after the request is issued.
                    @Override
                    public boolean onPreSucess(WynkResponse<GiftCardConfirmModel> response) {
                        EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                        return true;
                    }

                    @Override
                    public void onSucess(WynkResponse<GiftCardConfirmModel> response) {
                        EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                    }

                    @Override
                    public void onError(VolleyError error) {
                        EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                        showDefaultError("Atenção", "Ocorreu um erro ao solicitar a envio!");
                    }

                    @Override
                    public Context getContext() {
                        // Returns the constructor's context rather than the theme-wrapped context
                        // that Dialog.getContext() returns.
                        return GiftCardConfirmDialog.this.context;
                    }
                });
                // Posted after the request is issued; the dialog then closes without waiting for
                // the response.
                EventBus.getDefault().post(new ExchangeOpenLoadingEvent());
                dismiss();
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
}
