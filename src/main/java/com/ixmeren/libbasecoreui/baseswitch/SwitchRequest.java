/*
 * Sends the switch-list request and relays the outcome to a BaseCallBackListener. onHandlerStart
 * fires synchronously before the request is sent. A new Retrofit instance is built from
 * BASE_SWITCH_KEY_URL on every call, so changing that field affects later requests. Each emitted
 * response body reaches onSuccess, and any error reaches onFailed as its toString text. The
 * subscription's Disposable is not kept.
 */
package com.ixmeren.libbasecoreui.baseswitch;

import com.ixmeren.lib_net.common.RetrofitUtils;
import com.ixmeren.libbasecoreui.listener.BaseCallBackListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Retrofit;

public class SwitchRequest {

    public static void getSwitchKey(String applicationId, BaseCallBackListener<String> baseCallBackListener) {
        baseCallBackListener.onHandlerStart();
        Retrofit retrofit = RetrofitUtils
                .getRetrofitStringBuilder(SwitchNetConstants.BASE_SWITCH_KEY_URL)
                .build();
        KeyService service = retrofit.create(KeyService.class);
        service.getKeys(applicationId)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        baseCallBackListener.onSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseCallBackListener.onFailed(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
