/*
 * A generic callback that reports either a result with an access flag or an exception.
 */
package com.sybevo.wynk.interfaces;

public interface OnAdFinishListener<T> {

    void onFinishListener(T responseData, Boolean isAccess);

    void onError(Exception ex);
}
