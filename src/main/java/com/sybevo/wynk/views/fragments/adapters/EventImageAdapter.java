/*
 * Pages through event images, inflating one view per image and loading its URL with Picasso.
 * instantiateItem returns the view itself as the page key, so isViewFromObject compares by
 * identity and destroyItem casts the key back to a View to remove it.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.EventImageModel;

import java.util.List;

public class EventImageAdapter extends PagerAdapter {

    private Context mContext;
    private LoadingDialog loading;
    private List<EventImageModel> mImageUrls;


    public EventImageAdapter(Context mContext, List<EventImageModel> imageUrls) {
        this.mContext = mContext;
        // The context is cast to Activity, so passing any other kind of context throws
        // ClassCastException here.
        this.loading = new LoadingDialog((Activity)mContext);
        mImageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return mImageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View itemView = inflater.inflate(R.layout.event_image_item, container, false);

        ImageView imageView = itemView.findViewById(R.id.imageView);

        EventImageModel model = mImageUrls.get(position);
        String imageUrl = model.getUrl();

        Picasso.get().load(imageUrl).into(imageView);

        // The page is attached to the container here, which PagerAdapter expects instantiateItem
        // to do.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
