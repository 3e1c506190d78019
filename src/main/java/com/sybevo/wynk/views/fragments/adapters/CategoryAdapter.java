package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.CategoryFilterModel;

import java.util.ArrayList;

public class CategoryAdapter extends ArrayAdapter<CategoryFilterModel> {

    /**
     * The same list given to the superclass; getCount, getItem and getView read it directly.
     */
    private ArrayList<CategoryFilterModel> array;

    public CategoryAdapter(Context context, ArrayList<CategoryFilterModel> array) {
        super(context, 0, array);
        this.array = array;
    }

    @Override
    public int getCount() {
        return array.size();
    }

    public ArrayList<CategoryFilterModel> getSelecteds() {

        // Returns a new list, in the original order, of the models whose flag is set; an empty
        // list means nothing is selected.
        ArrayList<CategoryFilterModel> listSelected = new ArrayList<>();

        for (CategoryFilterModel model : array){

            if(model.getSelected()){
                listSelected.add(model);
            }
        }

        return listSelected;
    }

    public void clearSelecteds() {
        for (CategoryFilterModel model : array){
            model.setSelected(false);
        }
    }

    public Boolean containsItenSelected() {

        ArrayList<CategoryFilterModel> listSelected = getSelecteds();

        return !listSelected.isEmpty();
    }

    @Override
    public CategoryFilterModel getItem(int position) {
        return array.get(position);
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        return getCustomView(position, v, parent);
    }

    private View getCustomView(int position, View convertView, ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_category, parent, false);
        }

        CategoryFilterModel model = array.get(position);

        CheckBox ckView = (CheckBox)  convertView.findViewById(R.id.ckCategory);

        // Set on every draw because reused views still carry the previous row's check state;
        // changes to the checkbox are not written back to the model here.
        ckView.setChecked(model.getSelected());

        TextView txtView = (TextView)  convertView.findViewById(R.id.txtCategory);

        if (model.getCategory() != null) {
            txtView.setText(model.getCategory().getName());
        } else {
            txtView.setText("Todos");
        }

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0L;
    }
}
