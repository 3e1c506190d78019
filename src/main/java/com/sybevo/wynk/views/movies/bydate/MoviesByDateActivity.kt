/*
 * Shows the movies of one theater, whose id comes from an intent extra, in a two-column grid with
 * a horizontal date strip and a search box. onCreate reads the id, wires the top bar and search,
 * asks the view model to load, then collects uiState while the activity is started. Each emission
 * toggles the loading dialog, rebuilds both lists and shows any new error. Date taps go to
 * selectDate and search text to filterMovies, so the screen changes only through later uiState
 * emissions.
 */
package com.sybevo.wynk.views.movies.bydate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sybevo.wynk.R
import com.sybevo.wynk.components.custom.FactoryTopBarConfig
import com.sybevo.wynk.components.custom.LoadingDialog
import com.sybevo.wynk.databinding.ActivityMovieListBinding
import com.sybevo.wynk.views.modal.WynkCustomDialog
import com.sybevo.wynk.views.movies.MovieAdapter
import com.sybevo.wynk.views.movies.THEATER_ID_KEY
import com.sybevo.wynk.views.movies.details.MovieDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class MoviesByDateActivity : Hilt_MoviesByDateActivity() {

    private lateinit var binding: ActivityMovieListBinding
    internal val viewModel: MoviesByDateViewModel by viewModels()
    private var theaterId = ""
    /**
     * The last error message seen, so an emission that repeats the same message does not open a
     * second dialog.
     */
    private var shownErrorMessage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(baseContext, R.color.colorStatusBar)
        binding = ActivityMovieListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without the extra, the dialog is shown and the return skips the setup, loading and
        // collection, leaving the activity open but empty.
        theaterId = intent.getStringExtra(THEATER_ID_KEY) ?: run {
            handleError("Ops, algo deu errado.")
            return
        }

        setBinding()
        viewModel.loadMovies(theaterId)

        // One dialog per onCreate, shared by all emissions so that showLoading and closeLoading
        // act on the same instance.
        val loadingDialog = LoadingDialog(this)

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and starts again on return,
            // so no views are touched while it is stopped.
            lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (state.isLoading) {
                        loadingDialog.showLoading()
                    } else {
                        loadingDialog.closeLoading()
                    }

                    handleMovieList(state)
                    // A non-empty message different from the last one opens a new dialog.
                    if (state.errorMessage != shownErrorMessage) handleError(state.errorMessage)
                    shownErrorMessage = state.errorMessage
                }
            }
        }
    }

    internal fun handleError(errorMessage: String?) {
        // Null and empty messages open nothing, which is how a state with no error passes through.
        if (!errorMessage.isNullOrEmpty()) {
            val dialog = WynkCustomDialog(this)
            dialog.setMessage(errorMessage)
            dialog.show()
        }
    }


    internal fun handleMovieList(state: MoviesState) {
        // An empty result clears the grid's adapter, and a non-empty one gets a rebuilt adapter.
        if (state.filteredMovies.isNotEmpty()) {
            val adapter = MovieAdapter(state.filteredMovies) { movieId ->
                val intent = Intent(this, MovieDetailsActivity::class.java)
                intent.putExtra(THEATER_ID_KEY, theaterId)
                intent.putExtra("movieId", movieId)
                startActivity(intent)
            }

            // A new layout manager and adapter come with each non-empty emission, so the grid
            // starts again from its first row.
            binding.rvMovies.layoutManager = GridLayoutManager(this, 2)
            binding.rvMovies.adapter = adapter
        } else {
            binding.rvMovies.adapter = null
        }



        // Unlike the grid, an empty date list leaves the strip's current adapter in place.
        if (state.dates.isNotEmpty()) {
            // A new adapter is built on every emission with dates, which is how the selected flags
            // changed by selectDate reach the cards.
            val adapter = DatesAdapter(state.dates) { date, index ->
                viewModel.selectDate(date, index)
            }
            binding.rvDates.layoutManager = LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            binding.rvDates.adapter = adapter
        }
    }

    private fun setBinding() {
        val config = FactoryTopBarConfig.createConfig {
            finish()
        };
        binding.topBar.config(config);

        val searchView: SearchView = binding.searchView
        searchView.setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener {
            // Returning false lets the SearchView carry out its default submit action after the
            // filter is applied.
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.filterMovies(query)
                return false
            }

            // Null text is dropped here, while a submit passes its query to filterMovies even when
            // it is null.
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let { viewModel.filterMovies(it) }
                return true
            }
        });

        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // findFocus gives the view inside the SearchView that holds focus, so the keyboard
                // opens for that field.
                imm.showSoftInput(binding.searchView.findFocus(), InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
