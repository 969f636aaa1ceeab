/*
 * Callback for a task's start, its success with a result, or its failure message.
 */
package com.ixmeren.libbasecoreui.listener;

public interface BaseCallBackListener<T> {
    void onSuccess(T data);

    void onFailed(String error);

    void onHandlerStart();
}
