/*
 * Binds the help and feedback list screen, a LinearLayout holding a ListView and a TopBar, to
 * typed fields. The inflate overloads build the tree and pass it to bind. bind creates an instance
 * only when both children are present; otherwise it throws with the missing id's resource name.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityHelpFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed; its adapter and item handling are not set here.
   */
  @NonNull
  public final ListView lvwHelp;

  @NonNull
  public final TopBar topBar;

  private ActivityHelpFeedBackBinding(@NonNull LinearLayout rootView, @NonNull ListView lvwHelp,
      @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.lvwHelp = lvwHelp;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the new root, while a non-null parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_help_feed_back, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFeedBackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
missingId: {
      // Example: in a layout that has topBar but no lvwHelp, the block breaks here with id equal
      // to R.id.lvwHelp, so topBar is never looked up.
      id = R.id.lvwHelp;
      ListView lvwHelp = ViewBindings.findChildViewById(rootView, id);
      if (lvwHelp == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown instead of
      // the missing-view message.
      return new ActivityHelpFeedBackBinding((LinearLayout) rootView, lvwHelp, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
