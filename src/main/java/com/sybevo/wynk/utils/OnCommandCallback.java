/*
 * Callback that runs a WynkAction and receives an OnFinishListener alongside it.
 */
package com.sybevo.wynk.utils;

import com.sybevo.wynk.interfaces.OnFinishListener;
import com.sybevo.wynk.services.actions.WynkAction;

public interface OnCommandCallback {
    public void execute(WynkAction action, OnFinishListener onFinishListener);
}
