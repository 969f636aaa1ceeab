/*
 * Gives page ViewModels a shared base: LiveData fields that a page observes for loading state,
 * finish requests, permission results and two once-per-second timers, plus helpers that subclasses
 * call to change them. Each timer runs on an RxJava interval and keeps its Disposable, so a
 * restart or onCleared stops the previous run first. The loading helpers change one shared
 * LoadingData object and post it again, so observers receive the same instance each time.
 * handlerTokenError chains hideLoading, clearing login info, a logout event, navigation to the
 * login route and finishActivity, in that order.
 */
package com.ixmeren.libbasecoreui.viewmodel

import android.annotation.SuppressLint
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.ixmeren.module_route.UserModuleRoute
import com.tbruyelle.rxpermissions3.RxPermissions
import com.ixmeren.lib_data.constants.EventBusConstants
import com.ixmeren.lib_data.entity.eventbus.EventEntity
import com.ixmeren.libbasecoreui.user.UserInfoUtils
import com.ixmeren.libbasecoreui.viewmodel.data.LoadingData
import com.ixmeren.libbasecoreui.viewmodel.data.OtherCodeData
import com.ixmeren.libbasecoreui.viewmodel.data.ToastData
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.greenrobot.eventbus.EventBus

/**
 * BaseViewModel2
 * 提供基础的viewmodel数据
 * 提供loading和toast数据
 * 提供显示loading, 隐藏loading和显示toast接口
 */
open class BaseViewModel2() : ViewModel(), CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO){
    /**
     * Carries the shared loadingData instance; status 1001 means shown and 1002 hidden, as set by
     * showLoading and hideLoading.
     */
    val loadingViewData = MutableLiveData<LoadingData>()
    val otherStatusData = MutableLiveData<OtherCodeData>()
    /**
     * finishActivity posts 0 here as the close request for the page observing it.
     */
    val finishActivityData = MutableLiveData<Int>()
    //添加倒计时数据
    var countDownTime = MutableLiveData<Int>()
    //页面时间数据
    var timeData = MutableLiveData<Long>()

    //1002: 隐藏loading, 1001: 显示loading
    protected var loadingData = LoadingData(1002)
    protected var toastData = ToastData("")
    /**
     * 倒计时disposable
     */
    private var downTimeDisposable: Disposable? = null
    /**
     * Handle to the running count-up timer so that cancelTime and startTime can stop it.
     */
    private var timeDisposable: Disposable? = null

    /**
     * 停止倒计时
     */
    fun cancelDownTime(){
        downTimeDisposable?.dispose()
    }

    /**
     * 启动倒计时
     */
    @SuppressLint("CheckResult")
    fun startCountDownTime(count: Int){
        // Stops any earlier countdown first, so two intervals never post to countDownTime at the
        // same time.
        cancelDownTime()
        // Emits 0 up to count-1, the first at once and then one per second, then completes; with
        // count 3 it emits 0, 1, 2.
        Observable.intervalRange(0, count.toLong(), 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) { //对Disposable进行赋值
                    // Stored so that cancelDownTime can dispose this subscription later.
                    downTimeDisposable = d
                }
                override fun onNext(t: Long) {
                    // Posts the remaining milliseconds: with count 3 the values are 3000, 2000 and
                    // 1000, and 0 is never posted because the range stops at count-1.
                    countDownTime.postValue((count - t.toInt()) * 1000)
                }
                override fun onError(e: Throwable) {

                }
                override fun onComplete() {

                }
            })
    }

    /**
     * 停止计时
     */
    fun cancelTime(){
        timeDisposable?.dispose()
    }

    /**
     * 启动计时
     */
    @SuppressLint("CheckResult")
    fun startTime(){
        //循环次数
        var time: Long = 0
        cancelTime()
        // Ticks without end, first at 0 ms and then every 1000 ms, until timeDisposable is
        // disposed.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) { //对Disposable进行赋值
                    timeDisposable = d
                }
                override fun onNext(t: Long) {
                    // Posts elapsed milliseconds from the local counter rather than t, giving 0,
                    // 1000, 2000 and so on; the counter starts again at 0 on each startTime call.
                    timeData.postValue(time * 1000)
                    time ++
                }
                override fun onError(e: Throwable) {

                }
                override fun onComplete() {

                }
            })
    }

    /**
     * Timers still running when the page's ViewModel is cleared stop with it.
     */
    override fun onCleared() {
        cancelDownTime()
        cancelTime()
        super.onCleared()
    }

    /**
     * 显示加载动画
     */
    protected fun showLoading(){
        loadingData.status = 1001
        // postValue lets this be called from a background thread such as the IO coroutine scope;
        // LiveData delivers the value on the main thread.
        loadingViewData.postValue(loadingData)
    }

    /**
     * 显示加载动画带提示
     */
    protected fun  showLoading(tips: String){
        loadingData.status = 1001
        // The tips stay in the shared object, so a later showLoading without tips still carries
        // this text.
        loadingData.loadingTips = tips
        loadingViewData.postValue(loadingData)
    }

    /**
     * 隐藏加载动画
     */
    protected fun hideLoading(){
        loadingData.status = 1002
        loadingViewData.postValue(loadingData)
    }

    /**
     * 展示吐司
     */
    protected fun showToast(content: String){
        ToastUtils.showShort(content)
    }

    /**
     * 关闭当前页面
     * 通过finishActivityData来接受关闭的请求
     */
    protected fun finishActivity(){
        finishActivityData.postValue(0)
    }

    /**
     * token失效处理
     */
    protected fun handlerTokenError(){
        // Order matters: loading is hidden and login info is cleared before the logout event and
        // the login navigation, and the current page is asked to finish last.
        hideLoading()
        UserInfoUtils.getInstance().clearLoginInfo()
        //发送退出登录的通知
        val event = EventEntity(EventBusConstants.LOGIN_OUT, null)
        EventBus.getDefault().post(event)
        //跳转到登录页面
        ARouter.getInstance().build(UserModuleRoute.USER_LOGIN).navigation()
        //关闭当前页面
        finishActivity()
    }

    /**
     * 权限check数据
     */
    var permissionCheckData = MutableLiveData<Boolean>()

    /**
     * 权限申请接口
     */
    fun checkPermission(activity: AppCompatActivity, vararg permissions: String){
        // isGranted is checked for each permission first, so the request dialog only starts when
        // at least one permission is missing.
        val rxPermissions = RxPermissions(activity)
        var grantedCount = 0
        permissions.forEach {
            if(rxPermissions.isGranted(it)){
                grantedCount++
            }
        }
        //6.0以下权限会一直为true
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // All permissions are already granted, so true is posted without a request; an empty
            // permissions list also lands here, since 0 equals 0.
            if(grantedCount == permissions.size){
                permissionCheckData.postValue(true)
            }else{
                // RxPermissions emits one Boolean, which is true only if every requested
                // permission was granted.
                rxPermissions.request(*permissions)
                    .subscribe(object : Consumer<Boolean> {
                        override fun accept(granted: Boolean) {
                            if(!granted){
                                showToast("权限已被拒绝！")
                            }
                            //记录权限申请结果
                            permissionCheckData.postValue(granted)
                        }
                    })
            }
        }else{
            // Below API 23 permissions are granted at install time, so true is posted directly.
            permissionCheckData.postValue(true)
        }
    }
}
