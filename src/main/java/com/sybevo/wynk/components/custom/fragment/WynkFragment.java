/*
 * Base fragment that logs creation and, on every visible user hint, sends getName() to WynkApp
 * analytics; subclasses provide that name and isValid().
 */
package com.sybevo.wynk.components.custom.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.sybevo.wynk.WynkApp;

public abstract class WynkFragment extends Fragment {

    protected Boolean viewShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("WynkFragment", "onCreate:"+this.getClass().getCanonicalName());
    }

    @Override
    public void setUserVisibleHint(boolean visibility) {
        super.setUserVisibleHint(visibility);
        // True only when the hint is visible and a view has already been created; a hint that
        // arrives before view creation leaves it false.
        this.viewShown = (visibility && getView() != null);

        if(visibility) {
            WynkApp.getInstance().sendToAnalytics(getName());
        }
    }

    public abstract String getName();

    public abstract boolean isValid();

    public Boolean isViewShown() {
        return this.viewShown;
    }

}
