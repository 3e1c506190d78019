package com.sybevo.wynk.services.core.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley RequestQueue. Every service takes it through getNewInstance, so all
 * requests share the same queue, built on the application context the first time.
 */
public class WynkQueueService {

    private static WynkQueueService instance;
    private final RequestQueue requestQueue;

    private WynkQueueService(Context context) {
        this.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized WynkQueueService getNewInstance(Context context) {
        if (instance == null) {
            instance = new WynkQueueService(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
