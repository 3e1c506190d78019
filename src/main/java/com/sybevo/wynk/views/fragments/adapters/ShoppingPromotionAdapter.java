/*
 * Lists a shop's promotions. Each row shows a title, subtitle, image, a live countdown to the
 * promotion's end, and a button that opens ShoppingPromotionActivity for that promotion. Each
 * row's CountDownTimer is stored as a tag on its countdown TextView under
 * R.id.txtCountDownTimeEnd, the same id given to the detach listener, so a rebind can find and
 * cancel the timer left by the row's previous item. The button's color extras use the same key
 * strings as the color keys in ShoppingPromotionsTabsPagerAdapter.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.ShoppingPromotionModel;
import com.sybevo.wynk.utils.CountDownDetachListener;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.ShoppingPromotionActivity;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ShoppingPromotionAdapter extends ArrayAdapter<ShoppingPromotionModel> {

	public final static String PROMOTION_MODEL_HASH_KEY = "PROMOTION-MODEL_HASH-KEY";
	public final static String PROMOTION_MODEL_KEY = "PROMOTION-MODEL-KEY";
    public final static String PROMOTION_TITLE_KEY = "PROMOTION-TITLE-KEY";
	public final static String REDEEM_RESULT_MODEL_KEY = "REDEEM-REESULT-KEY";
	public static final int ONE_SECOND = 1000;

	public WynkLocation location;
	public List<ShoppingPromotionModel> array;
	public Double promotionalRatio;
	private Context context;
	private String color;
	private String shoppingTextColor;

	public ShoppingPromotionAdapter(Context context, List<ShoppingPromotionModel> array, String color, String shoppingTextColor) {
		super(context, 0, array);
		this.context = context;
		this.array = array;
		promotionalRatio = SharedPreferencesUtil.getRatioDefault();
		this.color = color;
		this.shoppingTextColor = shoppingTextColor;
	}

	@Override
	public int getCount() {
		return array.size();
	}

	@Override
	public ShoppingPromotionModel getItem(int position) {
		return array.get(position);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_shopping_promotion, parent, false);
			// A row taken off the screen, by a new list or by closing the screen, stops its countdown.
			convertView.addOnAttachStateChangeListener(new CountDownDetachListener(R.id.txtCountDownTimeEnd));
		}

		final ShoppingPromotionModel item = array.get(position);

		if (item != null) {
			((TextView) convertView.findViewById(R.id.txtPromotionTitle)).setText(item.getTitle());
			((TextView) convertView.findViewById(R.id.txtPromotionSubtitle)).setText(item.getSubtitle());

            // A recycled row still shows the previous promotion's time until the new timer ticks,
            // so the text is cleared and the old timer cancelled first. Without the cancel, two
            // timers would write alternating values into the same TextView.
            final TextView txtCountDownTimeEnd = (TextView) convertView.findViewById(R.id.txtCountDownTimeEnd);
            txtCountDownTimeEnd.setText("");
            Object previousTimer = txtCountDownTimeEnd.getTag(R.id.txtCountDownTimeEnd);
            if (previousTimer instanceof CountDownTimer) {
                ((CountDownTimer) previousTimer).cancel();
            }

			((Button) convertView.findViewById(R.id.btnOnPromoitionChangeCFe)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					// The promotion travels inside a Bundle that is itself stored as an extra
					// under the same PROMOTION_MODEL_KEY. The receiver must get the Bundle first
					// and then the serializable from it.
					bundle.putSerializable(PROMOTION_MODEL_KEY, item);

					Intent intentPromotionRedeem = new Intent(context, ShoppingPromotionActivity.class);

					intentPromotionRedeem.putExtra(PROMOTION_MODEL_KEY, bundle);
					intentPromotionRedeem.putExtra("shopping-color", color);
					intentPromotionRedeem.putExtra("shopping-text color", shoppingTextColor);

					context.startActivity(intentPromotionRedeem);
				}
			});

			renderImage(item.getImage(), (ImageView) convertView.findViewById(R.id.promotion_image), R.drawable.ico_accredited);

			// The seconds are widened to long before multiplying so large values cannot overflow
			// int. For example, 3,000,000 seconds gives 3,000,000,000 ms, above the int maximum of
			// 2,147,483,647. A zero or negative value makes CountDownTimer call onFinish straight
			// away.
			CountDownTimer countDownTimer = new CountDownTimer((long) item.getCountDownTimeEnd().intValue() * ONE_SECOND, ONE_SECOND) {

				@Override
				public void onTick(long millisUntilFinished) {
					// Integer division drops the partial second, so 90,500 ms left reaches the
					// formatter as 90 seconds.
					txtCountDownTimeEnd.setText(FormatUtil.secondsToDaysOrHourMinutSecond(millisUntilFinished / ONE_SECOND));
				}

				@Override
				public void onFinish() {
					txtCountDownTimeEnd.setText("00:00:00");
				}
			};

			countDownTimer.start();
			// The tag key is a resource id, as View.setTag(int, Object) requires.
			txtCountDownTimeEnd.setTag(R.id.txtCountDownTimeEnd, countDownTimer);
		}

		return convertView;
	}

	private void renderImage(String imgPath, ImageView imgView, int defaultImagePath) {
		try {
			if (StringUtils.isNotBlank(imgPath)) {
				Picasso.get().load(imgPath).into(imgView);
			} else {
				Picasso.get().load(defaultImagePath).into(imgView);
			}
		} catch (Exception e) {
			Picasso.get().load(defaultImagePath).into(imgView);
		}
	}

}
