/*
 * Binds the layout_item_publication_comments tree, a LinearLayout root with eight identified views
 * including a nested RecyclerView, to final fields. Each inflate overload ends in bind, which
 * looks the ids up in field order and calls the private constructor only when every one was found.
 * The first absent view stops bind with a NullPointerException naming its id. The fields are plain
 * references, and nothing here configures the views.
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
import com.sybevo.wynk.components.custom.view.CircleImage;

/**
 * This class holds all {@link View}s which ID is specified in
 * {@code layout/layout_item_publication_comments.xml} by mapping them to variables.
 */
@SuppressWarnings("unused")
public final class LayoutItemPublicationCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout establishmentDetail;

  /**
   * R.id.imgLogo, R.id.establishmentDetail and R.id.txtTitle are the same constants that
   * LayoutItemPublicationBinding uses. The lookups stay apart because each bind searches only
   * within the root it is given.
   */
  @NonNull
  public final CircleImage imgLogo;

  /**
   * The nested list is bound only as a view; no adapter or layout manager is set on it here, so it
   * shows nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtCommnet;

  @NonNull
  public final TextView txtGoneResponse;

  @NonNull
  public final TextView txtRespose;

  @NonNull
  public final TextView txtSeeResponse;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so only bind builds instances; it passes views already checked for null, which keeps
   * every field non-null.
   */
  private LayoutItemPublicationCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout establishmentDetail, @NonNull CircleImage imgLogo,
      @NonNull RecyclerView recycler, @NonNull TextView txtCommnet,
      @NonNull TextView txtGoneResponse, @NonNull TextView txtRespose,
      @NonNull TextView txtSeeResponse, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.establishmentDetail = establishmentDetail;
    this.imgLogo = imgLogo;
    this.recycler = recycler;
    this.txtCommnet = txtCommnet;
    this.txtGoneResponse = txtGoneResponse;
    this.txtRespose = txtRespose;
    this.txtSeeResponse = txtSeeResponse;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPublicationCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root gets no layout params until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPublicationCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params because attach is always false here. The
    // explicit addView attaches the root when attachToParent is true, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.layout_item_publication_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPublicationCommentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left either by the return or by the first break. In the break case id holds the
    // failing lookup's id; for example, a missing recycler stops the block before the txtCommnet
    // lookup runs.
    missingId: {
      id = R.id.establishmentDetail;
      LinearLayout establishmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (establishmentDetail == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      CircleImage imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txtCommnet;
      TextView txtCommnet = ViewBindings.findChildViewById(rootView, id);
      if (txtCommnet == null) {
        break missingId;
      }

      id = R.id.txtGoneResponse;
      TextView txtGoneResponse = ViewBindings.findChildViewById(rootView, id);
      if (txtGoneResponse == null) {
        break missingId;
      }

      id = R.id.txtRespose;
      TextView txtRespose = ViewBindings.findChildViewById(rootView, id);
      if (txtRespose == null) {
        break missingId;
      }

      id = R.id.txtSeeResponse;
      TextView txtSeeResponse = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeResponse == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast matches getRoot's LinearLayout type; a root of another class throws a
      // ClassCastException here.
      return new LayoutItemPublicationCommentsBinding((LinearLayout) rootView, establishmentDetail,
          imgLogo, recycler, txtCommnet, txtGoneResponse, txtRespose, txtSeeResponse, txtTitle);
    }
    // The numeric id is turned into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
