/*
 * Binds the add-participant form layout, giving callers typed access to its text inputs, radio
 * choices, spinner and buttons. inflate creates the view tree and passes its root to bind. bind
 * resolves thirteen children by id in a fixed order and returns a binding only if all of them are
 * found; otherwise it throws an exception naming the first missing id. The root is cast to
 * LinearLayout only after every lookup succeeds.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * Fields are final and set once by the private constructor, so a binding always refers to the view
 * tree it was bound to; inflating the layout again needs a new binding.
 */
public final class EventAddParticipantLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText editTextCPF;

  @NonNull
  public final EditText editTextDateOfBirth;

  @NonNull
  public final EditText editTextParticipantName;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextResponsibleName;

  /**
   * radioButtonAcompanhante, radioButtonUsoProprio and radioGroup are bound as separate fields;
   * bind does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton radioButtonAcompanhante;

  @NonNull
  public final RadioButton radioButtonUsoProprio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Spinner spinnerRelationship;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout viewCampos;

  private EventAddParticipantLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonClose, @NonNull Button buttonSave, @NonNull EditText editTextCPF,
      @NonNull EditText editTextDateOfBirth, @NonNull EditText editTextParticipantName,
      @NonNull EditText editTextPhone, @NonNull EditText editTextResponsibleName,
      @NonNull RadioButton radioButtonAcompanhante, @NonNull RadioButton radioButtonUsoProprio,
      @NonNull RadioGroup radioGroup, @NonNull Spinner spinnerRelationship,
      @NonNull TextView textViewTitle, @NonNull LinearLayout viewCampos) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSave = buttonSave;
    this.editTextCPF = editTextCPF;
    this.editTextDateOfBirth = editTextDateOfBirth;
    this.editTextParticipantName = editTextParticipantName;
    this.editTextPhone = editTextPhone;
    this.editTextResponsibleName = editTextResponsibleName;
    this.radioButtonAcompanhante = radioButtonAcompanhante;
    this.radioButtonUsoProprio = radioButtonUsoProprio;
    this.radioGroup = radioGroup;
    this.spinnerRelationship = spinnerRelationship;
    this.textViewTitle = textViewTitle;
    this.viewCampos = viewCampos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventAddParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventAddParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout root; attaching follows only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.event_add_participant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventAddParticipantLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run in this order. If buttonSave and viewCampos are both missing, bind stops at
      // buttonSave and the error names it, so fixing one missing id can reveal the next.
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.editTextCPF;
      EditText editTextCPF = ViewBindings.findChildViewById(rootView, id);
      if (editTextCPF == null) {
        break missingId;
      }

      id = R.id.editTextDateOfBirth;
      EditText editTextDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (editTextDateOfBirth == null) {
        break missingId;
      }

      id = R.id.editTextParticipantName;
      EditText editTextParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (editTextParticipantName == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editTextResponsibleName;
      EditText editTextResponsibleName = ViewBindings.findChildViewById(rootView, id);
      if (editTextResponsibleName == null) {
        break missingId;
      }

      // Each radio button is looked up from the root rather than from radioGroup, since
      // findChildViewById searches all descendants of the root's children.
      id = R.id.radioButtonAcompanhante;
      RadioButton radioButtonAcompanhante = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAcompanhante == null) {
        break missingId;
      }

      id = R.id.radioButtonUsoProprio;
      RadioButton radioButtonUsoProprio = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonUsoProprio == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.spinnerRelationship;
      Spinner spinnerRelationship = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRelationship == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewCampos;
      LinearLayout viewCampos = ViewBindings.findChildViewById(rootView, id);
      if (viewCampos == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups returned non-null, which is what makes
      // the @NonNull on each field hold.
      return new EventAddParticipantLayoutBinding((LinearLayout) rootView, buttonClose, buttonSave,
          editTextCPF, editTextDateOfBirth, editTextParticipantName, editTextPhone,
          editTextResponsibleName, radioButtonAcompanhante, radioButtonUsoProprio, radioGroup,
          spinnerRelationship, textViewTitle, viewCampos);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // and that exception would then replace this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
