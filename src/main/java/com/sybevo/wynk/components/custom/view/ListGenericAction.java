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
 * ListView subclass that inflates layout_list_generic into itself during construction and keeps a
 * reference to the lstView child.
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

        // attachToRoot is true, so the returned view is this list itself, and lstView is looked up
        // among its children.
        View view = inflater.inflate(R.layout.layout_list_generic, this, true);

        this.lstView = view.findViewById(R.id.lstView);

        lstView = view.findViewById(R.id.lstView);

    }

}
