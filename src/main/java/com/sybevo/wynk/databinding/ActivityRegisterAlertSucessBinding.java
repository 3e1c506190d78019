/*
 * Binds the activity_register_alert_sucess layout, rooted at a CardView, to fields for a confirm
 * Button, an ImageView, a LinearLayout and a title TextView. inflate creates the tree and passes
 * it to bind, which confirms that each child exists before the private constructor runs. A missing
 * child throws with its resource name.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityRegisterAlertSucessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearInitial;

  @NonNull
  public final TextView title;

  private ActivityRegisterAlertSucessBinding(@NonNull CardView rootView,
      @NonNull Button confirmButton, @NonNull ImageView image,
      @NonNull LinearLayout linearInitial, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.image = image;
    this.linearInitial = linearInitial;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAlertSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAlertSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; addView below attaches only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_register_alert_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAlertSucessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order confirmButton, image, linearInitial, title. id keeps the ID being
    // tried, so a break reports that ID.
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearInitial;
      LinearLayout linearInitial = ViewBindings.findChildViewById(rootView, id);
      if (linearInitial == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout's root is another
      // type.
      return new ActivityRegisterAlertSucessBinding((CardView) rootView, confirmButton, image,
          linearInitial, title);
    }
    // Only reachable through a break, because the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
