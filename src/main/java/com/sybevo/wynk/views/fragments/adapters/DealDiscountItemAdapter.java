/*
 * Lists discount deals in a RecyclerView, each row with a title and an image. Tapping a row looks
 * up the deal's partner by its partner hash through PartnerService. On success it stores the
 * partner's id hash on the model and opens DealDiscountDetailActivity with the deal and partner as
 * JSON extras. On failure it records the error in Crashlytics and shows a dialog through
 * alertError and alert.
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
import com.sybevo.wynk.model.DealDiscountModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.views.activities.DealDiscountActivity;
import com.sybevo.wynk.views.activities.DealDiscountDetailActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DealDiscountItemAdapter extends RecyclerView.Adapter<DealDiscountItemAdapter.SingleItemRowHolder> {
    private List<DealDiscountModel> itemsList;
    /**
     * Used after binding has returned, from the Volley callbacks, to start the detail activity and
     * to build the error dialog.
     */
    private Context mContext;

    public DealDiscountItemAdapter(Context context, List<DealDiscountModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    /**
     * The row is inflated with a null parent, so the layout_ attributes on the layout's root are
     * not applied.
     */
    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflate the layout and initialize the holder.
        return new SingleItemRowHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_adapter_dealdiscount_item, null));
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        final DealDiscountModel model = this.itemsList.get(i);

        holder.tvTitle.setText(model.getTitle());

        ImageUtil.load(model.getImageV2(), holder.itemImage, R.drawable.capa_loteria);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disables the tapped view for WynkConstants.DELAY3000 before the lookup starts.
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);

                PartnerService partnerService = new PartnerService();
                partnerService.getById(model.getPartner_hash(), new Response.Listener<PartnerModel>() {
                    @Override
                    public void onResponse(PartnerModel partner) {
                        Intent intent = new Intent(mContext, DealDiscountDetailActivity.class);
                        // The model is the list's own item, so the partner id written here stays
                        // on it after the detail screen opens.
                        model.setPartner(partner.getId_hash());
                        intent.putExtra(DealDiscountActivity.MODEL, new Gson().toJson(model, DealDiscountModel.class));
                        intent.putExtra("PARTNER", new Gson().toJson(partner, PartnerModel.class));
                        // Opened from this adapter, the detail screen always gets isSale false.
                        intent.putExtra("isSale", false);
                        mContext.startActivity(intent);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed lookup is both reported and shown; the user stays on the list.
                        FirebaseCrashlytics.getInstance().recordException(error);
                        alertError(error);
                    }
                });

            }
        });
    }

    /**
     * The title is optional: a null or blank title skips setTitle, so only the message is set.
     */
    private void alert(String title, String message) {
        WynkCustomDialog dialog = new WynkCustomDialog(mContext);
        if (StringUtils.isNotBlank(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.show();;
    }

    private void alertError(VolleyError error) {
        String msg = "Ocorreu um erro ao acessar seus dados.";
        // A NoConnectionError adds a hint to check the connection; other Volley errors show only
        // the base message.
        if (error instanceof NoConnectionError) {
            msg += " Verifique sua conexão com a internet.";
        }
        alert(null, msg);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (this.itemsList != null ? this.itemsList.size() : 0);
    }

    /**
     * Holds the title and image views, looked up once for each inflated row.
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
