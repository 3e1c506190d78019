/*
 * Abstract callback base that subclasses extend with a concrete type argument, which
 * getGenericType reads back at runtime through reflection. The success, pre-success, error and
 * command hooks do nothing by default. showDefaultError builds a non-cancelable alert from the
 * Context that every subclass must supply.
 */
package com.sybevo.wynk.services.core.response;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.OnFinishListener;
import com.sybevo.wynk.services.actions.WynkAction;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class WynkResponseCallback<T> {

    /**
     * Handles a direct subclass, whose superclass is the parameterized type, and one extra level
     * of subclassing through the Class branch; any other shape or failed cast returns null.
     */
    public Type getGenericType() {
        Type superclass = this.getClass().getGenericSuperclass();
        Type ret = null;

        try {
            if (superclass instanceof ParameterizedType) {
                ret = ((ParameterizedType) superclass).getActualTypeArguments()[0];
            } else if (superclass instanceof Class) {
                ret = ((ParameterizedType) ((Class) superclass).getGenericSuperclass()).getActualTypeArguments()[0];
            }
            return ret;
        } catch (Exception e) {
            return null;
        }
    }

    public abstract Context getContext();

    public boolean onPreSucess(T data) {
        return true;
    }

    public void onSucess(T data) {

    }

    public void onError(VolleyError e) {

    }

    public void onCommand(T data, WynkAction command, OnFinishListener finish) {

    }

    public void showDefaultError(String title, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog dialog = builder.create();
        // Neither a back press nor an outside touch closes it, so the user has to press OK.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.show();
    }
}
