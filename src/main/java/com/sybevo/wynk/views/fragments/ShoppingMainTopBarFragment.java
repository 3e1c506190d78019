/*
 * Draws a shopping-branded top bar. It paints the app bar with a colour and loads a logo with
 * Picasso. The caller sets the colour and logo through the setters before the view is created,
 * because onCreateView reads them only once. Later setter calls do not repaint. An unset colour
 * stays 0, which is a fully transparent ARGB value.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;

import org.apache.commons.lang3.StringUtils;

public class ShoppingMainTopBarFragment extends Fragment {

    private AppBarLayout shoppingBar;
    private int shoppingColor;
    private String shoppingLogo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_main_topbar, container, false);

        shoppingBar = view.findViewById(R.id.shoppingBarFragment);
        shoppingBar.setBackgroundColor(shoppingColor);

        ImageView shoppingLogoImage = view.findViewById(R.id.shopping_logo);
        renderImage(shoppingLogo, shoppingLogoImage, R.drawable.ico_accredited);

        return view;
    }

    public static ShoppingMainTopBarFragment newInstance() {
        return new ShoppingMainTopBarFragment();
    }

    /**
     * Loads the URL when it is not blank. A null, empty or whitespace URL, or any exception from
     * the load call, falls back to the given drawable resource.
     */
    private void renderImage(String url, ImageView imageView, int defaultRes) {
        try {
            if (StringUtils.isNotBlank(url)) {
                Picasso.get().load(url).into(imageView);
            } else {
                Picasso.get().load(defaultRes).into(imageView);
            }
        } catch (Exception ex) {
            Picasso.get().load(defaultRes).into(imageView);
        }
    }

    /**
     * Only read in onCreateView, so it must be called before the fragment's view is created to
     * have an effect.
     */
    public void setShoppingColor(int shoppingColor) {
        this.shoppingColor = shoppingColor;
    }

    public void setShoppingLogo(String shoppingLogo) {
        this.shoppingLogo = shoppingLogo;
    }
}
