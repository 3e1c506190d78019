/*
 * Collects participants for a new subscription to one event session and submits them. The session
 * and event come from the constructor or, when the fragment is recreated, from JSON arguments read
 * in onCreate. onCreateView shows the session date, time, location and event title, and binds an
 * adapter to a participant list that starts empty. Each participant picked in the relationship
 * dialog is added unless one with the same document is already listed. The submit button sends the
 * whole list with postEventSubscription; the response decides the subscription's valid flag before
 * the subscription is posted on the EventBus.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.adapter.EventParticipantAdapter;
import com.sybevo.wynk.components.custom.view.ComponenteEventSelection;
import com.sybevo.wynk.model.EventModel;
import com.sybevo.wynk.model.EventParticipantModel;
import com.sybevo.wynk.model.EventSessionModel;
import com.sybevo.wynk.model.EventSubscriptionModel;
import com.sybevo.wynk.services.api.EventService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.dialogs.EventAddParticipantDialogFragment;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EventSubscriptionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EventSubscriptionFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Raw JSON of the session and event as read from the arguments; used only to rebuild the
     * models in onCreate.
     */
    private String mParam1;
    private String mParam2;
    private RecyclerView listParticipants;

    private EventSessionModel sessionModel;
    private EventModel eventModel;
    private EventSubscriptionModel eventSubscriptionDTO;
    /**
     * The same list object backs the adapter and is sent on submit. It is replaced with an empty
     * list each time the view is created.
     */
    private List<EventParticipantModel> listParticipantModels;
    private NestedScrollView scrollvw;

    /**
     * Used when the framework recreates the fragment; onCreate takes the session and the event
     * back from the arguments.
     */
    public EventSubscriptionFragment() {
    }

    /**
     * Sets no arguments itself; newInstance adds the JSON copies that onCreate needs after
     * recreation.
     */
    public EventSubscriptionFragment(EventSessionModel sessionModel, EventModel eventModel) {
        this.sessionModel = sessionModel;
        this.eventModel = eventModel;
    }

    public static EventSubscriptionFragment newInstance(EventSessionModel sessionModel, EventModel eventModel) {
        EventSubscriptionFragment fragment = new EventSubscriptionFragment(
                sessionModel,
                eventModel
        );
        Bundle args = new Bundle();
        // The session and the event are also stored as JSON, so a recreated fragment has them.
        args.putString(ARG_PARAM1, new Gson().toJson(sessionModel));
        args.putString(ARG_PARAM2, new Gson().toJson(eventModel));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // A null session means the no-argument constructor was used, so both models are read from
        // the JSON arguments.
        if (sessionModel == null) {
            sessionModel = new Gson().fromJson(mParam1, EventSessionModel.class);
            eventModel = new Gson().fromJson(mParam2, EventModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_subscription, container, false);
        this.listParticipantModels = new ArrayList<>();
        ComponenteEventSelection componenteEventSelection = view.findViewById(R.id.componenteEventSelection);
        View addParticipant = view.findViewById(R.id.addParticipant);
        this.listParticipants = (RecyclerView) view.findViewById(R.id.listParticipants);

        componenteEventSelection.setDate(this.sessionModel.getDataEvento());
        componenteEventSelection.setTime(this.sessionModel.getHorarioSessao());
        componenteEventSelection.setChecked(true);
        TextView txtSessionLocation = view.findViewById(R.id.txtSessionLocation);
        this.scrollvw = (NestedScrollView)view.findViewById(R.id.scrollvw);

        txtSessionLocation.setText(this.sessionModel.getLocalEvento());
        TextView txtEventName = (TextView)view.findViewById(R.id.txtEventName);
        txtEventName.setText(this.eventModel.getTitle());
        View btnSubscription = view.findViewById(R.id.btnSubscription);

        this.listParticipants.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.listParticipants.setNestedScrollingEnabled(false);

        btnSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                salvarInscricao();
            }
        });


        EventParticipantAdapter participantAdapter = new EventParticipantAdapter(listParticipantModels, true, getActivity());
        this.listParticipants.setAdapter(participantAdapter);

        // Posted so the scroll runs after the layout pass, when the content height is known,
        // bringing the bottom of the form into view.
        this.scrollvw.post(new Runnable()
        {
            @Override
            public void run()
            {
                scrollvw.fullScroll(View.FOCUS_DOWN);
            }
        });


        addParticipant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadingDialog loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.showLoading();

                // The loading dialog is closed on both outcomes before anything else is shown.
                new EventService().getRelationship(response -> {
                    loadingDialog.closeLoading();

                    EventAddParticipantDialogFragment dialog = new EventAddParticipantDialogFragment(
                            Arrays.asList(response),
                            null
                    );

                    dialog.show(getActivity().getSupportFragmentManager(), dialog.getTag());
                    dialog.setOnAddParticipantListener(addParticipant -> {

                        // Rejects a participant whose document equals one already listed, showing
                        // a toast and leaving the list unchanged. Example: with participants of
                        // documents X and Y, picking X again returns here, while picking Z is
                        // appended.
                        for (EventParticipantModel model : listParticipantModels) {
                            if (model.getDoc().equals(addParticipant.getDoc())) {
                                Toast.makeText(getActivity(),
                                        "Participante com este CPF já adicionado!",
                                        Toast.LENGTH_SHORT).show();
                                return;
                            }

                        }

                        listParticipantModels.add(addParticipant);

                        // The adapter was built with this same list, so after the add it is
                        // notified to redraw. The scroll is then posted again so the new row is
                        // visible.
                        participantAdapter.notifyDataSetChanged();
                        scrollvw.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                scrollvw.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                    });
                }, error -> {
                    loadingDialog.closeLoading();
                    WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                    dialog.setTitle("Atenção");
                    dialog.setMessage("Desculpe, ocorreu um erro ao recuperar os dados necessários. Tente novamente mais tarde.");
                    dialog.show();
                });
            }
        });

        return view;
    }

    /**
     * Builds a subscription with no id, the event id, and the session's local and session ids as
     * Integer, holding the current participant list.
     */
    private void salvarInscricao(){
        EventSubscriptionModel eventSubscriptionDTO = new EventSubscriptionModel(null,this.eventModel.getId(),Integer.valueOf(this.sessionModel.getLocalId()),Integer.valueOf(this.sessionModel.getId()));
        eventSubscriptionDTO.setParticipants(this.listParticipantModels);

        // An empty list stops here with a toast, before any loading dialog or request.
        if(this.listParticipantModels.size()<1){
            Toast.makeText(getActivity(), "Adicione um pelo menos um participante!", Toast.LENGTH_SHORT).show();
            return;
        }
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.showLoading();
        EventService service = new EventService();
        service.postEventSubscription(eventSubscriptionDTO, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public Context getContext() {
                return EventSubscriptionFragment.this.getActivity();
            }

            // Closes the loading dialog, sets the valid flag from the response, and posts the
            // subscription on the EventBus, then returns the base callback's decision.
            @Override
            public boolean onPreSucess(WynkResponse<String> response) {

                loadingDialog.closeLoading();

                Boolean success = validateEventResponse(response);

                eventSubscriptionDTO.setValid(success);


                EventBus.getDefault().post(eventSubscriptionDTO);

                return super.onPreSucess(response);
            }

            @Override
            public void onSucess(WynkResponse<String> response) {
                super.onSucess(response);
            }
        });
    }

    /**
     * Returns true only when the response has no actions. Example: an actions array of length 0
     * gives true, so valid is set to true; length 2 gives false; a null response also gives false.
     */
    private boolean validateEventResponse( WynkResponse<String> response){
        if (response == null) return false;

        if(response.actions.length == 0){
            return true;

        }else {
            return false;
        }

    }

}
