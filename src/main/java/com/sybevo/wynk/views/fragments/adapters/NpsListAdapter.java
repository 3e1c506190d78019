/*
 * Fills list rows for NpsModel entries. Each row has an image, the accredited name and address, an
 * optional vote badge and a date line. getView reuses convertView and then sets or clears each
 * field, so a recycled row keeps none of the previous entry's data. The date line shows an expiry
 * countdown for unvoted entries and the vote date for voted ones.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;
import com.sybevo.wynk.model.NpsModel;

import java.util.HashMap;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.Days;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NpsListAdapter extends ArrayAdapter<NpsModel> {
    public NpsModel[] array;
    /**
     * Maps each vote value from 0 to 10 to its badge drawable. It is filled once in the
     * constructor and read in getView.
     */
    HashMap<Integer, Integer> mapViews;

    public NpsListAdapter(Context context, NpsModel[] npsItems){
        super(context, 0, npsItems);
        this.array = npsItems;
        mapViews = new HashMap<>();
        mapViews.put(0, R.drawable.button_nps_0);
        mapViews.put(1, R.drawable.button_nps_1);
        mapViews.put(2, R.drawable.button_nps_2);
        mapViews.put(3, R.drawable.button_nps_3);
        mapViews.put(4, R.drawable.button_nps_4);
        mapViews.put(5, R.drawable.button_nps_5);
        mapViews.put(6, R.drawable.button_nps_6);
        mapViews.put(7, R.drawable.button_nps_7);
        mapViews.put(8, R.drawable.button_nps_8);
        mapViews.put(9, R.drawable.button_nps_9);
        mapViews.put(10, R.drawable.button_nps_10);
    }

    @Override
    public int getCount() {
        return this.array.length;
    }

    @Override
    public NpsModel getItem(int position) {
        return this.array[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_nps_list, parent, false);
        }

        NpsModel item = getItem(position);
        CircleImage circleImage = (CircleImage) convertView.findViewById(R.id.image);
        TextView txtAddressResume = (TextView) convertView.findViewById(R.id.txtAddressResume);
        TextView txtEstablishment = (TextView) convertView.findViewById(R.id.txtEstablishment);
        TextView txtDate = (TextView) convertView.findViewById(R.id.txtDate);
        TextView txtVote = (TextView) convertView.findViewById(R.id.txtVote);

        if (item.getVote()!=null){
            txtVote.setVisibility(View.VISIBLE);
            // The vote must be one of the keys 0 to 10 in mapViews, because its drawable is looked
            // up by the vote value.
            txtVote.setBackground(getContext().getResources().getDrawable(mapViews.get(item.getVote())));
            txtVote.setText(item.getVote().toString());
        } else {
            txtVote.setVisibility(View.GONE);
        }

        Locale locale = new Locale("pt", "BR");
        // Both dates must match this pattern, with milliseconds and a numeric offset. Joda throws
        // IllegalArgumentException on text that does not match.
        DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        // Cleared first, so a recycled row shows no date when neither branch below applies.
        txtDate.setText("");

        if (item.getExpirationDate()!=null && item.getVoteDate()==null){
            LocalDateTime myDateTime = new LocalDateTime();
            LocalDateTime expirationDate = LocalDateTime.parse(item.getExpirationDate(), fmt);
            // Parsing into LocalDateTime drops the offset, and daysBetween counts whole days. So
            // an expiry 36 hours ahead gives 1 ("Expira em: 1dias"), and anything less than a full
            // day either side gives 0 ("Expira hoje").
            Days diffDays = Days.daysBetween(myDateTime, expirationDate);
            diffDays.getDays();

            if (diffDays.getDays() > 0){
                txtDate.setText("Expira em: " + diffDays.getDays() + "dias");
            }else if (diffDays.getDays() == 0){
                txtDate.setText("Expira hoje");
            }else{
                txtDate.setText("Expirou");
            }
        }

        // The expiration branch above skips voted entries, so for them the date line shows the
        // vote day with the pt-BR month name.
        if (item.getVoteDate()!=null){
            LocalDateTime voteDate = LocalDateTime.parse(item.getVoteDate(), fmt);
            String stringDateBR = voteDate.toString("d' de 'MMMM' de 'yyyy", locale);
            txtDate.setText(stringDateBR);
        }


        txtEstablishment.setText(item.getAccreditedName());
        // The address is shown only when it is non-blank.
        if (item.getAccreditedAddressResume() != null && StringUtils.isNotBlank(item.getAccreditedAddressResume())){
            txtAddressResume.setText(item.getAccreditedAddressResume());
        } else {
            // Cleared so a recycled row does not show the previous entry's address.
            txtAddressResume.setText("");
        }

        Picasso.get()
                .load(item.getImage())
                .into(circleImage);

        return convertView;
    }
}
