/*
 * Shows a horizontal strip of coupons from CouponsViewModel and turns its state and one-shot
 * actions into UI. Two collectors run while the view is at least STARTED: one passes each
 * CouponsState through the list, error and apply-response handlers, and the other opens
 * CouponListActivity on NavigateToCouponList. onResume reloads coupons, and adapter clicks call
 * applyCoupon, whose outcome comes back through the state flow.
 */
package com.sybevo.wynk.views.coupons

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sybevo.wynk.databinding.FragmentCouponsNewBinding
import com.sybevo.wynk.utils.ActionResolver
import com.sybevo.wynk.views.coupons.list.CouponListActivity
import com.sybevo.wynk.views.coupons.list.CouponsAdapter
import com.sybevo.wynk.views.modal.WynkCustomDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

private const val ID_KEY = "ID_KEY"

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class CouponsFragment : Hilt_CouponsFragment() {

    private var _binding: FragmentCouponsNewBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: CouponsViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(id: Int): CouponsFragment {
            val fragment = CouponsFragment()

            val args = Bundle()
            args.putInt(ID_KEY, id)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCouponsNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission runs all three handlers in order; the error and apply handlers
                // call resetState, which emits a new state with both fields cleared, so each
                // response or message is acted on once.
                viewModel.uiState.collect { state ->
                    handleCouponList(state)
                    handleError(state)
                    handleCouponRedeemed(state)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {

            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of a previous action if a new one arrives
                // before it finishes.
                viewModel.uiActions.collectLatest { action ->
                    when (action) {
                        is CouponsAction.NavigateToCouponList -> {
                            val intent = Intent(requireContext(), CouponListActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
            }
        }

        binding.linkHistory.setOnClickListener {
            viewModel.navigateToCoupons()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only the first, so coming back from CouponListActivity
        // fetches a fresh list.
        viewModel.loadCoupons()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    private fun handleCouponRedeemed(uiState: CouponsState) {
        if (uiState.couponApplyAction != null) {
            ActionResolver.resolve(
                uiState.couponApplyAction.actions, requireContext(), null, null
            )
            // Cleared right after resolving; otherwise the next emission, or the replay a
            // restarted collector gets from the StateFlow, would resolve the same response again.
            viewModel.resetState()
        }
    }

    private fun handleError(uiState: CouponsState) {
        // A null or empty message shows nothing; a state that carries a message opens a new
        // dialog, and the state is then reset so the message is shown once.
        if (uiState.errorMessage?.isNotEmpty() == true) {
            val dialog = WynkCustomDialog(requireContext())
            dialog.setMessage(uiState.errorMessage)
            dialog.show()
            viewModel.resetState()
        }
    }

    private fun handleCouponList(uiState: CouponsState) {
        if (uiState.coupons.isNotEmpty()) {
            // A new adapter is built on every non-empty state, including states that only change
            // loadingRedeem on one coupon, so the list is rebound each time.
            val adapter =
                CouponsAdapter(requireContext(), uiState.coupons, onApplyCouponClick = {
                    viewModel.applyCoupon(it)
                })
            binding.apply {
                recyclerView.layoutManager =
                    LinearLayoutManager(requireContext()).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                recyclerView.adapter = adapter
                header.isVisible = true
            }
        }
        // Hides the whole fragment view, not only the list, when there are no coupons, so the
        // history link is hidden as well.
        binding.root.isVisible = uiState.coupons.isNotEmpty()
    }
}
