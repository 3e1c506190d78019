/*
 * Exposes the WebView of the layout_item_welcome_tour tree, whose root must be a LinearLayout.
 * Inflation through either inflate overload and wrapping of an existing tree both finish in bind.
 * bind finds webViewWelcomeTour below the root and either builds the holder or throws naming that
 * id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemWelcomeTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webViewWelcomeTour;

  private LayoutItemWelcomeTourBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webViewWelcomeTour) {
    this.rootView = rootView;
    this.webViewWelcomeTour = webViewWelcomeTour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWelcomeTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWelcomeTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating under a parent without attaching leaves the choice of when to add the view to this
    // method. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_item_welcome_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWelcomeTourBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.webViewWelcomeTour;
      WebView webViewWelcomeTour = ViewBindings.findChildViewById(rootView, id);
      if (webViewWelcomeTour == null) {
        break missingId;
      }

      // Only the lookup is checked by the break. The root's class is checked by this cast, which
      // throws ClassCastException instead of the missing-view exception.
      return new LayoutItemWelcomeTourBinding((LinearLayout) rootView, webViewWelcomeTour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
