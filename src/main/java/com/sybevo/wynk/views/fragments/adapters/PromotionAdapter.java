/*
 * Shows establishments with live promotions in a list, each row with a background image, favourite
 * marker, name, ratio and a per-second countdown. array keeps every item passed in, while
 * filterArray is what getCount, getItem and getView read. The Filter rebuilds filterArray from
 * array and then notifies the list. Rows are reused, so getView clears the earlier image request
 * and countdown timer before binding the new item.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.utils.CountDownDetachListener;
import com.sybevo.wynk.utils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PromotionAdapter extends ArrayAdapter<EstablishmentModel> {

    /**
     * Not changed after construction; every filter pass starts from this full set.
     */
    public EstablishmentModel[] array;
    /**
     * Starts as the same array as array, so before any filtering the list shows every item,
     * including those with a zero countdown.
     */
    public EstablishmentModel[] filterArray;

    public final static int ONE_SECOND = 1000;

    @Override
    public int getCount() {
        return filterArray.length;
    }

    @Override
    public EstablishmentModel getItem(int i) {
        return filterArray[i];
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public PromotionAdapter(Context context, EstablishmentModel[] array) {
        // The array also goes to ArrayAdapter, but the overrides above read filterArray, so
        // ArrayAdapter's own storage is not what the list shows.
        super(context, 0, array);
        this.array = array;
        this.filterArray = this.array;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_promotion, parent, false);
            // A row taken off the screen, by a new list or by closing the screen, stops its countdown.
            convertView.addOnAttachStateChangeListener(new CountDownDetachListener(R.id.txtCounterDownTimer));
        }

        EstablishmentModel item = this.filterArray[position];

        // A reused row drops its earlier item's image, and an image still loading for it.
        final LinearLayout promotionLayout = convertView.findViewById(R.id.layoutPromotion);
        promotionLayout.setBackground(null);
        promotionLayout.setTag(null);
        if (StringUtils.isNotBlank(item.getUrlImage())) {
            // This ImageView is never attached to the layout; it only gives Picasso a target whose
            // drawable is copied into the background.
            final ImageView iv = new ImageView(WynkApp.getInstance().getBaseContext());
            promotionLayout.setTag(iv);
            // The image arrives later, so it becomes the background once it has loaded.
            Picasso.get().load(item.getUrlImage()).into(iv, new Callback.EmptyCallback() {
                @Override
                public void onSuccess() {
                    // The tag comparison drops a load that finishes after the row has been
                    // rebound, because that later getView set a different tag or null.
                    if (promotionLayout.getTag() == iv) {
                        promotionLayout.setBackground(iv.getDrawable());
                    }
                }
            });
        }

        // Only a favourite value of exactly 1 shows the icon; null or any other value hides it
        // while keeping its space.
        if (!Integer.valueOf(1).equals(item.getFavorite())) {
            convertView.findViewById(R.id.icoFavoriteOnPromotion).setVisibility(View.INVISIBLE);
        } else {
            convertView.findViewById(R.id.icoFavoriteOnPromotion).setVisibility(View.VISIBLE);
        }

        ((TextView) convertView.findViewById(R.id.txtEstablishment)).setText(item.getName());

        TextView txtInfoRatio = ((TextView) convertView.findViewById(R.id.txtInfoRatio));
        final TextView txtCounterDownTimer = ((TextView) convertView.findViewById(R.id.txtCounterDownTimer));

        txtInfoRatio.setText(FormatUtil.numberToRatio(item.getRatio()));

        // The countdown is in seconds, e.g. 90 gives a 90000 ms timer ticking once per second; the
        // long cast comes before the multiply so a month-long countdown does not overflow int.
        // Each call to getView starts another timer and cancels the one previously bound to this row.
        Object previousTimer = txtCounterDownTimer.getTag(R.id.txtCounterDownTimer);
        if (previousTimer instanceof CountDownTimer) {
            ((CountDownTimer) previousTimer).cancel();
        }
        CountDownTimer textSwitchTimer = new CountDownTimer((long) item.getCountDownTime() * ONE_SECOND, ONE_SECOND) {
            public void onTick(long millisUntilFinished) {
                // Integer division drops the partial second, e.g. 89999 ms left shows as 89
                // seconds.
                txtCounterDownTimer.setText(FormatUtil.secondsToHourMinutSecond(millisUntilFinished / ONE_SECOND));
            }

            public void onFinish() {
                // Replaces the last tick's value once the timer runs out.
                txtCounterDownTimer.setText("00:00:00");
            }
        };
        textSwitchTimer.start();
        // Kept on the view under this id so the next getView for this row can find and cancel it.
        txtCounterDownTimer.setTag(R.id.txtCounterDownTimer, textSwitchTimer);

        return convertView;

    }

    public Filter getFilter() {
        Filter filter = new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                List<EstablishmentModel> filterList = (List<EstablishmentModel>) results.values;
                // Filter runs publishResults on the UI thread after performFiltering, so replacing
                // filterArray here does not overlap with getView.
                filterArray = filterList.toArray(new EstablishmentModel[filterList.size()]);
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                String filterTerm = "";
                // A null or empty constraint leaves the term blank, which keeps every item with a
                // running countdown.
                if (constraint != null && constraint.length() > 0) {
                    filterTerm = constraint.toString().toLowerCase();
                }
                List<EstablishmentModel> foundFilters = new ArrayList<EstablishmentModel>();
                for (EstablishmentModel object : array) {
                    // Items with a countdown of 0 are always dropped; the rest match when the
                    // lowercased name contains the term, e.g. "Pizza Bar" matches "bar".
                    if (object.getCountDownTime() != 0 && (StringUtils.isBlank(filterTerm) || object.getName().toLowerCase().contains(filterTerm))) {
                        foundFilters.add(object);
                    }
                }
                results.values = foundFilters;
                results.count = foundFilters.size();
                return results;
            }
        };

        return filter;
    }




}
