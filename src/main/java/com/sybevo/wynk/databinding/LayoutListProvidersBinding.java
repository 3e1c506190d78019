/*
 * Binds the layout_list_providers tree: a LinearLayout root holding the ListView
 * listValueProviders. Both inflate overloads inflate the layout and return bind's result, and bind
 * can also wrap a tree inflated elsewhere. bind finds the list below the root and builds the
 * holder, or throws naming the absent id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutListProvidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listValueProviders;

  private LayoutListProvidersBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listValueProviders) {
    this.rootView = rootView;
    this.listValueProviders = listValueProviders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off during inflation and done by hand below, so the root is added exactly
    // once when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListProvidersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listValueProviders;
      ListView listValueProviders = ViewBindings.findChildViewById(rootView, id);
      if (listValueProviders == null) {
        break missingId;
      }

      // Reaching this line means the list was found. The only failure left is a root that is not a
      // LinearLayout.
      return new LayoutListProvidersBinding((LinearLayout) rootView, listValueProviders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
