/*
 * Shows an NPS detail message rendered from HTML. When the user confirms, it fetches the next NPS
 * survey and opens NpsActivity with it. The constructor sets the layout and then calls init, which
 * needs those views. Confirming first resets the stored NPS value to 0 and then calls
 * NpsService.getNext. A response opens NpsActivity and closes the dialog, while an error only
 * closes it.
 */
package com.sybevo.wynk.views.modal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.NpsModel;
import com.sybevo.wynk.model.NpsResumeModel;
import com.sybevo.wynk.services.api.NpsService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.StringUtil;
import com.sybevo.wynk.views.activities.NpsActivity;

public class NpsDetailDialog extends Dialog {

    private Context context;
    private NpsResumeModel model;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sizes the window to 90% of the screen width and lets the height follow the content.
        int layoutWidth = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
        getWindow().setLayout(layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public NpsDetailDialog(Context context, NpsResumeModel model) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.model = model;
        setContentView(R.layout.dialog_custom_nps_details);
        // init looks up views, so it must follow setContentView.
        init();
    }

    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    private void init() {

        // A transparent window background leaves the layout's own background as the only one
        // visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        findViewById(R.id.closeImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        TextView txtMessage = findViewById(R.id.txtMessage);
        // The flags overload of Html.fromHtml exists from API 24 (N) on; older devices go through
        // StringUtil.FormatHtmlText.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtMessage.setText(Html.fromHtml(model.getDetail(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            txtMessage.setText(StringUtil.FormatHtmlText(model.getDetail()));
        }

        findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reset happens before the request, so it stands even when getNext fails.
                SharedPreferencesUtil.setValueNps(0);

                NpsService service = new NpsService();
                service.getNext(new Response.Listener<NpsModel>() {
                    @Override
                    public void onResponse(NpsModel model) {
                        // This model parameter is the next survey from the server and hides the
                        // model field. It is sent as JSON, with NEXT set to true.
                        Intent intent = new Intent(context, NpsActivity.class);
                        intent.putExtra(NpsActivity.KEY_NPS_MODEL, new Gson().toJson(model));
                        intent.putExtra("NEXT", Boolean.TRUE);
                        context.startActivity(intent);
                        dismiss();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Failures close the dialog without showing a message.
                        dismiss();
                    }
                });
            }
        });
    }

}
