/*
 * Stand-in for the vendor ad and statistics SDK (not rebuilt): it shows no ad and records
 * nothing remote. Each hook only logs under the tag "VTBEventMgr"; statEventCommon lets the
 * gated action run at once.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final String TAG = "VTBEventMgr";
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventFirst(Activity activity) {
        Log.i(TAG, "first launch");
    }

    public void statEventActivity(Activity activity) {
        Log.i(TAG, "page " + (activity == null ? null : activity.getClass().getSimpleName()));
    }

    public void statEventExpress(Activity activity, ViewGroup container) {
        Log.i(TAG, "express ad: none");
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
        Log.i(TAG, "banner ad: none");
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventPersonalType(Activity activity, boolean personal) {
        Log.i(TAG, "personalType=" + personal);
    }

    public interface EventCallback {
        void eventFinish();
    }
}
