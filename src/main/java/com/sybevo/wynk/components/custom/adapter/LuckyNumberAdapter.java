/*
 * Shows lucky-number entries one row per item from the lvi_lucky_number layout, with a ticket
 * count and two timestamp strings cut down to day/month/year.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.LuckyNummberModel;

import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class LuckyNumberAdapter extends ArrayAdapter<LuckyNummberModel>
{
    /**
     * getView overwrites this on each call with the item for that position.
     */
    private LuckyNummberModel model;
    public LuckyNumberAdapter(Context context, List<LuckyNummberModel> lucky)
    {
        super(context, 0, lucky);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        model = getItem(position);

        if (convertView == null)
        {
            // Inflated only when no recycled row is offered; false leaves attaching the row to the
            // list.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.lvi_lucky_number, parent, false);
        }

        TextView txtDate = (TextView) convertView.findViewById(R.id.txtLuckyNumberDate);
        TextView txtCount = (TextView) convertView.findViewById(R.id.txtCountNumbers);
        TextView txtSorteio = (TextView) convertView.findViewById(R.id.txtLotteryDate);

        // A count of 3 gives "3 bilhetes"; a count of 1 or less takes the singular word.
        if (model.getCountNumeros() > 1){

            txtCount.setText(model.getCountNumeros() + " bilhetes");
        }
        else
        {
            txtCount.setText(model.getCountNumeros() + " bilhete");
        }

        DateTimeFormatter formatterStringToDate = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        // Joda's LocalDateTime parse drops the parsed offset, so the day shown is the one written
        // in the string; text that does not match the pattern throws, and nothing here catches it.
        LocalDateTime sorteio = LocalDateTime.parse(model.getSorteioDate(), formatterStringToDate);

        txtSorteio.setText(sorteio.toString("dd/MM/yyyy"));

        LocalDateTime date = LocalDateTime.parse(model.getDate(), formatterStringToDate);

        txtDate.setText(date.toString("dd/MM/yyyy"));

        return convertView;
    }
}
