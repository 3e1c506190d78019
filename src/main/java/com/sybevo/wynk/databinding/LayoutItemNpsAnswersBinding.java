/*
 * Binds the layout_item_nps_answers resource, whose root is the custom NpsAnswerView, to an object
 * holding that root and its three required children. inflate creates the tree and hands it to
 * bind, which checks each child in order and fails on the first missing one.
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
import com.sybevo.wynk.components.custom.view.CircleImage;
import com.sybevo.wynk.components.custom.view.NpsAnswerView;

public final class LayoutItemNpsAnswersBinding implements ViewBinding {
  @NonNull
  private final NpsAnswerView rootView;

  @NonNull
  public final CircleImage image;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout viewText;

  private LayoutItemNpsAnswersBinding(@NonNull NpsAnswerView rootView, @NonNull CircleImage image,
      @NonNull TextView text, @NonNull LinearLayout viewText) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public NpsAnswerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNpsAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNpsAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_nps_answers, parent, false);
    // Only reached with attachToParent true, and the parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNpsAnswersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The three lookups run in the order image, text, viewText. The first null leaves its id in id
    // and exits the block.
    missingId: {
      id = R.id.image;
      CircleImage image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.viewText;
      LinearLayout viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // Binding a tree whose root is not an NpsAnswerView fails at this cast with
      // ClassCastException.
      return new LayoutItemNpsAnswersBinding((NpsAnswerView) rootView, image, text, viewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
