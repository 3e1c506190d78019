/*
 * Loads a movie's details and its session list for one theater and publishes both through one
 * DetailsState flow, with a separate flow for one-off actions. fetchDetails stores the ids, loads
 * details, then hands the first date to selectDate, which marks that date selected and requests
 * its sessions with the stored ids. Any failed request replaces the whole state with an error
 * message. Tapping a session emits BuyTicket on the action flow.
 */
package com.sybevo.wynk.views.movies.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sybevo.wynk.domain.models.DateMovie
import com.sybevo.wynk.domain.models.Session
import com.sybevo.wynk.domain.repository.MoviesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MovieDetailsViewModel @Inject constructor(
    private val repository: MoviesRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(DetailsState())
    val uiState: StateFlow<DetailsState> = _uiState.asStateFlow()

    private val _uiActions = MutableSharedFlow<DetailsAction>()
    val uiActions = _uiActions.asSharedFlow()

    /**
     * Kept for the sessions request in selectDate; they stay empty until fetchDetails runs.
     */
    private var theaterId = ""
    private var movieId = ""

    fun fetchDetails(theaterId: String, movieId: String) {
        this.theaterId = theaterId
        this.movieId = movieId
        viewModelScope.launch {
            try {
                // A new load drops the error of the last one, so a recreated screen does not show it
                // again.
                _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
                val response = repository.movieDetails(theaterId, movieId)
                _uiState.value = _uiState.value.copy(isLoading = false, details = response, selectedDate = response.dates.firstOrNull())
                // An empty dates list makes first() throw, which the catch below turns into the
                // error state; otherwise this starts the sessions load for the first date.
                selectDate(response.dates.first())
            } catch (ex: Exception) {
                // Replaces rather than copies the state, so details and sessions are cleared along
                // with the loading flag.
                _uiState.value =
                    DetailsState(
                        isLoading = false,
                        errorMessage = "Ops, algo deu errado. Por favor tente novamente mais tarde."
                    )
            }
        }
    }

    private fun sendAction(action: DetailsAction) {
        // With no replay or buffer, an action emitted while nothing collects is dropped.
        viewModelScope.launch { _uiActions.emit(action) }
    }

    fun selectDate(date: DateMovie) {
        // Dates are matched by day, so every entry whose day equals the chosen one is marked
        // selected and the rest unselected; with no details loaded, details stays null.
        _uiState.value = _uiState.value.copy(
            details = uiState.value.details?.copy(
                dates = uiState.value.details?.dates?.map {
                    if (it.day == date.day) {
                        it.copy(selected = true)
                    } else {
                        it.copy(selected = false)
                    }
                } ?: emptyList()
            ),
            selectedDate = date
        )
        viewModelScope.launch {
            try {
                _uiState.value = _uiState.value.copy(isLoading = true)
                val response = repository.sessions(theaterId, movieId, date.date)
                _uiState.value = _uiState.value.copy(isLoading = false, sessions = response)
            } catch (ex: Exception) {
                _uiState.value =
                    DetailsState(
                        isLoading = false,
                        errorMessage = "Ops, algo deu errado. Por favor tente novamente mais tarde."
                    )
            }
        }
    }

    fun onSessionClicked(session: Session){
        sendAction(DetailsAction.BuyTicket(session))
    }

}
