/*
 * Lists the given installment options in a vertical RecyclerView with dividers, above a confirm
 * button, in a full-width dialog. The caller attaches the confirm action and then reads the chosen
 * option from PaymentInstallmentAdapter through getPaymentInstallmentModel.
 */
package com.sybevo.wynk.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.PaymentInstallmentModel;
import com.sybevo.wynk.views.recycler.adapter.PaymentInstallmentAdapter;

import java.util.List;

public class PaymentInstallmentDialog extends Dialog {
    private RecyclerView recycle;
    private View button;

    public PaymentInstallmentDialog(@NonNull Context context, List<PaymentInstallmentModel> data) {
        super(context);
        setContentView(R.layout.dialog_payment_installment);
        recycle = findViewById(R.id.dialog_payment_installment_list);
        button = findViewById(R.id.dialog_payment_installment_button);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        recycle.setLayoutManager(new LinearLayoutManager(context));
        recycle.setClickable(true);
        // The dividers separate the installment rows vertically to match the layout manager.
        recycle.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        recycle.setAdapter(new PaymentInstallmentAdapter(data));
    }

    public void setConfirmOnClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    /**
     * The cast holds because the constructor always installs a PaymentInstallmentAdapter.
     */
    public PaymentInstallmentModel getPaymentInstallmentModel() {
        return ((PaymentInstallmentAdapter) recycle.getAdapter()).getPaymentInstallmentModel();
    }

    /**
     * Delegates to the adapter that holds the installment list.
     */
    public void clear() {
        ((PaymentInstallmentAdapter) recycle.getAdapter()).clear();
    }
}
