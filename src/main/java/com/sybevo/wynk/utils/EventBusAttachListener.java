package com.sybevo.wynk.utils;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps a subscriber registered on the default EventBus only while a view is attached to a window:
 * a torn-down list releases it, and a reattached row receives events again.
 */
public class EventBusAttachListener implements View.OnAttachStateChangeListener {

    private final Object subscriber;

    public EventBusAttachListener(Object subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
