/*
 * Binds the views of the common_top_bar layout to typed fields, so callers reach the back button,
 * the close-publication button, the messages icon and its frame, and the title without doing their
 * own lookups. Both inflate overloads inflate the layout and hand the root to bind. bind resolves
 * each child by id in a fixed order. It either builds the binding or throws, naming the first id
 * it could not find. The root must be a ConstraintLayout, and callers get it both from getRoot and
 * from the topBar field.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class CommonTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout btnClosePublication;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Same object as the root view. bind fills it by casting rootView rather than by an id lookup,
   * so it can never be the id reported missing.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageView topbarMessages;

  @NonNull
  public final FrameLayout topbarMessagesLayout;

  @NonNull
  public final TextView txtTitleTopBar;

  private CommonTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout btnClosePublication, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout topBar, @NonNull ImageView topbarMessages,
      @NonNull FrameLayout topbarMessagesLayout, @NonNull TextView txtTitleTopBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnClosePublication = btnClosePublication;
    this.linearLayout2 = linearLayout2;
    this.topBar = topBar;
    this.topbarMessages = topbarMessages;
    this.topbarMessagesLayout = topbarMessagesLayout;
    this.txtTitleTopBar = txtTitleTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent still turns the root's layout_
    // attributes into layout params; the view is then added by hand only on request. Passing true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.common_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches only beneath rootView and returns null when no descendant has
      // the id. The result is cast to ImageView at this assignment, so a view of another type
      // under this id throws ClassCastException instead of breaking out.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnClosePublication;
      LinearLayout btnClosePublication = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePublication == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      ConstraintLayout topBar = (ConstraintLayout) rootView;

      id = R.id.topbar_messages;
      ImageView topbarMessages = ViewBindings.findChildViewById(rootView, id);
      if (topbarMessages == null) {
        break missingId;
      }

      id = R.id.topbar_messages_layout;
      FrameLayout topbarMessagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarMessagesLayout == null) {
        break missingId;
      }

      id = R.id.txtTitleTopBar;
      TextView txtTitleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTopBar == null) {
        break missingId;
      }

      return new CommonTopBarBinding((ConstraintLayout) rootView, backButton, btnClosePublication,
          linearLayout2, topBar, topbarMessages, topbarMessagesLayout, txtTitleTopBar);
    }
    // id still holds the lookup that failed. For example, if backButton is found but
    // btnClosePublication is absent, the message names btnClosePublication's resource, and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
