/*
 * Wraps the componente_event_selection_item layout, a FrameLayout around a single
 * ComponenteEventSelection view, and exposes that view as component. inflate creates the tree, and
 * bind resolves the one id, throwing with its resource name if it is absent.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.ComponenteEventSelection;

public final class ComponenteEventSelectionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A custom view class. Its constructor runs while the layout is inflated, before bind ever sees
   * the view.
   */
  @NonNull
  public final ComponenteEventSelection component;

  private ComponenteEventSelectionItemBinding(@NonNull FrameLayout rootView,
      @NonNull ComponenteEventSelection component) {
    this.rootView = rootView;
    this.component = component;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponenteEventSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponenteEventSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns a detached view whose layout params still match parent. Whether
    // it is added to parent is decided only by the flag below.
    View root = inflater.inflate(R.layout.componente_event_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponenteEventSelectionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.component;
      ComponenteEventSelection component = ViewBindings.findChildViewById(rootView, id);
      if (component == null) {
        break missingId;
      }

      // Only one lookup comes before this line, so component is the only id that can reach the
      // error path.
      return new ComponenteEventSelectionItemBinding((FrameLayout) rootView, component);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
