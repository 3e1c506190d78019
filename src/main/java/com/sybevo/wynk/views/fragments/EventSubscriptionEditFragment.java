/*
 * Shows an existing subscription's event details and participants, and lets the user run the
 * subscription's pending action or add one more participant to it. The subscription comes from the
 * constructor or, on recreation, from JSON in the arguments. onCreateView reads it to fill the
 * event header, then fetches the event to decide which participant adapter to use and whether the
 * add-participant entry appears. Adding a participant fetches relationship options, opens a
 * dialog, and sends only the new participant through salvarInscricao. On success that method posts
 * an EventReloadModel on the EventBus instead of changing the shown list.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.adapter.EventParticipantAdapter;
import com.sybevo.wynk.components.custom.view.ComponenteEventInformation;
import com.sybevo.wynk.model.EventModel;
import com.sybevo.wynk.model.EventParticipantModel;
import com.sybevo.wynk.model.EventReloadModel;
import com.sybevo.wynk.model.EventSubscriptionModel;
import com.sybevo.wynk.model.EventSubscriptionParticipantRelationshipModel;
import com.sybevo.wynk.services.api.EventService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.dialogs.EventAddParticipantDialogFragment;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EventSubscriptionEditFragment extends Fragment {
    /**
     * Argument key holding the subscription as JSON.
     */
    private static final String ARG_PARAM1 = "param1";
    private EventSubscriptionModel subscriptionModel;
    /**
     * Refers to the subscription's own participant list, taken in onCreateView; every adapter
     * built here is given this list.
     */
    private List<EventParticipantModel> listParticipantModels;
    private RecyclerView recyclerView;

    /**
     * Replaced by each event response that reaches a branch. It stays null if the event request
     * fails, if the event is null, or if no branch applies.
     */
    private EventParticipantAdapter adapter;
    private NestedScrollView scrollvw;

    /**
     * Used when the framework recreates the fragment; onCreate takes the subscription back from
     * the arguments.
     */
    public EventSubscriptionEditFragment() {
    }

    /**
     * subscriptionModel must be non-null and must return a non-null participant list, because
     * onCreateView reads both. It is also kept in the arguments, so a recreated fragment has it.
     */
    public EventSubscriptionEditFragment(EventSubscriptionModel subscriptionModel) {

        this.subscriptionModel = subscriptionModel;
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, new Gson().toJson(subscriptionModel));
        setArguments(args);
    }

    public static EventSubscriptionEditFragment newInstance(EventSubscriptionModel subscriptionModel) {
        return new EventSubscriptionEditFragment(subscriptionModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fragment built by the no-argument constructor has no model at this point, so the
        // JSON copy is read only then.
        if (subscriptionModel == null) {
            subscriptionModel = new Gson().fromJson(getArguments().getString(ARG_PARAM1), EventSubscriptionModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_subscription_edit, container, false);
        ComponenteEventInformation componenteEventInformation = view.findViewById(R.id.componenteEventInformation);
        View addParticipantView = view.findViewById(R.id.addParticipant);
        this.recyclerView = view.findViewById(R.id.listParticipants);

        // The header is filled straight from the subscription model, before any network call.
        componenteEventInformation.setDate(subscriptionModel.getDataEventoFormatada());
        componenteEventInformation.setTime(subscriptionModel.getHorarioSessao());
        // The ticket count is the number of participants already in the subscription.
        componenteEventInformation.setTicketCount(subscriptionModel.getParticipants().size());
        componenteEventInformation.setStatus(subscriptionModel.getStatusText());
        scrollvw = view.findViewById(R.id.scrollvw);
        View actionButton = view.findViewById(R.id.btnActionSubscription);
        TextView actionText = view.findViewById(R.id.textActionSubscription);
        TextView txtEventName = (TextView) view.findViewById(R.id.txtEventName);
        TextView txtEventDesc = (TextView) view.findViewById(R.id.txtEventDesc);
        txtEventName.setText(subscriptionModel.getNomeEvento());
        txtEventDesc.setText(subscriptionModel.getDescEvento());


        // Nested scrolling is off so the list scrolls together with the surrounding
        // NestedScrollView.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setNestedScrollingEnabled(false);

        this.listParticipantModels = subscriptionModel.getParticipants();
        // Hidden until the event response decides whether adding is allowed.
        addParticipantView.setVisibility(View.GONE);
        new EventService().getEvent(subscriptionModel.getEventId(), new Response.Listener<EventModel>() {
            @Override
            public void onResponse(EventModel eventModel) {

                // A non-null action button text takes precedence over every event flag. In that
                // case participants are listed with the adapter flag true, and both the action
                // button and the add entry become visible. Otherwise the event flags below are
                // tried in order, and the first match wins.
                if(subscriptionModel.getActionButtonText()!=null){
                    adapter = new EventParticipantAdapter(
                            listParticipantModels,
                            true,
                            getActivity()
                    );

                    recyclerView.setAdapter(adapter);
                    actionButton.setVisibility(View.VISIBLE);
                    actionText.setText(subscriptionModel.getActionButtonText());

                    addParticipantView.setVisibility(View.VISIBLE);
                }else{

                    // With app payment enabled, the add entry is shown and the adapter flag is
                    // true.
                    if (eventModel != null && eventModel.getAppPaymentEnable() != null && eventModel.getAppPaymentEnable()) {

                        addParticipantView.setVisibility(View.VISIBLE);

                        adapter = new EventParticipantAdapter(
                                listParticipantModels,
                                true,
                                getActivity()
                        );

                        recyclerView.setAdapter(adapter);

                    }else if (eventModel != null && eventModel.getSubscriptionDisable() != null && eventModel.getSubscriptionDisable()) {

                        // With app payment off and subscription disabled, participants are listed
                        // with the flag false and the add entry stays hidden.
                        adapter = new EventParticipantAdapter(
                                listParticipantModels,
                                false,
                                getActivity()
                        );

                        recyclerView.setAdapter(adapter);

                    }else if (eventModel != null && eventModel.getSubscriptionDisable() != null && eventModel.getSubscriptionDisable()) {

                        adapter = new EventParticipantAdapter(
                                listParticipantModels,
                                false,
                                getActivity()
                        );

                        recyclerView.setAdapter(adapter);

                    }else if (eventModel != null && eventModel.getOnlineTicketSales() && eventModel.getSaleUrl() != null && eventModel.getOnlineTitleButton() != null) {

                        // Online sales with a sale URL and a button title: participants are listed
                        // with the flag false and no add entry. Example: an event with
                        // subscriptionDisable false, app payment off, and online sales on with URL
                        // and title set lands here rather than in the last branch.
                        adapter = new EventParticipantAdapter(
                                listParticipantModels,
                                false,
                                getActivity()
                        );

                        recyclerView.setAdapter(adapter);

                    }else if (eventModel != null && (eventModel.getSubscriptionDisable() == null || !eventModel.getSubscriptionDisable())) {

                        // Reached when subscription is not disabled (null counts as not disabled)
                        // and no earlier branch matched. The add entry is shown and the adapter
                        // flag is true.
                        addParticipantView.setVisibility(View.VISIBLE);

                        adapter = new EventParticipantAdapter(
                                listParticipantModels,
                                true,
                                getActivity()
                        );

                        recyclerView.setAdapter(adapter);

                    }

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Requests the subscription's pending action by its id. The callback overrides
                // only getContext, returning the host activity, so any further handling comes from
                // the base callback.
                EventService service = new EventService();
                service.getSubscriptionPendingAction(subscriptionModel.getId(),new WynkResponseCallback<WynkResponse<String>>(){
                    @Override
                    public Context getContext() {
                        return EventSubscriptionEditFragment.this.getActivity();
                    }
                });

            }
        });

        addParticipantView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog is closed on both the success and the error path.
                LoadingDialog loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.showLoading();

                new EventService().getRelationship(new Response.Listener<EventSubscriptionParticipantRelationshipModel[]>() {
                    @Override
                    public void onResponse(EventSubscriptionParticipantRelationshipModel[] response) {
                        loadingDialog.closeLoading();
                        // The fragment may have been detached while the request ran. Without an
                        // activity there is no fragment manager to show the dialog with.
                        if (getActivity() == null) return;

                        EventAddParticipantDialogFragment dialog = new EventAddParticipantDialogFragment(
                                Arrays.asList(response),
                                null
                        );

                        dialog.show(getActivity().getSupportFragmentManager(), dialog.getTag());
                        // Set after show; the listener receives the participant chosen in the
                        // dialog and passes it to salvarInscricao.
                        dialog.setOnAddParticipantListener(new EventAddParticipantDialogFragment.OnAddParticipantListener() {
                            @Override
                            public void onParticipantAdded(EventParticipantModel eventParticipantModel) {
                                salvarInscricao(eventParticipantModel);
                            }
                        });

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.closeLoading();
                        if (getActivity() == null) return;
                        // Shows a generic retry-later message; nothing is retried automatically.
                        WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                        dialog.setTitle("Atenção");
                        dialog.setMessage("Desculpe, ocorreu um erro ao recuperar os dados necessários. Tente novamente mais tarde.");
                        dialog.show();
                    }
                });

            }
        });

        return view;
    }
    /**
     * Builds a subscription with this subscription's id, event, local and session ids, and a
     * participant list holding only the new model. The request therefore carries just the added
     * participant, not the ones already shown.
     */
    private void salvarInscricao(EventParticipantModel model){
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.showLoading();
        List<EventParticipantModel> models = new ArrayList<>();
        models.add(model);

        EventSubscriptionModel eventSubscriptionDTO = new EventSubscriptionModel(subscriptionModel.getId(),subscriptionModel.getEventId(),subscriptionModel.getLocalId(),subscriptionModel.getSessionId());
        eventSubscriptionDTO.setParticipants(models);

        new EventService().postAddParticipant(eventSubscriptionDTO
                , new Response.Listener<EventParticipantModel[]>() {
            @Override
            public void onResponse(EventParticipantModel[] response) {
                loadingDialog.closeLoading();
                // The shown list is not changed here; only the reload event signals that the add
                // succeeded.
                EventBus.getDefault().post(new EventReloadModel(true));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
                // Guarded like the relationship error path, because a detached fragment has no
                // activity for the dialog.
                if (getActivity() == null) return;
                WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                dialog.setMessage("Erro ao realizar incrição. Tente novamente mais tarde!");
                dialog.show();
            }
        });

    }

}
