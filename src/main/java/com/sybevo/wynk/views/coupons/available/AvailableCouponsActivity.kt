/*
 * Shows a searchable list of available coupons whose data and filtering live in
 * AvailableCouponViewModel. onCreate inflates the binding, wires the top bar, search field and
 * history link, asks the view model to load coupons, and then collects two streams. uiState drives
 * the loading dialog, the list contents, pending actions and error dialogs, while uiActions
 * carries navigation requests. Search input and coupon clicks go back to the view model, and their
 * results return through uiState, so the screen only renders state and forwards events.
 */
package com.sybevo.wynk.views.coupons.available

import android.content.Intent
import android.os.Bundle
import android.widget.SearchView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sybevo.wynk.R
import com.sybevo.wynk.components.custom.FactoryTopBarConfig
import com.sybevo.wynk.components.custom.LoadingDialog
import com.sybevo.wynk.databinding.ActivityAvailableCouponsBinding
import com.sybevo.wynk.utils.ActionResolver
import com.sybevo.wynk.views.coupons.history.CouponsHistoryActivity
import com.sybevo.wynk.views.modal.WynkCustomDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class AvailableCouponsActivity : Hilt_AvailableCouponsActivity() {

    private val viewModel: AvailableCouponViewModel by viewModels()
    private lateinit var binding: ActivityAvailableCouponsBinding
    /**
     * Holds the errorMessage of the last collected state, so the same error text does not open a
     * new dialog on every emission.
     */
    private var shownErrorMessage: CharSequence? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(baseContext, R.color.colorStatusBar)
        binding = ActivityAvailableCouponsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after binding is assigned, because setBinding reads views from it.
        setBinding()
        viewModel.loadCoupons()
        val loadingDialog = LoadingDialog(this)

        lifecycleScope.launch {
            // Each emission toggles the loading dialog and re-applies the list. A new error dialog
            // opens when an emission carries a non-empty errorMessage different from the last one.
            viewModel.uiState.collect {
                if (it.isLoading) loadingDialog.showLoading() else loadingDialog.closeLoading()
                handleCouponList(it)
                if (!it.errorMessage.isNullOrEmpty() && it.errorMessage != shownErrorMessage) {
                    val dialog = WynkCustomDialog(this@AvailableCouponsActivity)
                    dialog.setMessage(it.errorMessage)
                    dialog.show()
                }
                // This is stored even when it is null or empty. An error that clears and later
                // comes back with the same text therefore opens a dialog again.
                shownErrorMessage = it.errorMessage
            }
        }

        lifecycleScope.launch {
            // Navigation events arrive here rather than in uiState, so a state emitted again does
            // not restart the history screen.
            viewModel.uiActions.collectLatest {
                when (it) {
                    CouponsAction.NavigateToCouponsHistory -> {
                        val intent = Intent(
                            this@AvailableCouponsActivity,
                            CouponsHistoryActivity::class.java
                        )
                        startActivity(intent)
                    }
                }
            }
        }
    }

    private fun handleCouponList(state: CouponsState) {
        // The action is resolved once, and then cleared from the state.
        state.action?.let {
            viewModel.actionResolved()
            ActionResolver.resolve(it.actions, this, null, null)
        }

        // When filteredCoupons is empty, the recycler's adapter is removed so no items show.
        if (state.filteredCoupons.isNotEmpty()) {
            // Every non-empty emission builds a new adapter and layout manager that replace the
            // old ones. fromHistory keeps its default of false, so the tags show the minimum
            // purchase and the rows react to taps.
            val adapter = CardCouponsAdapter(
                context = this,
                items = state.filteredCoupons,
                onCouponClicked = { coupon ->
                    viewModel.runAction(coupon)
                })
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
        } else {
            binding.recyclerView.adapter = null
        }
    }

    private fun setBinding() {
        val config = FactoryTopBarConfig.createConfig {
            finish()
        }
        binding.topBar.config(config)

        binding.searchView.apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false lets SearchView run its default submit handling after the filter
                // is applied.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    viewModel.filterCoupons(query)
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null newText is ignored here, while submit passes a null query straight to
                    // filterCoupons.
                    newText?.let { viewModel.filterCoupons(it) }
                    return true
                }
            })

            // When the search field gains focus, the soft keyboard is requested for whichever view
            // inside the SearchView holds focus.
            setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                    imm.showSoftInput(binding.searchView.findFocus(), android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }

        binding.linkHistory.setOnClickListener {
            // The view model answers by emitting NavigateToCouponsHistory on uiActions, which the
            // collector in onCreate turns into the history activity.
            viewModel.navigateToCouponsHistory()
        }

    }
}
