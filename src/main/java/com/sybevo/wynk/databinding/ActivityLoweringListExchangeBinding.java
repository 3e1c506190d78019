/*
 * Binds the activity_lowering_list_exchange layout to typed final fields: seven child views found
 * by id plus the RelativeLayout root. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up the children in a fixed order and creates the instance only if all of
 * them exist. The root is available both through getRoot and through the public viewRoot field,
 * which refer to the same object. A missing child aborts binding with a NullPointerException
 * naming its id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLoweringListExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView imageBack;

  /**
   * Typed as the circular image view from the hdodenhof circleimageview library, so the layout
   * view with this id must be of that class.
   */
  @NonNull
  public final CircleImageView imageCenter;

  @NonNull
  public final LinearLayout linearBackground;

  @NonNull
  public final LinearLayout linearWynks;

  @NonNull
  public final ListView ltView;

  @NonNull
  public final TextView txtNameEstablishment;

  /**
   * Same object as rootView. The root carries this id itself, so bind takes it from the cast root
   * rather than searching for it.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  /**
   * Private, so only bind creates instances, and only after every looked-up view is confirmed
   * non-null.
   */
  private ActivityLoweringListExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull ImageView imageBack,
      @NonNull CircleImageView imageCenter, @NonNull LinearLayout linearBackground,
      @NonNull LinearLayout linearWynks, @NonNull ListView ltView,
      @NonNull TextView txtNameEstablishment, @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageBack = imageBack;
    this.imageCenter = imageCenter;
    this.linearBackground = linearBackground;
    this.linearWynks = linearWynks;
    this.ltView = ltView;
    this.txtNameEstablishment = txtNameEstablishment;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoweringListExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoweringListExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's root, then attaches it
    // by hand when requested. That path needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_lowering_list_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoweringListExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup means a break reports the first missing view. For example, if
    // imageCenter is absent, id is R.id.imageCenter and the later lookups are skipped.
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageCenter;
      CircleImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageCenter == null) {
        break missingId;
      }

      id = R.id.linearBackground;
      LinearLayout linearBackground = ViewBindings.findChildViewById(rootView, id);
      if (linearBackground == null) {
        break missingId;
      }

      id = R.id.linearWynks;
      LinearLayout linearWynks = ViewBindings.findChildViewById(rootView, id);
      if (linearWynks == null) {
        break missingId;
      }

      id = R.id.ltView;
      ListView ltView = ViewBindings.findChildViewById(rootView, id);
      if (ltView == null) {
        break missingId;
      }

      id = R.id.txtNameEstablishment;
      TextView txtNameEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (txtNameEstablishment == null) {
        break missingId;
      }

      // Needs no null check because the root always exists; this cast and the next throw
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new ActivityLoweringListExchangeBinding((RelativeLayout) rootView, btnBack, imageBack,
          imageCenter, linearBackground, linearWynks, ltView, txtNameEstablishment, viewRoot);
    }
    // Converts the failed id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
