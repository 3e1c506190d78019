/*
 * A generic callback that receives either the finished result of type T or the exception that
 * ended the work.
 */
package com.sybevo.wynk.interfaces;

public interface OnFinishListener<T> {

    void onFinishListener(T responseData);

    void onError(Exception ex);
}
