/*
 * Lists customers with name, CPF and profile picture, one row each. getView hands off to
 * getCustomView, which reuses a recycled row when given one and reads the model from the list
 * passed to the constructor. Pictures load through Picasso, with a bundled default image when the
 * customer has none.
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
import com.sybevo.wynk.model.CustomerModel;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class CustomerAdapter extends ArrayAdapter<CustomerModel> {
    private ArrayList<CustomerModel> array;

    public CustomerAdapter(Context context, ArrayList<CustomerModel> array) {
        super(context, 0, array);
        this.array = array;
    }

    @Override
    public int getCount() {
        return this.array.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids can't tell customers apart.
        return 0;
    }

    @Override
    public CustomerModel getItem(int position) {
        return this.array.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return this.getCustomView(position, convertView, parent);
    }

    private View getCustomView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.getContext())
                    .inflate(R.layout.layout_item_customer, parent, false);
        }

        CustomerModel model = this.array.get(position);

        TextView txtCustomerName = convertView.findViewById(R.id.txtCustomerName);
        TextView txtCustomerCpf = convertView.findViewById(R.id.txtCustomerCpf);
        txtCustomerName.setText(model.getName());
        txtCustomerCpf.setText(model.getCpf());

        ImageView imgCustomer = convertView.findViewById(R.id.imageCustomerImg);

        // isNotBlank also rejects null, empty and whitespace-only text, so any missing URL loads
        // the default drawable. Loading the default here, instead of leaving the view alone, keeps
        // a recycled row from showing the previous customer's picture.
        if (model.getProfileImage() != null && StringUtils.isNotBlank(model.getProfileImage())) {
            Picasso.get().load(model.getProfileImage()).into(imgCustomer);
        } else {
            Picasso.get().load(R.drawable.default_user).into(imgCustomer);
        }

        return convertView;
    }
}
