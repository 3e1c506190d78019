/*
 * List adapter that draws one row per invoice entry, reusing recycled row views. Each bind sets
 * the logo through Picasso, the date, the establishment, the status text, the value as currency
 * and an invoice-number label. Today's date is shown as "HOJE" in green. The details action opens
 * a NfDetailBottomSheet that receives the row's item as JSON under "ACTION".
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.model.CampaignNfDetails;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.activities.NfDetailBottomSheet;

import java.util.Date;
import java.util.List;

public class InvoiceAdapter extends ArrayAdapter<CampaignNfDetails> {

    /**
     * Same list handed to the ArrayAdapter base, and getView reads rows from it directly.
     */
    public List<CampaignNfDetails> array;
    private WynkAppCompatActivity activity;
    private String infoNCM;
    private Boolean isEnableNCM;


    public InvoiceAdapter(WynkAppCompatActivity activity, List<CampaignNfDetails> array, String infoNCM, Boolean isEnableNCM) {
        super(activity, 0, array);
        this.array = array;
        this.activity = activity;
        this.infoNCM = infoNCM;
        this.isEnableNCM = isEnableNCM;
    }


    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates only when there is no recycled row, so every field below must be set on each
        // bind to overwrite the previous row's data.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_invoice, parent, false);
        }


        // A null item leaves the row as inflated or as recycled.
        final CampaignNfDetails item = array.get(position);
        if (item != null) {

            // Both dates are formatted with the same pattern, so equal strings mean the invoice is
            // from today.
            String dataInvoce = FormatUtil.formatDate(item.getDate(), "dd/MM/yyyy");
            String todayFormat = FormatUtil.formatDate(new Date(), "dd/MM/yyyy");

            ImageView imageView = (ImageView) convertView.findViewById(R.id.imgLogoEstCmp);
            Picasso.get().load(item.getAccreditedLogo()).into(imageView);

            TextView txtDataInvoce = (TextView) convertView.findViewById(R.id.txtInvoiceDate);
            // On first bind, the view's original text colors are saved in its tag, and each bind
            // restores them, so a recycled row that was turned green for "HOJE" goes back to its
            // normal color.
            if (txtDataInvoce.getTag() == null) {
                txtDataInvoce.setTag(txtDataInvoce.getTextColors());
            }
            txtDataInvoce.setTextColor((ColorStateList) txtDataInvoce.getTag());
            txtDataInvoce.setText(dataInvoce);

            if (dataInvoce.equalsIgnoreCase(todayFormat)) {
                txtDataInvoce.setText("HOJE");
                txtDataInvoce.setTextColor(Color.parseColor("#00bc6d"));
            }

            TextView txtEstabilishment = (TextView) convertView.findViewById(R.id.txtEstablisment);
            txtEstabilishment.setText(item.getAccreditedName());

            TextView txtStatus = (TextView) convertView.findViewById(R.id.txtStatusNf);
            txtStatus.setText(item.getMotivoNf());

            TextView txtUtil = (TextView) convertView.findViewById(R.id.txtInvoiceUtilValue);
            txtUtil.setText(FormatUtil.numberToCurrency(item.getValue()));

            TextView txtInvoiceNumber = (TextView) convertView.findViewById(R.id.txtInvoiceNumber);
            // A non-empty number shows as "NF - " plus the number. Otherwise, a hash longer than
            // 43 characters supplies the nine characters at indexes 25 to 33, and a shorter hash
            // gives an empty label.
            if (item.getNumber() != null && item.getNumber().length() >= 1) {
                txtInvoiceNumber.setText("NF - " + item.getNumber());
            } else {

                txtInvoiceNumber.setText(item.getNf_hash().length() > 43 ? "NF - " + item.getNf_hash().substring(25, 34) : "");

            }

            // Visibility depends only on number being null. A null number hides the label even
            // after the hash fallback, so the hash text appears only when number is an empty
            // string.
            if (item.getNumber() == null) {
                txtInvoiceNumber.setVisibility(View.GONE);
            } else {
                txtInvoiceNumber.setVisibility(View.VISIBLE);
            }

            TextView txtDetalhes = (TextView) convertView.findViewById(R.id.actionNF);

            // A new listener is set on each bind, replacing the recycled row's one; it captures
            // this row's final item.
            txtDetalhes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NfDetailBottomSheet bottomSheet = new NfDetailBottomSheet(InvoiceAdapter.this.activity);
                    Bundle bundle = new Bundle();
                    bundle.putString("ACTION", new Gson().toJson(item));
                    bottomSheet.setArguments(bundle);
                    // Shows the sheet through the activity's fragment manager, using the sheet's
                    // own tag.
                    bottomSheet.show(InvoiceAdapter.this.activity.getSupportFragmentManager(), bottomSheet.getTag());

                }
            });


        }
        return convertView;
    }
}
