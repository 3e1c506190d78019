/*
 * Gives typed access to four child views of the activity_filter_customer layout under a
 * RelativeLayout root: a ListView, a SwipeRefreshLayout, an EditText and a TextView. inflate
 * builds the layout and passes the root to bind, which resolves each id in order and throws a
 * NullPointerException for the first one missing.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

@SuppressWarnings("all")
public final class ActivityFilterCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvwCustomers;

  @NonNull
  public final SwipeRefreshLayout swipeCustomers;

  @NonNull
  public final EditText txtFilterCustomer;

  @NonNull
  public final TextView txtTransf;

  private ActivityFilterCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvwCustomers, @NonNull SwipeRefreshLayout swipeCustomers,
      @NonNull EditText txtFilterCustomer, @NonNull TextView txtTransf) {
    this.rootView = rootView;
    this.lvwCustomers = lvwCustomers;
    this.swipeCustomers = swipeCustomers;
    this.txtFilterCustomer = txtFilterCustomer;
    this.txtTransf = txtTransf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, and that root
    // is what bind must receive. When attachment is asked for, it follows through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only a null lookup breaks out; with lvwCustomers missing, id stays R.id.lvwCustomers and the
    // other three views are never searched.
    missingId: {
      id = R.id.lvwCustomers;
      ListView lvwCustomers = ViewBindings.findChildViewById(rootView, id);
      if (lvwCustomers == null) {
        break missingId;
      }

      id = R.id.swipeCustomers;
      SwipeRefreshLayout swipeCustomers = ViewBindings.findChildViewById(rootView, id);
      if (swipeCustomers == null) {
        break missingId;
      }

      id = R.id.txtFilterCustomer;
      // A view under this id that is not an EditText makes the assignment throw ClassCastException
      // instead of reaching the missing-view message.
      EditText txtFilterCustomer = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterCustomer == null) {
        break missingId;
      }

      id = R.id.txtTransf;
      TextView txtTransf = ViewBindings.findChildViewById(rootView, id);
      if (txtTransf == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityFilterCustomerBinding((RelativeLayout) rootView, lvwCustomers,
          swipeCustomers, txtFilterCustomer, txtTransf);
    }
    // id holds the first id not found, shown in the message as a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
