/*
 * Reports whether the device runs Android 10 (API 29) or later.
 */
package com.ixmeren.libbasecoreui.utils;

import android.os.Build;

public class BuildSdkUtils {
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
