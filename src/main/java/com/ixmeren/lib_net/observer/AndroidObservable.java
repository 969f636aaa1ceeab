/*
 * Wraps an Observable so that each subscription runs the upstream on the io scheduler and delivers
 * its results on the Android main thread.
 */
package com.ixmeren.lib_net.observer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 在 io 线程请求、在主线程回调的 Observable
 */
public class AndroidObservable<T> extends Observable<T> {
    private final Observable<T> upstream;

    public AndroidObservable(Observable<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // The threading is applied at each subscribe, so every subscriber gets its own upstream
        // subscription with the same threading.
        upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
