/*
 * Pairs a view with an Integer value behind plain getters and setters; nothing links the two
 * beyond holding them together, and either may be null.
 */
package com.sybevo.wynk.components.custom;

import android.view.View;

public class NpsViewObjects {

    private View view;
    private Integer value;


    public NpsViewObjects(View view, Integer value) {
        this.view = view;
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    public View getView() {
        return view;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public void setView(View view) {
        this.view = view;
    }
}
