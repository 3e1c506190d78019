/*
 * Lists shopping entries in an ArrayAdapter, showing each entry's name and card image. getView
 * reuses the recycled row when one is given and inflates only when convertView is null, then fills
 * it from the list passed to the constructor. Count and items are read straight from that list, so
 * changes to it show once the view is refreshed.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.ShoppingModel;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class ShoppingAdapter extends ArrayAdapter<ShoppingModel> {

	public WynkLocation location;
	public ArrayList<ShoppingModel> array;
	public Double promotionalRatio;

	public ShoppingAdapter(Context context, ArrayList<ShoppingModel> array) {
		super(context, 0, array);
		this.array = array;
		// The ratio is read once at construction, so a later change to the stored default does not
		// reach this adapter.
		promotionalRatio = SharedPreferencesUtil.getRatioDefault();
	}

	@Override
	public int getCount() {
		return array.size();
	}

	@Override
	public ShoppingModel getItem(int position) {
		return array.get(position);

	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_shopping, parent, false);
		}

		ShoppingModel shopping = array.get(position);

		if (shopping != null) {
			((TextView) convertView.findViewById(R.id.txtShoppingName)).setText(shopping.getName());

			renderImage(shopping.getCardImage(), (ImageView) convertView.findViewById(R.id.shopping_image), R.drawable.ico_accredited);

		}

		return convertView;
	}

	/**
	 * Loads the remote image when the path has non-whitespace text and otherwise the given
	 * drawable. The path is checked first because Picasso throws on an empty path. The catch
	 * covers only errors raised while the request is built. A download that fails later is
	 * reported asynchronously and is not caught here.
	 */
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

	public void setLocation(WynkLocation mLocation) {
		this.location = mLocation;
	}

}
