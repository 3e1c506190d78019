/*
 * Gives typed access to the views of the activity_about_detail layout: a LinearLayout root with a
 * clickable LinearLayout, a title TextView and a WebView. inflate builds the layout and passes it
 * to bind. bind looks up the three children by id and either returns the binding or throws naming
 * the first missing one.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityAboutDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout btnCloseEvent;

  public final TextView txtTitleTopBar;

  public final WebView webViewAbaout;

  private ActivityAboutDetailBinding(LinearLayout rootView,
      LinearLayout btnCloseEvent, TextView txtTitleTopBar,
      WebView webViewAbaout) {
    this.rootView = rootView;
    this.btnCloseEvent = btnCloseEvent;
    this.txtTitleTopBar = txtTitleTopBar;
    this.webViewAbaout = webViewAbaout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added by hand, so bind always receives the layout root. A
   * null parent with attachToParent true fails at addView.
   */
  public static ActivityAboutDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order (btnCloseEvent, txtTitleTopBar, webViewAbaout). The first null
   * jumps to the error path with id set to that view's id.
   */
  public static ActivityAboutDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnCloseEvent;
      LinearLayout btnCloseEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseEvent == null) {
        break missingId;
      }

      id = R.id.txtTitleTopBar;
      TextView txtTitleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTopBar == null) {
        break missingId;
      }

      id = R.id.webViewAbaout;
      WebView webViewAbaout = ViewBindings.findChildViewById(rootView, id);
      if (webViewAbaout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAboutDetailBinding((LinearLayout) rootView, btnCloseEvent, txtTitleTopBar,
          webViewAbaout);
    }
    // Only reachable via break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
