/*
 * Shows a list of DateMovie entries as clickable date cards in a RecyclerView, highlighting the
 * one whose selected flag is set. The adapter inflates one binding per holder, and each bind fills
 * the day texts, picks the colors from the flag and wires a click that passes the item and its
 * position to onSelectDate. The list is only read here, so the highlight moves only when a list
 * with different flags is bound.
 */
package com.sybevo.wynk.views.movies.bydate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sybevo.wynk.R
import com.sybevo.wynk.databinding.MovieDateItemBinding
import com.sybevo.wynk.domain.models.DateMovie

class DatesAdapter(
    private val items: List<DateMovie>,
    private val onSelectDate: (data: DateMovie, index: Int) -> Unit,
) : RecyclerView.Adapter<DatesAdapter.DateMovieViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateMovieViewHolder {
        val binding = MovieDateItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DateMovieViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DateMovieViewHolder, position: Int) {
        holder.bind(items[position], onSelectDate, position)
    }

    override fun getItemCount(): Int = items.size

    class DateMovieViewHolder(
        private val binding: MovieDateItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once, straight after inflation and before any bind recolors the card, so unselected
         * items can get back the layout's own color even after a recycled holder last showed a
         * selected item.
         */
        private val defaultCardBackground = binding.cardBackground.cardBackgroundColor

        fun bind(
            item: DateMovie,
            onSelectDate: (data: DateMovie, index: Int) -> Unit,
            position: Int
        ) {
            binding.tvTitle.text = item.day
            binding.tvSubtitle.text = item.dayw

            // Both branches set every color, because a recycled holder still carries whatever
            // colors its previous item left behind.
            if (item.selected) {
                binding.tvTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorWhite))
                binding.tvSubtitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorWhite))
                binding.cardBackground.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.SurfacePrimary))
            } else {
                binding.tvTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorBlack))
                binding.tvSubtitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorBlack))
                binding.cardBackground.setCardBackgroundColor(defaultCardBackground)
            }

            // The listener is replaced on each bind and keeps the position given to this bind, the
            // same index used to read items.
            binding.cardBackground.setOnClickListener {
                onSelectDate(item, position)
            }
        }
    }
}
