/*
 * Lists the user's subscriptions for one event as ticket cards and fills the top bar with a title
 * and an unread-notification badge. On every resume it fetches the subscriptions for the event id
 * taken from the arguments. Each subscription is split into at most two copies, one with its
 * pending participants and one with its processed participants, counting only participants who
 * hold a ticket, and the copies are bound to a RecyclerView. Tapping a card passes that copy's id
 * and status to the hosting SelectEventActivity. The view binding is created in onCreateView and
 * used by onViewCreated and by every callback.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.sybevo.wynk.R;
import com.sybevo.wynk.adapters.TicketInfoAdapter;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.databinding.CommonTopBarBinding;
import com.sybevo.wynk.databinding.FragmentSubscriptionBinding;
import com.sybevo.wynk.enums.TicketPaymentStatusEnum;
import com.sybevo.wynk.model.EventParticipantModel;
import com.sybevo.wynk.model.EventSubscriptionModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.EventService;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.NotificationActivity;
import com.sybevo.wynk.views.activities.SelectEventActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SubscriptionFragment extends Fragment {
    private FragmentSubscriptionBinding binding;
    /**
     * Read from the "event-id" argument. It stays 0 when the arguments or the key are missing.
     */
    private int eventId;

    /**
     * The Bundle starts empty, so eventId stays 0 unless a caller puts "event-id" into
     * getArguments() before the view is created.
     */
    public static SubscriptionFragment newInstance() {
        SubscriptionFragment fragment = new SubscriptionFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSubscriptionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read here, before onResume, so that fetchData has eventId.
        getBundleInfo();
        setupTopBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen shows the loading dialog again
        // and reloads the list.
        fetchData();
    }

    private void fetchData() {
        final LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.showLoading();
        // callback
        final ArrayList<EventSubscriptionModel> participants = new ArrayList<>();
        Response.Listener<EventSubscriptionModel[]> callback = models -> {
            // close loading alert
            loadingDialog.closeLoading();
            // add models
            participants.addAll(Arrays.asList(models));
            ArrayList<EventSubscriptionModel> ticketsList = new ArrayList<>();
            // loop into models
            for (EventSubscriptionModel model: participants) {
                // filter status pending
                EventSubscriptionModel modelPending = filterParticipantsByStatus(model, TicketPaymentStatusEnum.PENDING.status);
                if (modelPending != null) ticketsList.add(modelPending);
                // filter status processed
                EventSubscriptionModel modelProcessed = filterParticipantsByStatus(model, TicketPaymentStatusEnum.PROCESSED.status);
                if (modelProcessed != null) ticketsList.add(modelProcessed);
            }
            // go back if there's no items
            if (ticketsList.isEmpty()) {
                requireActivity().finish();
            }
            // setup tickets
            setupTickets(ticketsList);
        };
        // error response
        Response.ErrorListener errorCallback = error -> {
            // close loading alert
            loadingDialog.closeLoading();
            // alert message
            WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(getContext());
            wynkCustomDialog.setTitle("Atenção");
            wynkCustomDialog.setMessage("Desculpe, ocorreu um erro ao carregar as informações.");
            wynkCustomDialog.show();
        };
        // get data
        EventService service = new EventService();
        service.getsubscriptionByEvent(eventId, callback, errorCallback);
    }

    private void getBundleInfo() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            // getInt returns 0 when the key is absent.
            eventId = bundle.getInt("event-id");
        }
    }

    private void setupTickets(ArrayList<EventSubscriptionModel> models) {
        TicketInfoAdapter adapter = new TicketInfoAdapter(models, getContext());
        // The cast needs the host to be SelectEventActivity, or a tap throws ClassCastException.
        // The id is passed as a string together with the status of the filtered copy, not of the
        // original subscription.
        adapter.setOnTicketTypeSelected(m -> ((SelectEventActivity) requireActivity())
                .showTicketSummary(String.valueOf(m.getId()), false, m.getStatus()));

        // Each fetch installs a new layout manager and adapter, replacing the previous list.
        binding.rvTickets.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTickets.setAdapter(adapter);
    }

    private void setupTopBar() {
        CommonTopBarBinding topBar = binding.topBar;

        topBar.txtTitleTopBar.setText(R.string.my_tickets);
        topBar.backButton.setOnClickListener(v -> requireActivity().finish());
        // Opens the notification screen with request code 1999, the same code the badge click
        // uses.
        topBar.topbarMessages.setOnClickListener(v -> startActivityForResult(
                new Intent(getContext(), NotificationActivity.class), 1999));

        LoginService service = new LoginService();
        // The session response itself is not read. It only decides when the stored badge count is
        // checked.
        Response.Listener<UserModel> callback = model -> {
            View bulletView = topBar.topbarMessagesLayout;
            TextView bullet = bulletView.findViewById(R.id.txtBullet);
            // Stays -1 if reading the stored badges throws, and that value hides the bullet.
            Integer notifs = -1;
            try {
                notifs = SharedPreferencesUtil.getBadges().getNotifications();
            } catch (Exception e) {}
            // For example, a count of 3 shows "3" and makes the badge open notifications, while 0
            // or -1 hides the bullet.
            if (notifs > 0) {
                bullet.setText(String.valueOf(notifs));
                bullet.setVisibility(View.VISIBLE);
                bulletView.setOnClickListener(v -> startActivityForResult(
                        new Intent(getContext(), NotificationActivity.class), 1999));
            } else {
                bullet.setVisibility(View.GONE);
            }
        };
        // No dialog appears when a stored user has a non-blank email, or when the server answered
        // 403 or 412. Any other failure, including one with no network response at all, shows the
        // message.
        Response.ErrorListener errorCallback = error -> {
            UserModel model = SharedPreferencesUtil.getUser();
            if (model != null && StringUtils.isNotBlank(model.getEmail())) {
                return;
            }
            if (error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412)) {
                return;
            }
            WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(getContext());
            wynkCustomDialog.setTitle("Atenção");
            wynkCustomDialog.setMessage("Desculpe, ocorreu um erro ao acessar seus dados.");
            wynkCustomDialog.show();
        };
        service.getUserSession(callback, errorCallback);
    }

    /**
     * Builds a copy of the subscription that keeps only participants with the given status and a
     * non-null ticket, and sets the copy's status to that status. Returns null when nothing
     * matches, so the caller adds no card. The original model is not modified, and the copy holds
     * the same participant objects, not copies of them.
     */
    private EventSubscriptionModel filterParticipantsByStatus(EventSubscriptionModel model, int status) {
        List<EventParticipantModel> filteredParticipants = new ArrayList<>();

        for (EventParticipantModel m: model.getParticipants()) {
            if (m.getStatus() == status && m.getTicket() != null)
                filteredParticipants.add(m);
        }

        if (filteredParticipants.isEmpty()) return null;

        EventSubscriptionModel newModel = new EventSubscriptionModel();
        newModel.setId(model.getId());
        newModel.setEventId(model.getEventId());
        newModel.setLocalId(model.getLocalId());
        newModel.setSessionId(model.getSessionId());
        newModel.setNomeEvento(model.getNomeEvento());
        newModel.setDescEvento(model.getDescEvento());
        newModel.setActionButtonText(model.getActionButtonText());
        newModel.setStatusText(model.getStatusText());
        // The copy takes the filter status rather than the original's status, and this status is
        // what a tap passes on.
        newModel.setStatus(status);
        newModel.setHorarioSessao(model.getHorarioSessao());
        newModel.setDataSessao(model.getDataSessao());
        newModel.setNomeLocal(model.getNomeLocal());
        newModel.setDataEventoFormatada(model.getDataEventoFormatada());
        newModel.setParticipants(filteredParticipants);

        return newModel;
    }
}
