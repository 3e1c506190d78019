/*
 * Shows the details of one invoice record in a bottom sheet. The record arrives as JSON in the
 * fragment arguments, is parsed with Gson, and its fields fill the logo, status, dates, value,
 * image and number views. Absent optional fields either hide their view or leave its layout text
 * in place. When the record has an action URL, the action button sends it to the reading-code
 * service and closes the sheet; the close button only dismisses it.
 */
package com.sybevo.wynk.views.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.CampaignNfDetails;
import com.sybevo.wynk.model.ReadingCodeModel;
import com.sybevo.wynk.services.api.ReadingCodeService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;

public class NfDetailBottomSheet extends BottomSheetDialogFragment {

    /**
     * Context source for the action request. It is null when the sheet was built with the
     * no-argument constructor, and the hosting activity is used instead.
     */
    Activity activity;

    public NfDetailBottomSheet(Activity activity) {
        this.activity = activity;
    }

    /**
     * Needed so the framework can recreate the fragment; activity stays null on this path.
     */
    public NfDetailBottomSheet() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_nf_detail, container, false);

        Gson gson = new Gson();
        // Requires arguments holding a JSON string under the ACTION key whose fields map onto
        // CampaignNfDetails.
        final CampaignNfDetails item = gson.fromJson(getArguments().getString("ACTION"), CampaignNfDetails.class);


        String dateTime = item.getDate();
        // Reformatted to day/month/year here and shown later in the invoice date field.
        String reducedDate = FormatUtil.formatDate(dateTime,"dd/MM/yyyy");

        // Set Logo Est
        ImageView logoEstCmp = v.findViewById(R.id.imgLogoEstCmp);
        Picasso.get()
                .load(item.getAccreditedLogo())
                .into(logoEstCmp);

        // Set Description Motivo
        TextView txtDescMotivo = v.findViewById(R.id.txtDescMotivo);
        // The reject message is shown only when a status is present; otherwise the layout's
        // default text remains.
        if (item.getMotivoNf() != null) {
            txtDescMotivo.setText(item.getRejectMessage());
        }

        // Set Data
        TextView txtDate = v.findViewById(R.id.txtDateMotivo);
        // Register date is optional; without it the field keeps its layout text.
        if (item.getRegister_date() != null) {
            String reducedDateMotivo = FormatUtil.formatDate(item.getRegister_date(), "dd/MM/yyyy");
            txtDate.setText("Data de registro: " + reducedDateMotivo);
        }


        View buttonClose = v.findViewById(R.id.buttonClose);

        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NfDetailBottomSheet.this.dismiss();
            }
        });

        // Set NF Img
        ImageView imgNF = v.findViewById(R.id.imgNF);

        // Without an image URL the image view is set to GONE, so it takes no space instead of
        // showing an empty frame.
        if (item.getImgNF() != null) {
            Picasso.get()
                    .load(item.getImgNF())
                    .into(imgNF);
        } else {
            imgNF.setVisibility(View.GONE);
        }


        // Bind Data in fields
        // Set Data
        TextView txtDat = v.findViewById(R.id.txtInvoiceDate);
        txtDat.setText(reducedDate);

        // Set Estabeliment
        TextView txtEstabeliment = v.findViewById(R.id.txtEstablisment);
        txtEstabeliment.setText(item.getAccreditedName());

        // Set Status
        TextView txtStatus = v.findViewById(R.id.txtStatusNf);
        txtStatus.setText(item.getMotivoNf());

        // Set Value
        TextView txtValue = v.findViewById(R.id.txtInvoiceUtilValue);
        txtValue.setText(FormatUtil.numberToCurrency(item.getValue()));

        // Set OnClick Navigate to Action

        TextView txtActionLabel = v.findViewById(R.id.actionText);
        // Without action text, the label keeps the text from the layout.
        if (item.getActionText() != null) {
            txtActionLabel.setText(item.getActionText());
        }

        LinearLayout btnActionNF = v.findViewById(R.id.btnActionNF);
        // Without an action URL the button is hidden. Otherwise a click wraps the URL in a
        // ReadingCodeModel and passes it to the reading service.
        if (item.getActionBtn() != null) {

            btnActionNF.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ReadingCodeService service = new ReadingCodeService();
                    ReadingCodeModel model = new ReadingCodeModel();
                    model.setUrl(item.getActionBtn());
                    // Prefers the activity given to the constructor and falls back to the host
                    // activity, so the callback has a context on either construction path.
                    final Context context = activity != null ? activity : getActivity();

                    service.reading(model,new WynkResponseCallback<WynkResponse<String>>() {
                        @Override
                        public Context getContext() {
                            return context;
                        }

                    });

                    // Dismissed as soon as reading() returns, independent of the request's
                    // outcome.
                    NfDetailBottomSheet.this.dismiss();
                }
            });
        } else {
            btnActionNF.setVisibility(View.GONE);
        }
        // Set Number
        TextView txtInvoiceNumber = v.findViewById(R.id.txtInvoiceNumber);
        // A number of at least one character is shown as "NF - " followed by the number.
        if (item.getNumber() != null && item.getNumber().length() >= 1) {
            txtInvoiceNumber.setText("NF - " + item.getNumber());
        } else {
            // The fallback uses part of the hash. A hash over 43 characters shows characters 25 to
            // 33 (nine of them) after "NF - ", so a 44-character hash qualifies and a 43-character
            // one gives an empty label. Because a null number hides the field below, this fallback
            // stays visible only when the number is an empty string.
            String stringNFNumber = item.getNf_hash().length() > 43 ? "NF - " + item.getNf_hash().substring(25,34) : "";
            txtInvoiceNumber.setText(stringNFNumber);
        }
        // Hide the number field when the invoice has no number
         if(item.getNumber() == null ) {
            txtInvoiceNumber.setVisibility(View.GONE);
        }


        return v;
    }

}
