/*
 * Hosts the event ticket steps in one container, one fragment at a time. onCreate reads the event
 * from the event-model extra and the add-new flag. On a fresh start it opens either session
 * selection, passing the event along, or the subscription list for that event. The public show
 * methods each build an argument bundle and hand it to loadFragment, while the attendee bottom
 * sheet is shown over the current step instead of replacing it.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.model.EventModel;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.bottomsheet.AddAttendeeBottomSheetFragment;
import com.sybevo.wynk.views.fragments.EventSessionFragment;
import com.sybevo.wynk.views.fragments.SubscriptionFragment;
import com.sybevo.wynk.views.fragments.TicketTypeFragment;

public class SelectEventActivity
        extends WynkAppCompatActivity {

    private EventModel eventModel;
    private boolean isAddNewEvent;

    @Override
    protected String getName() {
        return "Detalhamento Evento";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventModel = new Gson().fromJson(getIntent().getStringExtra("event-model"), EventModel.class);
        // Defaults to true, so without the extra the flow starts at session selection.
        isAddNewEvent = getIntent().getBooleanExtra("add-new", true);
        create(savedInstanceState);
    }

    private void create(Bundle savedInstanceState){

        this.setContentView(R.layout.activity_event_detail);

        final Bundle bundle = new Bundle();
        // The event is serialized again so the first fragment receives it under the same key.
        bundle.putString("event-model", new Gson().toJson(eventModel));
        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimary));
        // After a recreation the fragment manager restores the current fragment itself, so loading
        // one here would add a second.
        if (savedInstanceState == null) {
           if (isAddNewEvent) {
               showSelectSessionFragment(bundle);
           } else {
               showTickets(eventModel.getId());
           }
        }
    }

    public void showSelectSessionFragment(Bundle bundle) {
        this.loadFragment(EventSessionFragment.newInstance(), bundle);
    }

    public void showSelectTicketTypeFragment(Bundle bundle) {
        this.loadFragment(TicketTypeFragment.newInstance(), bundle);
    }

    /**
     * Each step replaces the current fragment. Every step after the first goes on the back stack,
     * so back returns to the previous step, and back from the first leaves the screen. Arguments
     * are set before commit.
     */
    private void loadFragment (Fragment fragment, Bundle bundle) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment.setArguments(bundle);
        transaction.replace(R.id.superLayout, fragment);
        if (getSupportFragmentManager().findFragmentById(R.id.superLayout) != null) {
            transaction.addToBackStack(null);
        }
        // Commits even after the activity state has been saved, accepting that this step may not
        // be restored, instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    public void showAddAttendeeBottomSheet(String eventName, String ticketName, Boolean isMine, Integer ticketTypeId,
                                           Integer eventSessionId, Integer priceId, Integer qtty) {
        AddAttendeeBottomSheetFragment bottomSheet = AddAttendeeBottomSheetFragment.newInstance(eventName, ticketName, isMine, ticketTypeId, eventSessionId, priceId, qtty);
        // Shown as a dialog fragment under the "EventBottomSheet" tag, on top of the current step.
        bottomSheet.show(getSupportFragmentManager(), "EventBottomSheet");
    }

    public void showTicketSummary(String requestId, boolean fromAddAttendee, int status) {

        // Prefers the cover image and falls back to the first entry of the images array when the
        // cover is null.
        String eventImage = this.eventModel.getImageCover() == null ? this.eventModel.getImages()[0].getUrl() : this.eventModel.getImageCover();

        Bundle bundle = new Bundle();
        bundle.putString("subscription-id", requestId);
        bundle.putString("event-image", eventImage);
        bundle.putBoolean("from-add-attendee", fromAddAttendee);
        bundle.putInt("status", status);
        this.loadFragment(TicketSummaryFragment.newInstance(), bundle);
    }

    /**
     * The subscription fragment gets only the event id, not the serialized event.
     */
    public void showTickets(int eventId) {
        Bundle bundle = new Bundle();
        bundle.putInt("event-id", eventId);
        this.loadFragment(SubscriptionFragment.newInstance(), bundle);
    }
    public void setEventModel() {
        // Saves the current event to shared preferences.
        SharedPreferencesUtil.setEvent(this.eventModel);
    }

}
