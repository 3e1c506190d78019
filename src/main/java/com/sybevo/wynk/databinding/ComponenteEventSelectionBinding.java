/*
 * Binds the componente_event_selection layout: a FrameLayout root holding an inner RelativeLayout,
 * a RadioButton, and date and time text views. The inflate overloads create the tree and defer to
 * bind. bind looks up the four ids in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ComponenteEventSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares its id with the LinearLayout in the event-information binding. The declared type here
   * holds for this layout only.
   */
  @NonNull
  public final RelativeLayout layoutInner;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTime;

  private ComponenteEventSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutInner, @NonNull RadioButton radioButton,
      @NonNull TextView textViewDate, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.layoutInner = layoutInner;
    this.radioButton = radioButton;
    this.textViewDate = textViewDate;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponenteEventSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponenteEventSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params still apply. Attaching is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.componente_event_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponenteEventSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.layoutInner;
      RelativeLayout layoutInner = ViewBindings.findChildViewById(rootView, id);
      if (layoutInner == null) {
        break missingId;
      }

      id = R.id.radioButton;
      // The RadioButton is looked up like any other child. Nothing here groups it with other
      // buttons, so any exclusive checking across items is up to the caller.
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even after all four
      // lookups succeed.
      return new ComponenteEventSelectionBinding((FrameLayout) rootView, layoutInner, radioButton,
          textViewDate, textViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
