/*
 * Binds the views of the activity_capture_nf_description layout to typed fields. inflate builds
 * the tree from that layout and hands its root to bind, which searches below the root for ten ids
 * in a fixed order. The first id not found stops the search and is named in a
 * NullPointerException, and only a full set reaches the private constructor. The root is cast to
 * LinearLayout last, after all lookups.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityCaptureNfDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and its id both carry the name LinearLayout, the same as the widget class; inside
   * this class the name means this field in expressions and the class where a type is expected.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout confirmLinearLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView tipsTextView;

  @NonNull
  public final TextView titleView;

  /**
   * Takes ten views of overlapping types in a fixed order matching the call in bind; since several
   * parameters are LinearLayout or TextView, a reordered argument would compile and bind the wrong
   * view.
   */
  private ActivityCaptureNfDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout, @NonNull ImageButton backButton,
      @NonNull Button confirmButton, @NonNull LinearLayout confirmLinearLayout,
      @NonNull TextView descriptionTextView, @NonNull LinearLayout header,
      @NonNull ScrollView scrollview, @NonNull TextView subtitleTextView,
      @NonNull TextView tipsTextView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.confirmLinearLayout = confirmLinearLayout;
    this.descriptionTextView = descriptionTextView;
    this.header = header;
    this.scrollview = scrollview;
    this.subtitleTextView = subtitleTextView;
    this.tipsTextView = tipsTextView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureNfDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureNfDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own top view, which is what bind must search; parent,
    // when given, only supplies layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.activity_capture_nf_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureNfDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.LinearLayout;
      // This local takes the class's name; later in the block the name means this variable in
      // expressions, while the cast to LinearLayout below still names the class because a cast
      // operand is a type.
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmLinearLayout;
      LinearLayout confirmLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLinearLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // header, like the other ids, must lie below the root; findChildViewById never matches the
      // root's own id.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Example: if every earlier id is found but scrollview is absent, id holds R.id.scrollview
      // at the break, the message names that entry, and subtitleTextView onward are not searched.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.tipsTextView;
      TextView tipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported first and a
      // non-LinearLayout root throws ClassCastException only when every child exists.
      return new ActivityCaptureNfDescriptionBinding((LinearLayout) rootView, LinearLayout,
          backButton, confirmButton, confirmLinearLayout, descriptionTextView, header, scrollview,
          subtitleTextView, tipsTextView, titleView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
