/*
 * Gives typed access to the views of a LinearLayout-rooted layout: two RecyclerViews, an EditText,
 * two ImageViews, a TextView, a FrameLayout and several LinearLayouts. inflate builds the tree
 * from the layout and hands it to bind. bind checks ten child IDs in order and throws on the first
 * one that is missing. mainTopBar is not looked up: it is the root itself, so getRoot and that
 * field expose the same LinearLayout.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityCategorieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnClosePublication;

  @NonNull
  public final ImageView btnFilterEstablishment;

  @NonNull
  public final LinearLayout cardFind;

  @NonNull
  public final LinearLayout linearNotification;

  /**
   * Refers to the same object as the private rootView field. bind assigns it from the root rather
   * than finding it by ID.
   */
  @NonNull
  public final LinearLayout mainTopBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerEstab;

  @NonNull
  public final ImageView topbarMessages;

  @NonNull
  public final FrameLayout topbarMessagesLayout;

  @NonNull
  public final EditText txtFilterEstablishment;

  @NonNull
  public final TextView txtTitleTopBar;

  private ActivityCategorieBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnClosePublication, @NonNull ImageView btnFilterEstablishment,
      @NonNull LinearLayout cardFind, @NonNull LinearLayout linearNotification,
      @NonNull LinearLayout mainTopBar, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerEstab, @NonNull ImageView topbarMessages,
      @NonNull FrameLayout topbarMessagesLayout, @NonNull EditText txtFilterEstablishment,
      @NonNull TextView txtTitleTopBar) {
    this.rootView = rootView;
    this.btnClosePublication = btnClosePublication;
    this.btnFilterEstablishment = btnFilterEstablishment;
    this.cardFind = cardFind;
    this.linearNotification = linearNotification;
    this.mainTopBar = mainTopBar;
    this.recycler = recycler;
    this.recyclerEstab = recyclerEstab;
    this.topbarMessages = topbarMessages;
    this.topbarMessagesLayout = topbarMessagesLayout;
    this.txtFilterEstablishment = txtFilterEstablishment;
    this.txtTitleTopBar = txtTitleTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout params from it, while attaching stays with
    // the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_categorie, parent, false);
    // When this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorieBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the view that was missing and
    // the exception can name it.
    missingId: {
      id = R.id.btnClosePublication;
      LinearLayout btnClosePublication = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePublication == null) {
        break missingId;
      }

      id = R.id.btnFilterEstablishment;
      ImageView btnFilterEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterEstablishment == null) {
        break missingId;
      }

      id = R.id.cardFind;
      LinearLayout cardFind = ViewBindings.findChildViewById(rootView, id);
      if (cardFind == null) {
        break missingId;
      }

      id = R.id.linearNotification;
      LinearLayout linearNotification = ViewBindings.findChildViewById(rootView, id);
      if (linearNotification == null) {
        break missingId;
      }

      // The root is taken as mainTopBar without a lookup or a null check, because rootView is
      // already required to be non-null. The cast fails with ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout mainTopBar = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerEstab;
      RecyclerView recyclerEstab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEstab == null) {
        break missingId;
      }

      // The resource IDs here are topbar_messages and topbar_messages_layout, while the fields are
      // topbarMessages and topbarMessagesLayout. Searching for the field name will not find the
      // layout ID.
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

      id = R.id.txtFilterEstablishment;
      EditText txtFilterEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterEstablishment == null) {
        break missingId;
      }

      id = R.id.txtTitleTopBar;
      TextView txtTitleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTopBar == null) {
        break missingId;
      }

      // The cast root and mainTopBar are the same instance, passed in two argument positions.
      return new ActivityCategorieBinding((LinearLayout) rootView, btnClosePublication,
          btnFilterEstablishment, cardFind, linearNotification, mainTopBar, recycler, recyclerEstab,
          topbarMessages, topbarMessagesLayout, txtFilterEstablishment, txtTitleTopBar);
    }
    // The message reports the first missing ID in lookup order, even when later views are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
