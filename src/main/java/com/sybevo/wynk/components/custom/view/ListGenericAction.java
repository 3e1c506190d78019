package com.sybevo.wynk.components.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.adapter.GenericActionAdapter;

/**
 * ListView subclass that inflates layout_list_generic during construction, without attaching it to
 * itself, and keeps a reference to its lstView child.
 */
public class ListGenericAction extends ListView {

    private ListView lstView;
    private LinearLayout listGenericActionComponent;
    private GenericActionAdapter adapter;


    public ListGenericAction(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        this.create(inflater);
    }

    private void create(LayoutInflater inflater) {

        // attachToRoot is false, since an AdapterView cannot take children through addView; the
        // returned view is the inflated layout root, and lstView is looked up within it.
        View view = inflater.inflate(R.layout.layout_list_generic, this, false);

        this.lstView = view.findViewById(R.id.lstView);

        lstView = view.findViewById(R.id.lstView);

    }

}
