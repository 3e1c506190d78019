/*
 * A single no-argument callback, invoked when onFinish fires.
 */
package com.sybevo.wynk.interfaces;

public interface TimerViewListener {
    void onFinish();
}
