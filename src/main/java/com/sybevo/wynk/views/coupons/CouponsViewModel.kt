/*
 * Holds the coupons screen state and runs repository calls in viewModelScope. All state lives in
 * one MutableStateFlow that each method updates by copying its current value, while navigation
 * requests go out through a SharedFlow as one-shot events. loadCoupons replaces the list,
 * applyCoupon marks one coupon as redeeming and then stores either the response or an error
 * message, and resetState clears those two fields once the view has handled them.
 */
package com.sybevo.wynk.views.coupons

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
class CouponsViewModel
@Inject constructor(
    private val repository: CouponsRepository
) : ViewModel() {

    private val _uiState: MutableStateFlow<CouponsState> = MutableStateFlow(CouponsState())
    val uiState: StateFlow<CouponsState> = _uiState.asStateFlow()

    // Built with no replay or buffer, so an action emitted while no collector is active is dropped
    // rather than queued.
    private val _uiActions = MutableSharedFlow<CouponsAction>()
    val uiActions: SharedFlow<CouponsAction> = _uiActions.asSharedFlow()

    fun loadCoupons() {
        viewModelScope.launch {
            try {
                val coupons = repository.getCoupons()
                // Copies from the latest value, so fields set by an apply call still in flight are
                // kept; a failing load leaves the previous list unchanged.
                _uiState.value = _uiState.value.copy(coupons = coupons)
            } catch (e: Exception) {
                // Load failures are ignored
            }
        }
    }

    fun navigateToCoupons() {
        sendAction(CouponsAction.NavigateToCouponList)
    }

    private fun sendAction(action: CouponsAction) {
        viewModelScope.launch {
            _uiActions.emit(action)
        }
    }

    fun applyCoupon(key: String) {
        // Optimistically update the state
        val currentCoupons = uiState.value.coupons
        // Every coupon whose key matches is flagged, so duplicate keys mark more than one; the
        // flag is set before the launch, so the view sees it before the network call starts.
        val updatedCoupons = currentCoupons.map { coupon ->
            if (coupon.key == key) coupon.copy(loadingRedeem = true) else coupon
        }
        _uiState.value = _uiState.value.copy(coupons = updatedCoupons)

        // Send the API call in the background
        viewModelScope.launch {
            try {
                val response = repository.applyCoupon(key)
                _uiState.value = _uiState.value.copy(couponApplyAction = response)
            } catch (e: Exception) {
                // Coupons marked applied above have loadingRedeem cleared when this call fails.
                val resetCoupons = _uiState.value.coupons.map { coupon ->
                    if (coupon.key == key) coupon.copy(loadingRedeem = false) else coupon
                }
                _uiState.value = _uiState.value.copy(coupons = resetCoupons, isLoading = false, errorMessage = e.message)
            }
        }
    }

    fun resetState() {
        // StateFlow hands its latest value to new collectors, so the response and the error stay
        // visible until they are cleared here.
        _uiState.value = _uiState.value.copy(couponApplyAction = null, errorMessage = null)
    }
}
