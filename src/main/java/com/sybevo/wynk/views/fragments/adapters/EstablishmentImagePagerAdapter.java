/*
 * Pages establishment photos in a ViewPager. For each page, instantiateItem inflates a layout and
 * starts a Picasso load of the image URL into a WynkPicassoTarget, skipping the memory cache. The
 * target is stored as a tag on the ImageView and added to imageTargetList. destroyItem reads that
 * tag back to cancel the request and drop the target. recycleImages calls recycle on every target
 * still in the list.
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

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.WynkPicassoTarget;
import com.sybevo.wynk.model.EstablishmentImageModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EstablishmentImagePagerAdapter extends PagerAdapter {
    Context mContext;
    EstablishmentImageModel[] images;
    LayoutInflater mLayoutInflater;
    /**
     * Picasso holds Target objects weakly, so this list gives each target a strong reference and
     * keeps it from being collected before its image arrives.
     */
    List<WynkPicassoTarget> imageTargetList = new ArrayList<>();
    public EstablishmentImagePagerAdapter(Context context, EstablishmentImageModel[] images){
        this.mContext = context;
        this.images = images;
        this.mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Every page root must be a LinearLayout, because this cast and the casts in destroyItem
        // depend on it.
        return view == ((LinearLayout) object);
    }

    /**
     * Exceptions thrown while recycling are swallowed, so one failing target stops recycling of
     * the targets after it in the list.
     */
    public void recycleImages() {
        try {
            if(this.imageTargetList != null && !this.imageTargetList.isEmpty()) {
                for (WynkPicassoTarget imageTarget : this.imageTargetList) {
                    imageTarget.recycle();
                }
            }
        } catch(Exception ignored) {}
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        EstablishmentImageModel model = this.images[position];

        View itemView = mLayoutInflater.inflate(R.layout.layout_item_establishment_image, container, false);
        ImageView imageViewPreview = (ImageView) itemView.findViewById(R.id.establishmentImageView);

        this.renderImgageEstablishmentProfile(model.getImage(), imageViewPreview);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((LinearLayout) object);
        // The tag is keyed by the image view's id, matching the key used in
        // renderImgageEstablishmentProfile. Pages that got the placeholder have no tag and skip
        // the cancel.
        Object target = ((LinearLayout) object).findViewById(R.id.establishmentImageView).getTag(R.id.establishmentImageView);
        if (target instanceof WynkPicassoTarget) {
            Picasso.get().cancelRequest((WynkPicassoTarget) target);
            imageTargetList.remove(target);
        }
    }


    private void renderImgageEstablishmentProfile(String imageUrl, ImageView imageView) {
        try {
            if (StringUtils.isNotBlank(imageUrl)) {
                WynkPicassoTarget target = new WynkPicassoTarget(imageView);
                imageTargetList.add(target);
                imageView.setTag(R.id.establishmentImageView, target);
                // NO_CACHE and NO_STORE make Picasso neither read from nor write to its memory
                // cache, so every page load goes back to disk or network.
                Picasso.get().load(imageUrl)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(target);
            } else {
                // The blank-URL placeholder loads straight into the ImageView without a tracked
                // target.
                Picasso.get().load(R.drawable.ico_accredited).into(imageView);
            }
        } catch (Exception e) {
            Picasso.get().load(R.drawable.ico_accredited).into(imageView);
        }
    }
}
