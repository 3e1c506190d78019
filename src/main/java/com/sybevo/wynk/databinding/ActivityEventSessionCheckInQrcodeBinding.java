/*
 * Binds the activity_event_session_check_in_qrcode layout: a LinearLayout root, btnClose, an
 * ImageView and four TextViews. inflate creates the tree detached, optionally attaches it to a
 * parent, and then calls bind. bind finds each child by id in a fixed order and throws, naming the
 * first one not found. closeExt is taken from the root rather than looked up, so it and getRoot
 * refer to one view. Every field is final and non-null once construction succeeds.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityEventSessionCheckInQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  /**
   * An alias of rootView, set in bind by casting the root; it is not a separate view in the tree.
   */
  @NonNull
  public final LinearLayout closeExt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewCPF;

  @NonNull
  public final TextView textViewIdade;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewResponsavel;

  private ActivityEventSessionCheckInQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull LinearLayout closeExt, @NonNull ImageView imageView,
      @NonNull TextView textViewCPF, @NonNull TextView textViewIdade, @NonNull TextView textViewName,
      @NonNull TextView textViewResponsavel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.closeExt = closeExt;
    this.imageView = imageView;
    this.textViewCPF = textViewCPF;
    this.textViewIdade = textViewIdade;
    this.textViewName = textViewName;
    this.textViewResponsavel = textViewResponsavel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventSessionCheckInQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventSessionCheckInQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent; attaching afterwards requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_event_session_check_in_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventSessionCheckInQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, so when several views are absent the exception names the
    // earliest one, btnClose before imageView, and so on.
    missingId: {
      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Taken from the root with no id check; if the root is not a LinearLayout, this cast throws
      // ClassCastException before any later lookup runs.
      LinearLayout closeExt = (LinearLayout) rootView;

      id = R.id.imageView;
      // Only views under the root are searched; a view with this id but a class other than
      // ImageView throws ClassCastException on assignment instead of breaking out.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewCPF;
      TextView textViewCPF = ViewBindings.findChildViewById(rootView, id);
      if (textViewCPF == null) {
        break missingId;
      }

      id = R.id.textViewIdade;
      TextView textViewIdade = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdade == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewResponsavel;
      TextView textViewResponsavel = ViewBindings.findChildViewById(rootView, id);
      if (textViewResponsavel == null) {
        break missingId;
      }

      // Reached only when all five id lookups succeed; rootView and closeExt are passed as the
      // same view.
      return new ActivityEventSessionCheckInQrcodeBinding((LinearLayout) rootView, btnClose,
          closeExt, imageView, textViewCPF, textViewIdade, textViewName, textViewResponsavel);
    }
    // Converts the stored id to its resource name, for example com.sybevo.wynk:id/textViewCPF, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
