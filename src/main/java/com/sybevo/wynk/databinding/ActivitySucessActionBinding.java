/*
 * Turns the activity_sucess_action layout into a binding with typed fields for two buttons, an
 * image, a container, a list and two text views. The inflate overloads inflate the layout and
 * defer to bind. bind resolves each child by id and either returns a complete binding or throws
 * naming the first id it could not find. Callers keep the returned object and read its public
 * fields; getRoot gives the view to use as content.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Each public field is final and set once by the private constructor, so the views stay fixed for
 * the life of the binding.
 */
public final class ActivitySucessActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExecute;

  @NonNull
  public final Button btnPlusNotes;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ListView lstSucess;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Reached only from bind, which passes views it has already checked for null.
   */
  private ActivitySucessActionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExecute, @NonNull Button btnPlusNotes, @NonNull ImageView image,
      @NonNull LinearLayout linear, @NonNull ListView lstSucess, @NonNull TextView title1,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.btnExecute = btnExecute;
    this.btnPlusNotes = btnPlusNotes;
    this.image = image;
    this.linear = linear;
    this.lstSucess = lstSucess;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySucessActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, which leaves attaching the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySucessActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the layout parameters come from parent
    // while attaching stays under the flag below. If the flag is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_sucess_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySucessActionBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one breaks out to the error below.
    int id;
    // The lookups run in a fixed order, so when several ids are missing only the first in this
    // order is reported. With both title1 and title2 gone, the error names title1.
    missingId: {
      id = R.id.btnExecute;
      Button btnExecute = ViewBindings.findChildViewById(rootView, id);
      if (btnExecute == null) {
        break missingId;
      }

      id = R.id.btnPlusNotes;
      Button btnPlusNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusNotes == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // lstSucess is the spelling of the id in the layout, and the field keeps that spelling.
      id = R.id.lstSucess;
      ListView lstSucess = ViewBindings.findChildViewById(rootView, id);
      if (lstSucess == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all seven children exist. A layout with a
      // different root type fails here with ClassCastException rather than with the missing-view
      // message.
      return new ActivitySucessActionBinding((RelativeLayout) rootView, btnExecute, btnPlusNotes,
          image, linear, lstSucess, title1, title2);
    }
    // getResourceName turns the failed numeric id back into its name, so the message names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
