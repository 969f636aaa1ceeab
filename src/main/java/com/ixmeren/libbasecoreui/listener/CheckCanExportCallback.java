/*
 * Callback choosing the next step: go on, open VIP, or log in.
 */
package com.ixmeren.libbasecoreui.listener;

public interface CheckCanExportCallback {
    void goNext();

    void goOpenVip();

    void goLogin();
}
