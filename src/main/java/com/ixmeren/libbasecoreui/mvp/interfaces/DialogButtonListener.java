/*
 * Two-method callback separating a confirm action from a cancel action.
 */
package com.ixmeren.libbasecoreui.mvp.interfaces;

public interface DialogButtonListener {
    void onConfirm();
    void onCancel();
}
