/*
 * Holds the views of one establishment list row, all looked up once in the constructor from the
 * view passed in. A summary part holds the name, category, discount, short address and image. A
 * detail part holds wynk amounts, the full address, and loyalty, offers and credit-card rows, each
 * with an icon. Unlike most holders here, it keeps no separate row field and no setClickable
 * method, so callers use the inherited itemView.
 */
package com.sybevo.wynk.views.recycler.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;

public class EstablishmentHolder extends RecyclerView.ViewHolder {
    public TextView txtEstablishment, txtCategory, txtDiscount, txtAddressResume, txtWynks, txtWynksQtd, txtAddress;
    public TextView txtMoneyDetail, txtLoyalty, txtOffers, txtCreditCardEnable;
    public LinearLayout linearDetail;
    /**
     * Typed as a plain View, so no cast limits what the layout puts under its id.
     */
    public View boxOnEstablishmentListInfo;
    public ImageView imgEstablishment, imgInf, imgLoyalty, imgOffers, imgCreditCardEnable;

    public EstablishmentHolder(View view) {
        super(view);
        txtEstablishment = (TextView) view.findViewById(R.id.txtEstablishment);
        // The id is boxOnEstablishmentListInf, which differs from the field name, so search the
        // layout by the id.
        boxOnEstablishmentListInfo = view.findViewById(R.id.boxOnEstablishmentListInf);
        txtCategory = (TextView) view.findViewById(R.id.txtCategory);
        txtDiscount = (TextView) view.findViewById(R.id.txtDiscount);
        imgInf = (ImageView) view.findViewById(R.id.imgInf);
        txtAddressResume = (TextView) view.findViewById(R.id.txtAddressResume);
        imgEstablishment = (ImageView) view.findViewById(R.id.imgEstablishment);

        // Fields from here on belong to the detail part of the row and are looked up the same way
        // as the summary fields.
        txtWynks = (TextView) view.findViewById(R.id.txtWynks);
        txtMoneyDetail = (TextView) view.findViewById(R.id.txtMoneyDetail);
        txtWynksQtd = (TextView) view.findViewById(R.id.txtWynksQtd);
        txtAddress = (TextView) view.findViewById(R.id.txtAddress);
        txtLoyalty = (TextView) view.findViewById(R.id.txtLoyalty);

        imgLoyalty = (ImageView) view.findViewById(R.id.imgLoyalty);
        txtOffers = (TextView) view.findViewById(R.id.txtOffers);
        imgOffers = (ImageView) view.findViewById(R.id.imgOffers);
        txtCreditCardEnable = (TextView) view.findViewById(R.id.txtCreditCardEnable);
        imgCreditCardEnable = (ImageView) view.findViewById(R.id.imgCreditCardEnable);

        // Cast to LinearLayout, so the view under linearDetail must be one or the cast throws
        // ClassCastException.
        linearDetail = (LinearLayout) view.findViewById(R.id.linearDetail);
    }
}
