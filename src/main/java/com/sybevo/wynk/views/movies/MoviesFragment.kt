/*
 * Shows each movie theater as a titled row above a horizontal list of its movie cards, and opens
 * the by-date or details screen on taps. On view creation it asks the view model to load theaters,
 * then collects state and actions while the view is at least started. "See more" taps go through
 * the view model as an action, while movie taps start the details screen directly.
 */
package com.sybevo.wynk.views.movies

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybevo.wynk.R
import com.sybevo.wynk.databinding.FragmentMoviesBinding
import com.sybevo.wynk.domain.models.MovieTheater
import com.sybevo.wynk.views.modal.WynkCustomDialog
import com.sybevo.wynk.views.movies.bydate.MoviesByDateActivity
import com.sybevo.wynk.views.movies.details.MovieDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

private const val ID_KEY = "ID_KEY"
/**
 * Extra key for the theater id in both launched activities' intents.
 */
const val THEATER_ID_KEY = "theaterId"

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class MoviesFragment : Hilt_MoviesFragment() {
    private var _binding: FragmentMoviesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; use outside that window throws.
     */
    private val binding get() = _binding!!
    internal val viewModel: MovieTheaterViewModel by viewModels()
    /**
     * Last error seen by this fragment instance, compared with each state's error to decide
     * whether to show a dialog.
     */
    private var shownErrorMessage: String? = null

    companion object {
        @JvmStatic
        fun newInstance(id: Int): MoviesFragment {
            return MoviesFragment().apply {
                val bundle = Bundle()
                bundle.putInt(ID_KEY, id)
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoviesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a new view fetches theaters again.
        viewModel.loadMovies()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, when the StateFlow hands back
            // its current value.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    handleTheaters(state.movieTheater)
                    // A dialog is shown once per error, not again when collection restarts.
                    if (state.errorMessage != shownErrorMessage) handleError(state)
                    shownErrorMessage = state.errorMessage
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an action when a newer one arrives; here
                // handling is a single startActivity call.
                viewModel.uiActions.collectLatest { action ->
                    when (action) {
                        is MovieTheaterAction.NavigateToMoviesByDate -> {
                            val intent = Intent(requireContext(), MoviesByDateActivity::class.java)
                            intent.putExtra(THEATER_ID_KEY, action.theaterId)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    private fun handleError(state: MovieTheaterState) {
        // A null or empty error shows nothing.
        if (!state.errorMessage.isNullOrEmpty()) {
            val dialog = WynkCustomDialog(requireContext())
            dialog.setMessage(state.errorMessage)
            dialog.show()
        }
    }

    private fun handleTheaters(movieTheaters: List<MovieTheater>) {
        // Old rows are removed first, so each state draws every theater once instead of appending.
        binding.recyclerContainer.removeAllViews()

        movieTheaters.forEach { theater ->
            val headerRow = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                gravity = Gravity.CENTER_VERTICAL
                // Padding values are raw pixels, not dp.
                setPadding(0, 16, 0, 8)
            }

            // defStyleAttr is 0, so the Heading12 style resource is applied over the
            // AppTheme-wrapped context.
            val title = TextView(
                ContextThemeWrapper(requireContext(), R.style.AppTheme),
                null,
                0,
                R.style.Heading12
            ).apply {
                text = theater.name
                // Zero width with weight 1 gives the title the row's free space, pushing the link
                // to the end.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            }

            val seeMore = TextView(
                ContextThemeWrapper(requireContext(), R.style.AppTheme),
                null,
                0,
                R.style.Link
            ).apply {
                text = this.resources.getText(R.string.see_more)
                setPadding(8, 0, 0, 0)
                setOnClickListener {
                    // Routed through the view model, which emits the action collected above.
                    viewModel.navigateToMoviesByDate(theater.id)
                }
            }

            headerRow.addView(title)
            headerRow.addView(seeMore)
            binding.recyclerContainer.addView(headerRow)

            val recyclerView = RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

                // Each theater gets its own adapter; the click passes theater id and movie id to
                // the details screen.
                adapter = MovieAdapter(theater.movies) { movieId ->
                    val intent = Intent(requireContext(), MovieDetailsActivity::class.java)
                    intent.putExtra(THEATER_ID_KEY, theater.id)
                    intent.putExtra("movieId", movieId)
                    startActivity(intent)
                }

                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            binding.recyclerContainer.addView(recyclerView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }
}
