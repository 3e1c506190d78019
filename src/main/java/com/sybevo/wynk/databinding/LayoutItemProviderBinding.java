/*
 * Binds the layout_item_provider tree, which has a single text view. Inflate produces the root,
 * bind finds txtValueProvider under it, and the private constructor stores both; if that view is
 * absent, bind throws a NullPointerException naming its id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * This class holds all {@link View}s which ID is specified in
 * {@code layout/layout_item_provider.xml} by mapping them to variables.
 */
@SuppressWarnings("unused")
public final class LayoutItemProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtValueProvider;

  /**
   * Private, so instances come only from bind, which passes references it has already checked for
   * null.
   */
  private LayoutItemProviderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtValueProvider) {
    this.rootView = rootView;
    this.txtValueProvider = txtValueProvider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With only one lookup, id always equals txtValueProvider's id whenever the block is left by
      // break, so the message can name only that view.
      id = R.id.txtValueProvider;
      TextView txtValueProvider = ViewBindings.findChildViewById(rootView, id);
      if (txtValueProvider == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the type getRoot returns.
      return new LayoutItemProviderBinding((LinearLayout) rootView, txtValueProvider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
