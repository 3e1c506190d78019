/*
 * Shows a confirmation screen built from a JSON payload in the launching intent and sends the
 * user's answer to the server. onCreate parses the "ACTION" extra into a WynkNavigateModel, parses
 * that object's data field again into an ActionAlertConfirmModel, and hides each text, button and
 * image whose model value is null or empty. The confirm and cancel buttons both end in
 * actionAlertConfirm, which sends the same shared model and differs only by the enabled flag set
 * just before. The loading dialog opens before the service call and closes in the pre-success or
 * error callback.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.ActionAlertConfirmModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.AccreditedPaymentService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import org.apache.commons.lang3.StringUtils;

public class ActionAlertConfirmActivity extends DMCardActivity {

    private LoadingDialog loadingDialog;
    private AccreditedPaymentService service;
    ActionAlertConfirmModel model;
    WynkNavigateModel action;
    private LinearLayout btnConfirm;
    private LinearLayout btnCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only API level 26 exactly leaves the orientation unspecified; every other level, older
        // or newer, is locked to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_alert_confim);

        this.service = new AccreditedPaymentService();
        this.loadingDialog = new LoadingDialog(this);
        // Two-step parse: the extra holds the serialized action, and the action's data field is
        // parsed a second time into the confirm model.
        this.action = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        this.model = new Gson().fromJson(action.data, ActionAlertConfirmModel.class);

        // Gson yields null for null or empty JSON input, so a missing payload stops here with an
        // alert; no views are bound and no listeners are set, and the activity stays open behind
        // the dialog.
        if(this.model == null) {
            alert(null, "Nenhuma dado recuperado para confirmação.");
            return;
        }

        final TextView txtTitle = (TextView) findViewById(R.id.title);
        final TextView txtSubTitle = (TextView) findViewById(R.id.subTitle);
        final TextView txtDesc = (TextView) findViewById(R.id.desc);
        final TextView txtDescTermo = (TextView) findViewById(R.id.descTermo);
        final TextView txtDescConfirm = (TextView) findViewById(R.id.descConfirm);
        final TextView txtDescCancel = (TextView) findViewById(R.id.descCancel);
        final ImageView image = (ImageView) findViewById(R.id.image);
        this.btnConfirm = (LinearLayout) findViewById(R.id.btnConfirm);
        this.btnCancel = (LinearLayout) findViewById(R.id.btnCancel);

        // Each optional field follows one rule: a non-null, non-empty value is shown, otherwise
        // the view gets GONE and takes no layout space. Whitespace-only text counts as present.
        if(this.model.getTitle() != null && !"".equals(this.model.getTitle())) {
            txtTitle.setText(this.model.getTitle());
        } else {
            txtTitle.setVisibility(View.GONE);
        }

        if(this.model.getSubTitle() != null && !"".equals(this.model.getSubTitle())) {
            txtSubTitle.setText(this.model.getSubTitle());
        } else {
            txtSubTitle.setVisibility(View.GONE);
        }

        if(this.model.getDesc() != null && !"".equals(this.model.getDesc())) {
            txtDesc.setText(this.model.getDesc());
        } else {
            txtDesc.setVisibility(View.GONE);
        }

        if(this.model.getDescTermo() != null && !"".equals(this.model.getDescTermo())) {
            txtDescTermo.setText(this.model.getDescTermo());
        } else {
            txtDescTermo.setVisibility(View.GONE);
        }

        // Without confirm text the whole confirm button is hidden along with its label, so no
        // enabled=true answer can be sent.
        if(this.model.getDescConfirm() != null && !"".equals(this.model.getDescConfirm())) {
            txtDescConfirm.setText(this.model.getDescConfirm());
        } else {
            this.btnConfirm.setVisibility(View.GONE);
            txtDescConfirm.setVisibility(View.GONE);
        }

        // Same rule for cancel: with no text the button goes, so no enabled=false answer can be
        // sent.
        if(this.model.getDescCancel() != null && !"".equals(this.model.getDescCancel())) {
            txtDescCancel.setText(model.getDescCancel());
        } else {
            this.btnCancel.setVisibility(View.GONE);
            txtDescCancel.setVisibility(View.GONE);
        }

        if(this.model.getImage() != null && !"".equals(this.model.getImage())) {
            // Picasso loads the image from the given path or URL asynchronously into the view.
            Picasso.get().load(this.model.getImage()).into(image);
        } else {
            image.setVisibility(View.GONE);
        }

        TextView txtDescLink = (TextView) findViewById(R.id.descLink);

        // Unlike the fields above, the link text is set and made visible with no empty check; the
        // click handler guards the link value instead.
        txtDescLink.setText(this.model.getDescLink());
        txtDescLink.setVisibility(View.VISIBLE);
        txtDescLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a null link is ignored; any other string is parsed and opened with
                // ACTION_VIEW, leaving the system to pick the handling app.
                if (model.getLink() == null) {
                    return;
                }
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(model.getLink())));
            }
        });

        this.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        this.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

    }

    /**
     * Confirm and cancel share one request path; the only difference is the enabled flag written
     * onto the model before it is sent.
     */
    private void confirm() {
        this.model.setEnabled(true);
        actionAlertConfirm();
    }

    private void cancel() {
        this.model.setEnabled(false);
        actionAlertConfirm();
    }

    /**
     * Sends the whole model, enabled flag included. The isShowLoading check keeps showLoading from
     * being called again while the dialog already reports showing.
     */
    private void actionAlertConfirm() {
        if(!this.loadingDialog.isShowLoading()) {
            this.loadingDialog.showLoading();
        }
        this.service.actionAlertConfirm(this.model, new WynkResponseCallback<WynkResponse<String>>() {

            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                if(loadingDialog.isShowLoading()) {
                    loadingDialog.closeLoading();
                }

                return true;
            }

            @Override
            public void onError(VolleyError error) {
                if(loadingDialog.isShowLoading()) {
                    loadingDialog.closeLoading();
                }
                // The dialog is closed first, then the base error handling runs.
                super.onError(error);
            }

            @Override
            public Context getContext() {
                return ActionAlertConfirmActivity.this;
            }

        });
    }

    /**
     * A blank title (null, empty or whitespace) is skipped so the dialog shows only the message,
     * as in the call from onCreate.
     */
    private void alert(String title, String message) {
        final WynkCustomDialog dialog = new WynkCustomDialog(this);

        if(StringUtils.isNotBlank(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.show();
    }

}
