/*
 * Holds the available-coupons screen state as a read-only StateFlow, and sends one-off navigation
 * events through a separate SharedFlow. loadCoupons fetches from the repository in viewModelScope
 * and either fills both lists or stores the exception message. filterCoupons works at once on the
 * list already held, so it returns nothing until a load has succeeded. runAction stores the
 * repository's response in the state, and actionResolved clears it back to null.
 */
package com.sybevo.wynk.views.coupons.available

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sybevo.wynk.domain.models.Coupon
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
class AvailableCouponViewModel @Inject constructor(
    private val repository: CouponsRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(CouponsState())
    val uiState: StateFlow<CouponsState> = _uiState.asStateFlow()

    /**
     * With no replay or buffer, emit waits until every current collector has taken the event, and
     * an event emitted while nobody collects is lost.
     */
    private val _uiActions = MutableSharedFlow<CouponsAction>()
    val uiActions: SharedFlow<CouponsAction> = _uiActions.asSharedFlow()

     fun loadCoupons() {
        viewModelScope.launch() {
            try {
                val loadedCoupons = repository.availableCoupons()
                // coupons keeps the full list for filtering and filteredCoupons is the shown
                // subset; reloading resets both, dropping any active filter.
                _uiState.value = _uiState.value.copy(
                    coupons = loadedCoupons,
                    filteredCoupons = loadedCoupons,
                    isLoading = false,
                    errorMessage = null
                )
            } catch (e: Exception) {
                // The copy keeps whatever coupons and filtered list an earlier load put there, so
                // the previous results stay visible beside the error.
                _uiState.value = _uiState.value.copy(isLoading = false, errorMessage = e.message)
            }
        }
    }
    private fun sendAction(action: CouponsAction) {
        viewModelScope.launch {
            _uiActions.emit(action)
        }
    }
    // Always filters from the full coupon list; an empty query shows every coupon again.
    fun filterCoupons(query: String?) {
        _uiState.value = _uiState.value.copy(isLoading = true)
        if (!query.isNullOrEmpty()) {
            // A coupon with a null title never matches, so the query "off" keeps "10% OFF" but
            // drops an untitled coupon.
            val filteredCoupons = _uiState.value.coupons.filter { it.title?.contains(query, ignoreCase = true) ?: false }
            _uiState.value = _uiState.value.copy(filteredCoupons = filteredCoupons, isLoading = false)
        } else {
            _uiState.value = _uiState.value.copy(filteredCoupons = _uiState.value.coupons, isLoading = false, errorMessage = null)
        }
    }


    fun navigateToCouponsHistory() {
        sendAction(CouponsAction.NavigateToCouponsHistory)
    }
    fun runAction(coupon: Coupon) {
        viewModelScope.launch() {
            val response = repository.runAction(coupon)
            // A new response replaces any earlier action that has not been resolved yet.
            _uiState.value = _uiState.value.copy(action = response)
        }
    }

    fun actionResolved() {
        _uiState.value = _uiState.value.copy(action = null)
    }
}
