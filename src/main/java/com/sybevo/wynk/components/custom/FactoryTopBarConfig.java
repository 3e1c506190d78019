/*
 * Builds the TopBarConfig for a screen's top bar. The two shorter overloads delegate to the
 * three-argument one, passing null for the parts they lack. When a promotion is given, its colours
 * come from its shopping entry if there is one and otherwise from its chain. A non-blank promotion
 * title replaces the title passed in.
 */
package com.sybevo.wynk.components.custom;

import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.model.PromotionCampainModel;

import org.apache.commons.lang3.StringUtils;

public final class FactoryTopBarConfig {

    public static TopBarConfig createConfig(OnClickTopBackListener onClickTopBackListener) {
        return createConfig(null, onClickTopBackListener, null);
    }

    public static TopBarConfig createConfig(String title, OnClickTopBackListener onClickTopBackListener) {
        return createConfig(title, onClickTopBackListener, null);
    }

    public static TopBarConfig createConfig(String title, OnClickTopBackListener onClickTopBackListener, PromotionCampainModel promotion) {
        // Create the TopBarConfig and add properties
        TopBarConfig config = new TopBarConfig(title, onClickTopBackListener);
        if (promotion != null) {
            try {
                // A null shopping entry makes the chain mandatory; a null chain at that point
                // throws and lands in the catch below.
                String topBarBackgroundColor = (promotion.getShopping() == null) ? promotion.getChain().getBackgroundColor() : promotion.getShopping().getBackgroundColor();
                String topBarTextColor = (promotion.getShopping() == null) ? promotion.getChain().getTextColor() : promotion.getShopping().getTextColor();
                String topBarTitle = promotion.getTitle();
                if (StringUtils.isNotBlank(topBarBackgroundColor)) {
                    // Every '#' is removed, so "#1A2B3C" is stored as "1A2B3C"; the config
                    // receives bare hex digits.
                    topBarBackgroundColor = topBarBackgroundColor.replace("#", "");
                    config.setTopBarBackgroundColor(topBarBackgroundColor);
                }
                if (StringUtils.isNotBlank(topBarTextColor)) {
                    topBarTextColor = topBarTextColor.replace("#", "");
                    config.setTopBarTextColor(topBarTextColor);
                }
                if (StringUtils.isNotBlank(topBarTitle)) {
                    config.setTopBarTitle(topBarTitle);
                }
            } catch (Exception ex) {
                config.setTopBarBackgroundColor(null);
                config.setTopBarTextColor(null);
            }
        }
        return config;
    }

}
