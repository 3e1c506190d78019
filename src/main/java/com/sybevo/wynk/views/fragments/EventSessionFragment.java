/*
 * Lists the session dates of one event and lets the user pick a date and hour, then hands the
 * event id, date and time to the host SelectEventActivity so it can show ticket-type selection.
 * onViewCreated reads the event from the arguments as JSON, then fills the top bar and requests
 * the dates. Both network results arrive through callbacks that reach views through the binding.
 * The top bar shows a notification count read from shared preferences once the user session call
 * succeeds. When that call fails and no user email is stored, some failures show an error dialog.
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

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.adapters.EventSessionAdapter;
import com.sybevo.wynk.databinding.CommonTopBarBinding;
import com.sybevo.wynk.databinding.FragmentEventSessionBinding;
import com.sybevo.wynk.model.EventModel;
import com.sybevo.wynk.model.EventSessionDatesModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.EventService;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.NotificationActivity;
import com.sybevo.wynk.views.activities.SelectEventActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class EventSessionFragment extends Fragment {
    /**
     * Set in onCreateView; the date callback and the top-bar callbacks reach views through it.
     */
    private FragmentEventSessionBinding binding;
    private EventService service;
    private EventModel eventModel;

    public EventSessionFragment() {
        // Required empty public constructor
    }

    /**
     * Sets an empty bundle, so the caller must still put the event JSON under the "event-model"
     * key, because onViewCreated reads it without a null check.
     */
    public static EventSessionFragment newInstance() {
        EventSessionFragment fragment = new EventSessionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentEventSessionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.service = new EventService();
        // The id of this model is what setupDates queries and what is passed on when a session is
        // picked.
        this.eventModel = new Gson().fromJson(getArguments().getString("event-model"), EventModel.class);
        setupTopBar();
        setupDates();
    }

    private void setupDates() {
        this.service.getEventSessionDates(this.eventModel.getId(),(result) -> {
            // Collapses the returned array to one entry per date before the adapter sees it.
            Map<String, EventSessionDatesModel> map = eventsByDate(Arrays.asList(result));
            EventSessionAdapter adapter = new EventSessionAdapter(map);
            // Both the date and the chosen hour are passed on. The cast means the host activity
            // must be a SelectEventActivity, or a ClassCastException is thrown.
            adapter.setOnEventClickedListener((selectedDate, selectedHour) -> {
                Bundle bundle = new Bundle();
                bundle.putInt("event-id", this.eventModel.getId());
                bundle.putString("date", selectedDate.getDate());
                bundle.putString("time", selectedHour.getHour());
                ((SelectEventActivity) requireActivity()).showSelectTicketTypeFragment(bundle);
            });
            binding.rvSessions.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvSessions.setAdapter(adapter);
        }, (result) -> {
        });
    }

    /**
     * Keeps only the first model seen for each date string, in first-seen order, because
     * LinkedHashMap keeps insertion order and later models with the same date are skipped.
     * Example: dates A, A, B give {A → first A model, B → B model}, so the second A model is
     * dropped.
     */
    private static Map<String, EventSessionDatesModel> eventsByDate(List<EventSessionDatesModel> list) {
        Map<String, EventSessionDatesModel> buffer = new LinkedHashMap<>();
        for (EventSessionDatesModel model : list) {
            String key = model.getDate();
            if (!buffer.containsKey(key)) buffer.put(key, model);
        }
        return buffer;
    }

    private void setupTopBar() {
        final CommonTopBarBinding topBar = binding.topBar;
        topBar.txtTitleTopBar.setText(R.string.ticket_select);
        topBar.backButton.setOnClickListener(v -> requireActivity().finish());

        topBar.topbarMessages.setOnClickListener(v -> {
            // Request code 1999 identifies the return from the notification screen.
            startActivityForResult(new Intent(getContext(), NotificationActivity.class), 1999);
        });

        LoginService instance = new LoginService();
        instance.getUserSession((responseCallback) -> {
            final View topbarMessagesLayout = topBar.topbarMessagesLayout;
            final TextView txtBullet = topbarMessagesLayout.findViewById(R.id.txtBullet);

            // -1 is the fallback when reading the badges throws, so the bullet is hidden in that
            // case.
            Integer notifications = -1;
            try {
                notifications = SharedPreferencesUtil.getBadges().getNotifications();
            } catch (Exception e) {

            }

            if (notifications > 0) {
                txtBullet.setText(String.valueOf(notifications));
                txtBullet.setVisibility(View.VISIBLE);
                // Only with a positive count does the whole messages area also open the
                // notifications.
                topbarMessagesLayout.setOnClickListener(viewX -> {
                    startActivityForResult(new Intent(getContext(), NotificationActivity.class), 1999);
                });
            } else {
                txtBullet.setVisibility(View.GONE);
            }
        }, (errorResponse) -> {
            UserModel user = SharedPreferencesUtil.getUser();
            // The dialog is considered only when there is no stored user or its email is blank.
            // Within that case, a 403 or 412 response stays silent, while any other status, or no
            // network response at all, shows the dialog.
            if (user == null || !StringUtils.isNotBlank(user.getEmail())) {
                if (errorResponse.networkResponse != null
                        && (errorResponse.networkResponse.statusCode == 403
                        || errorResponse.networkResponse.statusCode == 412)) {
                    // No dialog is shown for these statuses
                } else {
                    WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(getContext());
                    wynkCustomDialog.setTitle("Atenção");
                    wynkCustomDialog.setMessage("Desculpe, ocorreu um erro ao acessar seus dados.");
                    wynkCustomDialog.show();
                }
            }
        });
    }
}
