/*
 * Empty top-bar placeholder that only inflates fragment_blank_topbar and has no state or behaviour
 * of its own.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sybevo.wynk.R;

public class BlankTopBarFragment extends Fragment {

    public BlankTopBarFragment() {
    }

    /**
     * Same as calling the no-arg constructor; no arguments are set.
     */
    public static BlankTopBarFragment newInstance() {
        return new BlankTopBarFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blank_topbar, container, false);
    }
}
