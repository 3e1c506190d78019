/*
 * Holds typed references to the views of the fragment_add_attendee layout, so callers reach the
 * attendee form without doing their own id lookups. An instance comes either from one of the
 * inflate overloads, which inflate the layout and pass the tree on to bind, or from calling bind
 * directly on a tree that already exists. bind resolves all thirty required child views by id in a
 * fixed order. It then hands them, with the root cast to ConstraintLayout, to the private
 * constructor. If any id is absent the call throws a NullPointerException naming it, so an
 * instance never holds a partial set of views.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * Each public field is final and assigned once by the private constructor, so every reference
 * stays tied to the tree that was bound; binding a different tree needs a new instance.
 */
public final class FragmentAddAttendeeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id bottom_sheet_indicator, not bottomSheetIndicator: each field name is the
   * camel-case form of its id, which matters when searching the layout for it. It is typed as
   * plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View bottomSheetIndicator;

  @NonNull
  public final Button btPrimary;

  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText editTextCpf;

  @NonNull
  public final EditText editTextDateOfBirth;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextParticipantName;

  @NonNull
  public final EditText editTextPersonResponsible;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final LinearLayout llRelatives;

  @NonNull
  public final LinearLayout llTicketType;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references in the layout, so setting it shows or hides those views together rather than one by
   * one.
   */
  @NonNull
  public final Group phoneAndEmailGroup;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAddItself;

  @NonNull
  public final RadioButton rbAddNew;

  @NonNull
  public final TextView relatives;

  @NonNull
  public final Spinner spinnerRelationship;

  /**
   * Typed as the AppCompat SwitchCompat, not the framework Switch, so code that casts or stores
   * this reference must use that type.
   */
  @NonNull
  public final SwitchCompat switchSendViaEmailOrWpp;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView tvAttendeeName;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvCpf;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResponsable;

  @NonNull
  public final TextView tvSendViaEmailOrWpp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only caller; it passes the views positionally in this parameter order,
   * so reordering parameters here needs the same change in bind's call.
   */
  private FragmentAddAttendeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetIndicator, @NonNull Button btPrimary,
      @NonNull ConstraintLayout clForm, @NonNull ConstraintLayout constraintLayout3,
      @NonNull EditText editTextCpf, @NonNull EditText editTextDateOfBirth,
      @NonNull EditText editTextEmail, @NonNull EditText editTextParticipantName,
      @NonNull EditText editTextPersonResponsible, @NonNull EditText editTextPhone,
      @NonNull LinearLayout llRelatives, @NonNull LinearLayout llTicketType,
      @NonNull Group phoneAndEmailGroup, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbAddItself, @NonNull RadioButton rbAddNew, @NonNull TextView relatives,
      @NonNull Spinner spinnerRelationship, @NonNull SwitchCompat switchSendViaEmailOrWpp,
      @NonNull TextView textViewError, @NonNull TextView tvAttendeeName,
      @NonNull TextView tvBirthDate, @NonNull TextView tvCpf, @NonNull TextView tvEmail,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvResponsable,
      @NonNull TextView tvSendViaEmailOrWpp, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bottomSheetIndicator = bottomSheetIndicator;
    this.btPrimary = btPrimary;
    this.clForm = clForm;
    this.constraintLayout3 = constraintLayout3;
    this.editTextCpf = editTextCpf;
    this.editTextDateOfBirth = editTextDateOfBirth;
    this.editTextEmail = editTextEmail;
    this.editTextParticipantName = editTextParticipantName;
    this.editTextPersonResponsible = editTextPersonResponsible;
    this.editTextPhone = editTextPhone;
    this.llRelatives = llRelatives;
    this.llTicketType = llTicketType;
    this.phoneAndEmailGroup = phoneAndEmailGroup;
    this.radioGroup = radioGroup;
    this.rbAddItself = rbAddItself;
    this.rbAddNew = rbAddNew;
    this.relatives = relatives;
    this.spinnerRelationship = spinnerRelationship;
    this.switchSendViaEmailOrWpp = switchSendViaEmailOrWpp;
    this.textViewError = textViewError;
    this.tvAttendeeName = tvAttendeeName;
    this.tvBirthDate = tvBirthDate;
    this.tvCpf = tvCpf;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvResponsable = tvResponsable;
    this.tvSendViaEmailOrWpp = tvSendViaEmailOrWpp;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the root element are not turned into
   * LayoutParams; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentAddAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself when asked. parent is still
   * handed to the inflater so it can build LayoutParams for the root from the container's type.
   * attachToParent true with a null parent throws a NullPointerException at parent.addView.
   */
  @NonNull
  public static FragmentAddAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_attendee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Reports only the first missing view in lookup order: if both tvCpf and tvType are absent, the
   * exception names tvCpf, because its lookup runs earlier. The name comes from getResourceName in
   * package:type/entry form.
   */
  @NonNull
  public static FragmentAddAttendeeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup because the error path after this block reads that
    // variable. Moving an assignment below its null check would make a failure report the previous
    // id instead.
    missingId: {
      id = R.id.bottom_sheet_indicator;
      // findChildViewById searches beneath rootView and returns null when no view has the id; that
      // null is the only failure the checks here catch. A view found with the id but of another
      // type fails instead with a ClassCastException at this assignment.
      View bottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.btPrimary;
      Button btPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btPrimary == null) {
        break missingId;
      }

      id = R.id.clForm;
      ConstraintLayout clForm = ViewBindings.findChildViewById(rootView, id);
      if (clForm == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.editTextCpf;
      EditText editTextCpf = ViewBindings.findChildViewById(rootView, id);
      if (editTextCpf == null) {
        break missingId;
      }

      id = R.id.editTextDateOfBirth;
      EditText editTextDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (editTextDateOfBirth == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextParticipantName;
      EditText editTextParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (editTextParticipantName == null) {
        break missingId;
      }

      // Another snake-case id mapped to a camel-case field, like bottom_sheet_indicator above.
      id = R.id.edit_text_person_responsible;
      EditText editTextPersonResponsible = ViewBindings.findChildViewById(rootView, id);
      if (editTextPersonResponsible == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.llRelatives;
      LinearLayout llRelatives = ViewBindings.findChildViewById(rootView, id);
      if (llRelatives == null) {
        break missingId;
      }

      id = R.id.llTicketType;
      LinearLayout llTicketType = ViewBindings.findChildViewById(rootView, id);
      if (llTicketType == null) {
        break missingId;
      }

      id = R.id.phoneAndEmailGroup;
      Group phoneAndEmailGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneAndEmailGroup == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbAddItself;
      RadioButton rbAddItself = ViewBindings.findChildViewById(rootView, id);
      if (rbAddItself == null) {
        break missingId;
      }

      id = R.id.rbAddNew;
      RadioButton rbAddNew = ViewBindings.findChildViewById(rootView, id);
      if (rbAddNew == null) {
        break missingId;
      }

      id = R.id.relatives;
      TextView relatives = ViewBindings.findChildViewById(rootView, id);
      if (relatives == null) {
        break missingId;
      }

      id = R.id.spinnerRelationship;
      Spinner spinnerRelationship = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRelationship == null) {
        break missingId;
      }

      id = R.id.switchSendViaEmailOrWpp;
      SwitchCompat switchSendViaEmailOrWpp = ViewBindings.findChildViewById(rootView, id);
      if (switchSendViaEmailOrWpp == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.tvAttendeeName;
      TextView tvAttendeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeeName == null) {
        break missingId;
      }

      id = R.id.tvBirthDate;
      TextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tvCpf;
      TextView tvCpf = ViewBindings.findChildViewById(rootView, id);
      if (tvCpf == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvResponsable;
      TextView tvResponsable = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsable == null) {
        break missingId;
      }

      id = R.id.tvSendViaEmailOrWpp;
      TextView tvSendViaEmailOrWpp = ViewBindings.findChildViewById(rootView, id);
      if (tvSendViaEmailOrWpp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast without a check: a rootView that is not a ConstraintLayout passes every
      // lookup and then fails here with a ClassCastException.
      return new FragmentAddAttendeeBinding((ConstraintLayout) rootView, bottomSheetIndicator,
          btPrimary, clForm, constraintLayout3, editTextCpf, editTextDateOfBirth, editTextEmail,
          editTextParticipantName, editTextPersonResponsible, editTextPhone, llRelatives,
          llTicketType, phoneAndEmailGroup, radioGroup, rbAddItself, rbAddNew, relatives,
          spinnerRelationship, switchSendViaEmailOrWpp, textViewError, tvAttendeeName, tvBirthDate,
          tvCpf, tvEmail, tvPhone, tvPrice, tvResponsable, tvSendViaEmailOrWpp, tvTitle, tvType);
    }
    // Reached only through a break. getResourceName turns the int id left by the failed lookup
    // into its full resource name, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
