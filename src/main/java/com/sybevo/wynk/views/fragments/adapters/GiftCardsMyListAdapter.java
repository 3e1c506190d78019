/*
 * Binds a campaign's gift card detail entries into rows of the my-gift-cards layout. Each row
 * shows the card value in Brazilian reais, the partner logo, an optional expiry message and an
 * optional gifted-from message. The status field chooses between a send-gift button and a balance
 * label, and the button opens a GiftCardDialog for that row's entry. The isUsed flag is applied
 * last and overrides the earlier visibility choices, dimming and disabling every row of a
 * used-cards list.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.CampaignGiftCardResumeModel;
import com.sybevo.wynk.model.CampaignGiftCardResumedDetailModel;
import com.sybevo.wynk.views.modal.GiftCardDialog;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class GiftCardsMyListAdapter extends ArrayAdapter<CampaignGiftCardResumedDetailModel> {


    CampaignGiftCardResumeModel model;
    Boolean isUsed;

    /**
     * isUsed is unboxed in getView and must not be null; model is only stored here.
     */
    public GiftCardsMyListAdapter(Context context, List<CampaignGiftCardResumedDetailModel> objects, CampaignGiftCardResumeModel model, Boolean isUsed) {
        super(context, 0, objects);
        this.model = model;
        this.isUsed = isUsed;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        final CampaignGiftCardResumedDetailModel item = getItem(position);

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_my_gift_cards, parent, false);
        }

       TextView btnSendGift =  convertView.findViewById(R.id.btnSendGift);
        TextView txtVoucher = (TextView) convertView.findViewById(R.id.txtVoucher);
        TextView txtBalace = (TextView) convertView.findViewById(R.id.txtBalaceGift);
        ImageView logo = (ImageView) convertView.findViewById(R.id.partnerLogo);
        LinearLayout linearDetailComeFrom = (LinearLayout) convertView.findViewById(R.id.linearDetailComeFrom);

        // The value string is parsed as a double, so a null or non-numeric value throws; a value
        // of 25.5 is shown as R$ 25,50.
        txtVoucher.setText(NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(Double.parseDouble(item.getValue())));

        Picasso.get().load(item.getLogo()).into(logo);

        // The listener is set again on each bind and captures this call's item, so a reused row's
        // button opens the dialog for the entry it now shows.
        btnSendGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GiftCardDialog dialog = new GiftCardDialog(getContext(), item);
                dialog.show();
            }
        });


        TextView txtVoucherExprired = (TextView) convertView.findViewById(R.id.txtVoucherExprired);

        if (item.getMsgExpiry() != null) {
            txtVoucherExprired.setText(item.getMsgExpiry());
            txtVoucherExprired.setVisibility(View.VISIBLE);
        } else {
            txtVoucherExprired.setVisibility(View.GONE);
        }

        TextView txtMessage = (TextView) convertView.findViewById(R.id.txtMessage);

        if (item.getMsgGifted() != null) {
            txtMessage.setText(item.getMsgGifted());
            // With no gifted message, the whole come-from block is hidden, not just the text.
            linearDetailComeFrom.setVisibility(View.VISIBLE);
        } else {
            linearDetailComeFrom.setVisibility(View.GONE);

        }

        // Reset to visible on each bind before the status branch and isUsed decide its final
        // state.
        txtBalace.setVisibility(View.VISIBLE);
        // Status 1 shows the send button with an empty balance. Any other status, including null,
        // hides the button and shows the balance, whose string must parse as a double.
        if ("1".equals(item.getStatus())) {
            btnSendGift.setVisibility(View.VISIBLE);
            txtBalace.setText("");

        } else {
            btnSendGift.setVisibility(View.GONE);
            txtBalace.setText(" / Saldo " + NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(Double.parseDouble(item.getBalance())));

        }


        ImageView imagGift = (ImageView) convertView.findViewById(R.id.imagGift);
        // This runs after the status branch, so for used cards it hides the button and balance
        // even when the status is 1.
        if (isUsed) {
            imagGift.setVisibility(View.GONE);
            txtMessage.setTextColor(Color.BLACK);
            convertView.setEnabled(false);
            convertView.setAlpha(0.4f);
            btnSendGift.setVisibility(View.GONE);
            txtBalace.setVisibility(View.GONE);
        }

        // Return the completed view to render on screen
        return convertView;
    }
}
