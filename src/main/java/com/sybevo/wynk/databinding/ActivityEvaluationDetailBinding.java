/*
 * Wraps the activity_evaluation_detail layout, whose RelativeLayout root is the only view this
 * binding exposes through getRoot. inflate builds the tree and passes it to bind, which checks the
 * root for null and casts it, with no child lookups.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybevo.wynk.R;

public final class ActivityEvaluationDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityEvaluationDetailBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, is returned; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationDetailBinding bind(@NonNull View rootView) {
    // With no children to find, this explicit check is the only null guard; a root that is not a
    // RelativeLayout fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEvaluationDetailBinding((RelativeLayout) rootView);
  }
}
