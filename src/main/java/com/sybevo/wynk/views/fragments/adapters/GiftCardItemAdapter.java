/*
 * RecyclerView adapter for gift card campaign tiles, each with a title and an image loaded through
 * ImageUtil with a bundled drawable. A tap disables the tile for a while, then fetches the
 * campaign's partner asynchronously through PartnerService.getById using the model's partner hash.
 * On success it opens GiftCardDetailActivity with the campaign and the partner serialized to JSON
 * by Gson. On failure it records the error in Firebase Crashlytics and shows a WynkCustomDialog
 * whose message alertError picks, with a connection-specific text for NoConnectionError.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.CampaignGiftCardModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.views.activities.GiftCardDetailActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GiftCardItemAdapter extends RecyclerView.Adapter<GiftCardItemAdapter.SingleItemRowHolder> {

    private List<CampaignGiftCardModel> itemsList;
    /**
     * Used for building dialogs and starting the detail activity from network callbacks, so it
     * must still be usable when the response arrives after the tap.
     */
    private Context mContext;

    public GiftCardItemAdapter(Context context, List<CampaignGiftCardModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated with the parent RecyclerView's context, while dialogs and navigation use
        // mContext.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_giftcard_item, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int i) {
        // final so the click listener and the response callback can use this row's model after the
        // bind returns.
        final CampaignGiftCardModel model = itemsList.get(i);

        holder.tvTitle.setText(model.getTitle());

        // getImageV2() is the URL field this tile uses, handed to ImageUtil together with the
        // bundled capa_loteria drawable.
        ImageUtil.load(model.getImageV2(), holder.itemImage, R.drawable.capa_loteria);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tile is disabled for WynkConstants.DELAY3000 before the request starts, so
                // it is already disabled while the request is in flight.
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                // The request runs asynchronously. onClick returns at once, and exactly one of the
                // two listeners below runs later.
                new PartnerService().getById(model.getPartner_hash(), new Response.Listener<PartnerModel>() {
                    @Override
                    public void onResponse(PartnerModel response) {
                        Intent intent = new Intent(mContext, GiftCardDetailActivity.class);

                        // setPartner is called on the list item itself, so the id hash from the
                        // fetched partner stays in this adapter's model after the tap.
                        model.setPartner(response.getId_hash());
                        // The detail screen gets the campaign under MODEL_GIFT, the partner under
                        // MODEL, and isSale set to false.
                        intent.putExtra("MODEL_GIFT", new Gson().toJson(model));
                        intent.putExtra("MODEL", new Gson().toJson(response, PartnerModel.class));
                        intent.putExtra("isSale", false);
                        // No FLAG_ACTIVITY_NEW_TASK is added, and the platform requires it when
                        // starting an activity from a non-Activity context, so mContext is
                        // expected to be an Activity.
                        mContext.startActivity(intent);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The error is recorded before the dialog is shown, so a failure while
                        // building the dialog cannot skip the Crashlytics record.
                        FirebaseCrashlytics.getInstance().recordException(error);
                        alertError(error);
                    }
                });
            }
        });

    }

    /**
     * A blank or null title is skipped, leaving the dialog's own title. alertError always passes
     * null.
     */
    private void alert(String title, String message) {
        WynkCustomDialog dialog = new WynkCustomDialog(mContext);
        if (StringUtils.isNotBlank(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    private void alertError(VolleyError error) {
        // Every error gets this generic text, except NoConnectionError, which swaps in a version
        // asking the user to check the internet connection. For example, a server error gets the
        // generic text, while having no network gets the second.
        String message = "Ocorreu um erro ao acessar seus dados.";

        if (error instanceof NoConnectionError) {
            message = "Ocorreu um erro ao acessar seus dados. Verifique sua conex\u00e3o com a internet.";
        }

        alert(null, message);
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero tiles rather than failing on size().
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Caches the tile's title and image views, found by their ids, for reuse when rows are
     * recycled.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        protected ImageView itemImage;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvTitle = (TextView) view.findViewById(R.id.text_adapter_promo);
            this.itemImage = (ImageView) view.findViewById(R.id.image_adapter_promo);

        }

    }

}
