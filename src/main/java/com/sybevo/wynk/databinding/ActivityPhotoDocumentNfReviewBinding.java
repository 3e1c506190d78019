/*
 * Binds the activity_photo_document_nf_review layout to a confirmButton, a takeOtherPhoto button
 * and the documentPhotoReview ImageView, with a RelativeLayout root. inflate creates the views
 * from that layout, and bind gathers the three children in order, so an instance only exists once
 * every view is present. It has the same fields as ActivityPhotoDocumentReviewBinding but reads a
 * different layout resource, so the two classes are not interchangeable.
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

public final class ActivityPhotoDocumentNfReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView documentPhotoReview;

  @NonNull
  public final Button takeOtherPhoto;

  private ActivityPhotoDocumentNfReviewBinding(@NonNull RelativeLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDocumentNfReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDocumentNfReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the tree. With the
    // one-argument overload, parent is null and attachToParent is false, so the returned root has
    // no parent.
    View root = inflater.inflate(R.layout.activity_photo_document_nf_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoDocumentNfReviewBinding bind(@NonNull View rootView) {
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

      return new ActivityPhotoDocumentNfReviewBinding((RelativeLayout) rootView, confirmButton,
          documentPhotoReview, takeOtherPhoto);
    }
    // For example, with confirmButton present but documentPhotoReview absent, the break leaves id
    // at R.id.documentPhotoReview, and getResourceName turns that number into the name carried by
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
