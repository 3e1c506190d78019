/*
 * Gives typed access to the views of the activity_about layout: a RelativeLayout root holding a
 * TopBar and five TextViews. inflate builds the layout and hands the root to bind. bind looks up
 * each required child by id and returns a filled binding, or throws an exception naming the first
 * id it could not find.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityAboutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TopBar topBar;

  public final TextView txtPhoneOnAbout;

  public final TextView txtTermsOfUseOnAbout;

  public final TextView txtVersionNameOnAbout;

  public final TextView txtWebsiteOnAbout;

  public final TextView txtWhatsPhone;

  private ActivityAboutBinding(RelativeLayout rootView, TopBar topBar,
      TextView txtPhoneOnAbout, TextView txtTermsOfUseOnAbout,
      TextView txtVersionNameOnAbout, TextView txtWebsiteOnAbout,
      TextView txtWhatsPhone) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.txtPhoneOnAbout = txtPhoneOnAbout;
    this.txtTermsOfUseOnAbout = txtTermsOfUseOnAbout;
    this.txtVersionNameOnAbout = txtVersionNameOnAbout;
    this.txtWebsiteOnAbout = txtWebsiteOnAbout;
    this.txtWhatsPhone = txtWhatsPhone;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout root's XML layout params are not resolved against any
   * container, and nothing is attached.
   */
  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false and adds the view afterwards, so bind gets the layout's own root
   * rather than the parent. When attachToParent is true, parent must be non-null or addView throws
   * a NullPointerException.
   */
  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order (topBar first, then the five text views). Any null breaks out of
   * the labelled block with id still holding the failing view's id, so only the first missing view
   * is reported.
   */
  public static ActivityAboutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtPhoneOnAbout;
      TextView txtPhoneOnAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneOnAbout == null) {
        break missingId;
      }

      id = R.id.txtTermsOfUseOnAbout;
      TextView txtTermsOfUseOnAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsOfUseOnAbout == null) {
        break missingId;
      }

      id = R.id.txtVersionNameOnAbout;
      TextView txtVersionNameOnAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionNameOnAbout == null) {
        break missingId;
      }

      id = R.id.txtWebsiteOnAbout;
      TextView txtWebsiteOnAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsiteOnAbout == null) {
        break missingId;
      }

      id = R.id.txtWhatsPhone;
      TextView txtWhatsPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is given a view from another layout.
      return new ActivityAboutBinding((RelativeLayout) rootView, topBar, txtPhoneOnAbout,
          txtTermsOfUseOnAbout, txtVersionNameOnAbout, txtWebsiteOnAbout, txtWhatsPhone);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
