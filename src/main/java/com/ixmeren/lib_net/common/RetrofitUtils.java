/*
 * Builds Retrofit instances that share one OkHttpClient with 10-second connect and read timeouts.
 * init stores the header listener and drops the cached client, and the next getOkHttpClient call
 * builds a new one. Its interceptor asks the listener for headers on every request, so header
 * values can change from call to call. getRetrofitStringBuilder returns a builder that converts
 * bodies as scalars and offers the AndroidObservable adapter before the plain RxJava2 one.
 */
package com.ixmeren.lib_net.common;

import android.content.Context;

import com.ixmeren.lib_net.BuildHeadersListener;
import com.ixmeren.lib_net.observer.AndroidObservable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求：共用的 OkHttpClient 带上 BuildHeadersListener 的请求头
 */
public class RetrofitUtils {
    /**
     * The interceptor reads this field at request time, so a later init changes headers even on a
     * client built earlier.
     */
    private static BuildHeadersListener buildHeadersListener;
    private static OkHttpClient okHttpClient;

    public static void init(Context context, BuildHeadersListener listener) {
        buildHeadersListener = listener;
        // Clearing the cache makes the next getOkHttpClient build a new client; Retrofit builders
        // created before keep the old client.
        okHttpClient = null;
    }

    /**
     * Synchronized so that concurrent first calls build only one client.
     */
    private static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        if (buildHeadersListener != null) {
                            Map<String, String> headers = buildHeadersListener.buildHeaders();
                            // A null map adds nothing; header() replaces any header of the same
                            // name instead of appending a second one.
                            if (headers != null) {
                                for (Map.Entry<String, String> header : headers.entrySet()) {
                                    builder.header(header.getKey(), header.getValue());
                                }
                            }
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
        }
        return okHttpClient;
    }

    /**
     * 返回字符串结果，接口可声明 AndroidObservable
     */
    public static Retrofit.Builder getRetrofitStringBuilder(String baseUrl) {
        // Call adapter factories are tried in the order added, so AndroidObservable return types
        // reach the custom factory first and all others fall through to RxJava2.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(new AndroidObservableCallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    /**
     * Adapts Retrofit methods declared to return AndroidObservable<T>: it asks the next factory
     * for an Observable<T> adapter and wraps what that adapter produces.
     */
    private static class AndroidObservableCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit this factory does not handle the type, so Retrofit
            // moves on to the next factory.
            if (getRawType(returnType) != AndroidObservable.class) {
                return null;
            }
            // Builds the type Observable<T>, taking T from the declared type, so
            // AndroidObservable<String> becomes Observable<String>.
            Type observableType = new ParameterizedType() {
                @Override
                public Type[] getActualTypeArguments() {
                    // The return type must be parameterized; a raw AndroidObservable fails this
                    // cast.
                    return new Type[]{getParameterUpperBound(0, (ParameterizedType) returnType)};
                }

                @Override
                public Type getRawType() {
                    return Observable.class;
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }
            };
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Observable<Object>> delegate =
                    (CallAdapter<Object, Observable<Object>>) retrofit.nextCallAdapter(this, observableType, annotations);
            return new CallAdapter<Object, AndroidObservable<Object>>() {
                @Override
                public Type responseType() {
                    return delegate.responseType();
                }

                @Override
                public AndroidObservable<Object> adapt(Call<Object> call) {
                    // The delegate builds the Rx Observable for the call, and the wrapper adds the
                    // io and main-thread scheduling.
                    return new AndroidObservable<>(delegate.adapt(call));
                }
            };
        }
    }
}
