/*
 * Binds a layout with a confirm control, a RecyclerView, a link text and a top bar to typed
 * fields. inflate builds the tree from R.layout.activity_select_send_token_livelo and hands it to
 * bind. bind checks the four children in a fixed order and builds the binding only when all exist,
 * so no field is ever null. A missing child aborts with a NullPointerException that names it.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivitySelectSendTokenLiveloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout used as the confirm control, so listeners attach to the layout.
   */
  @NonNull
  public final LinearLayout btnConfirm;

  /**
   * Only the view is bound here. Its adapter and layout manager must be set by the caller before
   * it shows items.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TopBar topBar;

  /**
   * Private, so only bind creates instances, after null-checking all four views.
   */
  private ActivitySelectSendTokenLiveloBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnConfirm, @NonNull RecyclerView recycler,
      @NonNull TextView textLink, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recycler = recycler;
    this.textLink = textLink;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSendTokenLiveloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so the parent only provides layout params. A true attachToParent
   * with a null parent fails at addView.
   */
  @NonNull
  public static ActivitySelectSendTokenLiveloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_send_token_livelo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivitySelectSendTokenLiveloBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Looked up by R.id.text_link, whose spelling differs from the field name textLink.
      id = R.id.text_link;
      TextView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded.
      return new ActivitySelectSendTokenLiveloBinding((LinearLayout) rootView, btnConfirm, recycler,
          textLink, topBar);
    }
    // Names the missing view by its resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
