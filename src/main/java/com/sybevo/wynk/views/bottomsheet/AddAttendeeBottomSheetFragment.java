/*
 * Bottom sheet that collects one event participant, either the logged-in user or a person typed
 * into a form, and posts it as a single-participant subscription. Arguments packed by newInstance
 * are read back in onViewCreated, which then wires the radio group, input masks and relationship
 * spinner. The spinner's selection is kept in relatedType, which goes into every participant built
 * by addAttendee. callAddAttendeeService posts the subscription and, when the response carries no
 * actions, hands its data to SelectEventActivity and dismisses. Asynchronous callbacks check
 * getContext or getActivity before touching the UI, and binding is cleared in onDestroyView.
 */
package com.sybevo.wynk.views.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.databinding.FragmentAddAttendeeBinding;
import com.sybevo.wynk.model.EventParticipantModel;
import com.sybevo.wynk.model.EventSubscriptionModel;
import com.sybevo.wynk.model.EventSubscriptionParticipantRelationshipModel;
import com.sybevo.wynk.services.api.EventService;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.CPFUtil;
import com.sybevo.wynk.views.activities.SelectEventActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddAttendeeBottomSheetFragment extends BottomSheetDialogFragment {

    private String ticketType;
    private String ticketPrice;
    /**
     * Id of the relationship item the spinner last reported; it stays null until onItemSelected
     * runs, and allFieldsAreValid rejects a value of 0.
     */
    private Integer relatedType;
    /**
     * Not final so setService can replace it; setupSpinner uses it from onViewCreated, so a
     * replacement must be set before then to affect the relationship request.
     */
    private EventService service = new EventService();
    private final LoginService loginService = new LoginService();
    private FragmentAddAttendeeBinding binding;

    private Boolean isUserSubscription;
    private Integer localId;
    private Integer eventId;
    private Integer sessionId;
    private EventParticipantModel attendee;
    /**
     * Rebuilt on every submit in callAddAttendeeService, so it only reflects the latest attempt.
     */
    private EventSubscriptionModel subscriptionModel;
    private Integer ticketId;


    private void setupMasks() {
        applyCpfMask(binding.editTextCpf);
        applyDateMask(binding.editTextDateOfBirth);
        applyPhoneMask(binding.editTextPhone);

    }

    /**
     * Values travel in the arguments Bundle so they survive fragment recreation; the keys must
     * match those read in onViewCreated. putInt and putBoolean take primitives, so a null Integer
     * or Boolean argument throws a NullPointerException on unboxing.
     */
    public static AddAttendeeBottomSheetFragment newInstance(String ticketType, String ticketPrice, Boolean isUserSubscription, Integer eventId, Integer session, Integer localId, Integer ticketId) {
        AddAttendeeBottomSheetFragment fragment = new AddAttendeeBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString("price", ticketPrice);
        args.putString("type", ticketType);
        args.putInt("eventId", eventId);
        args.putInt("localId", localId);
        args.putInt("ticketId", ticketId);
        args.putInt("sessionId", session);
        args.putBoolean("isUserSubscription", isUserSubscription);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate because the style must be set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the root view itself.
        binding = FragmentAddAttendeeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments these fields keep their current values, which are null on a fresh
        // instance.
        if (getArguments() != null) {
            isUserSubscription = getArguments().getBoolean("isUserSubscription");
            ticketType = getArguments().getString("type");
            ticketPrice = getArguments().getString("price");
            localId = getArguments().getInt("localId");
            sessionId = getArguments().getInt("sessionId");
            eventId = getArguments().getInt("eventId");
            ticketId = getArguments().getInt("ticketId");
        }

        // Hidden first; setupRadioButton then decides whether the form is shown.
        binding.clForm.setVisibility(View.GONE);

        binding.tvType.setText(ticketType);
        binding.tvPrice.setText(ticketPrice);
        // Must run after the arguments are read, since it branches on isUserSubscription.
        setupRadioButton();
        setupMasks();
        setupSpinner();
        binding.btPrimary.setOnClickListener((click) -> {
            addAttendee();


        });
        // Only toggles visibility of the phone and email group; the form branch of addAttendee
        // reads those fields either way.
        binding.switchSendViaEmailOrWpp.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                binding.phoneAndEmailGroup.setVisibility(View.VISIBLE);
            } else {
                binding.phoneAndEmailGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows a loading dialog, fetches the relationship options and fills the spinner, with a
     * placeholder always at position 0 so the list is never empty even when the response array is.
     */
    private void setupSpinner() {
        LoadingDialog loading = new LoadingDialog(getActivity());
        loading.showLoading();
        service.getRelationship(response -> {
            loading.closeLoading();
            // The fragment may have been detached while the request ran; without a context there
            // is nothing to inflate into.
            if (getContext() == null) return;
            ArrayList<EventSubscriptionParticipantRelationshipModel> relationshipOptions = new ArrayList<>();

            EventSubscriptionParticipantRelationshipModel defaultOption = new EventSubscriptionParticipantRelationshipModel();
            defaultOption.setName("Selecione uma opção");
            relationshipOptions.add(defaultOption);
            relationshipOptions.addAll(Arrays.asList(response));

            ArrayAdapter<EventSubscriptionParticipantRelationshipModel> adapter =
                    new ArrayAdapter<EventSubscriptionParticipantRelationshipModel>(getActivity(), R.layout.event_spinner_item, relationshipOptions) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            // Text comes from getName rather than the adapter's default toString
                            // rendering.
                            TextView view = (TextView) super.getView(position, convertView, parent);
                            view.setText(relationshipOptions.get(position).getName());
                            return view;
                        }

                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (convertView == null) {
                                convertView = LayoutInflater.from(getContext()).inflate(R.layout.event_spinner_item, parent, false);
                            }
                            // Because convertView is non-null here, ArrayAdapter reuses it, so the
                            // text set on view ends up on the convertView that is returned.
                            TextView view = (TextView) super.getView(position, convertView, parent);
                            view.setText(relationshipOptions.get(position).getName());
                            return convertView;
                        }
                    }; // Use the custom layout here

            binding.spinnerRelationship.setAdapter(adapter);
            binding.spinnerRelationship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Picking the placeholder stores the placeholder's id, whatever default the
                    // model gives it.
                    relatedType = adapter.getItem(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }, error -> {
            loading.closeLoading();
            if (getContext() != null) {
                Toast.makeText(getContext(), "Não foi possível carregar as opções de parentesco.", Toast.LENGTH_LONG).show();
            }
        });

    }


    /**
     * Two paths: with rbAddItself checked the participant comes from the session user and is
     * posted without form validation; otherwise it is built from the form and posted only when
     * allFieldsAreValid passes.
     */
    private void addAttendee() {
        if (binding.rbAddItself.isChecked()) {
            loginService.getUserSession((user) -> {
                if (getContext() == null) return;
                // An empty responsible person and the true flag distinguish a self-registration
                // from a form-entered participant.
                attendee = new EventParticipantModel(user.getName(), user.getCpf(), user.getBirthday(), user.getPhone(), user.getEmail(), "", true, relatedType, ticketId);
                callAddAttendeeService(attendee);
            }, (error) -> {
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Não foi possível obter os dados do usuário.", Toast.LENGTH_LONG).show();
                }
            });

        } else {
            // attendee is assigned before validation, so it holds the form values even when the
            // submit is then refused.
            attendee = new EventParticipantModel(binding.editTextParticipantName.getText().toString(), binding.editTextCpf.getText().toString(), binding.editTextDateOfBirth.getText().toString(), binding.editTextPhone.getText().toString(),
                    binding.editTextEmail.getText().toString(), binding.editTextPersonResponsible.getText().toString(), false,
                    relatedType, ticketId
            );
            if (allFieldsAreValid())
                callAddAttendeeService(attendee);
        }
    }

    /**
     * Wraps the single participant in a list inside a new subscription for the current event,
     * local and session, shows a loading dialog and posts it.
     */
    private void callAddAttendeeService(EventParticipantModel attendee) {
        LoadingDialog loading = new LoadingDialog(getActivity());
        loading.showLoading();

        List<EventParticipantModel> participants = new ArrayList<>();
        participants.add(attendee);
        subscriptionModel = new EventSubscriptionModel(null, eventId, localId, sessionId);
        subscriptionModel.setParticipants(participants);

        service.postEventSubscription(subscriptionModel, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                // Closes the loading dialog before the base callback decides, by its return value,
                // how the response proceeds.
                loading.closeLoading();
                return super.onPreSucess(response);
            }

            @Override
            public void onError(VolleyError e) {
                // Only the loading dialog is closed here; no message is shown from this callback.
                loading.closeLoading();
            }

            @Override
            public void onSucess(WynkResponse<String> response) {
                super.onSucess(response);
                if (getActivity() == null) return;
                // Only a response with an empty actions array leads to the summary; otherwise the
                // sheet stays open.
                if (response != null && response.actions.length == 0) {
                    ((SelectEventActivity) requireActivity()).showTicketSummary(response.data, true, 2);
                    dismiss();
                }
            }

            @Override
            public Context getContext() {
                return getActivity();
            }
        });
    }

    /**
     * Runs every check instead of stopping at the first failure, so each invalid field shows its
     * error at once. Name and date of birth are required; CPF, phone, responsible person and email
     * are checked only when filled in.
     */
    private boolean allFieldsAreValid() {
        boolean isValid = true;
        String cpf = binding.editTextCpf.getText().toString();
        String participantName = binding.editTextParticipantName.getText().toString();
        String dateOfBirth = binding.editTextDateOfBirth.getText().toString();
        String phone = binding.editTextPhone.getText().toString();
        String email = binding.editTextEmail.getText().toString();
        String personResponsible = binding.editTextPersonResponsible.getText().toString();
        // A null relatedType passes; only an explicit 0 shows the relationship error.
        if (relatedType != null && relatedType == 0) {
            binding.textViewError.setVisibility(View.VISIBLE);
            isValid = false;
        }
        if (!cpf.isEmpty() && !CPFUtil.validateCPF(cpf)) {
            isValid = false;
            binding.editTextCpf.setError("CPF inválido");
        }

        if (participantName.isEmpty() || participantName.length() < 3) {
            isValid = false;
            binding.editTextParticipantName.setError("Nome inválido");
        }
        // Minimum length matches the participant name rule: at least 3 characters.
        if (!personResponsible.isEmpty() && personResponsible.length() < 3) {
            isValid = false;
            binding.editTextPersonResponsible.setError("Nome inválido");
        }
        // 10 characters is the length of a full masked date, e.g. 01/02/2000.
        if (dateOfBirth.isEmpty() || dateOfBirth.length() < 10) {
            isValid = false;
            binding.editTextDateOfBirth.setError("Data de nascimento inválida");
        }
        // 14 characters is the shortest full masked phone, e.g. (11) 8765-4321; the 11-digit form
        // (11) 98765-4321 has 15.
        if (!phone.isEmpty() && phone.length() < 14) {
            isValid = false;
            binding.editTextPhone.setError("Telefone inválido");
        }
        if (!email.isEmpty() && !email.contains("@")) {
            isValid = false;
            binding.editTextEmail.setError("Email inválido");
        }
        return isValid;
    }

    private void setupRadioButton() {
        // When the user is subscribing, the form option is preselected and shown; otherwise the
        // radio state is left as the layout defines it and the form is hidden.
        if (isUserSubscription) {
            binding.rbAddItself.setChecked(false);
            binding.rbAddNew.setChecked(true);
            binding.clForm.setVisibility(View.VISIBLE);
        } else {
            binding.clForm.setVisibility(View.GONE);

        }
        // Keeps the form's visibility in step with later radio choices.
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == R.id.rbAddNew) {
                binding.clForm.setVisibility(View.VISIBLE);
            } else if (id == R.id.rbAddItself) {
                binding.clForm.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; binding must not be used after this point.
        binding = null;
    }

    /**
     * Reformats the field on every change; setText fires onTextChanged again, and isUpdating makes
     * that second call return without reformatting.
     */
    private void applyPhoneMask(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            private boolean isUpdating = false;
            private String oldText = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isUpdating) {
                    isUpdating = false;
                    return;
                }

                String str = s.toString();
                String formattedPhone = "";
                String cleanString = str.replaceAll("[^\\d]", "");

                // Input longer than a phone number clears the field
                if (cleanString.length() <= 11) {
                    // Greedy grouping gives 5 middle digits when possible: 11987654321 becomes
                    // (11) 98765-4321. With fewer than 7 digits the pattern does not match and the
                    // bare digits remain, e.g. 119.
                    formattedPhone = cleanString.replaceFirst("(\\d{2})(\\d{4,5})(\\d+)", "($1) $2-$3");
                }
                isUpdating = true;
                editText.setText(formattedPhone);
                // Keeps the cursor at the end after the whole text is replaced.
                editText.setSelection(formattedPhone.length());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Same re-entrancy guard and cursor handling as the phone mask, for a day/month/year layout.
     */
    private void applyDateMask(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            private boolean isUpdating = false;
            private String oldText = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isUpdating) {
                    isUpdating = false;
                    return;
                }

                String str = s.toString();
                String formattedDate = "";
                String cleanString = str.replaceAll("[^\\d]", "");

                // Input longer than a date clears the field
                if (cleanString.length() <= 8) {
                    // 01022000 becomes 01/02/2000; with fewer than 5 digits the pattern does not
                    // match and the digits stay unformatted.
                    formattedDate = cleanString.replaceFirst("(\\d{2})(\\d{2})(\\d+)", "$1/$2/$3");
                }
                isUpdating = true;
                editText.setText(formattedDate);
                editText.setSelection(formattedDate.length());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Same re-entrancy guard and cursor handling as the phone mask, for the CPF layout.
     */
    private void applyCpfMask(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            private boolean isUpdating = false;
            private String oldText = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isUpdating) {
                    isUpdating = false;
                    return;
                }

                String str = s.toString();
                String formattedCpf = "";
                String cleanString = str.replaceAll("[^\\d]", "");

                // Input longer than a CPF clears the field
                if (cleanString.length() <= 11) {
                    // 12345678909 becomes 123.456.789-09; with fewer than 10 digits the pattern
                    // does not match and the bare digits are what allFieldsAreValid passes to
                    // CPFUtil.
                    formattedCpf = cleanString.replaceFirst("(\\d{3})(\\d{3})(\\d{3})(\\d+)", "$1.$2.$3-$4");
                }
                isUpdating = true;
                editText.setText(formattedCpf);
                editText.setSelection(formattedCpf.length());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Exposes the EventService used for both the relationship lookup and the subscription post.
     */
    public EventService getService() {
        return service;
    }

    /**
     * Replaces the service for later calls; a call already started keeps the instance it was made
     * on.
     */
    public void setService(EventService service) {
        this.service = service;
    }
}
