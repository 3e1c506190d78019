/*
 * Binds the activity_publications_options layout, whose root LinearLayout is exposed both as the
 * root and as closeExt, alongside a close button and a RecyclerView. inflate builds the tree and
 * passes it to bind, which looks up btnClose and then recycler, and throws a NullPointerException
 * naming the first one missing.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityPublicationsOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout closeExt;

  @NonNull
  public final RecyclerView recycler;

  /**
   * bind passes the same object as rootView and closeExt, so changes made through either field
   * affect one view.
   */
  private ActivityPublicationsOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull LinearLayout closeExt,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.closeExt = closeExt;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicationsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicationsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publications_options, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicationsOptionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // No lookup is made for closeExt: the root itself fills it, so it can never be missing and
      // id is not updated for it.
      LinearLayout closeExt = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityPublicationsOptionsBinding((LinearLayout) rootView, btnClose, closeExt,
          recycler);
    }
    // id still holds btnClose or recycler, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
