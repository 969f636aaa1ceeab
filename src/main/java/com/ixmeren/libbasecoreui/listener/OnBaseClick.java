/*
 * Callback for a click, passing along one data item.
 */
package com.ixmeren.libbasecoreui.listener;

public interface OnBaseClick<T> {
    void onClick(T data);
}
