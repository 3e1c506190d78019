/*
 * Shows coupon summaries in a list, one row per ResumeCouponModel, and opens CouponDetailActivity
 * when a row is tapped. getView reuses or inflates the row, then fills it from the model at that
 * position, using the shopping name, logo and color and falling back to the chain's when a
 * shopping value is null. The list given to the constructor is kept as is, so getCount and getItem
 * read the caller's list. The type is only forwarded to the detail screen as a flag.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.ResumeCouponModel;
import com.sybevo.wynk.views.activities.CouponDetailActivity;

import java.util.ArrayList;

public class CouponsAdapter extends ArrayAdapter<ResumeCouponModel> {
    private ArrayList<ResumeCouponModel> array;
    /**
     * Only compared with 0: a type of 0 sends IS_REALIZED true to the detail screen.
     */
    private Integer type;
    public CouponsAdapter(Context context, ArrayList<ResumeCouponModel> array, Integer type) {
        super(context, 0, array);
        this.type = type;
        this.array = array;
    }

    @Override
    public int getCount() {
        return this.array.size();
    }

    @Override
    public ResumeCouponModel getItem(int position) {
        return this.array.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.getContext())
                    .inflate(R.layout.layout_item_coupon, parent, false);
        }

        // The listener is set again on every bind, so a recycled row opens the coupon now at its
        // position. The model travels as Gson JSON, so the detail screen must parse it back.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CouponDetailActivity.class);
                intent.putExtra("MODEL", new Gson().toJson(getItem(position)));
                intent.putExtra("IS_REALIZED", type == 0);
                getContext().startActivity(intent);
            }
        });

        TextView txtOrigin     = convertView.findViewById(R.id.txtOrigim);
        TextView txtPromotion  = convertView.findViewById(R.id.txtPromotion);
        TextView txtQtdCoupon  = convertView.findViewById(R.id.txtQtdCoupon);
        ImageView imgOrigin    = convertView.findViewById(R.id.imageOrigin);
        RelativeLayout rlImage = convertView.findViewById(R.id.imageView);

        ResumeCouponModel coupon = this.array.get(position);

        // Each fallback applies only to null; an empty shopping string is kept.
        String shoppingName  = coupon.getShoppingName() == null ? coupon.getChainName() : coupon.getShoppingName();
        String shoppingLogo  = coupon.getShoppingLogo() == null ? coupon.getChainLogo() : coupon.getShoppingLogo();
        String shoppingColor = coupon.getShoppingColor() == null ? coupon.getChainColor() : coupon.getShoppingColor();

        GradientDrawable shape =  new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        // Without a color the oval has no fill. The stored color has no hash, so one is added,
        // e.g. "FF0000" becomes "#FF0000"; Color.parseColor throws IllegalArgumentException on any
        // other text.
        if (shoppingColor != null) {
            shape.setColor(Color.parseColor("#" + shoppingColor));
        }

        rlImage.setBackground(shape);

        txtOrigin.setText(shoppingName);
        txtPromotion.setText(coupon.getCampaignTitle());
        // Counts the coupons in the summary, showing 0 when the array is null.
        txtQtdCoupon.setText(String.valueOf((coupon.getCoupons() != null ? coupon.getCoupons().length : 0)));

        Picasso.get().load(shoppingLogo).into(imgOrigin);

        return convertView;
    }
}
