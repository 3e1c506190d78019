/*
 * Shows the outcome of redeeming a promotion: how many coupons and scratch cards the customer got,
 * read from a CustomerRedeemAggregate in a nested bundle. Each section is filled only when its
 * list is non-null and non-empty, and the scratch box is made visible only in that case. The
 * button forwards the promotion model and color strings to PromotionExtractActivity and finishes
 * this screen, so going back from there skips the result.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.model.CustomerRedeemAggregate;
import com.sybevo.wynk.model.ShoppingPromotionModel;

public class ShoppingPromotionExchangeResultActivity extends WynkAppCompatActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shopping_promotion_result_exchange);

        final Intent intent = getIntent();
        // The nested bundle is stored under REDEEM-REESULT-KEY and carries both the aggregate and
        // the model, the model under PROMOTION-MODEL-KEY.
        final Bundle extra  = intent.getBundleExtra("REDEEM-REESULT-KEY");

        final CustomerRedeemAggregate aggregate = (CustomerRedeemAggregate) extra.get("REDEEM-REESULT-KEY");
        final ShoppingPromotionModel model      = (ShoppingPromotionModel) extra.get("PROMOTION-MODEL-KEY");

        final Bundle bundle        = getIntent().getExtras();
        // The title and colors come from the top-level extras, not from the nested bundle.
        final String promoTitle    = bundle.getString("PROMOTION-TITLE-KEY");
        final String shoppingColor = bundle.getString("shopping-color");
        final String shoppingTextColor = bundle.getString("shopping-text color");

        // The coupon text is set only when at least one coupon came back; otherwise the layout's
        // own text stays.
        if(aggregate != null && aggregate.getCoupons() != null && !aggregate.getCoupons().isEmpty()) {
            final Integer couponSize = aggregate.getCoupons().size();
            // The wording depends on the count: 1 gives "Você resgatou 1 cupon ..." and 3 gives
            // "Você resgatou 3 cupons ...".
            final StringBuffer sbCoupons = new StringBuffer("Você resgatou ").append(aggregate.getCoupons().size()).append(couponSize.intValue() > 1 ? " cupons" : " cupon").append(" e já está participando do sorteio da promoção.");
            final TextView txtResultCouponAmount = (TextView) findViewById(R.id.txtResultCouponAmount);
            txtResultCouponAmount.setText(sbCoupons.toString());

            final TextView txtResultPlusCouponAmount = findViewById(R.id.txtResultPlusCouponAmount);
            txtResultPlusCouponAmount.setText("+" + couponSize);

        }

        // The scratch box is made visible only here, so with no scratch cards it keeps whatever
        // visibility the layout gives it.
        if(aggregate != null && aggregate.getScratchs() != null && !aggregate.getScratchs().isEmpty()) {
            final View boxResultScratchs = findViewById(R.id.boxResultScratchs);
            boxResultScratchs.setVisibility(View.VISIBLE);

            final Integer scratchSize = aggregate.getScratchs().size();
            // Same singular or plural choice as for coupons: 1 gives "raspadinha" and 2 or more
            // give "raspadinhas".
            final StringBuffer sbScratch = new StringBuffer("Você ganhou ").append(aggregate.getScratchs().size()).append(scratchSize.intValue() > 1 ? " raspadinhas" : " raspadinha").append(" para concorrer a prêmios instantâneos.");
            final TextView txtResultScratchAmount = (TextView) this.findViewById(R.id.txtResultScratchAmount);
            txtResultScratchAmount.setText(sbScratch.toString());

            final TextView txtResultPlusScratchAmount = findViewById(R.id.txtResultPlusScratchAmount);
            txtResultPlusScratchAmount.setText("+" + scratchSize);
        }

        final TextView txtShoppingPromotionTitle = ((TextView) findViewById(R.id.txtShoppingPromotionTitle));
        txtShoppingPromotionTitle.setText(promoTitle);

        final Button btnOnPromotionShopping = (Button)findViewById(R.id.btnOnPromotionShopping);
        btnOnPromotionShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                navigate(model, shoppingColor, shoppingTextColor);
            }
        });


    }

    /**
     * Forwards the model and colors under the keys PromotionExtractActivity also receives from the
     * promotion screen, then finishes this activity so back does not return to the result.
     */
    private void navigate(final ShoppingPromotionModel model, final String shoppingColor, final String shoppingTextColor) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("PROMOTION-MODEL-KEY", model);
        final Intent intent = new Intent(this, PromotionExtractActivity.class);
        intent.putExtra("PROMOTION-MODEL-KEY", bundle);
        intent.putExtra("shopping-color", shoppingColor);
        intent.putExtra("shopping-text color", shoppingTextColor);
        startActivity(intent);
        finish();
    }

    @Override
    protected String getName() {
        return "Extrato Promoção";
    }

}
