/*
 * Adds a User-Agent header to each request passing through it, built from the package name and
 * version name. It logs the request, then logs the response together with the elapsed time.
 */
package com.ll.module_build.util

import android.content.Context

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class LogInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.request().newBuilder()
            .addHeader("User-Agent", context.packageName + "/" + AppUtils.getAppVersionName(context.packageName)).build()
        val startTime = System.nanoTime()

        LogUtils.d("请求URL-------: ${request.url} \n请求参数------${request.body} 请求头--------${request.headers}")

        val response: Response = chain.proceed(request)

        val endTime = System.nanoTime()
        // peekBody copies at most 1 MiB without consuming the body, so later readers can still
        // read the full response.
        val peekBody = response.peekBody(1024 * 1024)
        // Dividing the nanosecond difference by 1e6 gives milliseconds, so 2,500,000 ns logs as
        // 2.5.
        LogUtils.d("响应URL-------: ${response.request.url} \n响应数据------${peekBody.string()} 请求用时--------${(endTime - startTime) / 1e6}fms\n${response.headers}")

        return response
    }

}
