/*
 * A pager with a single page that is always a fresh ExchangeSelectFragment, titled with an empty
 * string.
 */
package com.sybevo.wynk.views.fragments.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybevo.wynk.views.fragments.ExchangeSelectFragment;

public class ExchangePagerAdapter extends FragmentPagerAdapter {

        private Boolean showBannerOnInit = false;

        public ExchangePagerAdapter(FragmentManager fm) {
            super(fm);
            showBannerOnInit = true;
        }

        @Override
        public Fragment getItem(int position) {
            // The position is ignored, since getCount allows only position 0. FragmentPagerAdapter
            // calls this only when it holds no fragment for that page.
            return  ExchangeSelectFragment.newInstance();
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

}
