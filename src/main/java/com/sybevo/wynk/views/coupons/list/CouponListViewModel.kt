/*
 * Holds the coupon list screen's state in a StateFlow and changes it only by copying the current
 * CouponsState. loadCoupons fills both the full and the filtered list from the repository.
 * filterCoupons rebuilds the filtered list from the full one, so before a successful load it
 * always yields an empty list. applyCoupon marks the coupon's card as redeeming, runs the
 * repository call and then stores its response. One-off actions go out on a separate SharedFlow.
 */
package com.sybevo.wynk.views.coupons.list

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
class CouponListViewModel @Inject constructor(
    private val repository: CouponsRepository
) : ViewModel() {

    /**
     * isLoading starts as true, so the screen shows loading until loadCoupons finishes.
     */
    private val _uiState = MutableStateFlow(CouponsState())
    val uiState: StateFlow<CouponsState> = _uiState.asStateFlow()

    /**
     * With no replay, an action emitted while nobody collects is dropped, not delivered later.
     */
    private val _uiActions = MutableSharedFlow<CouponsAction>()
    val uiActions: SharedFlow<CouponsAction> = _uiActions.asSharedFlow()

    fun loadCoupons() {
        viewModelScope.launch {
            try {
                val couponsData = repository.getCoupons()

                // An empty result keeps the previous lists and only sets a fixed message.
                if (couponsData.isEmpty()) {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = "Ops! Parece que não há cupons no momento."
                    )
                } else {
                    _uiState.value = _uiState.value.copy(
                        coupons = couponsData,
                        filteredCoupons = couponsData,
                        isLoading = false
                    )
                }
            } catch (e: Exception) {
                // On failure only the loading flag drops; the lists and any earlier errorMessage
                // stay as they were.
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

        // A null or empty query restores the full list.
        if (!query.isNullOrEmpty()) {
            // For example, the query "piz" matches the titles "Pizza" and "PIZZARIA", while a
            // coupon with a null title never matches.
            val filteredList = _uiState.value.coupons.filter {
                it.title?.contains(
                    query,
                    ignoreCase = true
                ) == true
            }

            _uiState.value = _uiState.value.copy(filteredCoupons = filteredList, isLoading = false)
        } else {
            _uiState.value = _uiState.value.copy(
                filteredCoupons = _uiState.value.coupons,
                isLoading = false
            )
        }
    }

    fun applyCoupon(key: String) {
        // The flag is set before launching, so the spinner appears at once rather than when the
        // coroutine runs.
        _uiState.value = _uiState.value.withLoadingRedeem(key, true)
        viewModelScope.launch {
            try {
                val response = repository.applyCoupon(key)
                _uiState.value = _uiState.value.withLoadingRedeem(key, false).copy(couponApplyAction = response)
            } catch (e: Exception) {
                // The exception message may be null, which leaves no message to show.
                _uiState.value = _uiState.value.withLoadingRedeem(key, false).copy(
                    isLoading = false,
                    errorMessage = e.message
                )
            }
        }
    }

    /**
     * Every coupon whose key matches, in the whole list and in the filtered one, gets loadingRedeem,
     * which swaps its button for a spinner.
     */
    private fun CouponsState.withLoadingRedeem(key: String, loading: Boolean) = copy(
        coupons = coupons.map { if (it.key == key) it.copy(loadingRedeem = loading) else it },
        filteredCoupons = filteredCoupons.map { if (it.key == key) it.copy(loadingRedeem = loading) else it }
    )

    /**
     * Nothing else resets errorMessage, so a message stays in state until this is called.
     */
    fun clearError() {
        _uiState.value = _uiState.value.copy(errorMessage = null)
    }

}
