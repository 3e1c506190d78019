/*
 * Binds the views of R.layout.activity_exchange_details_about to typed final fields: a
 * RelativeLayout root holding an image, a text view and a LinearLayout top bar. Both inflate
 * overloads end in bind, and bind can also wrap a root inflated elsewhere. bind resolves every
 * child before building the object, so a returned instance never holds a null view.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityExchangeDetailsAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exchangeDetailsAboutImage;

  @NonNull
  public final TextView exchangeDetailsAboutText;

  @NonNull
  public final LinearLayout topBar;

  private ActivityExchangeDetailsAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exchangeDetailsAboutImage, @NonNull TextView exchangeDetailsAboutText,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.exchangeDetailsAboutImage = exchangeDetailsAboutImage;
    this.exchangeDetailsAboutText = exchangeDetailsAboutText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeDetailsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeDetailsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for that container, but
    // attachToRoot stays false so the call returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_exchange_details_about, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeDetailsAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource ID in id before searching, so a break leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.exchange_details_about_image;
      ImageView exchangeDetailsAboutImage = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDetailsAboutImage == null) {
        break missingId;
      }

      id = R.id.exchange_details_about_text;
      TextView exchangeDetailsAboutText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDetailsAboutText == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityExchangeDetailsAboutBinding((RelativeLayout) rootView,
          exchangeDetailsAboutImage, exchangeDetailsAboutText, topBar);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // names the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
