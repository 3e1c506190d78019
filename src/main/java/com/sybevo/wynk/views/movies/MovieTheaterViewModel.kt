/*
 * Loads movie theaters from the repository into a state flow and sends one-off navigation actions
 * over a shared flow. The fragment calls loadMovies and collects both flows. State changes only by
 * copying the current value, so any field not set keeps its last value.
 */
package com.sybevo.wynk.views.movies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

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
class MovieTheaterViewModel @Inject constructor(
    private val repository: MoviesRepository
) : ViewModel() {
    /**
     * StateFlow skips values equal to the current one, so a repeat of the same list or the same
     * error emits nothing.
     */
    private val _uiState = MutableStateFlow(MovieTheaterState())

    val uiState: StateFlow<MovieTheaterState> = _uiState.asStateFlow()




    /**
     * With no replay or buffer, an action emitted while nothing collects it is dropped.
     */
    private val _uiActions = MutableSharedFlow<MovieTheaterAction>()
    val uiActions: SharedFlow<MovieTheaterAction> = _uiActions.asSharedFlow()

    fun loadMovies() {
        viewModelScope.launch {
            try {
                val movieTheaters = repository.movieTheaters()
                _uiState.value = _uiState.value.copy(movieTheater = movieTheaters)
            } catch (e: Exception) {
                // Failures are reported through errorMessage; the theater list is kept.
                _uiState.value = _uiState.value.copy(errorMessage = "Ops, algo deu errado.")
            }
        }
    }

    fun navigateToMoviesByDate(id: String){
        sendAction(MovieTheaterAction.NavigateToMoviesByDate(id))
    }

    private fun sendAction(action: MovieTheaterAction) {
        viewModelScope.launch {
            _uiActions.emit(action)
        }

    }
}
