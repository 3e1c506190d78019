/*
 * Loads a URL into an ImageView with Picasso, scaled to fit, falling back to a drawable resource;
 * the one-argument form uses capa_loteria.
 */
package com.sybevo.wynk.views.util;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;

public abstract class ImageUtil {

    public static void load(String url, ImageView imageview) {
        load(url, imageview, R.drawable.capa_loteria);
    }

    public static void load(String url, ImageView imageview, int error) {
        // Only exceptions thrown while building or starting the request reach this catch; failures
        // during the asynchronous download do not trigger the fallback.
        try {
            Picasso.get().load(url).fit().into(imageview);
        } catch (Exception e){
            Picasso.get().load(error).into(imageview);
        }
    }
}
