/*
 * ViewPager adapter for the tour pages, built from an array of TourPageModel. Each page shows an
 * image loaded with Glide, a title and a subtitle. instantiateItem attaches the page view to the
 * container and returns that view as the page key. isViewFromObject and destroyItem rely on that
 * key and cast it to LinearLayout, so the item layout's root must be a LinearLayout.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.TourPageModel;

public class TourPagerAdapter extends PagerAdapter {
    Context mContext;
    LayoutInflater mLayoutInflater;
    TourPageModel[] list;

    public TourPagerAdapter(Context context, TourPageModel[] list) {
        mContext = context;
        this.list = list;
        // The inflater is taken from the context's system service rather than from a parent view.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so a reference comparison
        // is enough.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        var model = list[position];
        View itemView = mLayoutInflater.inflate(R.layout.layout_item_tour, container, false);
        ImageView img = (ImageView) itemView.findViewById(R.id.imageTab);

        TextView txtTitle = itemView.findViewById(R.id.titleTxt);
        TextView txtSuperTitle = itemView.findViewById(R.id.subtitleTxt);

        // Glide is bound to the application's base context, so these loads are not tied to the
        // hosting screen's lifecycle.
        Glide
                .with(WynkApp.getInstance().getBaseContext())
                .load(model.getImage())
                .into(img);

        txtTitle.setText(model.getTitle());
        txtSuperTitle.setText(model.getSubtitle());

        // PagerAdapter expects instantiateItem to attach the view itself; the view is added here
        // before it is returned.
        container.addView(itemView);


        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
