/*
 * Forwards a parking navigation action to DynamicFragmentContainerActivity, asking it to host
 * ExchangeSelectFragment for parking partners, non-exclusive and not a sale, under the title
 * "Estacionamentos". It then finishes itself so that back navigation skips it.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.PartnerTypeEnum;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.views.fragments.ExchangeSelectFragment;

public class ParkingListActivity extends AppCompatActivity {
	@Override
		protected void onCreate (Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.activity_dynamic_fragment_container);

			WynkNavigateModel model = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);

			Intent intent = new Intent(this, DynamicFragmentContainerActivity.class);

			intent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_TOPBAR_TITLE, "Estacionamentos");
			intent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_FRAGMENT_NAME, ExchangeSelectFragment.class.getName());
			intent.putExtra("partnerType", String.valueOf(PartnerTypeEnum.PARKING.type));
			intent.putExtra("isExclusive", false);
			// The id is forwarded as "TICKET" only when it is longer than one character: "7" is
			// dropped and "AB12" is passed on.
			if(model != null && model.id != null && model.id.length() > 1) {
				intent.putExtra("TICKET", model.id);
			}
			intent.putExtra("isSale", false);

			this.startActivity(intent);

			finish();
		}
}
