/*
 * Gives typed access to the fragment_establishment_home layout. Its LinearLayout root holds an
 * ImageView, a LinearLayout, a RecyclerView, two SwipeRefreshLayout views, a TextView and an
 * EditText. The one-argument inflate delegates to the three-argument one, which inflates without
 * attaching, adds the root to parent by hand if asked, and calls bind. bind resolves the seven ids
 * in field order and builds the binding only when all are present, so every public field of an
 * instance is non-null; otherwise it throws with the first missing id's name.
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
 * Fields are final and set only by the private constructor, so a binding always refers to the
 * views found when bind ran.
 */
public final class FragmentEstablishmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFilterEstablishment;

  @NonNull
  public final LinearLayout cardFind;

  @NonNull
  public final RecyclerView rclEstablishments;

  /**
   * swipeEstablishments and swipeTxtEstablishments are separate SwipeRefreshLayout instances from
   * separate ids, so refresh state set on one does not affect the other.
   */
  @NonNull
  public final SwipeRefreshLayout swipeEstablishments;

  @NonNull
  public final SwipeRefreshLayout swipeTxtEstablishments;

  @NonNull
  public final TextView txtEstablishmentEmpyt;

  /**
   * Declared as EditText, so callers can read and listen to its editable text directly.
   */
  @NonNull
  public final EditText txtFilterEstablishment;

  /**
   * The two SwipeRefreshLayout parameters share a type, as do rootView and cardFind as
   * LinearLayouts. Swapping either pair here or in the call in bind would still compile and
   * exchange the views.
   */
  private FragmentEstablishmentHomeBinding(@NonNull LinearLayout rootView,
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
  public static FragmentEstablishmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstablishmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false every time. A given parent supplies layout params only, and a null
    // parent with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.fragment_establishment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstablishmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // This block ends in a return, so it is left early only through a break, which leaves id at
    // the lookup that failed.
    missingId: {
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

      return new FragmentEstablishmentHomeBinding((LinearLayout) rootView, btnFilterEstablishment,
          cardFind, rclEstablishments, swipeEstablishments, swipeTxtEstablishments,
          txtEstablishmentEmpyt, txtFilterEstablishment);
    }
    // getResourceName yields a name such as com.sybevo.wynk:id/txtFilterEstablishment, and throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
