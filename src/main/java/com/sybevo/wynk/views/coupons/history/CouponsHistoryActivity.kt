/*
 * Shows the coupon history list with a search box that filters it. On creation it inflates the
 * binding, wires the top bar and search listeners, asks the view model to load coupons, then
 * collects uiState for as long as the activity lives. Each emitted state toggles a loading dialog
 * and rebuilds the recycler view's adapter from filteredCoupons. Search input goes to
 * viewModel.filterCoupons, and the filtered result comes back only through uiState. The binding
 * must be assigned before setBinding and the collector use it.
 */
package com.sybevo.wynk.views.coupons.history

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sybevo.wynk.R
import com.sybevo.wynk.components.custom.FactoryTopBarConfig
import com.sybevo.wynk.components.custom.LoadingDialog
import com.sybevo.wynk.databinding.ActivityCouponsHistoryBinding
import com.sybevo.wynk.views.coupons.available.CardCouponsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class CouponsHistoryActivity : Hilt_CouponsHistoryActivity() {

    lateinit var binding : ActivityCouponsHistoryBinding
    private val viewModel: CouponsHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(baseContext, R.color.colorStatusBar)

        binding = ActivityCouponsHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come after binding is assigned, because it reads binding.topBar and
        // binding.searchView, and reading an unassigned lateinit throws.
        setBinding()
        viewModel.loadCoupons()
        val loading = LoadingDialog(this)

        // lifecycleScope cancels this collection when the activity is destroyed, so the collector
        // needs no manual cleanup.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                if(state.isLoading) loading.showLoading() else loading.closeLoading()
                // On an empty list the adapter is replaced with an empty one, so no old results
                // remain shown.
                if(state.filteredCoupons.isNotEmpty()){
                    // Mostrar los cupones filtrados en una lista vertical
                    val cardCouponsAdapter = CardCouponsAdapter(this@CouponsHistoryActivity, state.filteredCoupons, true)
                    // Each non-empty state builds a new adapter and layout manager rather than
                    // updating the existing ones.
                    val linearLayoutManager = LinearLayoutManager(this@CouponsHistoryActivity)
                    linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                    binding.recyclerView.layoutManager = linearLayoutManager
                    binding.recyclerView.adapter = cardCouponsAdapter
                } else {
                    binding.recyclerView.adapter = CardCouponsAdapter(this@CouponsHistoryActivity, state.filteredCoupons, true)
                }
            }
        }
    }

    private fun setBinding() {
        val config = FactoryTopBarConfig.createConfig(
            {
                // The top bar's callback just closes the screen.
                finish()
            }
        )

        binding.topBar.config(config)
        val searchView = binding.searchView

        // Configurar y actualizar el filtro cuando cambie el texto de búsqueda
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.filterCoupons(query)
                // Returning false leaves the SearchView's default submit handling in place after
                // filtering.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Null text is skipped, but an empty string is still passed on, so clearing the
                // box refilters with "".
                newText?.let {
                    viewModel.filterCoupons(it)
                }
                return true
            }
        })

        // Mostrar teclado al hacer focus
        searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            if(hasFocus) {
                // Runs only on gaining focus; SHOW_IMPLICIT requests the soft keyboard without
                // marking it as an explicit user request.
                val inputMethodManager =
                    (getSystemService(INPUT_METHOD_SERVICE)) as InputMethodManager
                // The target is the focused view inside the search view.
                inputMethodManager.showSoftInput(binding.searchView.findFocus(), InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
