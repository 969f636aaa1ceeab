/*
 * Retrofit endpoint that fetches the switch list for an app id, returned as raw text.
 */
package com.ixmeren.libbasecoreui.baseswitch;

import com.ixmeren.lib_net.observer.AndroidObservable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface KeyService {
    @GET("api/app/func/list")
    AndroidObservable<String> getKeys(@Query("app_id") String applicationId);
}
