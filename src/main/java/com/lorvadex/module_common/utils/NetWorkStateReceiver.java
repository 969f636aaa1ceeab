/*
 * On each broadcast, asks the system for the active network and tells the listener whether it is
 * connected. The broadcast is ignored when no listener is set.
 */
package com.lorvadex.module_common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络变化广播：告知当前是否有可用网络
 */
public class NetWorkStateReceiver extends BroadcastReceiver {
    private NetWorkAvailableListener listener;

    /**
     * Holds one listener; a new call replaces the previous one.
     */
    public void networkAvailable(NetWorkAvailableListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as unavailable.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (listener != null) {
            listener.onNetWorkAvailable(info != null && info.isConnected());
        }
    }

    public interface NetWorkAvailableListener {
        void onNetWorkAvailable(boolean status);
    }
}
