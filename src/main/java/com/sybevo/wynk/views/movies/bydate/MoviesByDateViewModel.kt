/*
 * Holds the state of a screen that lists one theater's movies grouped by date, exposed read-only
 * as a StateFlow backed by a private MutableStateFlow. loadMovies has to run first: it fetches the
 * sessions on viewModelScope, marks the first date as selected and fills movies and filteredMovies
 * with that date's movies. selectDate then swaps in another session's movies and selection.
 * filterMovies narrows the current date's movies by title into filteredMovies.
 */
package com.sybevo.wynk.views.movies.bydate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sybevo.wynk.domain.models.DateMovie
import com.sybevo.wynk.domain.repository.MoviesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MoviesByDateViewModel @Inject constructor(
    private val repository: MoviesRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(MoviesState())
    val uiState: StateFlow<MoviesState> = _uiState.asStateFlow()

    /**
     * It has no replay, so an action emitted while nothing is collecting is not delivered later.
     */
    private val _uiActions = MutableSharedFlow<MoviesAction>()
    val uiActions: SharedFlow<MoviesAction> = _uiActions.asSharedFlow()

    fun loadMovies(theaterId: String) {
        viewModelScope.launch {
            try {
                val moviesByDate = repository.moviesByDate(theaterId)
                // An empty session list makes this index throw, and the catch below turns that
                // into the error state.
                val firstDateMovies = moviesByDate.moviesSession[0].movies
                // The first session's date starts out selected.
                val dates = moviesByDate.moviesSession.mapIndexed { index, moviesSession ->
                    if (index == 0) {
                        moviesSession.date.copy(selected = true)
                    } else {
                        moviesSession.date
                    }
                }

                _uiState.value = _uiState.value.copy(
                    nowShowing = moviesByDate,
                    movies = firstDateMovies,
                    dates = dates,
                    filteredMovies = firstDateMovies,
                    isLoading = false
                )
            } catch (e: Exception) {
                // This replaces the whole state, so any sessions and dates loaded earlier are
                // cleared.
                _uiState.value = MoviesState(isLoading = false, errorMessage = "Ops, algo deu errado.")
            }
        }
    }

    private fun sendAction(action: MoviesAction) {
        viewModelScope.launch {
            _uiActions.emit(action)
        }
    }

    fun filterMovies(query: String?) {
        _uiState.value = _uiState.value.copy(isLoading = true)
        if (query != null && query.isNotEmpty()) {
            // This always filters the full list for the selected date rather than the previous
            // result, so each query starts fresh; matching ignores case and skips movies with a
            // null title.
            val finalList = _uiState.value.movies.filter {
                it.title?.contains(query, true) == true
            }

            _uiState.value = _uiState.value.copy(filteredMovies = finalList, isLoading = false)
        } else {
            _uiState.value = _uiState.value.copy(filteredMovies = _uiState.value.movies, isLoading = false)
        }
    }

    fun selectDate(dateSelected: DateMovie, position: Int) {
        val state = _uiState.value
        val moviesByDate = uiState.value.nowShowing
        // This falls back to an empty list only when nothing has loaded, and position must be a
        // valid index into the sessions.
        val movies = moviesByDate?.moviesSession?.get(position)?.movies ?: emptyList()
        val dates = uiState.value.dates.map {
            it.copy(selected = it.day == dateSelected.day)
        }
        val filteredMovies = moviesByDate?.moviesSession?.get(position)?.movies ?: emptyList()

        // filteredMovies is reset to the whole date's list, so any active title filter is dropped.
        _uiState.value = state.copy(
            movies = movies,
            dates = dates,
            filteredMovies = filteredMovies
        )
    }
}
