/*
 * Shows one event subscription's participants with either a pay button or a check-in button.
 * Fragment arguments supply the subscription id, event image, a payment status and whether the
 * user came from adding attendees. Those arguments are read first because the top bar, the image
 * and the fetch all depend on them. The fetched subscription is mapped into Participant rows and
 * kept only where a row's status equals the argument status. The rows are shown through
 * ParticipantAdapter, whose callbacks delete a participant through EventService or open ticket
 * selection. The add, pay and set-model paths cast the host to SelectEventActivity.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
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

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.adapters.ParticipantAdapter;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.databinding.CommonTopBarBinding;
import com.sybevo.wynk.databinding.FragmentTicketSummaryBinding;
import com.sybevo.wynk.enums.TicketPaymentStatusEnum;
import com.sybevo.wynk.model.EventParticipantModel;
import com.sybevo.wynk.model.EventSubscriptionModel;
import com.sybevo.wynk.model.Participant;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.EventService;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class TicketSummaryFragment extends Fragment {

    private FragmentTicketSummaryBinding binding;
    /**
     * Replaced by the filtered list on each fetch, then shrunk in place by removeParticipant
     * before the adapter is told which position went away.
     */
    private ArrayList<Participant> participants;
    private ParticipantAdapter adapter;
    /**
     * Null until the fetch succeeds; adding a participant and check-in both read it.
     */
    private EventSubscriptionModel eventSubscriptionModel;
    private EventService service = new EventService();
    /**
     * userCpf is filled by the session callback in setupTopBar; that request and the subscription
     * fetch both start from onViewCreated with no order between them.
     */
    private String subscriptionId, userCpf, image;
    private boolean isFromAddAttendee;
    /**
     * Read from arguments, 0 when absent; it picks which participants are listed and, when equal
     * to PENDING, the pay flow.
     */
    private int status;

    /**
     * The bundle starts empty, so the caller must add "subscription-id" and the other keys before
     * the view is created; a null id makes parseInt throw.
     */
    public static TicketSummaryFragment newInstance() {
        TicketSummaryFragment fragment = new TicketSummaryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTicketSummaryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the image load and the fetch, which use the fields it fills.
        getBundleInfo();
        Picasso.get()
                .load(image)
                .into(binding.eventImage);
        setupTopBar();
        fillParticipantList();
    }

    /**
     * Missing keys give null strings, false for the flag and 0 for the status.
     */
    private void getBundleInfo() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            subscriptionId = bundle.getString("subscription-id");
            isFromAddAttendee = bundle.getBoolean("from-add-attendee", false);
            image = bundle.getString("event-image");
            status = bundle.getInt("status");
        }
    }

    private void setupTopBar() {
        // The flag only switches the title between review-order and my-tickets text.
        String title = isFromAddAttendee? getString(R.string.review_order) : getString(R.string.my_tickets);
        CommonTopBarBinding topBar = binding.topBar;
        topBar.backButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        topBar.backButton.setPadding(8,8,8,8);
        topBar.topbarMessagesLayout.setVisibility(View.GONE);
        topBar.txtTitleTopBar.setText(title);
        topBar.backButton.setOnClickListener(v -> requireActivity().finish());
        topBar.topbarMessages.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), NotificationActivity.class), 1999));

        // On success the session's CPF is stored and the notification badge is refreshed from
        // saved preferences.
        new LoginService().getUserSession(wynkResponse -> {
            userCpf = wynkResponse.getCpf();
            View topbarMessagesLayout = topBar.topbarMessagesLayout;
            TextView badgeTextView = topbarMessagesLayout.findViewById(R.id.txtBullet);
            // Starts at -1 so any failure reading the saved badges falls through to hiding the
            // badge.
            Integer notifications = -1;
            try {
                notifications = SharedPreferencesUtil.getBadges().getNotifications();
            } catch (Exception e) {
            }

            if (notifications > 0) {
                badgeTextView.setText(String.valueOf(notifications));
                badgeTextView.setVisibility(View.VISIBLE);
                // The badge's layout becomes tappable only when there is a count to show.
                topbarMessagesLayout.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), NotificationActivity.class), 1999));
            } else {
                badgeTextView.setVisibility(View.GONE);
            }
        }, onError -> {
            UserModel user = SharedPreferencesUtil.getUser();

            // The dialog appears only when no saved user with a non-blank email exists; for
            // example, no saved user plus status 403 returns silently, while no saved user plus
            // status 500 shows it.
            if (user == null || !StringUtils.isNotBlank(user.getEmail())) {
                if (onError.networkResponse != null
                        && (onError.networkResponse.statusCode == 403
                        || onError.networkResponse.statusCode == 412
                )) {
                    return;
                }

                WynkCustomDialog dialog = new WynkCustomDialog(getContext());
                dialog.setTitle("Atenção");
                dialog.setMessage("Desculpe, ocorreu um erro ao acessar seus dados.");
                dialog.show();
            }
        });
    }

    /**
     * Needs the loaded subscription for event id, date and time, and a SelectEventActivity host to
     * show ticket-type selection.
     */
    private void addNewParticipant() {
        Bundle bundle = new Bundle();
        bundle.putInt("event-id", eventSubscriptionModel.getEventId());
        bundle.putString("date", eventSubscriptionModel.getDataSessao());
        bundle.putString("time", eventSubscriptionModel.getHorarioSessao());
        ((SelectEventActivity)requireActivity()).showSelectTicketTypeFragment(bundle);
    }

    private void fillParticipantList() {
        participants = new ArrayList<>();

        // parseInt throws on a null or non-numeric id before any request is made.
        service.getsubscriptionById(Integer.parseInt(subscriptionId),
                subscription -> {
                    eventSubscriptionModel = subscription;

                    // A participant without a ticket gets an empty title and 0.0 for both price
                    // and tax.
                    for (EventParticipantModel ep : subscription.getParticipants()) {
                        participants.add(
                                new Participant(
                                        ep.getId().intValue(),
                                        ep.getName(),
                                        ep.getTicket() != null && ep.getTicket().getTitle() != null ? ep.getTicket().getTitle() : "",
                                        ep.getTicket() == null ? 0.0 : ep.getTicket().getPrice(),
                                        ep.getTicket() != null ? ep.getTicket().getTax() : 0.0,
                                        ep.getIdade(),
                                        ep.getDoc(),
                                        ep.getPersonResponsible(),
                                        Objects.equals(userCpf, ep.getDoc()),
                                        ep.getStatus()
                                )
                        );
                    }
                    // Only rows whose status equals the argument status remain, so a pending
                    // screen lists pending participants only.
                    participants = filterPendingParticipants(participants, status);
                    boolean isPendingFlow = status == TicketPaymentStatusEnum.PENDING.status;
                    binding.participantsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    adapter = new ParticipantAdapter(participants, isPendingFlow, TicketSummaryFragment.this::removeParticipant, this::addNewParticipant);
                    binding.participantsRecyclerView.setAdapter(adapter);


                    binding.eventTitle.setText(subscription.getNomeEvento());
                    // Renders as date, " às ", session time, a line break, then the place name.
                    binding.eventDateTimeLocation.setText(String.format("%s às %s\n%s",
                            subscription.getDataEventoFormatada(),
                            subscription.getHorarioSessao(),
                            subscription.getNomeLocal()));
                    setupPage(isPendingFlow, subscription.getActionButtonText());
                },
                onError -> {
                    WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                    dialog.setMessage("Erro ao carregar a inscrição. Tente novamente mais tarde.");
                    dialog.show();
                });
    }

    /**
     * Builds a new list and leaves the input list unchanged.
     */
    private ArrayList<Participant> filterPendingParticipants(ArrayList<Participant> list, int status) {
        ArrayList<Participant> pendingParticipants = new ArrayList<>();
        for (Participant participant : list) {
            if (participant.getStatus() == status) pendingParticipants.add(participant);
        }
        return pendingParticipants;
    }

    private void setupPage(boolean isPendingFlow, String actionMessage) {
        if (isPendingFlow) {
            updateTotalPrice(participants);
            binding.btnPay.setText(R.string.effective_payment);
            // Each tap asks the service to run the pending action for this subscription id.
            binding.btnPay.setOnClickListener(v -> new EventService().getSubscriptionPendingAction(Integer.parseInt(subscriptionId),
                    new WynkResponseCallback<WynkResponse<String>>() {
                // Only getContext is overridden; each call to it first runs setEventModel on the
                // host activity, then returns that activity.
                @Override
                public Context getContext() {
                    ((SelectEventActivity)requireActivity()).setEventModel();
                    return getActivity();
                }
            }));
        }

        else {
            // Outside the pending flow no total is shown and the button opens check-in instead of
            // payment.
            binding.totalAmount.setVisibility(View.GONE);
            binding.totalLabel.setVisibility(View.GONE);
            binding.btnPay.setText(R.string.check_in);
            binding.btnPay.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), EventSessionCheckInUserActivity.class);
                // The whole subscription goes to check-in as JSON under "MODEL".
                intent.putExtra("MODEL", new Gson().toJson(eventSubscriptionModel));
                startActivity(intent);
            });
        }
    }

    /**
     * Sums ticket prices of pending rows only, without tax; for example, pending rows at 50.0 and
     * 30.0 plus a paid row at 20.0 give 80.0.
     */
    private void updateTotalPrice(List<Participant> participants) {
        double total = 0;
        for (Participant participant : participants) {
            if (participant.getStatus() == TicketPaymentStatusEnum.PENDING.status) {
                total += participant.getPrice();
            }
        }

        // Formatted as currency for the device's default locale.
        binding.totalAmount.setText(NumberFormat.getCurrencyInstance().format(total));
    }

    /**
     * participantId finds the row in the list, while position is the adapter position used for the
     * removal animation.
     */
    private void removeParticipant(int participantId, int position) {
        LoadingDialog loading = new LoadingDialog(getActivity());
        loading.showLoading();
        EventService eventService = new EventService();
        eventService.deleteParticipant(participantId,
                ok -> {
                    loading.closeLoading();
                    // Removes the first row with the matching id; the break stops iteration right
                    // after the removal, which would otherwise throw
                    // ConcurrentModificationException.
                    for (Participant participant : participants) {
                        if (participant.getId() == participantId) {
                            participants.remove(participant);
                            break;
                        }
                    }
                    // The total is recomputed so the removed row's price drops out of it.
                    updateTotalPrice(participants);
                    if (participants.isEmpty()) {
                        // When the last participant is removed, the fragment leaves the back stack
                        // instead of showing an empty list.
                        getFragmentManager().popBackStack();
                    }
                    else {
                        adapter.notifyItemRemoved(position);
                    }
                },

                onError -> {
                    loading.closeLoading();
                    WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                    dialog.setMessage("Erro ao remover participante. Tente novamente mais tarde.");
                    dialog.show();
                });
    }

}
