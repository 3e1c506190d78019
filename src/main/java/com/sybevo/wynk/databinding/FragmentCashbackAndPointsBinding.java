/*
 * Binds the views of the fragment_cashback_and_points layout to typed fields. An inflate overload
 * builds the layout and hands the root to bind, or a caller passes an existing root to bind
 * directly. bind resolves each required id in turn and, on the first miss, throws a
 * NullPointerException carrying that view's resource name. The root must be a RelativeLayout, and
 * it is exposed both as the root and as drawerLayout.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentCashbackAndPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCashback;

  @NonNull
  public final TextView btnCashbackExpire;

  @NonNull
  public final TextView btnPoints;

  @NonNull
  public final LinearLayout cashBackLayout;

  /**
   * Not a separate child: bind assigns the root itself here, so this and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final LinearLayout extractLayout;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final LinearLayout superLayoutCashback;

  @NonNull
  public final LinearLayout superLayoutCashbackExpire;

  @NonNull
  public final LinearLayout superLayoutPoints;

  /**
   * Looked up by the id tab_layout, not tabLayout, so renaming the id in the layout changes which
   * R field bind reads.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView titleTopBar;

  /**
   * A RelativeLayout found by lookup inside the root, unlike drawerLayout, which is the root.
   */
  @NonNull
  public final RelativeLayout topBarFragment;

  @NonNull
  public final TextView valueCashBack;

  @NonNull
  public final TextView valuePoints;

  private FragmentCashbackAndPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCashback, @NonNull TextView btnCashbackExpire,
      @NonNull TextView btnPoints, @NonNull LinearLayout cashBackLayout,
      @NonNull RelativeLayout drawerLayout, @NonNull LinearLayout extractLayout,
      @NonNull LinearLayout pointsLayout, @NonNull LinearLayout superLayoutCashback,
      @NonNull LinearLayout superLayoutCashbackExpire, @NonNull LinearLayout superLayoutPoints,
      @NonNull LinearLayout tabLayout, @NonNull TextView titleTopBar,
      @NonNull RelativeLayout topBarFragment, @NonNull TextView valueCashBack,
      @NonNull TextView valuePoints) {
    this.rootView = rootView;
    this.btnCashback = btnCashback;
    this.btnCashbackExpire = btnCashbackExpire;
    this.btnPoints = btnPoints;
    this.cashBackLayout = cashBackLayout;
    this.drawerLayout = drawerLayout;
    this.extractLayout = extractLayout;
    this.pointsLayout = pointsLayout;
    this.superLayoutCashback = superLayoutCashback;
    this.superLayoutCashbackExpire = superLayoutCashbackExpire;
    this.superLayoutPoints = superLayoutPoints;
    this.tabLayout = tabLayout;
    this.titleTopBar = titleTopBar;
    this.topBarFragment = topBarFragment;
    this.valueCashBack = valueCashBack;
    this.valuePoints = valuePoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackAndPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackAndPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; attaching, when asked,
    // happens separately below through addView.
    View root = inflater.inflate(R.layout.fragment_cashback_and_points, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The first cast runs midway, after cashBackLayout is found,
   * so a wrong root type fails there with a ClassCastException before later views are checked.
   */
  @NonNull
  public static FragmentCashbackAndPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCashback;
      TextView btnCashback = ViewBindings.findChildViewById(rootView, id);
      if (btnCashback == null) {
        break missingId;
      }

      id = R.id.btnCashbackExpire;
      TextView btnCashbackExpire = ViewBindings.findChildViewById(rootView, id);
      if (btnCashbackExpire == null) {
        break missingId;
      }

      id = R.id.btnPoints;
      TextView btnPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnPoints == null) {
        break missingId;
      }

      id = R.id.cashBackLayout;
      LinearLayout cashBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashBackLayout == null) {
        break missingId;
      }

      // No lookup here: the root is reused as drawerLayout, so a missing-view error can never name
      // drawerLayout.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.extractLayout;
      LinearLayout extractLayout = ViewBindings.findChildViewById(rootView, id);
      if (extractLayout == null) {
        break missingId;
      }

      id = R.id.pointsLayout;
      LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.superLayoutCashback;
      LinearLayout superLayoutCashback = ViewBindings.findChildViewById(rootView, id);
      if (superLayoutCashback == null) {
        break missingId;
      }

      id = R.id.superLayoutCashbackExpire;
      LinearLayout superLayoutCashbackExpire = ViewBindings.findChildViewById(rootView, id);
      if (superLayoutCashbackExpire == null) {
        break missingId;
      }

      id = R.id.superLayoutPoints;
      LinearLayout superLayoutPoints = ViewBindings.findChildViewById(rootView, id);
      if (superLayoutPoints == null) {
        break missingId;
      }

      // The only snake_case id in this binding; the field name is its camel-case form.
      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleTopBar;
      TextView titleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (titleTopBar == null) {
        break missingId;
      }

      id = R.id.topBarFragment;
      RelativeLayout topBarFragment = ViewBindings.findChildViewById(rootView, id);
      if (topBarFragment == null) {
        break missingId;
      }

      id = R.id.valueCashBack;
      TextView valueCashBack = ViewBindings.findChildViewById(rootView, id);
      if (valueCashBack == null) {
        break missingId;
      }

      id = R.id.valuePoints;
      TextView valuePoints = ViewBindings.findChildViewById(rootView, id);
      if (valuePoints == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; the root is passed both as rootView and as
      // drawerLayout.
      return new FragmentCashbackAndPointsBinding((RelativeLayout) rootView, btnCashback,
          btnCashbackExpire, btnPoints, cashBackLayout, drawerLayout, extractLayout, pointsLayout,
          superLayoutCashback, superLayoutCashbackExpire, superLayoutPoints, tabLayout, titleTopBar,
          topBarFragment, valueCashBack, valuePoints);
    }
    // Because id was set before each search, the message names the first missing view; for
    // example, if valueCashBack and valuePoints are both absent, only valueCashBack appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
