/*
 * Binds the activity_validate_documento_photo layout, whose root is a LinearLayout, to fields for
 * a back button, a CameraX PreviewView, a subtitle and a capture button. inflate creates the root
 * and passes it to bind. bind looks up the four children by id and builds the binding only when
 * all of them are present. Otherwise it throws, naming the first missing id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityValidateDocumentoPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * The PreviewView is only exposed here; this class does not bind any camera use case to it.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final ImageButton takePhoto;

  /**
   * Only bind calls this, so every instance holds four non-null views.
   */
  private ActivityValidateDocumentoPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull PreviewView cameraPreview,
      @NonNull TextView subtitleTextView, @NonNull ImageButton takePhoto) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cameraPreview = cameraPreview;
    this.subtitleTextView = subtitleTextView;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidateDocumentoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateDocumentoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only shapes the layout parameters. When
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_validate_documento_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateDocumentoPhotoBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one breaks out to the error below.
    int id;
    // The lookups go in field order, so when both backButton and takePhoto are missing, backButton
    // is the one named.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      ImageButton takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children exist. Any other root type
      // throws ClassCastException here.
      return new ActivityValidateDocumentoPhotoBinding((LinearLayout) rootView, backButton,
          cameraPreview, subtitleTextView, takePhoto);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
