/*
 * Binds the help feedback detail layout to ten typed fields. Nine of them are children found by
 * id: two ImageViews, a Button, two LinearLayouts, three TextViews and an EditText. The tenth,
 * mainFeedBackDetail, is the RelativeLayout root itself. inflate builds the tree and passes it to
 * bind. bind checks every child in a fixed order and builds an instance only when all of them
 * exist.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityHelpFeedbackDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnNotLike;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Refers to the same object as rootView. It is taken from the root by a cast, not found by
   * lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout mainFeedBackDetail;

  @NonNull
  public final TextView txtDesc;

  /**
   * An EditText, unlike the TextView fields, so callers can read text the user has typed into it.
   */
  @NonNull
  public final EditText txtFeedBack;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtTitleHelp;

  @NonNull
  public final LinearLayout vwFeedback;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as
   * mainFeedBackDetail.
   */
  private ActivityHelpFeedbackDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnLike, @NonNull ImageView btnNotLike, @NonNull Button button,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout mainFeedBackDetail,
      @NonNull TextView txtDesc, @NonNull EditText txtFeedBack, @NonNull TextView txtLike,
      @NonNull TextView txtTitleHelp, @NonNull LinearLayout vwFeedback) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnNotLike = btnNotLike;
    this.button = button;
    this.linearLayout = linearLayout;
    this.mainFeedBackDetail = mainFeedBackDetail;
    this.txtDesc = txtDesc;
    this.txtFeedBack = txtFeedBack;
    this.txtLike = txtLike;
    this.txtTitleHelp = txtTitleHelp;
    this.vwFeedback = vwFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the new root instead of the parent.
    View root = inflater.inflate(R.layout.activity_help_feedback_details, parent, false);
    // With attachToParent true, parent must be non-null; the root is attached before bind
    // validates its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFeedbackDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
// Nine lookups run in this block, and the root assignment sits between them without one.
missingId: {
      id = R.id.btnLike;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnNotLike;
      ImageView btnNotLike = ViewBindings.findChildViewById(rootView, id);
      if (btnNotLike == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // id is left untouched at this step, so a later failure still reports the id of the child
      // that failed and never the root's.
      RelativeLayout mainFeedBackDetail = (RelativeLayout) rootView;

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtFeedBack;
      EditText txtFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedBack == null) {
        break missingId;
      }

      id = R.id.txtLike;
      TextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txtTitleHelp;
      TextView txtTitleHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHelp == null) {
        break missingId;
      }

      id = R.id.vwFeedback;
      LinearLayout vwFeedback = ViewBindings.findChildViewById(rootView, id);
      if (vwFeedback == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout for both the first and sixth arguments. A root of any
      // other type throws ClassCastException here, after all nine lookups have passed.
      return new ActivityHelpFeedbackDetailsBinding((RelativeLayout) rootView, btnLike, btnNotLike,
          button, linearLayout, mainFeedBackDetail, txtDesc, txtFeedBack, txtLike, txtTitleHelp,
          vwFeedback);
    }
    // Only a break reaches this point; id then names the first absent child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
