/*
 * Supplies welcome-tour pages to a ViewPager from a fixed array: instantiateItem inflates a page,
 * loads that entry's URL in its WebView with JavaScript enabled, adds the page to the container
 * and hands it back; destroyItem takes it out again. Because the pager gets the view as its key,
 * matching a view to its key is a plain identity check.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.sybevo.wynk.databinding.LayoutItemWelcomeTourBinding;
import com.sybevo.wynk.model.WelcomeTourModel;

/**
 * Each page of the welcome tour is a WebView showing the page's URL. The inflated root is itself
 * the page key returned to the pager.
 */
public class WelcomeTourPagerAdapter extends PagerAdapter {

    private final LayoutInflater inflater;
    /**
     * The page count follows this array's length.
     */
    private final WelcomeTourModel[] list;

    public WelcomeTourPagerAdapter(Context context, WelcomeTourModel[] list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated unattached because the page is added to the container below; attaching it here
        // as well would give the view a second parent.
        LayoutItemWelcomeTourBinding binding = LayoutItemWelcomeTourBinding.inflate(inflater, container, false);
        binding.webViewWelcomeTour.getSettings().setJavaScriptEnabled(true);
        binding.webViewWelcomeTour.loadUrl(list[position].getUrl());
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem returns the page view itself.
        container.removeView((View) object);
    }
}
