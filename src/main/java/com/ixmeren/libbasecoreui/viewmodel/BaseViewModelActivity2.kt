/*
 * Base activity that builds the subclass's binding and view model, shows the binding's root, and
 * observes the model's loading and finish data. It then injects ARouter fields and runs initView
 * and initData in that order. It holds at most one LoadingDialog: each show replaces the previous
 * dialog, and onDestroy dismisses it.
 */
package com.ixmeren.libbasecoreui.viewmodel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.ixmeren.libbasecoreui.widget.LoadingDialog

/**
 * BaseViewModelActivity2
 * 创建binding和viewModel，ARouter注入后再initView
 * 观察viewModel的loading和关闭页面数据
 */
abstract class BaseViewModelActivity2<VM : BaseViewModel2, VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var model: VM
    private var loadingDialog: LoadingDialog? = null

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView()

    open fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        model = createViewModel()
        // Status 1001 shows the dialog with its tips; every other status hides it.
        model.loadingViewData.observe(this) {
            if (it.status == 1001) showLoadingDialog(it.loadingTips) else hideLoadingDialog()
        }
        // The emitted value is ignored; any emission closes the page.
        model.finishActivityData.observe(this) { finish() }
        // Injection runs after the observers are set but before initView, so route-injected fields
        // can already be read in initView and initData.
        ARouter.getInstance().inject(this)
        initView()
        initData()
    }

    fun showToast(content: String) {
        ToastUtils.showShort(content)
    }

    fun showLoadingDialog(tips: String) {
        showLoadingDialog(tips, false)
    }

    /**
     * showProgress 为 true 时显示进度条，由 setDialogProgress 更新
     */
    fun showLoadingDialog(tips: String, showProgress: Boolean) {
        // Dismissing first keeps one dialog on screen, so repeated calls replace the dialog rather
        // than stack it.
        hideLoadingDialog()
        loadingDialog = LoadingDialog(this, tips, showProgress).also { it.show() }
    }

    fun setDialogProgress(progress: Int) {
        loadingDialog?.setProgress(progress)
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving the activity's window.
        hideLoadingDialog()
        super.onDestroy()
    }
}
