/*
 * Shows a bottom sheet with a coupon name and a QR code built from a string, both passed in
 * through the fragment arguments by newInstance. onCreateView inflates the binding, onViewCreated
 * reads the two arguments back, renders the QR bitmap and wires the close button, and onDismiss
 * notifies the listener that newInstance attached. The fragment lifecycle runs onCreateView before
 * onViewCreated, so the binding is set before it is read.
 */
package com.sybevo.wynk.views.coupons

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.sybevo.wynk.databinding.BottomSheetCouponQrCodeBinding

class CouponRedeemedBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetCouponQrCodeBinding
    /**
     * Called from onDismiss for every way the sheet closes, the close button included; when null,
     * no one is notified.
     */
    var dismissListener: OnBottomSheetDismissListener? = null

    companion object {
        private const val ARG_NAME = "ARG_NAME"
        private const val ARG_QR_CODE = "ARG_QR_CODE"

        /**
         * The name and code travel in the arguments Bundle under ARG_NAME and ARG_QR_CODE, which
         * onViewCreated reads back, while the listener is assigned straight to the field.
         */
        fun newInstance(name: String, qrCode: String, listener: OnBottomSheetDismissListener): CouponRedeemedBottomSheetFragment {
            val fragment = CouponRedeemedBottomSheetFragment()
            val args = Bundle()
            args.putString(ARG_NAME, name)
            args.putString(ARG_QR_CODE, qrCode)
            fragment.arguments = args
            fragment.dismissListener = listener
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCouponQrCodeBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get arguments
        val name = arguments?.getString(ARG_NAME)
        val qrCode = arguments?.getString(ARG_QR_CODE)

        // Generate QR code
        val qrCodeBitmap = generateQRCode(qrCode ?: "")

        // Set data to views
        binding.let {
            it.tvName.text = name
            it.imageView.setImageBitmap(qrCodeBitmap)
        }

        // Close button
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    // Generates a 250x250 QR code bitmap using ZXing
    @Throws(WriterException::class)
    private fun generateQRCode(content: String): Bitmap {
        val barcodeEncoder = BarcodeEncoder()
        return barcodeEncoder.createBitmap(barcodeEncoder.encode(content, BarcodeFormat.QR_CODE, 250, 250))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled the dismissal; dismiss() from the close button
        // reaches this method too, so both paths notify the listener.
        dismissListener?.onBottomSheetDismissed()
    }
}
