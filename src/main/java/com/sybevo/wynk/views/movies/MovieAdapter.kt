/*
 * Shows a fixed list of movies as cards in a RecyclerView and passes the id of a tapped movie to a
 * callback. Each holder fills title, category and image from its movie on bind.
 */
package com.sybevo.wynk.views.movies

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sybevo.wynk.databinding.MovieCardItemBinding
import com.sybevo.wynk.domain.models.Movie
import com.sybevo.wynk.views.extensions.loadImage

/**
 * The list is read at bind time and never replaced here.
 */
class MovieAdapter(private val items: List<Movie>, private val onSelectMovie: (String) -> Unit) :
    RecyclerView.Adapter<MovieAdapter.MovieViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {
        // attachToParent is false because RecyclerView attaches the view itself.
        val binding = MovieCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MovieViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {
        holder.bind(items[position],onSelectMovie)
    }

    override fun getItemCount(): Int = items.size

    class MovieViewHolder(private val binding: MovieCardItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Movie, onSelectMovie: (String) -> Unit){
            with(binding) {
                couponTitle.text = item.title
                categories.text = item.category
                // The image view is cleared first, so with no imageUrl it shows no image.
                imageView.setImageDrawable(null)
                item.imageUrl?.let {
                    imageView.loadImage(it)
                }
                // Set on every bind, so a recycled card reports the movie it now shows.
                root.setOnClickListener { onSelectMovie(item.id) }
            }
        }
    }
}
