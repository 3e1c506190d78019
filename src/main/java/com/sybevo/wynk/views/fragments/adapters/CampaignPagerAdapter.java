/*
 * Supplies ViewPager pages for an array of PromotionCampainModel, one page per element.
 * instantiateItem inflates a fresh page, adds it to the container and returns the view itself as
 * the page key, and destroyItem removes that same view. Because isViewFromObject and destroyItem
 * cast the key to LinearLayout, the root of layout_item_campaign_pager has to be a LinearLayout.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.PromotionCampainModel;

public class CampaignPagerAdapter extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;

    PromotionCampainModel[] list;

    public CampaignPagerAdapter(Context context, PromotionCampainModel[] tabModels) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        list = tabModels;
    }

    @Override
    public int getCount() {
        // Page count follows the array length, including any null elements.
        return list.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((LinearLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PromotionCampainModel model = list[position];

        View itemView = mLayoutInflater.inflate(R.layout.layout_item_campaign_pager, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageTab);

        // A null element or a null image URL still yields a page, just with an empty image view.
        if (model != null) {
            if(model.getImageV2() != null)
                Glide.with(WynkApp.getInstance().getBaseContext())
                        .load(model.getImageV2())
                        .into(imageView);
        }
        container.addView(itemView);

        // Returning the view as the key makes isViewFromObject a plain identity check.
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((LinearLayout) object);
    }

}
