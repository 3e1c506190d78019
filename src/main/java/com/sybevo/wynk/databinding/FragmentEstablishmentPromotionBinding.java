/*
 * Binds the views of the fragment_establishment_promotion layout to typed fields so callers can
 * reach them without their own id lookups. Both inflate overloads end in bind. bind looks up seven
 * child views by id in a fixed order, stops at the first one that is absent, and only then builds
 * the instance through the private constructor. getRoot returns the inflated LinearLayout, and
 * instances hold only view references with no other state.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * A view binding for the layout resource {@code fragment_establishment_promotion}.
 */
public final class FragmentEstablishmentPromotionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFilterEstablishment;

  @NonNull
  public final LinearLayout cardFind;

  @NonNull
  public final RecyclerView rclEstablishments;

  @NonNull
  public final SwipeRefreshLayout swipeEstablishments;

  @NonNull
  public final SwipeRefreshLayout swipeTxtEstablishments;

  @NonNull
  public final TextView txtEstablishmentEmpyt;

  @NonNull
  public final EditText txtFilterEstablishment;

  /**
   * Private so that instances come only from bind, after every child view has been found; it
   * stores the references without checking them again.
   */
  private FragmentEstablishmentPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnFilterEstablishment, @NonNull LinearLayout cardFind,
      @NonNull RecyclerView rclEstablishments, @NonNull SwipeRefreshLayout swipeEstablishments,
      @NonNull SwipeRefreshLayout swipeTxtEstablishments,
      @NonNull TextView txtEstablishmentEmpyt, @NonNull EditText txtFilterEstablishment) {
    this.rootView = rootView;
    this.btnFilterEstablishment = btnFilterEstablishment;
    this.cardFind = cardFind;
    this.rclEstablishments = rclEstablishments;
    this.swipeEstablishments = swipeEstablishments;
    this.swipeTxtEstablishments = swipeTxtEstablishments;
    this.txtEstablishmentEmpyt = txtEstablishmentEmpyt;
    this.txtFilterEstablishment = txtFilterEstablishment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstablishmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstablishmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent, while the
    // parent still supplies layout parameters; attaching is then done by hand so bind receives
    // that root. With attachToParent true and a null parent, addView fails.
    View root = inflater.inflate(R.layout.fragment_establishment_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstablishmentPromotionBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in field order, so if both cardFind and txtFilterEstablishment are
      // missing, only cardFind is reported because the first break ends the search.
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

      id = R.id.rclEstablishments;
      RecyclerView rclEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (rclEstablishments == null) {
        break missingId;
      }

      id = R.id.swipeEstablishments;
      SwipeRefreshLayout swipeEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (swipeEstablishments == null) {
        break missingId;
      }

      id = R.id.swipeTxtEstablishments;
      SwipeRefreshLayout swipeTxtEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (swipeTxtEstablishments == null) {
        break missingId;
      }

      id = R.id.txtEstablishmentEmpyt;
      TextView txtEstablishmentEmpyt = ViewBindings.findChildViewById(rootView, id);
      if (txtEstablishmentEmpyt == null) {
        break missingId;
      }

      id = R.id.txtFilterEstablishment;
      EditText txtFilterEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterEstablishment == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout, even though every child was found.
      return new FragmentEstablishmentPromotionBinding((LinearLayout) rootView,
          btnFilterEstablishment, cardFind, rclEstablishments, swipeEstablishments,
          swipeTxtEstablishments, txtEstablishmentEmpyt, txtFilterEstablishment);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // reads like "Missing required view with ID: com.sybevo.wynk:id/cardFind".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
