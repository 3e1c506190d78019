/*
 * Shows the coupons passed in at construction as cards in a RecyclerView, one CouponViewHolder per
 * visible item. bind fills in the title, minimum purchase, validity text, category and image. It
 * then shows either the apply button or a spinner according to loadingRedeem. A click on apply
 * passes that coupon's key to the callback given to the adapter.
 */
package com.sybevo.wynk.views.coupons.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.sybevo.wynk.R
import com.sybevo.wynk.databinding.CouponCardBinding
import com.sybevo.wynk.domain.models.Coupon
import com.sybevo.wynk.views.extensions.loadImage

class CouponsAdapter(
    private val context: Context,
    private val items: List<Coupon>,
    private val onApplyCouponClick: (key: String) -> Unit
) : RecyclerView.Adapter<CouponsAdapter.CouponViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the view to the parent itself.
        val binding = CouponCardBinding.inflate(inflater, parent, false)
        return CouponViewHolder(
            context = context,
            binding = binding,
            onApplyCouponClick = onApplyCouponClick
        )
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class CouponViewHolder(
        private val context: Context,
        private val binding: CouponCardBinding,
        private val onApplyCouponClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Coupon) {
            binding.apply {
                couponTitle.text = item.title
                couponTag.text = context.getString(
                    R.string.min_purchase,
                    item.minValue
                )
                // A missing date becomes empty text, so a recycled card does not keep the previous
                // coupon's dates.
                dueDate.text = getDueDate(
                    startDate = item.start,
                    endDate = item.end
                ) ?: ""
                categories.text = item.category
                // The drawable is cleared when there is no URL, so a recycled view does not show
                // the previous coupon's image.
                item.imageUrl.let { if (it != null) imageView.loadImage(it) else imageView.setImageDrawable(null) }
            }
            applyCouponLabel(binding, item)

        }

        private fun applyCouponLabel(binding: CouponCardBinding, item: Coupon) {
            binding.apply {
                // The spinner and the button always have opposite visibility.
                loading.isVisible = item.loadingRedeem
                applyCoupon.isVisible = !item.loadingRedeem
                applyCoupon.text = context.getString(R.string.get_coupon)

                // The listener is replaced on every bind, so a recycled holder reports the key of
                // the coupon it now shows.
                binding.applyCoupon.setOnClickListener {
                    onApplyCouponClick(item.key)
                }
            }
        }

        /**
         * Both dates go into due_date, for example "01/05" and "31/05". With only one date,
         * due_date_end_only gets whichever one is present. With neither date, the result is null.
         */
        private fun getDueDate(startDate: String?, endDate: String?): String? {
            return when {
                startDate != null && endDate != null -> context.getString(
                    R.string.due_date,
                    startDate,
                    endDate
                )

                endDate != null -> context.getString(
                    R.string.due_date_end_only,
                    endDate
                )

                startDate != null -> context.getString(
                    R.string.due_date_end_only,
                    startDate
                )

                else -> null
            }
        }
    }
}
