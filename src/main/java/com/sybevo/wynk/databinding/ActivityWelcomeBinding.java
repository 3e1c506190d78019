/*
 * Binds the activity_welcome layout, whose root is a RelativeLayout, to nine views: a nested
 * RelativeLayout, two buttons, two LinearLayouts and four TextViews. inflate loads the layout and
 * hands its root to bind. bind looks the nine ids up in a fixed order and throws, naming the first
 * one absent; only a complete set reaches the private constructor.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Holds the layout root as a RelativeLayout; bind casts to this type, so a layout with another
   * root class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate view from rootView: it is found with findChildViewById, which searches below the
   * root, so the root itself does not satisfy this lookup.
   */
  @NonNull
  public final RelativeLayout activityWelcome;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final LinearLayout linearInf;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Holds a LinearLayout, not a TextView, so it has no setText; txtVersionName is a separate
   * TextView field.
   */
  @NonNull
  public final LinearLayout txtVersion;

  @NonNull
  public final TextView txtVersionName;

  @NonNull
  public final TextView txtWhatsPhone;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityWelcome, @NonNull Button button3, @NonNull Button button4,
      @NonNull LinearLayout linearInf, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull LinearLayout txtVersion, @NonNull TextView txtVersionName,
      @NonNull TextView txtWhatsPhone) {
    this.rootView = rootView;
    this.activityWelcome = activityWelcome;
    this.button3 = button3;
    this.button4 = button4;
    this.linearInf = linearInf;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtVersion = txtVersion;
    this.txtVersionName = txtVersionName;
    this.txtWhatsPhone = txtWhatsPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied as layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the RelativeLayout root itself; attaching is done afterwards by
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With button3 and txt2 both absent, the break happens at button3, and R.id.button3 is the id
    // whose name is thrown.
    missingId: {
      id = R.id.activity_welcome;
      RelativeLayout activityWelcome = ViewBindings.findChildViewById(rootView, id);
      if (activityWelcome == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.linearInf;
      LinearLayout linearInf = ViewBindings.findChildViewById(rootView, id);
      if (linearInf == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      LinearLayout txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txtVersionName;
      TextView txtVersionName = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionName == null) {
        break missingId;
      }

      id = R.id.txtWhatsPhone;
      TextView txtWhatsPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsPhone == null) {
        break missingId;
      }

      // Reached only when all nine views are found; the root cast to RelativeLayout matches the
      // type of the rootView field.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, activityWelcome, button3, button4,
          linearInf, txt2, txt3, txtVersion, txtVersionName, txtWhatsPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
