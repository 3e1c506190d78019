/*
 * Shows promotional banners as ViewPager pages, each an image loaded by Picasso into a
 * WynkPicassoTarget. Tapping a banner that has an id sends a click event to analytics when it has
 * a screen. The tap then fetches the full banner from BannerService and opens its URL in an
 * ACTION_VIEW intent when the banner is of URL type. instantiateItem stores each target in
 * imageTargetList and on the page's tag, and destroyItem reads that tag back to cancel the load
 * and drop the target.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.WynkPicassoTarget;
import com.sybevo.wynk.enums.BannerTypeEnum;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.model.BannerModel;
import com.sybevo.wynk.services.api.BannerService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PromotionBannerPagerAdapter extends PagerAdapter {
    
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private BannerModel[] list;
    /**
     * Picasso holds targets only weakly, so this list keeps each page's target reachable until
     * destroyItem removes it.
     */
    private List<WynkPicassoTarget> imageTargetList = new ArrayList<>();
    private WynkAnalyticsService wynkAnalyticsService = new WynkAnalyticsService();
    
    public PromotionBannerPagerAdapter(Context context, BannerModel[] list) {
        mContext = context;
        this.list = list;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    @Override
    public int getCount() {
        return list.length;
    }
    
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((RelativeLayout) object);
    }
    
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final BannerModel iten = list[position];
        View view = mLayoutInflater.inflate(R.layout.layout_item_banner_image, container, false);
        
        ImageView bannerImageView = (ImageView) view.findViewById(R.id.bannerImageView);
        bannerImageView.setClickable(true);
        bannerImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request errors and exceptions thrown while starting the request are both
                // ignored, so a failed tap has no visible result.
                try {
                    // A null banner or a blank id_hash makes the tap do nothing, not even the
                    // analytics event.
                    if(iten != null && StringUtils.isNotBlank(iten.getId_hash())){
                        
                        if(iten.getScreen() != null){
                            wynkAnalyticsService.sendWynkBannerInfo(WynkBannerCode.fromViewId(iten.getScreen().toString()), EventCodeEnum.CLICK);
                        }
                        
                        new BannerService().getBannerById(iten.getId_hash(), new Response.Listener<BannerModel>() {
                            @Override
                            public void onResponse(BannerModel response) {
                                // The choice uses the fetched response's type and url, not the
                                // page's own BannerModel; any other type, or a blank url, opens
                                // nothing.
                                if (BannerTypeEnum.URL.type == response.getType() && StringUtils.isNotBlank(response.getUrl())){
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.getUrl()));
                                    mContext.startActivity(intent);
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                            }
                        });
                    }
                }catch (Exception e){}
            }
        });
    
    
        WynkPicassoTarget target = new WynkPicassoTarget(bannerImageView);
        imageTargetList.add(target);
        view.setTag(target);
    
        // NO_CACHE and NO_STORE make each page load its image afresh, neither reading nor writing
        // Picasso's memory cache.
        Picasso.get().load(iten.getImage())
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(target);
    
        container.addView(view);
        return view;
    }
    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
        // The tag was set in instantiateItem; the null check skips views that carry none.
        WynkPicassoTarget target = (WynkPicassoTarget) ((View) object).getTag();
        if (target != null) {
            Picasso.get().cancelRequest(target);
            imageTargetList.remove(target);
        }
    }
}
