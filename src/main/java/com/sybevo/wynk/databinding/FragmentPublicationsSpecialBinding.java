/*
 * Binds fragment_publications_special, a LinearLayout root with a single RecyclerView child. The
 * inflate overloads inflate the layout and call bind. bind returns an instance only when the
 * RecyclerView is found and throws a NullPointerException naming its ID otherwise.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentPublicationsSpecialBinding implements ViewBinding {
  /**
   * The rootView of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The recyclerview by identifier recycler.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so instances come only from bind with a non-null recycler.
   */
  private FragmentPublicationsSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicationsSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicationsSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_publications_special, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicationsSpecialBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break path runs only when recycler is missing, and id then holds
    // R.id.recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentPublicationsSpecialBinding((LinearLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
