/*
 * Holds the coupon history screen state in a StateFlow that the UI observes, plus a SharedFlow for
 * one-off actions. loadCoupons fetches the history from the repository and fills both the full and
 * filtered lists. filterCoupons then narrows filteredCoupons by title from the stored full list,
 * without fetching again.
 */
package com.sybevo.wynk.views.coupons.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sybevo.wynk.domain.repository.CouponsRepository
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
class CouponsHistoryViewModel @Inject constructor(
    private val repository: CouponsRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(CouponsState())
    val uiState: StateFlow<CouponsState> = _uiState.asStateFlow()

    /**
     * Has no replay, so an action emitted while nothing is collecting is dropped.
     */
    private val _uiActions = MutableSharedFlow<CouponsAction>()
    val uiActions: SharedFlow<CouponsAction> = _uiActions.asSharedFlow()

    fun loadCoupons() {
        viewModelScope.launch {
            try {
                val coupons = repository.couponsHistory()
                // A load that finishes after a filter has run resets filteredCoupons to the full
                // list.
                _uiState.value = _uiState.value.copy(
                    coupons = coupons,
                    filteredCoupons = coupons,
                    isLoading = false
                )
            } catch (e: Exception) {
                // On failure only the loading flag clears, and any previously held lists stay as
                // they were.
                _uiState.value = _uiState.value.copy(isLoading = false)
            }
        }
    }

    private fun sendAction(action: CouponsAction) {
        viewModelScope.launch {
            _uiActions.emit(action)
        }
    }

    fun filterCoupons(query: String?) {
        _uiState.value = _uiState.value.copy(isLoading = true)
        if (!query.isNullOrEmpty()) {
            // Matches case-insensitively, e.g. "pizza" keeps "Pizza Deal"; coupons with a null
            // title never match.
            val filteredCoupons = _uiState.value.coupons.filter { coupon ->
                coupon.title?.contains(query, ignoreCase = true) == true
            }
            _uiState.value = _uiState.value.copy(
                filteredCoupons = filteredCoupons,
                isLoading = false
            )
        } else {
            _uiState.value = _uiState.value.copy(
                filteredCoupons = _uiState.value.coupons,
                isLoading = false
            )
        }

    }
}
