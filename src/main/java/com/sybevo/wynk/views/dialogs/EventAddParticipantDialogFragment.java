/*
 * The caller builds the dialog with the relationship options and an optional participant, sets the
 * listener, then shows it. onCreateView fills the form and attaches the masks; save checks name,
 * CPF and birth date, then builds or updates the model and hands it to the listener. binding
 * exists only from onCreateView to onDestroyView, so save and the field reads work only while the
 * view exists.
 */
package com.sybevo.wynk.views.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.DialogFragment;

import com.sybevo.wynk.R;
import com.sybevo.wynk.databinding.EventAddParticipantLayoutBinding;
import com.sybevo.wynk.model.EventParticipantModel;
import com.sybevo.wynk.model.EventSubscriptionParticipantRelationshipModel;
import com.sybevo.wynk.utils.CPFUtil;
import com.sybevo.wynk.utils.Mask;

import java.util.ArrayList;
import java.util.List;

/**
 * Form for one event participant. With no participant it builds a new one; with one it shows its
 * data and saves the changes into that same model, so its id is kept. The result goes to the
 * listener, and the dialog closes.
 */
public class EventAddParticipantDialogFragment extends DialogFragment {

    /**
     * Called once per successful save with the new or edited model; for an edit it is the same
     * object the caller passed in.
     */
    public interface OnAddParticipantListener {
        void onParticipantAdded(EventParticipantModel eventParticipantModel);
    }

    /**
     * Spinner options in display order; a spinner position indexes this list directly, so the list
     * must not change while the dialog is open.
     */
    private final List<EventSubscriptionParticipantRelationshipModel> relationships;
    /**
     * Null for a new participant. When set, save writes into this object, so the caller's own
     * reference already holds the edits.
     */
    private final EventParticipantModel participant;
    /**
     * Only picks the title; a participant passed with isEdit false is still updated in place.
     */
    private final boolean isEdit;
    /**
     * No constructor sets it; if it is still null when save runs, the result is dropped and the
     * dialog still closes.
     */
    private OnAddParticipantListener listener;
    /**
     * Set in onCreateView and cleared in onDestroyView; null outside the view's life.
     */
    private EventAddParticipantLayoutBinding binding;

    /**
     * Used when the framework recreates the dialog. Its listener is not kept, so onCreate closes
     * it, and the caller's screen shows again.
     */
    public EventAddParticipantDialogFragment() {
        this(new ArrayList<>(), null);
    }

    /**
     * For adding: isEdit is false, so the title reads as adding even when a participant is given.
     */
    public EventAddParticipantDialogFragment(List<EventSubscriptionParticipantRelationshipModel> relationships, EventParticipantModel participant) {
        this(relationships, participant, false);
    }

    public EventAddParticipantDialogFragment(List<EventSubscriptionParticipantRelationshipModel> relationships, EventParticipantModel participant, boolean isEdit) {
        this.relationships = relationships;
        this.participant = participant;
        this.isEdit = isEdit;
    }

    public void setOnAddParticipantListener(OnAddParticipantListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the framework rebuilt the dialog through the no-argument
        // constructor, with empty options and no listener, so it closes at once.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EventAddParticipantLayoutBinding.inflate(inflater, container, false);

        binding.textViewTitle.setText(isEdit ? "Editar participante" : "Adicionar participante");
        // Masks go on before the participant's values are set below, so those values pass through
        // the same formatting.
        binding.editTextCPF.addTextChangedListener(Mask.insert(Mask.CPF_MASK, binding.editTextCPF));
        binding.editTextDateOfBirth.addTextChangedListener(Mask.insert(Mask.DATE_MASK, binding.editTextDateOfBirth));
        binding.editTextPhone.addTextChangedListener(Mask.insert(Mask.CELULAR_MASK_NEW, binding.editTextPhone));

        List<String> names = new ArrayList<>();
        for (EventSubscriptionParticipantRelationshipModel relationship : relationships) {
            names.add(relationship.getName());
        }
        // The adapter shows names only; positions match the relationships list index for index.
        binding.spinnerRelationship.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.event_spinner_item, names));

        // radioButtonAcompanhante is checked by default; a participant whose isMyUse is true
        // switches to radioButtonUsoProprio below.
        binding.radioButtonAcompanhante.setChecked(true);

        if (participant != null) {
            binding.editTextParticipantName.setText(participant.getName());
            binding.editTextCPF.setText(participant.getDoc());
            binding.editTextDateOfBirth.setText(participant.getBirthday());
            binding.editTextPhone.setText(participant.getContact());
            binding.editTextResponsibleName.setText(participant.getPersonResponsible());
            if (participant.isMyUse()) {
                binding.radioButtonUsoProprio.setChecked(true);
            }
            // Matches by id, not position; the loop does not stop early, so with duplicate ids the
            // last match wins. The int id is boxed so equals can compare it with the participant's
            // Integer; a null relationship matches nothing and the spinner keeps its first item.
            for (int i = 0; i < relationships.size(); i++) {
                if (Integer.valueOf(relationships.get(i).getId()).equals(participant.getRelationship())) {
                    binding.spinnerRelationship.setSelection(i);
                }
            }
        }

        // Closing does not call the listener, so nothing is returned and an edited participant
        // keeps its old values.
        binding.buttonClose.setOnClickListener(v -> dismiss());
        binding.buttonSave.setOnClickListener(v -> save());
        return binding.getRoot();
    }

    private void save() {
        String name = binding.editTextParticipantName.getText().toString().trim();
        // doc and birthday are not trimmed, unlike name, and are saved in the form shown in the
        // field.
        String doc = binding.editTextCPF.getText().toString();
        String birthday = binding.editTextDateOfBirth.getText().toString();
        // Every check runs before the early return, so all invalid fields show their errors at
        // once.
        boolean valid = true;
        // Counts trimmed characters: "  Al " has 2 and fails, "Ana" has 3 and passes.
        if (name.length() < 3) {
            binding.editTextParticipantName.setError("Nome inválido");
            valid = false;
        }
        if (!CPFUtil.validateCPF(doc)) {
            binding.editTextCPF.setError("CPF inválido");
            valid = false;
        }
        // Only the length is checked: a date such as 01/02/2000 has 10 characters, and any
        // 10-character text passes.
        if (birthday.length() < 10) {
            binding.editTextDateOfBirth.setError("Data de nascimento inválida");
            valid = false;
        }
        if (!valid) {
            return;
        }

        // Position -1 means nothing is selected, e.g. with an empty list; that case and any
        // out-of-range position store a null relationship.
        int position = binding.spinnerRelationship.getSelectedItemPosition();
        Integer relationship = position >= 0 && position < relationships.size() ? relationships.get(position).getId() : null;
        // Taken from the radio state, so an edit can switch own use on or off.
        boolean myUse = binding.radioButtonUsoProprio.isChecked();
        String contact = binding.editTextPhone.getText().toString();
        // Phone and responsible name are saved as typed, untrimmed, unchecked and possibly empty.
        String responsible = binding.editTextResponsibleName.getText().toString();

        EventParticipantModel model = participant;
        if (model == null) {
            // The fifth and last arguments are null because this form has no input for them.
            model = new EventParticipantModel(name, doc, birthday, contact, null, responsible, myUse, relationship, null);
        } else {
            // Updates the caller's object in place and keeps the fields this form has no input
            // for.
            model.setName(name);
            model.setDoc(doc);
            model.setBirthday(birthday);
            model.setContact(contact);
            model.setPersonResponsible(responsible);
            model.setMyUse(myUse);
            model.setRelationship(relationship);
        }
        // Without a listener a new participant is lost, while an edit still sits in the caller's
        // object.
        if (listener != null) {
            listener.onParticipantAdded(model);
        }
        // Closes only after the listener returns, so the listener runs while the dialog is still
        // shown.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree so the fragment holds no stale views; binding must not be used
        // after this.
        binding = null;
    }
}
