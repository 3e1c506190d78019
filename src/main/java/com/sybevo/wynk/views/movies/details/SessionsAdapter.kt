/*
 * Shows movie sessions in a RecyclerView and reports a tapped session through the callback passed
 * in. ListAdapter diffs each submitted list with SessionDiffCallback, so only changed rows are
 * rebound.
 */
package com.sybevo.wynk.views.movies.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sybevo.wynk.databinding.MovieSessionItemBinding
import com.sybevo.wynk.domain.models.Session

class SessionsAdapter(
    private val onSessionSelected: (Session) -> Unit
) : ListAdapter<Session, SessionsAdapter.SessionViewHolder>(SessionDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        val binding =
            MovieSessionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SessionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        holder.bind(getItem(position), onSessionSelected)
    }

    class SessionViewHolder(private val binding: MovieSessionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(session: Session, onSessionSelected: (Session) -> Unit) {
            // The room text carries its own trailing separator; the time goes in its own view.
            binding.tvPlace.text = "${session.room} - "
            binding.tvTime.text = session.time
            binding.tvLanguage.text = session.type
            // Set on every bind, so a recycled row reports the session it now shows.
            binding.root.setOnClickListener { onSessionSelected.invoke(session) }
        }

    }

    class SessionDiffCallback : DiffUtil.ItemCallback<Session>() {
        /**
         * Rows are matched by id, so a session whose other fields change is updated in place
         * rather than removed and added again.
         */
        override fun areItemsTheSame(oldItem: Session, newItem: Session): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Session, newItem: Session): Boolean =
            oldItem == newItem
    }
}
