/*
 * Shows the user's saved addresses in a list view; each row has a radio button, street, zipcode
 * with city, state, user name and an edit button. A tap on the radio is passed to the
 * AdapterView.OnItemClickListener given at construction, which decides which address becomes
 * selected; the adapter only draws what getSelected reports. The edit button opens
 * RegisterAddressActivity with the address serialised as JSON under the "MODEL" extra.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.AddressModel;
import com.sybevo.wynk.views.activities.RegisterAddressActivity;

import java.util.List;

public class AddressListAdapter extends ArrayAdapter<AddressModel> {

        /**
         * The same list given to ArrayAdapter's constructor; getCount and getItem read it
         * directly.
         */
        public List<AddressModel> list;
        public AdapterView.OnItemClickListener adapterView;

        public AddressListAdapter(Context context, List<AddressModel> list, AdapterView.OnItemClickListener adapterView) {
            super(context, 0, list);
            this.list = list;
            this.adapterView = adapterView;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public AddressModel getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so listeners cannot tell items apart by id; the radio
            // handler passes the position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Rows are reused, and a recycled convertView still holds the previous item's texts
            // and listeners; the code below overwrites all of them.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_address, parent, false);
            }

            AddressModel item = getItem(position);

            RadioButton rdtrue = convertView.findViewById(R.id.rdTrue);
            TextView txtAddress= convertView.findViewById(R.id.txtAddress);
            TextView txtFone = convertView.findViewById(R.id.txtCep);
            TextView txtEstate = convertView.findViewById(R.id.txtEstate);
            TextView txtUserName = convertView.findViewById(R.id.txtUserName);
            TextView btnEdit = convertView.findViewById(R.id.btnEdit);

            // A lone address is always drawn checked, whatever its selected flag. With two or more
            // addresses, only items whose getSelected is true are checked.
            if (item.getSelected() || list.size() == 1) {
                rdtrue.setSelected(true);
                rdtrue.setChecked(true);
            } else {
                rdtrue.setChecked(false);
                rdtrue.setSelected(false);
            }

            rdtrue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The parent is passed as null and the id as 0, so the listener can rely only
                    // on the position and the view.
                    adapterView.onItemClick(null, view, position, 0);
                }
            });

            txtAddress.setText(item.getStreet());
            txtFone.setText(item.getZipcode() + " - " + item.getCity());
            txtEstate.setText(item.getState());
            txtUserName.setText(item.getUserName());

            btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), RegisterAddressActivity.class);

                    Gson gson = new Gson();

                    intent.putExtra("MODEL", gson.toJson(item));

                    // Lets startActivity work when the adapter's context is not an Activity, which
                    // the platform rejects without this flag.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            });

            return convertView;
        }
}
