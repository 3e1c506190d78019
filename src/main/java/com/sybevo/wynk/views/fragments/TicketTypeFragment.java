/*
 * Lists the ticket types on sale for one event session and lets the user pick one to add
 * attendees. On view creation it reads the event id, date and time from the arguments and requests
 * the tickets for that session. Each result becomes a selectable row with a price formatted for
 * the pt-BR locale and a date formatted by parseDate. Tapping a row passes its type, price, ids
 * and subscription flag to the hosting SelectEventActivity. The top bar gets a title, a back
 * button that pops the fragment back stack and an unread-notification badge.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.os.Build;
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
import com.sybevo.wynk.adapters.TicketTypeSelectableAdapter;
import com.sybevo.wynk.databinding.CommonTopBarBinding;
import com.sybevo.wynk.databinding.FragmentTicketTypeBinding;
import com.sybevo.wynk.model.EventTicketModel;
import com.sybevo.wynk.model.TicketTypeSelectableModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.EventService;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.NotificationActivity;
import com.sybevo.wynk.views.activities.SelectEventActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

public class TicketTypeFragment extends Fragment {
    private FragmentTicketTypeBinding binding;
    private EventService service;
    /**
     * Read in onViewCreated and used later when a row is tapped.
     */
    private int eventId;

    /**
     * The Bundle starts empty, while onViewCreated reads "event-id", "date" and "time". A caller
     * must add them, or the id becomes 0 and the date and time become null.
     */
    public static TicketTypeFragment newInstance() {
        TicketTypeFragment fragment = new TicketTypeFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTicketTypeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        service = new EventService();

        // Needs the arguments to be set. getArguments() is dereferenced directly here.
        eventId = getArguments().getInt("event-id");
        String date = getArguments().getString("date");
        String time = getArguments().getString("time");

        // Request errors leave the list empty and show a message.
        service.getTicketsByEventDateTime(eventId, date, time, this::setupTickets, onError -> {
            // The error can arrive after the fragment is detached, in which case no dialog is
            // shown.
            if (getContext() == null) {
                return;
            }
            WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(getContext());
            wynkCustomDialog.setTitle("Atenção");
            wynkCustomDialog.setMessage("Desculpe, ocorreu um erro ao carregar os ingressos.");
            wynkCustomDialog.show();
        });

        setupTopBar();
    }

    private void setupTickets(EventTicketModel[] models) {
        List<TicketTypeSelectableModel> items = new ArrayList<>();

        for (EventTicketModel m: models) {
            // Uses the pt-BR currency format, so a price of 25.5 becomes a reais amount written as
            // 25,50 after the currency symbol.
            String price = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(m.getPrice());
            // The ticket id must be a decimal integer string, because parseInt throws
            // NumberFormatException on anything else.
            TicketTypeSelectableModel item = new TicketTypeSelectableModel(Integer.parseInt(m.getId()),
                    m.getTitle(),
                    price,
                    "Vendas até " + parseDate(m.getMaxSessionDate()),
                    m.getIsUserSubscription(),
                    m.getSessionId(),
                    m.getLocalId());

            items.add(item);
        }

        TicketTypeSelectableAdapter adapter = new TicketTypeSelectableAdapter(items);
        // The cast needs a SelectEventActivity host. sessionId and localId must also parse as
        // integers, or the tap throws.
        adapter.setOnTicketTypeSelected(t -> ((SelectEventActivity) requireActivity()).showAddAttendeeBottomSheet(
                t.getType(), t.getPrice(), t.getUserSubscription(), eventId,
                Integer.parseInt(t.getSessionId()), Integer.parseInt(t.getLocalId()), t.getId()));

        // A new layout manager and adapter are set each time tickets arrive.
        binding.rvTickets.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTickets.setAdapter(adapter);
    }

    private void setupTopBar() {
        CommonTopBarBinding topBar = binding.topBar;

        topBar.txtTitleTopBar.setText(R.string.ticket_select);
        topBar.backButton.setOnClickListener(v -> {
            // getFragmentManager() returns null when the fragment is detached, and then the click
            // does nothing.
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
            }
        });
        topBar.topbarMessages.setOnClickListener(v -> startActivityForResult(
                new Intent(getContext(), NotificationActivity.class), 1999));

        LoginService service = new LoginService();
        // The session response is not read. It only decides when the stored badge count is
        // checked.
        Response.Listener<UserModel> callback = model -> {
            View bulletView = topBar.topbarMessagesLayout;
            TextView bullet = bulletView.findViewById(R.id.txtBullet);
            // Stays -1 if reading the stored badges throws, and that value hides the bullet.
            Integer notifs = -1;
            try {
                notifs = SharedPreferencesUtil.getBadges().getNotifications();
            } catch (Exception e) {}
            // For example, 5 unread shows "5" and makes the badge open notifications, while 0 or
            // -1 hides it.
            if (notifs > 0) {
                bullet.setText(String.valueOf(notifs));
                bullet.setVisibility(View.VISIBLE);
                bulletView.setOnClickListener(v -> startActivityForResult(
                        new Intent(getContext(), NotificationActivity.class), 1999));
            } else {
                bullet.setVisibility(View.GONE);
            }
        };
        // No dialog appears for a stored user with a non-blank email, or for a 403 or 412
        // response. Any other error shows the message, including one with no network response.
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
     * Formats an ISO-8601 timestamp as day/month/year with two-digit day and month and a
     * four-digit year. The parser depends on the Android version. Only the older-device branch
     * catches parse errors, and it returns a fixed message instead.
     */
    public static String parseDate(String isoDate) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Accepts any ISO offset or zone ID and keeps the date as written in that offset.
            // Input it cannot parse throws DateTimeParseException to the caller.
            ZonedDateTime zonedDateTime = ZonedDateTime.parse(isoDate);
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
            return zonedDateTime.format(formatter);
        } else {
            try {
                // Before API 26 the input must match exactly, with milliseconds and a literal Z,
                // and it is read as UTC. The output format uses the device's default time zone, so
                // near midnight the day shown can differ from the API 26+ branch.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = inputFormat.parse(isoDate);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                return outputFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
                // This fixed text ends up in the row's label in place of the date.
                return "Erro ao parsear a data";
            }
        }
    }
}
