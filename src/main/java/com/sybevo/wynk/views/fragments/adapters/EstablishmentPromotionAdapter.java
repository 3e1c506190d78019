/*
 * Binds campaign offers to promotion rows in a RecyclerView: the offer name, the promotional
 * price, an optional original price with its "de"/"por" label views, and an HTML description.
 * Prices are parsed from strings and formatted as Brazilian reais. PromotionHolder looks up the
 * row's views once per inflation, and onBindViewHolder fills or hides them for each offer.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.CampaignAccreditedOfferModel;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class EstablishmentPromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CampaignAccreditedOfferModel> list;

    /**
     * The Context argument is not kept; views take their context from the parent in
     * onCreateViewHolder.
     */
    public EstablishmentPromotionAdapter(Context context, List<CampaignAccreditedOfferModel> array) {

        this.list = array;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_item_promotion_campaign,
                parent,
                false
        );
        // There is a single view type, so viewType is not consulted.
        return new PromotionHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CampaignAccreditedOfferModel offerModel = list.get(position);
        PromotionHolder promotionHolder = (PromotionHolder) holder;
        promotionHolder.txtTitleMenu.setText(offerModel.getName());

        // Prices arrive as strings and are parsed with Double.parseDouble. "10.5" becomes "R$
        // 10,50", while "10,5" or other non-numeric text throws out of onBindViewHolder. A null
        // value clears the text.
        if (offerModel.getPromotionalValue() != null) {
            Locale ptBR = new Locale("pt", "BR");
            String currencyPromotion = NumberFormat.getCurrencyInstance(ptBR).format(Double.parseDouble(offerModel.getPromotionalValue()));
            promotionHolder.txtPromotionValue.setText(currencyPromotion);
        } else {
            promotionHolder.txtPromotionValue.setText("");
        }

        // The original price and the two label views are shown or hidden together, so they always
        // appear as a group.
        if (offerModel.getOriginalValue() != null) {
            Locale ptBR = new Locale("pt", "BR");
            String currency = NumberFormat.getCurrencyInstance(ptBR).format(Double.parseDouble(offerModel.getOriginalValue()));
            promotionHolder.txtOriginValue10.setText(currency);

            promotionHolder.txtOriginValue10.setVisibility(View.VISIBLE);
            promotionHolder.txtDe.setVisibility(View.VISIBLE);
            promotionHolder.txtPor.setVisibility(View.VISIBLE);
        } else {
            promotionHolder.txtOriginValue10.setVisibility(View.GONE);
            promotionHolder.txtDe.setVisibility(View.GONE);
            promotionHolder.txtPor.setVisibility(View.GONE);
        }

        // The description is rendered as HTML markup. A null description clears the text.
        if (offerModel.getDescription() != null) {
            Spanned sp = Html.fromHtml(offerModel.getDescription());
            promotionHolder.txtHtml.setText(sp);
        } else {
            promotionHolder.txtHtml.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public CampaignAccreditedOfferModel getItem(int position) {

        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    /**
     * As an inner class, each holder keeps a reference to its enclosing adapter.
     */
    class PromotionHolder extends RecyclerView.ViewHolder {

        /**
         * This field shadows ViewHolder.itemView; the constructor points both at the same view.
         */
        public View itemView;
        TextView txtOriginValue10;
        TextView txtPromotionValue;
        TextView txtDe;
        TextView txtTitleMenu;
        TextView txtPor;
        TextView txtHtml;

        public PromotionHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            // Each id must exist in layout_item_promotion_campaign. Otherwise findViewById returns
            // null and the later setText or setVisibility call throws.
            txtOriginValue10 = itemView.findViewById(R.id.txtOriginValue10);
            txtPromotionValue = itemView.findViewById(R.id.txtPromotionValue);
            txtDe = itemView.findViewById(R.id.txtDe);
            txtTitleMenu = itemView.findViewById(R.id.txtTitleMenu);
            txtPor = itemView.findViewById(R.id.txtPor);
            txtHtml = itemView.findViewById(R.id.txtHtml);
        }
    }


}
