/*
 * Binds the fragment_event layout, whose only required child is the LinearLayout with id
 * fragment_container under a RelativeLayout root. inflate and bind produce the same checked
 * instance, and bind throws if that container is absent.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * A view binding for the layout resource {@code fragment_event}.
 */
public final class FragmentEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The camel-case field name comes from the snake_case id fragment_container looked up in bind.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  private FragmentEventBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; it is attached separately below so the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fragment_container;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; it runs only after the container
      // lookup succeeds.
      return new FragmentEventBinding((RelativeLayout) rootView, fragmentContainer);
    }
    // The message carries the full resource name, e.g. com.sybevo.wynk:id/fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
