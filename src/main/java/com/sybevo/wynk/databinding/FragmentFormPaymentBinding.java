/*
 * Binds the fragment_form_payment layout, whose root must be a RelativeLayout, to five required
 * descendant views. inflate builds the tree and passes its root to bind. bind looks the ids up in
 * a fixed order and throws on the first one absent, so a returned binding always has every public
 * field set. Callers holding an already inflated tree can call bind directly and get the same
 * checks.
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

import com.google.android.material.tabs.TabLayout;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.MainViewPager;

public final class FragmentFormPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closeTour;

  @NonNull
  public final LinearLayout layoutButtonPlus;

  @NonNull
  public final TabLayout tabTour;

  @NonNull
  public final TextView textEmptyList;

  @NonNull
  public final MainViewPager tourViewPager;

  /**
   * Only bind calls this, after each view has been found; the arguments are stored without further
   * checks.
   */
  private FragmentFormPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeTour, @NonNull LinearLayout layoutButtonPlus,
      @NonNull TabLayout tabTour, @NonNull TextView textEmptyList,
      @NonNull MainViewPager tourViewPager) {
    this.rootView = rootView;
    this.closeTour = closeTour;
    this.layoutButtonPlus = layoutButtonPlus;
    this.tabTour = tabTour;
    this.textEmptyList = textEmptyList;
    this.tourViewPager = tourViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes yield no layout params and the tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; the parent, if any, only supplies layout params, so the view passed to
    // bind is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_form_payment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block to the shared error path; full success returns from
    // inside it.
    missingId: {
      id = R.id.closeTour;
      LinearLayout closeTour = ViewBindings.findChildViewById(rootView, id);
      if (closeTour == null) {
        break missingId;
      }

      // Ids with underscores, such as layout_button_plus and text_empty_list, map to camel-case
      // fields.
      id = R.id.layout_button_plus;
      LinearLayout layoutButtonPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonPlus == null) {
        break missingId;
      }

      id = R.id.tabTour;
      TabLayout tabTour = ViewBindings.findChildViewById(rootView, id);
      if (tabTour == null) {
        break missingId;
      }

      id = R.id.text_empty_list;
      TextView textEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyList == null) {
        break missingId;
      }

      id = R.id.tourViewPager;
      MainViewPager tourViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tourViewPager == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all lookups succeed; a root that is
      // not a RelativeLayout throws ClassCastException.
      return new FragmentFormPaymentBinding((RelativeLayout) rootView, closeTour, layoutButtonPlus,
          tabTour, textEmptyList, tourViewPager);
    }
    // For example, if text_empty_list is absent, id still holds it and the message ends with a
    // name of the form package:id/text_empty_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
