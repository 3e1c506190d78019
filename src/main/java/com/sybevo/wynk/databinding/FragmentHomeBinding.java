/*
 * Binds the fragment_home layout, whose root must be a DrawerLayout, to seventeen required
 * descendants plus the root itself. Both inflate overloads build the tree and hand the root to
 * bind. bind looks each id up in a fixed order and stops at the first one absent. The root is cast
 * rather than looked up, and it is exposed both as drawerLayout and through getRoot. The result is
 * an immutable holder whose public fields are all non-null, so code that uses it needs no null
 * checks on any of these views.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; returned by getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Typed as plain View, so callers must cast it to use anything beyond View's own methods.
   */
  @NonNull
  public final View Skeleton;

  @NonNull
  public final LinearLayout boxBalance;

  @NonNull
  public final LinearLayout boxCmb;

  @NonNull
  public final LinearLayout btnFilterEstablishment;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout icoCapture;

  @NonNull
  public final ImageView imgControls;

  @NonNull
  public final LinearLayout linearCapture;

  @NonNull
  public final LinearLayout linearExtract;

  @NonNull
  public final RelativeLayout relativeRegion;

  @NonNull
  public final ScrollView scrollHome;

  @NonNull
  public final LinearLayout superLayout;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final FrameLayout topBarFragment;

  @NonNull
  public final ImageView topbarMessages;

  @NonNull
  public final FrameLayout topbarMessagesLayout;

  @NonNull
  public final TextView txtBalanceOnMain;

  @NonNull
  public final TextView vlRegion;

  /**
   * Parameters are positional, and many share a type: seven LinearLayouts, two FrameLayouts, two
   * ImageViews and two TextViews. Arguments passed in the wrong order would still compile, so the
   * call in bind must keep this exact order.
   */
  private FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull View Skeleton,
      @NonNull LinearLayout boxBalance, @NonNull LinearLayout boxCmb,
      @NonNull LinearLayout btnFilterEstablishment, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout icoCapture, @NonNull ImageView imgControls,
      @NonNull LinearLayout linearCapture, @NonNull LinearLayout linearExtract,
      @NonNull RelativeLayout relativeRegion, @NonNull ScrollView scrollHome,
      @NonNull LinearLayout superLayout, @NonNull SwipeRefreshLayout swipe,
      @NonNull FrameLayout topBarFragment, @NonNull ImageView topbarMessages,
      @NonNull FrameLayout topbarMessagesLayout, @NonNull TextView txtBalanceOnMain,
      @NonNull TextView vlRegion) {
    this.rootView = rootView;
    this.Skeleton = Skeleton;
    this.boxBalance = boxBalance;
    this.boxCmb = boxCmb;
    this.btnFilterEstablishment = btnFilterEstablishment;
    this.drawerLayout = drawerLayout;
    this.icoCapture = icoCapture;
    this.imgControls = imgControls;
    this.linearCapture = linearCapture;
    this.linearExtract = linearExtract;
    this.relativeRegion = relativeRegion;
    this.scrollHome = scrollHome;
    this.superLayout = superLayout;
    this.swipe = swipe;
    this.topBarFragment = topBarFragment;
    this.topbarMessages = topbarMessages;
    this.topbarMessagesLayout = topbarMessagesLayout;
    this.txtBalanceOnMain = txtBalanceOnMain;
    this.vlRegion = vlRegion;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes give no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that the returned view is this layout's root, not the parent. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the shared error path below this block. The only normal exit is
    // the return at its end.
    missingId: {
      id = R.id.Skeleton;
      // Only this lookup is typed as View, so a view of any class under this id passes. Each other
      // lookup is assigned to a specific class, and a view of another class under the right id
      // throws ClassCastException instead of the missing-view error.
      View Skeleton = ViewBindings.findChildViewById(rootView, id);
      if (Skeleton == null) {
        break missingId;
      }

      id = R.id.boxBalance;
      LinearLayout boxBalance = ViewBindings.findChildViewById(rootView, id);
      if (boxBalance == null) {
        break missingId;
      }

      id = R.id.boxCmb;
      LinearLayout boxCmb = ViewBindings.findChildViewById(rootView, id);
      if (boxCmb == null) {
        break missingId;
      }

      id = R.id.btnFilterEstablishment;
      LinearLayout btnFilterEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterEstablishment == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a DrawerLayout is reported here
      // only if the four lookups above succeed; otherwise the missing-view error comes first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.icoCapture;
      LinearLayout icoCapture = ViewBindings.findChildViewById(rootView, id);
      if (icoCapture == null) {
        break missingId;
      }

      id = R.id.imgControls;
      ImageView imgControls = ViewBindings.findChildViewById(rootView, id);
      if (imgControls == null) {
        break missingId;
      }

      id = R.id.linearCapture;
      LinearLayout linearCapture = ViewBindings.findChildViewById(rootView, id);
      if (linearCapture == null) {
        break missingId;
      }

      id = R.id.linearExtract;
      LinearLayout linearExtract = ViewBindings.findChildViewById(rootView, id);
      if (linearExtract == null) {
        break missingId;
      }

      id = R.id.relativeRegion;
      RelativeLayout relativeRegion = ViewBindings.findChildViewById(rootView, id);
      if (relativeRegion == null) {
        break missingId;
      }

      id = R.id.scrollHome;
      ScrollView scrollHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollHome == null) {
        break missingId;
      }

      id = R.id.superLayout;
      LinearLayout superLayout = ViewBindings.findChildViewById(rootView, id);
      if (superLayout == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.topBarFragment;
      FrameLayout topBarFragment = ViewBindings.findChildViewById(rootView, id);
      if (topBarFragment == null) {
        break missingId;
      }

      // topbar_messages and topbar_messages_layout become topbarMessages and topbarMessagesLayout,
      // while topBarFragment keeps its id's spelling.
      id = R.id.topbar_messages;
      ImageView topbarMessages = ViewBindings.findChildViewById(rootView, id);
      if (topbarMessages == null) {
        break missingId;
      }

      id = R.id.topbar_messages_layout;
      FrameLayout topbarMessagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarMessagesLayout == null) {
        break missingId;
      }

      id = R.id.txtBalanceOnMain;
      TextView txtBalanceOnMain = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceOnMain == null) {
        break missingId;
      }

      id = R.id.vlRegion;
      TextView vlRegion = ViewBindings.findChildViewById(rootView, id);
      if (vlRegion == null) {
        break missingId;
      }

      // rootView is cast again here, and the same object goes in twice, as root and as
      // drawerLayout.
      return new FragmentHomeBinding((DrawerLayout) rootView, Skeleton, boxBalance, boxCmb,
          btnFilterEstablishment, drawerLayout, icoCapture, imgControls, linearCapture,
          linearExtract, relativeRegion, scrollHome, superLayout, swipe, topBarFragment,
          topbarMessages, topbarMessagesLayout, txtBalanceOnMain, vlRegion);
    }
    // For example, if swipe is absent, id holds R.id.swipe, the lookups after it are never tried,
    // and the message ends with a name of the form package:id/swipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
