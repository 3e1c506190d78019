/*
 * Binds the activity_photo_document_review layout, rooted in a RelativeLayout, to confirmButton,
 * documentPhotoReview and takeOtherPhoto. inflate inflates the layout without attaching it, adds
 * it to parent only when attachToParent is true, and hands the root to bind. bind resolves the
 * three views and wraps them, with the root, in an instance whose fields are final. Any absent
 * view stops bind with a NullPointerException that names its id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityPhotoDocumentReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView documentPhotoReview;

  @NonNull
  public final Button takeOtherPhoto;

  private ActivityPhotoDocumentReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmButton, @NonNull ImageView documentPhotoReview,
      @NonNull Button takeOtherPhoto) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.documentPhotoReview = documentPhotoReview;
    this.takeOtherPhoto = takeOtherPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object on every call; the binding holds references to the root and its
    // three children for as long as the binding itself is reachable.
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDocumentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDocumentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_document_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoDocumentReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.documentPhotoReview;
      ImageView documentPhotoReview = ViewBindings.findChildViewById(rootView, id);
      if (documentPhotoReview == null) {
        break missingId;
      }

      id = R.id.takeOtherPhoto;
      Button takeOtherPhoto = ViewBindings.findChildViewById(rootView, id);
      if (takeOtherPhoto == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a root of another ViewGroup type that
      // contains all three ids still fails here with ClassCastException.
      return new ActivityPhotoDocumentReviewBinding((RelativeLayout) rootView, confirmButton,
          documentPhotoReview, takeOtherPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
