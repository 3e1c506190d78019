/*
 * Shows Coupon items as cards in one of two modes, chosen by fromHistory. In the default mode the
 * tag is highlighted, shows the minimum purchase and clicks go to onCouponClicked. In history mode
 * the tag is grey and shows descStatus. Each holder gets the adapter's context, mode and callback
 * when it is created, and bind fills a row from a single coupon. The item list is fixed when the
 * adapter is built, so new data needs a new adapter.
 */
package com.sybevo.wynk.views.coupons.available

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sybevo.wynk.R
import com.sybevo.wynk.databinding.CouponHistoryItemBinding
import com.sybevo.wynk.domain.models.Coupon

class CardCouponsAdapter(
    private val context: Context,
    private val items: List<Coupon>,
    private val fromHistory: Boolean = false,
    private val onCouponClicked: ((Coupon) -> Unit)? = null
) : RecyclerView.Adapter<CardCouponsAdapter.CouponViewHolder>() {

    class CouponViewHolder(
        private val binding: CouponHistoryItemBinding,
        private val context: Context,
        private val fromHistory: Boolean,
        private val onCouponClicked: ((Coupon) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Coupon) {
            // Both values are color resource ids, given as background to text: grey shades for
            // history, the tag color with white text otherwise.
            val (tagBg, tagTextColor) = if (fromHistory) {
                R.color.colorGrey3 to R.color.colorGrey7
            } else {
                R.color.tag_color to R.color.colorWhite
            }

            binding.apply {
                couponTitle.text = item.title
                couponTag.text = if (fromHistory) {
                    item.descStatus
                } else {
                    // minValue fills the min_purchase string template.
                    context.getString(R.string.min_purchase, item.minValue)
                }
                couponTag.backgroundTintList = ContextCompat.getColorStateList(context, tagBg)
                couponTag.setTextColor(context.resources.getColor(tagTextColor))
                // A missing date yields an empty text, so a recycled row does not keep the
                // previous coupon's dates.
                dueDate.text = getDueDate(item.start, item.end) ?: ""
                categories.text = item.category

                root.isClickable = !fromHistory
                root.setOnClickListener {
                    onCouponClicked?.invoke(item)
                }
            }
        }

        /**
         * With start S and end E, due_date is formatted with both. With only E, due_date_end_only
         * gets E. With only S, that same template gets S. With neither, the result is null.
         */
        private fun getDueDate(startDate: String?, endDate: String?): String? {
            return if (startDate != null && endDate != null) {
                context.getString(R.string.due_date, startDate, endDate)
            } else if (endDate != null) {
                context.getString(R.string.due_date_end_only, endDate)
            } else if (startDate != null) {
                context.getString(R.string.due_date_end_only, startDate)
            } else {
                null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding =
            CouponHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder resolves strings and colors through the adapter's context, not
        // parent.context.
        return CouponViewHolder(binding, context, fromHistory, onCouponClicked)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

}
