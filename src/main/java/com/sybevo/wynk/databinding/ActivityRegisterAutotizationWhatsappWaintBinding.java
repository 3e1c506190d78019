/*
 * Provides typed access to a layout whose CardView root holds an ImageView, a LinearLayout and two
 * TextViews, title and txtWaint. Creation goes from inflate to bind to the private constructor.
 * bind will not build an instance unless all four children exist, and it throws with the missing
 * child's resource name otherwise.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityRegisterAutotizationWhatsappWaintBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearInitial;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtWaint;

  /**
   * Private: the only caller is bind, after every argument has been checked non-null.
   */
  private ActivityRegisterAutotizationWhatsappWaintBinding(@NonNull CardView rootView,
      @NonNull ImageView image, @NonNull LinearLayout linearInitial, @NonNull TextView title,
      @NonNull TextView txtWaint) {
    this.rootView = rootView;
    this.image = image;
    this.linearInitial = linearInitial;
    this.title = title;
    this.txtWaint = txtWaint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAutotizationWhatsappWaintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAutotizationWhatsappWaintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the parent receives the view
    // below and must not be null.
    View root = inflater.inflate(R.layout.activity_register_autotization_whatsapp_waint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAutotizationWhatsappWaintBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the missing view's ID; the order is image,
    // linearInitial, title, txtWaint.
    missingId: {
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

      // txtWaint is checked last, so an error names it only when the three earlier views were all
      // found.
      id = R.id.txtWaint;
      TextView txtWaint = ViewBindings.findChildViewById(rootView, id);
      if (txtWaint == null) {
        break missingId;
      }

      return new ActivityRegisterAutotizationWhatsappWaintBinding((CardView) rootView, image,
          linearInitial, title, txtWaint);
    }
    // getResourceName turns id into a name such as package:id/title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
