/*
 * Binds the activity_validate_nf_photo layout, holding its back and photo ImageButtons, a CameraX
 * PreviewView and a subtitle TextView as final fields. inflate loads the layout and hands its root
 * to bind. bind looks the four ids up in a fixed order and builds the binding only if all are
 * found; otherwise it throws, naming the first one that is missing.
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

public final class ActivityValidateNfPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final ImageButton takePhoto;

  private ActivityValidateNfPhotoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityValidateNfPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateNfPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the inflated root as the return
    // value, since inflating straight into a parent would return the parent instead.
    View root = inflater.inflate(R.layout.activity_validate_nf_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateNfPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run backButton, cameraPreview, subtitleTextView, takePhoto; if backButton and
    // takePhoto are both absent, id still holds backButton's id at the break, so only that one is
    // reported.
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

      return new ActivityValidateNfPhotoBinding((LinearLayout) rootView, backButton, cameraPreview,
          subtitleTextView, takePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is the only failure path, so the fields of any returned binding are never
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
