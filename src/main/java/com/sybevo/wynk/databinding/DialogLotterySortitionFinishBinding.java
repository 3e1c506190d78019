/*
 * Binds the dialog_lottery_sortition_finish layout: a CardView root, which also fills the public
 * activityProfile field, and seven children found by id, namely two LinearLayouts, a CircleImage
 * and four TextViews. inflate builds the tree and calls bind, which checks each child in turn and
 * throws a NullPointerException for the first missing one. The field set is close to the lottery
 * sortition dialog's, but this layout has no RecyclerView and has three different text views.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

/**
 * Instances exist only through bind, so every public field has passed a null check before
 * construction.
 */
public final class DialogLotterySortitionFinishBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView object as the root, taken straight from the view passed to bind rather than
   * looked up by id.
   */
  @NonNull
  public final CardView activityProfile;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final CircleImage imgSortition;

  @NonNull
  public final LinearLayout linearInitial;

  @NonNull
  public final TextView txtNrSortition;

  @NonNull
  public final TextView txtSortition;

  @NonNull
  public final TextView txtSotitionDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views as given; both rootView and activityProfile arrive as the same object.
   */
  private DialogLotterySortitionFinishBinding(@NonNull CardView rootView,
      @NonNull CardView activityProfile, @NonNull LinearLayout btnClose,
      @NonNull CircleImage imgSortition, @NonNull LinearLayout linearInitial,
      @NonNull TextView txtNrSortition, @NonNull TextView txtSortition,
      @NonNull TextView txtSotitionDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.activityProfile = activityProfile;
    this.btnClose = btnClose;
    this.imgSortition = imgSortition;
    this.linearInitial = linearInitial;
    this.txtNrSortition = txtNrSortition;
    this.txtSortition = txtSortition;
    this.txtSotitionDesc = txtSotitionDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotterySortitionFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout
    // parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotterySortitionFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the CardView root itself, which bind needs in order to cast it
    // and search its children.
    View root = inflater.inflate(R.layout.dialog_lottery_sortition_finish, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotterySortitionFinishBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // child is searched.
      CardView activityProfile = (CardView) rootView;

      // Each following step sets id, looks it up and leaves the block on null; the first absent
      // view in this order ends the method.
      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgSortition;
      CircleImage imgSortition = ViewBindings.findChildViewById(rootView, id);
      if (imgSortition == null) {
        break missingId;
      }

      id = R.id.linearInitial;
      LinearLayout linearInitial = ViewBindings.findChildViewById(rootView, id);
      if (linearInitial == null) {
        break missingId;
      }

      id = R.id.txtNrSortition;
      TextView txtNrSortition = ViewBindings.findChildViewById(rootView, id);
      if (txtNrSortition == null) {
        break missingId;
      }

      id = R.id.txtSortition;
      TextView txtSortition = ViewBindings.findChildViewById(rootView, id);
      if (txtSortition == null) {
        break missingId;
      }

      // The id is spelled txtSotitionDesc, and the lookup and field use that exact spelling.
      id = R.id.txtSotitionDesc;
      TextView txtSotitionDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSotitionDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root is cast again for the private
      // rootView field.
      return new DialogLotterySortitionFinishBinding((CardView) rootView, activityProfile, btnClose,
          imgSortition, linearInitial, txtNrSortition, txtSortition, txtSotitionDesc, txtTitle);
    }
    // The resource name, of the form package:id/txtTitle, is built only on the failure path, so a
    // successful bind makes no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
