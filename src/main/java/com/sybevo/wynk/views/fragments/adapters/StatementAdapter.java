/*
 * Shows account statement entries in a list view and narrows them by accredited title, entry type
 * and date range. getFilter first runs executeFilter on the caller's thread, which builds
 * listFilter from list and filterModel. The returned Filter then passes that prebuilt listFilter
 * through performFiltering to publishResults, which stores it again and refreshes the view. Until
 * getFilter is called, listFilter is null and getCount reports zero, so no rows show before the
 * first filter request. setFilterModel only stores the model, and it takes effect at the next
 * getFilter call.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.AccountStatementEntryModel;
import com.sybevo.wynk.model.FilterExtractModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class StatementAdapter extends BaseAdapter implements Filterable{

    private LayoutInflater inflater;
    private FilterExtractModel filterModel;

    /**
     * Rows actually displayed. This is null until the first filter run, and afterwards it is
     * either a new list or the same instance as list.
     */
    private List<AccountStatementEntryModel> listFilter;
    /**
     * Every entry handed to the constructor, kept unfiltered as the source for each filter run.
     */
    private List<AccountStatementEntryModel> list;



    public StatementAdapter(LayoutInflater inflater, List<AccountStatementEntryModel> list, FilterExtractModel filterModel) {
        this.inflater = inflater;
        this.list = list;

        this.filterModel = filterModel;
    }

    @Override
    public int getCount() {

        // Covers the state before getFilter has ever run.
        if(listFilter == null){
            return 0;
        }
        return listFilter.size();
    }

    @Override
    public Object getItem(int i) {

        return this.listFilter.get(i);
    }

    @Override
    public long getItemId(int i) {

        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Inflates a new row on every call and never reuses the recycled view passed in.
        View v = inflater.inflate(R.layout.adapter_item_extract, null);


        TextView txtDay = (TextView) v.findViewById(R.id.text_item_extract_day);
        TextView txtDescription = (TextView) v.findViewById(R.id.text_item_extract_description);
        TextView txtWynks = (TextView) v.findViewById(R.id.text_item_extract_wynks);
        TextView txtDate = (TextView) v.findViewById(R.id.text_item_extract_date);

        var model = listFilter.get(i);

        // Takes the first two characters of the date string as the day. If they trim down to one
        // character, a leading space pads it to two places, so "7 " is shown as " 7".
        var extractDay = model.getDateString().substring(0,2).trim();
        txtDay.setText(extractDay.length() == 1? " "+extractDay: extractDay);
        txtDescription.setText(model.getTitle());

        // From API 24 the flags overload of Html.fromHtml is used, and older versions fall back to
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            txtWynks.setText(Html.fromHtml(model.getWynks(), Html.FROM_HTML_MODE_COMPACT));
        else
            txtWynks.setText(Html.fromHtml(model.getWynks()), TextView.BufferType.SPANNABLE);


        // Reformats the raw date from year-month-day with time into day/month/year.
        SimpleDateFormat yyyymmdd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat ddmmyyyy = new SimpleDateFormat("dd/MM/yyyy");
        // Any parse failure is swallowed, and the date view keeps whatever text the layout gives
        // it.
        try {
            Date date = yyyymmdd.parse(model.getDate());
            txtDate.setText(ddmmyyyy.format(date));
        }catch (Exception e){

        }

        return v;
    }


    /**
     * With a filter model, the method starts from a copy of list. If accredited ids are given,
     * that copy is replaced by the entries whose title is among those ids. An entry is then kept
     * when its type passes and, if init is set, its date lies strictly between init and finish. A
     * type passes when the type list is null or empty, or when the list contains the entry's type.
     * Without a filter model, listFilter simply points at list.
     */
    private void executeFilter() {
        if(filterModel != null) {
            listFilter = new ArrayList<>();
            List<AccountStatementEntryModel> cloneList = new ArrayList<>();
            cloneList.addAll(this.list);

            //check accredited
            if (filterModel.getAccreditedIds() != null && !filterModel.getAccreditedIds().isEmpty())
                cloneList = getListByStatement(filterModel.getAccreditedIds());

            for (var model : cloneList) {
                // The pattern includes milliseconds and a zone offset. A date string that does not
                // match makes LocalDateTime.parse throw, and that exception leaves getFilter.
                DateTimeFormatter yyyymmdd = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                var date = LocalDateTime.parse(model.getDate(),yyyymmdd);
                if ((filterModel.getTypes() != null && !filterModel.getTypes().isEmpty() && filterModel.getTypes().contains(model.getType()))) {
                    if (filterModel.getInit() != null) {
                        // Both bounds are exclusive, so an entry dated exactly at init or finish
                        // is dropped. finish must be non-null whenever init is set.
                        if (date.isAfter(filterModel.getInit()) && date.isBefore(filterModel.getFinish())) {
                            listFilter.add(model);
                        }
                    } else
                        listFilter.add(model);

                } else if (filterModel.getTypes() == null || filterModel.getTypes().isEmpty()) {

                    // With no type restriction, every entry goes through the same date-range check
                    // as above.
                    if (filterModel.getInit() != null) {
                        if (date.isAfter(filterModel.getInit()) && date.isBefore(filterModel.getFinish())) {
                            listFilter.add(model);
                        }
                    } else
                        listFilter.add(model);
                }

            }
        }else{
            // Shares the caller's list instance, so later changes to that list show up directly in
            // the rows.
            listFilter = this.list;
        }
    }

    /**
     * Keeps the entries of the full list whose title equals one of the given ids, in their
     * original order.
     */
    private List<AccountStatementEntryModel> getListByStatement(List<String> accreditedIds) {
        List<AccountStatementEntryModel> lista = new ArrayList<>();
        for(var model : this.list){
            if(accreditedIds.contains(model.getTitle())){
                lista.add(model);
            }
        }
        return lista;
    }

    @Override
    public Filter getFilter() {
        // The real filtering happens here, synchronously, before the caller even invokes filter()
        // on the returned object.
        executeFilter();

        Filter returnFilter = new Filter() {
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {

                // Receives the list that executeFilter already built and that performFiltering
                // passed through.
                listFilter = (List<AccountStatementEntryModel>) results.values;

                notifyDataSetChanged();

            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {


               FilterResults filterResults = new FilterResults();



                // Runs on the filter's worker thread and hands back listFilter unchanged.
                filterResults.values = listFilter;
                filterResults.count = listFilter.size();

                return filterResults;
            }
        };
        return returnFilter;
    }

    public FilterExtractModel getFilterModel() {
        return filterModel;
    }

    /**
     * Does not refilter or refresh; call getFilter afterwards to apply the new model.
     */
    public void setFilterModel(FilterExtractModel filterModel) {
        this.filterModel = filterModel;
    }


}
