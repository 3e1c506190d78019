/*
 * Binds event participants into RecyclerView rows. Each row shows name and document, plus the
 * responsible person and age for anyone under 18, and an optional status text. When the adapter is
 * editable, the remove control does one of two things. For a saved participant it deletes through
 * EventService. For an unsaved one it drops the row locally. Tapping a saved row fetches
 * relationship options and then opens EventAddParticipantDialogFragment to edit that participant.
 * Successful server changes post EventReloadModel(true) on the default EventBus. Removals change
 * the list passed to the constructor in place.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.EventParticipantModel;
import com.sybevo.wynk.model.EventReloadModel;
import com.sybevo.wynk.model.EventSubscriptionParticipantRelationshipModel;
import com.sybevo.wynk.services.api.EventService;
import com.sybevo.wynk.views.dialogs.EventAddParticipantDialogFragment;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EventParticipantAdapter extends RecyclerView.Adapter<EventParticipantAdapter.ViewHolder> {
    /**
     * Held by reference, so removals made by the row controls also change the caller's list.
     */
    private List<EventParticipantModel> userList;
    /**
     * Turns on the remove control and row editing; it is unboxed during binding, so it must not be
     * null.
     */
    private Boolean isEditable;
    /**
     * Builds the dialogs and supplies the support FragmentManager for the edit dialog; when null,
     * rows get no edit tap.
     */
    private FragmentActivity activity;
    public EventParticipantAdapter(List<EventParticipantModel> userList, Boolean isEditable, FragmentActivity activity) {
        this.userList = userList;
        this.isEditable = isEditable;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_event_participant_item_layout, parent, false);
        return new ViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final EventParticipantModel currentUser = userList.get(position);
        holder.textViewName.setText(currentUser.getName());
        holder.textViewCPF.setText(currentUser.getDoc());

        // Optional views are hidden first because holders are recycled; otherwise an adult's row
        // could keep the guardian and age shown for a minor bound earlier.
        holder.textStatusText.setVisibility(View.GONE);
        holder.textViewResponsavel.setVisibility(View.GONE);
        holder.textViewIdade.setVisibility(View.GONE);

        // Minors only: age 16 shows the responsible person and "16 Anos", while age 18 or a null
        // age keeps both hidden.
        if(currentUser.getIdade() != null && currentUser.getIdade() < 18){
            holder.textViewResponsavel.setVisibility(View.VISIBLE);
            holder.textViewIdade.setVisibility(View.VISIBLE);
            holder.textViewResponsavel.setText(currentUser.getPersonResponsible());
            holder.textViewIdade.setText(currentUser.getIdade().toString() + " Anos");
        }

        // The status line appears only when the model carries a text.
        if(currentUser.getStatusText() != null){
            holder.textStatusText.setVisibility(View.VISIBLE);
            holder.textStatusText.setText(currentUser.getStatusText());
        }

        // Remove is offered in editable lists for unsaved participants (null id) or saved ones
        // whose status is not 1; id 5 with status 1 hides it.
        if (isEditable && (currentUser.getId() == null || currentUser.getStatus() != 1))
            holder.textViewRemove.setVisibility(View.VISIBLE);
        else
            holder.textViewRemove.setVisibility(View.GONE);

        // Check-in mode 1 overrides the rule above and hides removal even when it would otherwise
        // show.
        if(currentUser != null && currentUser.getCheckinMode() != null && currentUser.getCheckinMode() == 1)
            holder.textViewRemove.setVisibility(View.GONE);

        // The listener is set on every bind so a recycled row acts on the participant it currently
        // shows.
        holder.textViewRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saved participants are dropped from the list only after the server confirms the
                // delete; unsaved ones exist only locally.
                if (currentUser.getId() != null) {
                    // The view's context is cast to Activity for the loading dialog, so the list
                    // must be shown inside an Activity.
                    final LoadingDialog loadingDialog = new LoadingDialog((Activity)v.getContext());
                    loadingDialog.showLoading();

                    new EventService().deleteParticipant(currentUser.getId(), new Response.Listener<Integer>() {
                        @Override
                        public void onResponse(Integer response) {
                            loadingDialog.closeLoading();
                            // Removes by object equality, so the row's current position does not
                            // matter here.
                            userList.remove(currentUser);
                            notifyDataSetChanged();
                            // Asks EventBus subscribers to reload after the deletion succeeds.
                            EventBus.getDefault().post(new EventReloadModel(true));
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            loadingDialog.closeLoading();
                            // On failure the participant stays in the list and only a message is
                            // shown.
                            WynkCustomDialog wynkCustomDialog = new WynkCustomDialog((Activity) v.getContext());
                            wynkCustomDialog.setMessage("Erro ao realizar incrição. Tente novamente mais tarde!");
                            wynkCustomDialog.show();
                        }
                    });
                } else {
                    // Removes the index captured at bind time, then redraws every row.
                    userList.remove(position);
                    notifyDataSetChanged();
                }

            }
        });

        // Only saved participants in an editable list with an activity get an edit tap; the else
        // branch clears the listener so a recycled row drops one set earlier.
        if(currentUser.getId() != null && isEditable && activity != null) {
            holder.allUserInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final LoadingDialog loadingDialog = new LoadingDialog(activity);
                    loadingDialog.showLoading();

                    // Relationship choices are loaded first; the edit dialog opens only once they
                    // arrive.
                    new EventService().getRelationship(new Response.Listener<EventSubscriptionParticipantRelationshipModel[]>() {

                        @Override
                        public void onResponse(EventSubscriptionParticipantRelationshipModel[] response) {

                            loadingDialog.closeLoading();
                            // The dialog gets the relationship list and the current participant to
                            // edit.
                            EventAddParticipantDialogFragment eventAddParticipantDialogFragment = new EventAddParticipantDialogFragment(Arrays.asList(response), currentUser, true);
                            eventAddParticipantDialogFragment.show(activity.getSupportFragmentManager(), eventAddParticipantDialogFragment.getTag());
                            // The listener is attached after show(); the edited participant comes
                            // back here and is sent with putParticipant.
                            eventAddParticipantDialogFragment.setOnAddParticipantListener(new EventAddParticipantDialogFragment.OnAddParticipantListener() {
                                @Override
                                public void onParticipantAdded(EventParticipantModel eventParticipantModel) {
                                    // No loading dialog wraps this update; success only posts a
                                    // reload event and leaves refreshing to subscribers.
                                    new EventService().putParticipant(eventParticipantModel,new Response.Listener<EventParticipantModel>() {
                                        @Override
                                        public void onResponse(EventParticipantModel response) {
                                            EventBus.getDefault().post(new EventReloadModel(true));
                                        }
                                    }, new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            WynkCustomDialog errorDialog = new WynkCustomDialog(activity);
                                            errorDialog.setTitle("Atenção");
                                            errorDialog.setMessage("Desculpe, ocorreu um erro ao recuperar os dados necessários. Tente novamente mais tarde.");
                                            errorDialog.show();
                                        }
                                    });
                                }
                            });
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            loadingDialog.closeLoading();
                            WynkCustomDialog errorDialog = new WynkCustomDialog(activity);
                            errorDialog.setTitle("Atenção");
                            errorDialog.setMessage("Desculpe, ocorreu um erro ao recuperar os dados necessários. Tente novamente mais tarde.");
                            errorDialog.show();
                        }
                    });
                }
            });
        } else {
            holder.allUserInfo.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the shared list, so local removals take effect on the
        // next layout.
        return userList.size();
    }

    /**
     * Looks up the row's child views once per inflated row so that each bind reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewName;
        public TextView textViewCPF;
        public TextView textViewResponsavel;
        public TextView textViewRemove;
        public TextView textViewIdade;
        public TextView textStatusText;
        public View allUserInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            allUserInfo = itemView.findViewById(R.id.allUserInfo);
            textViewName = itemView.findViewById(R.id.textViewName);
            textViewCPF = itemView.findViewById(R.id.textViewCPF);
            textViewResponsavel = itemView.findViewById(R.id.textViewResponsavel);
            textViewRemove = itemView.findViewById(R.id.textViewRemove);
            textViewIdade = itemView.findViewById(R.id.textViewIdade);
            textStatusText = itemView.findViewById(R.id.textStatusText);
        }
    }
}
