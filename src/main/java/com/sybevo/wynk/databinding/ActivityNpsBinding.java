/*
 * Binds layout activity_nps to twenty-three typed fields under a RelativeLayout root. Among them
 * are eleven RelativeLayout fields named btnZero to btnTen, an EditText, a FlowLayout from the
 * com.wefika library, and several TextViews and LinearLayouts. The inflate overloads build the
 * tree and hand its root to bind. bind resolves the ids one by one, in alphabetical order of field
 * name, and then either passes all the views to the private constructor or throws with the name of
 * the first id not found. Every field is final, so a binding never changes once built.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.wefika.flowlayout.FlowLayout;

public final class ActivityNpsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields and lookups are sorted alphabetically, so the number-named buttons appear as Eight,
   * Five, Four, Nine, One and so on through Zero rather than in numeric order.
   */
  @NonNull
  public final RelativeLayout btnEight;

  @NonNull
  public final RelativeLayout btnFive;

  @NonNull
  public final RelativeLayout btnFour;

  @NonNull
  public final RelativeLayout btnNine;

  @NonNull
  public final RelativeLayout btnOne;

  /**
   * btnSendNps is a TextView, unlike the other btn fields, which are RelativeLayouts, so the
   * layout must use the matching view type for each.
   */
  @NonNull
  public final TextView btnSendNps;

  @NonNull
  public final RelativeLayout btnSeven;

  @NonNull
  public final RelativeLayout btnSix;

  @NonNull
  public final RelativeLayout btnTen;

  @NonNull
  public final RelativeLayout btnThree;

  @NonNull
  public final RelativeLayout btnTwo;

  @NonNull
  public final RelativeLayout btnZero;

  /**
   * The only EditText in this binding, and so the only field bound to an editable view.
   */
  @NonNull
  public final EditText desc;

  /**
   * FlowLayout comes from the com.wefika.flowlayout library, so that dependency must be on the
   * classpath for this class to compile.
   */
  @NonNull
  public final FlowLayout flwAnswer;

  @NonNull
  public final ImageView imgEstablishment;

  @NonNull
  public final TextView infoAnswer;

  @NonNull
  public final LinearLayout linearDesc;

  @NonNull
  public final TextView titleHeaderNps;

  @NonNull
  public final TextView txtDescObservation;

  @NonNull
  public final TextView txtEstablishment;

  @NonNull
  public final TextView txtSelectValue;

  @NonNull
  public final LinearLayout viewAnswer;

  @NonNull
  public final LinearLayout viewBar;

  /**
   * Takes the root and the twenty-three views in the same alphabetical order as the fields, and
   * bind must pass them in exactly this order. With so many RelativeLayout parameters in a row,
   * swapping two of them would still compile.
   */
  private ActivityNpsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnEight,
      @NonNull RelativeLayout btnFive, @NonNull RelativeLayout btnFour,
      @NonNull RelativeLayout btnNine, @NonNull RelativeLayout btnOne, @NonNull TextView btnSendNps,
      @NonNull RelativeLayout btnSeven, @NonNull RelativeLayout btnSix,
      @NonNull RelativeLayout btnTen, @NonNull RelativeLayout btnThree,
      @NonNull RelativeLayout btnTwo, @NonNull RelativeLayout btnZero, @NonNull EditText desc,
      @NonNull FlowLayout flwAnswer, @NonNull ImageView imgEstablishment,
      @NonNull TextView infoAnswer, @NonNull LinearLayout linearDesc,
      @NonNull TextView titleHeaderNps, @NonNull TextView txtDescObservation,
      @NonNull TextView txtEstablishment, @NonNull TextView txtSelectValue,
      @NonNull LinearLayout viewAnswer, @NonNull LinearLayout viewBar) {
    this.rootView = rootView;
    this.btnEight = btnEight;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnSendNps = btnSendNps;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnTen = btnTen;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.desc = desc;
    this.flwAnswer = flwAnswer;
    this.imgEstablishment = imgEstablishment;
    this.infoAnswer = infoAnswer;
    this.linearDesc = linearDesc;
    this.titleHeaderNps = titleHeaderNps;
    this.txtDescObservation = txtDescObservation;
    this.txtEstablishment = txtEstablishment;
    this.txtSelectValue = txtSelectValue;
    this.viewAnswer = viewAnswer;
    this.viewBar = viewBar;
  }

  /**
   * Returns the RelativeLayout that was given to bind; no lookup happens here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The view joins parent through addView
   * only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ActivityNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if the layout lacked both btnTen and desc, the lookups would stop at btnTen, the
   * ninth in order. id would then hold R.id.btnTen, and desc would never be searched.
   */
  @NonNull
  public static ActivityNpsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // A break in this labeled block jumps past the return to the exception code below, carrying
    // the last id assigned.
    missingId: {
      id = R.id.btnEight;
      RelativeLayout btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }

      id = R.id.btnFive;
      RelativeLayout btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btnFour;
      RelativeLayout btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btnNine;
      RelativeLayout btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }

      id = R.id.btnOne;
      RelativeLayout btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btnSendNps;
      TextView btnSendNps = ViewBindings.findChildViewById(rootView, id);
      if (btnSendNps == null) {
        break missingId;
      }

      id = R.id.btnSeven;
      RelativeLayout btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.btnSix;
      RelativeLayout btnSix = ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }

      id = R.id.btnTen;
      RelativeLayout btnTen = ViewBindings.findChildViewById(rootView, id);
      if (btnTen == null) {
        break missingId;
      }

      id = R.id.btnThree;
      RelativeLayout btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btnTwo;
      RelativeLayout btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      // btnZero is looked up twelfth, after btnTwo, because the order is alphabetical.
      id = R.id.btnZero;
      RelativeLayout btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }

      id = R.id.desc;
      EditText desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // A view with this id that is not a FlowLayout passes the null check but fails on assignment
      // with a ClassCastException, because the lookup result is cast to the declared type.
      id = R.id.flwAnswer;
      FlowLayout flwAnswer = ViewBindings.findChildViewById(rootView, id);
      if (flwAnswer == null) {
        break missingId;
      }

      id = R.id.imgEstablishment;
      ImageView imgEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (imgEstablishment == null) {
        break missingId;
      }

      id = R.id.infoAnswer;
      TextView infoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (infoAnswer == null) {
        break missingId;
      }

      id = R.id.linearDesc;
      LinearLayout linearDesc = ViewBindings.findChildViewById(rootView, id);
      if (linearDesc == null) {
        break missingId;
      }

      id = R.id.titleHeaderNps;
      TextView titleHeaderNps = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderNps == null) {
        break missingId;
      }

      id = R.id.txtDescObservation;
      TextView txtDescObservation = ViewBindings.findChildViewById(rootView, id);
      if (txtDescObservation == null) {
        break missingId;
      }

      id = R.id.txtEstablishment;
      TextView txtEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (txtEstablishment == null) {
        break missingId;
      }

      id = R.id.txtSelectValue;
      TextView txtSelectValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectValue == null) {
        break missingId;
      }

      id = R.id.viewAnswer;
      LinearLayout viewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswer == null) {
        break missingId;
      }

      id = R.id.viewBar;
      LinearLayout viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Constructed only after all twenty-three checks pass. The cast of rootView to
      // RelativeLayout is the last step that can fail.
      return new ActivityNpsBinding((RelativeLayout) rootView, btnEight, btnFive, btnFour, btnNine,
          btnOne, btnSendNps, btnSeven, btnSix, btnTen, btnThree, btnTwo, btnZero, desc, flwAnswer,
          imgEstablishment, infoAnswer, linearDesc, titleHeaderNps, txtDescObservation,
          txtEstablishment, txtSelectValue, viewAnswer, viewBar);
    }
    // getResourceName gives the package:type/entry form of the id, for example ending in
    // id/btnTen, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Keeps the rule that bind either returns a fully populated binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
