/*
 * Loads an image from a URL into this view with Glide.
 */
package com.sybevo.wynk.views.extensions

import android.widget.ImageView

import com.bumptech.glide.Glide

fun ImageView.loadImage(url: String) {

    Glide.with(this.context)
        .load(url)
        .into(this)
}
