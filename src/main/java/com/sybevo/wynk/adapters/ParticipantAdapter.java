/*
 * Lists the participants of an event subscription and, while a payment is pending, adds an extra
 * last row with a button to add participants. getItemViewType marks the position just past the
 * list as the button row, and getItemCount includes that position only when hasPendingPayment is
 * true, so the two must agree. Participant rows show name, ticket type, price, an optional fee and
 * either the document of a user or the age and companion of someone else. Remove and add taps go
 * to the two listeners given at construction.
 */
package com.sybevo.wynk.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.databinding.AddParticipantButtonItemBinding;
import com.sybevo.wynk.databinding.ParticipantItemBinding;
import com.sybevo.wynk.model.Participant;

import java.text.NumberFormat;
import java.util.List;

public class ParticipantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_TYPE_NORMAL = 0;
    private static final int ITEM_TYPE_BUTTON = 1;
    private OnRemoveClickListener removeClickListener;
    private OnButtonClickListener onAddParticipantClickListener;
    private List<Participant> participants;
    /**
     * Fixed at construction; it decides both the extra button row and whether the remove button is
     * usable in every participant row.
     */
    private boolean hasPendingPayment;

    public ParticipantAdapter(List<Participant> participants,boolean hasPendingPayment , OnRemoveClickListener removeClickListener, OnButtonClickListener onAddParticipantClickListener) {
        this.participants = participants;
        this.removeClickListener = removeClickListener;
        this.onAddParticipantClickListener = onAddParticipantClickListener;
        this.hasPendingPayment = hasPendingPayment;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 participants, positions 0 to 2 are participants and position 3 is the
        // button; position 3 exists only when getItemCount adds one.
        if (position == participants.size()) {
            return ITEM_TYPE_BUTTON;
        }
        return ITEM_TYPE_NORMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_BUTTON) {
            AddParticipantButtonItemBinding binding = AddParticipantButtonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ButtonViewHolder(binding);
        } else {
            ParticipantItemBinding binding = ParticipantItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ParticipantViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Button rows are told apart by holder class, so participants.get is never called with the
        // position past the end of the list.
        if (holder instanceof ParticipantViewHolder) {
            Participant participant = participants.get(position);
            ((ParticipantViewHolder) holder).bind(participant, hasPendingPayment, removeClickListener, position);
        } else if (holder instanceof ButtonViewHolder) {
            ((ButtonViewHolder) holder).bind(onAddParticipantClickListener);
        }
    }

   @Override
    public int getItemCount() {
        if (hasPendingPayment){
            return  participants.size() +1;
        }
        return participants.size();
    }

   public static class ParticipantViewHolder extends RecyclerView.ViewHolder {
        ParticipantItemBinding binding;

        public ParticipantViewHolder(ParticipantItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

       /**
        * The remove callback receives the position captured here at bind time, not one read when
        * the button is tapped.
        */
       void bind(Participant participant,boolean hasPendingPayment , OnRemoveClickListener listener, int position) {
           if (participant.isUser()) {
               binding.profileImageView.setVisibility(View.VISIBLE);
               binding.participantDoc.setText(participant.getDoc());
               binding.participantDoc.setVisibility(View.VISIBLE);
               binding.age.setVisibility(View.GONE);
               binding.companion.setVisibility(View.GONE);
           } else {
               binding.participantDoc.setVisibility(View.GONE);
               binding.profileImageView.setVisibility(View.GONE);
               // The text is set even for age 0, but the age line is hidden then, so a zero age
               // shows nothing.
               binding.age.setText(String.format("%d anos", participant.getIdade()));
               if (participant.getIdade() == 0){
                   binding.age.setVisibility(View.GONE);
               } else {
                   binding.age.setVisibility(View.VISIBLE);
               }

           }
           binding.participantName.setText(participant.getName());
           binding.ticketType.setText(participant.getType());
           // Amounts use the currency format of the device's default locale.
           binding.ticketPrice.setText(NumberFormat.getCurrencyInstance().format(participant.getPrice()));
           // The fee label and value are hidden when the tax is zero or negative.
           if(participant.getTax()>0){
               binding.fee.setVisibility(View.VISIBLE);
               binding.ticketFee.setText(NumberFormat.getCurrencyInstance().format(participant.getTax()));
               binding.ticketFee.setVisibility(View.VISIBLE);

           } else {
               binding.fee.setVisibility(View.GONE);
               binding.ticketFee.setVisibility(View.GONE);
           }
           // Exibir o nome do acompanhante, se disponível
           if (participant.getPersonResponsible() != null && !participant.getPersonResponsible().isEmpty()) {
               binding.companion.setText(String.format("Acompanhante: %s", participant.getPersonResponsible()));
               // Even with a responsible person set, the companion line stays hidden on the user's
               // own row.
               binding.companion.setVisibility(participant.isUser() ? View.GONE : View.VISIBLE);

           } else {
               binding.companion.setVisibility(View.GONE);
           }

           // Configurar o botão de remoção
            if (!hasPendingPayment){
                binding.remove.setVisibility(View.GONE);
            } else {
                binding.remove.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onRemoveClick(participant.getId(), position);
                    } else {
                        Toast.makeText(v.getContext(), "Remover não configurado", Toast.LENGTH_SHORT).show();
                    }
                });
            }
       }
    }

    // ViewHolder para o Button
    static class ButtonViewHolder extends RecyclerView.ViewHolder {
        private AddParticipantButtonItemBinding binding;

        ButtonViewHolder(AddParticipantButtonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A null listener leaves the button doing nothing when tapped.
         */
        void bind(OnButtonClickListener listener) {
            binding.btnAddParticipant.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onButtonClick();
                }
            });
        }
    }

    public interface OnCheckInListener {
        void onCheckInClicked();
    }

    public interface OnButtonClickListener {
        void onButtonClick();
    }

    /**
     * participantId comes from Participant.getId and position is the adapter position captured at
     * bind time.
     */
    public interface OnRemoveClickListener {
        void onRemoveClick(int participantId,int position );
    }
}
