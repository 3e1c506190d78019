/*
 * Binds establishments to rows showing a name, logo, address and a Wynks-per-amount line. A tap
 * opens EstablishmenDetailActivity for that establishment, passing only its id hash. Each tap also
 * sends an analytics event through the adapter's own WynkAnalyticsService before the activity
 * starts. A null list is treated as empty.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.views.activities.EstablishmenDetailActivity;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

/**
 *     Adapter for the establishment list
 * 
 */
public class StablishmentItemAdapter extends RecyclerView.Adapter<StablishmentItemAdapter.SingleItemRowHolder> {

	private List<EstablishmentModel> itemsList;
	private Context mContext;
	WynkAnalyticsService wynkAnalyticsService = new WynkAnalyticsService();

    public StablishmentItemAdapter(Context mContext, List<EstablishmentModel> itemsList) {
		this.itemsList = itemsList;
		this.mContext = mContext;
	}

	@Override
	public StablishmentItemAdapter.SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adapter_stablishment_item, null);
		return new SingleItemRowHolder(v);
	}

	@Override
	public void onBindViewHolder(StablishmentItemAdapter.SingleItemRowHolder holder, int i) {

		final EstablishmentModel singleItem = itemsList.get(i);

		holder.tvTitle.setText(singleItem.getName());
		// Builds the earning line from the Wynks count and the currency value. A count above zero
		// takes the plural word and zero or less the singular. For example, count 5 and value 10
		// give "5 Wynks A cada 10", while count 0 gives "0 Wynk A cada 10".
		String wynks = (singleItem.getWynks() + (Integer.valueOf(singleItem.getWynks()) > 0 ? " Wynks " : " Wynk ")) + "A cada " + singleItem.getCurrencyValue();
		holder.textWynks.setText(wynks);
		holder.textAddress.setText(singleItem.getAddressResume());

		holder.view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Disables the row for WynkConstants.DELAY3000 to damp repeated taps while the
				// detail screen opens.
				WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);

				wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK_ROUTE);

				// The cast requires the adapter to be built with a FragmentActivity context; any
				// other context makes the tap throw ClassCastException.
				FragmentActivity fragmentActivity = ((FragmentActivity) mContext);
				Intent intent = new Intent(mContext, EstablishmenDetailActivity.class);
				// The detail screen gets only the hash under this key, so it must load the
				// establishment itself from that value.
				intent.putExtra("establishment-hash", singleItem.getId_hash());
				fragmentActivity.startActivity(intent);
			}
		});

		// Picasso throws at once for an empty path, which lands in the catch and shows the
		// fallback cover drawable. A download that fails later is not caught here.
		try {
			Picasso.get().load(singleItem.getLogo()).fit().into(holder.itemImage);
		} catch (Exception e) {
			Picasso.get().load(R.drawable.capa_loteria).into(holder.itemImage);
		}

	}

	@Override
	public int getItemCount() {
		return (null != itemsList ? itemsList.size() : 0);
	}

	public class SingleItemRowHolder extends RecyclerView.ViewHolder {

		protected TextView tvTitle, textWynks, textAddress;
		protected ImageView itemImage;
		protected View view;

		public SingleItemRowHolder(View view) {
			super(view);

			this.itemImage = (ImageView) view.findViewById(R.id.imgEstablishment);
			this.tvTitle = (TextView) view.findViewById(R.id.txtEstablishment);
			this.textWynks = (TextView) view.findViewById(R.id.txtWynks);
			this.textAddress = (TextView) view.findViewById(R.id.txtAddress);
			this.view = view;
		}

	}

}
