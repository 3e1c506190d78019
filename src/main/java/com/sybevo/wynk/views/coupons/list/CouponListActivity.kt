/*
 * Shows a searchable list of coupons and takes all of its screen state from a view model. onCreate
 * builds the layout and search bar, asks the view model to load coupons, and then collects
 * uiState. Each emitted state updates four things in order: the loading dialog, the list, an error
 * dialog and any redeem action. Search text and coupon taps go back to the view model, which emits
 * the next state.
 */
package com.sybevo.wynk.views.coupons.list

import android.os.Bundle
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sybevo.wynk.R
import com.sybevo.wynk.components.custom.FactoryTopBarConfig
import com.sybevo.wynk.components.custom.LoadingDialog
import com.sybevo.wynk.databinding.ActivityCouponListBinding
import com.sybevo.wynk.utils.ActionResolver
import com.sybevo.wynk.views.modal.WynkCustomDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class CouponListActivity : Hilt_CouponListActivity() {
    private lateinit var binding: ActivityCouponListBinding
    private val viewModel: CouponListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this.baseContext, R.color.colorStatusBar)
        binding = ActivityCouponListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBinding()
        // Loading is requested on every onCreate, so a recreated activity asks for coupons again.
        viewModel.loadCoupons()
        // One dialog instance serves every emission, so showLoading and closeLoading always act on
        // the same dialog.
        val loadingDialog = LoadingDialog(this) // Initialize with the activity context
        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // stops, so no dialogs or list updates run while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { couponsState ->
                    if (couponsState.isLoading) {
                        loadingDialog.showLoading()
                    } else {
                        loadingDialog.closeLoading()
                    }
                    // Handle coupon list state
                    handleCouponList(couponsState)
                    // Handle error messages
                    handleError(couponsState)
                    // Handle the action of an applied coupon
                    handleCouponRedeemed(couponsState)
                }
            }
        }
    }

    private fun handleCouponRedeemed(couponsState: CouponsState) {
        // Unlike errors, this action is not cleared here, so it is resolved again on each emission
        // that still carries it.
        if (couponsState.couponApplyAction != null) {
            // The action list is resolved with this activity as context, and the two trailing
            // arguments are passed as null.
            ActionResolver.resolve(
                couponsState.couponApplyAction.actions,
                this,
                null,
                null
            )
        }
    }

    private fun handleError(couponsState: CouponsState) {
        // Null or empty messages show nothing; a non-empty message opens a new dialog and is then
        // cleared, so it is shown once.
        if (couponsState.errorMessage?.isNotEmpty() == true) {
            val wynkCustomDialog = WynkCustomDialog(this)
            wynkCustomDialog.setMessage(couponsState.errorMessage)
            wynkCustomDialog.show()
            viewModel.clearError()
        }
    }

    private fun handleCouponList(couponsState: CouponsState) {
        // An empty filtered list clears the adapter, so no earlier results stay on screen.
        if (couponsState.filteredCoupons.isNotEmpty()) {
            // A new adapter and layout manager are built for every non-empty state, and each
            // coupon tap is forwarded to applyCoupon.
            val adapter = CouponsAdapter(
                this,
                couponsState.filteredCoupons
            ) { coupon -> viewModel.applyCoupon(coupon) }
            binding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            binding.recyclerView.adapter = adapter
        } else {
            binding.recyclerView.adapter = null
        }
    }

    private fun setBinding() {
        // The top bar's callback closes this activity.
        val config = FactoryTopBarConfig.createConfig {
            finish()
        }
        binding.topBar.config(config)

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false lets the SearchView also perform its default submit handling after
            // filtering; a null query is passed through unchanged.
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.filterCoupons(query) // Filter when search button is clicked
                return false
            }

            // Null text is skipped, and returning true marks the change as handled by this
            // listener.
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    viewModel.filterCoupons(it) // Filter dynamically as the user types
                }
                return true
            }
        })
        binding.searchView.setOnQueryTextFocusChangeListener(OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // If the SearchView gains focus, show the keyboard
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // findFocus gives the focused view inside the SearchView, which is the view the
                // soft keyboard is asked to attach to.
                imm.showSoftInput(binding.searchView.findFocus(), InputMethodManager.SHOW_IMPLICIT)
            }
        })
    }
}
