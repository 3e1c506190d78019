/*
 * Binds fragment_publications, a RelativeLayout root holding a LinearLayout bar and a
 * RecyclerView. The inflate methods inflate the layout and pass it to bind. bind finds both
 * children by ID and builds the object only when neither is missing; otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentPublicationsBinding implements ViewBinding {
  /**
   * The rootView of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The linearlayout by identifier barPublication.
   */
  @NonNull
  public final LinearLayout barPublication;

  /**
   * The recyclerview by identifier recycler.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private FragmentPublicationsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barPublication, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.barPublication = barPublication;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.fragment_publications, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicationsBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup, so a break leaves it naming the view that was absent;
    // barPublication is checked before recycler.
    missingId: {
      id = R.id.barPublication;
      LinearLayout barPublication = ViewBindings.findChildViewById(rootView, id);
      if (barPublication == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentPublicationsBinding((RelativeLayout) rootView, barPublication, recycler);
    }
    // A missing child produces an exception with its resource name rather than a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
