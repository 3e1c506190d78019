/*
 * Builds the tabs of a partner's exchange screen, with one or two pages depending on whether the
 * partner accepts payment and whether the screen is in sale mode. getItem picks the fragment for a
 * position. It calls getFragmentFirth for the points-only page and getFragmentSecond for the
 * points-plus-money page, and each of those chooses a fragment class by partner type. Every
 * fragment it returns gets the same argument bundle: the partner model as JSON, the provider
 * string and the isSale flag. When no fragment class matches, an empty Fragment is returned
 * instead of null.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.enums.PartnerEnum;
import com.sybevo.wynk.enums.PartnerTypeEnum;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.views.fragments.ExchangeMobileCreditFragment;
import com.sybevo.wynk.views.fragments.ExchangeMobileCreditWynkPlusMoneyFragment;
import com.sybevo.wynk.views.fragments.ExchangeProductsFragment;
import com.sybevo.wynk.views.fragments.ExchangeProductsWynkPlusMoneyFragment;
import com.sybevo.wynk.views.fragments.ExchangeVoucherFragment;
import com.sybevo.wynk.views.fragments.ExchangeVoucherWynkPlusMoneyFragment;
import com.sybevo.wynk.views.fragments.ExchangeWyksFragment;
import com.sybevo.wynk.views.fragments.ExchangeWynksPlusMoneyFragment;
import com.sybevo.wynk.views.fragments.ExchangeWynksPlusMoneyFragmentEsfera;

public class ExchangeDetailsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Page count, fixed in the constructor and returned unchanged by getCount.
         */
        private int count = 1;
        private PartnerModel model;
        private String provider;
        private boolean isSale = false;

        public ExchangeDetailsPagerAdapter(FragmentManager fm, PartnerModel _model, boolean isSale, String _provider) {
            super(fm);
            this.model = _model;
            // Two pages only when payment is enabled and this is not a sale. For example, payment
            // enabled with isSale false gives 2, and payment enabled with isSale true gives 1.
            this.count = (_model.getPaymentEnabled() && !isSale) ? 2 : 1;
            this.provider = _provider;
            this.isSale = isSale;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment objFragment = null;
            //pago, tem wynks + money
            if (isSale) {
                // In sale mode the position is ignored and the combined fragment is always built;
                // with a count of 1 only position 0 is requested.
                objFragment = getFragmentSecond();
            } else if (position == 0) {
                objFragment = getFragmentFirth();
            } else if (position == 1) {
                objFragment = getFragmentSecond();
            }

            Bundle dataBundle = new Bundle();
            // The whole model is serialized with Gson so it can travel in the Bundle as a string
            // under the key "MODEL".
            dataBundle.putString("MODEL", new Gson().toJson(model));
            dataBundle.putString("EXCHANGE_PROVIDER", provider);
            dataBundle.putBoolean("isSale", isSale);

            // getFragmentFirth and getFragmentSecond return null for the lottery case and for
            // unmatched types, so a blank Fragment is used and the pager still receives a non-null
            // page carrying the same arguments.
            if (objFragment == null) {
                objFragment = new Fragment();
            }
            objFragment.setArguments(dataBundle);
            return objFragment;
        }

        /**
         * Chooses the points-only fragment by comparing model.getType() against PartnerTypeEnum
         * values in order. A null type throws NullPointerException, because equals is called on
         * it. The INDEFINIDO type with the LOTERIA code returns null first, and ESFERA has no
         * branch here, so it also ends in null.
         */
        public Fragment getFragmentFirth(){
            if (model.getType().equals(PartnerTypeEnum.INDEFINIDO.type) && model.getCode().equals(PartnerEnum.LOTERIA.type)) {
                return null;
            } else if (model.getType().equals(PartnerTypeEnum.VOUCHER.type)) {
                return ExchangeVoucherFragment.newInstance();
            } else if (model.getType().equals(PartnerTypeEnum.AZUL.type) || model.getType().equals(PartnerTypeEnum.LIVELO.type)) {
                return ExchangeWyksFragment.newInstance();
            } else if (model.getType().equals(PartnerTypeEnum.PHONE_CREDIT.type)) {
                return ExchangeMobileCreditFragment.newInstance();
            } else if (model.getType().equals(PartnerTypeEnum.VOUCHER_PRODUCTS.type)) {
                return ExchangeProductsFragment.newInstance();
            }

            return null;
        }

        /**
         * Chooses the points-plus-money fragment with the same ordered type checks as
         * getFragmentSecond's sibling, adding a dedicated branch for ESFERA. Like
         * getFragmentFirth, it returns null for the lottery case and for types with no branch.
         */
        public Fragment getFragmentSecond(){
            if (model.getType().equals(PartnerTypeEnum.INDEFINIDO.type) && model.getCode().equals(PartnerEnum.LOTERIA.type)) {
                return null;
            } else if (model.getType().equals(PartnerTypeEnum.VOUCHER.type)) {
                return ExchangeVoucherWynkPlusMoneyFragment.newInstance();
            } else if (model.getType().equals(PartnerTypeEnum.AZUL.type) || model.getType().equals(PartnerTypeEnum.LIVELO.type)) {
                return ExchangeWynksPlusMoneyFragment.newInstance();
            } else if (model.getType().equals(PartnerTypeEnum.ESFERA.type)) {
                return ExchangeWynksPlusMoneyFragmentEsfera.newInstance();
            } else if (model.getType().equals(PartnerTypeEnum.PHONE_CREDIT.type)) {
                return ExchangeMobileCreditWynkPlusMoneyFragment.newInstance();
            } else if (model.getType().equals(PartnerTypeEnum.VOUCHER_PRODUCTS.type)) {
                return ExchangeProductsWynkPlusMoneyFragment.newInstance();
            }

            return null;
        }

        @Override
        public int getCount() {
            return count;
        }

        /**
         * The title depends only on the position, so the single page in sale mode gets the
         * position-0 title "Wynks".
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "Wynks";
            } else {
                return "Wynks + R$";
            }
        }

}
