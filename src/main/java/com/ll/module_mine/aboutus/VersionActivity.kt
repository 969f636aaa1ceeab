/*
 * Shows an about page with the app icon, name and version, plus an optional support contact. The
 * resId and qq fields start with defaults, and the router injector may overwrite them from intent
 * extras before initView reads them.
 */
package com.ll.module_mine.aboutus

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ClipData
import android.content.ClipboardManager

import com.blankj.utilcode.util.ToastUtils
import com.ixmeren.module_route.MineModuleRoute
import com.ll.module_build.adapter.hide
import com.ll.module_build.base.activity.BaseActivity
import com.ll.module_mine.R
import com.ll.module_mine.databinding.ActivityVersionBinding
import com.ixmeren.libbasecoreui.constants.AppConfigInfo

@Route(path = MineModuleRoute.VERSION_PAGE)
class VersionActivity : BaseActivity<ActivityVersionBinding>() {

    @JvmField
    var resId = R.drawable.aa_fankui_btn

    @JvmField
    var qq = ""

    override fun initView() {
        binding.apply {
            back.setOnClickListener {
              finish()
            }
            icLauncher.setBackgroundResource(resId)
            appName.text = AppConfigInfo.APP_NAME
            appVersion.text = "版本号：${packageManager?.getPackageInfo(packageName, 0)?.versionName}"
            // An empty qq hides the contact row, so no click handler is set.
            if (qq.isNotEmpty()) {
                appQq.text = "客服联系方式：$qq"
                val clipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The clip is built once, and the same value is copied on each tap.
                val clipData = ClipData.newPlainText("Lable", qq)
                appQq.setOnClickListener {
                    clipboardManager.setPrimaryClip(clipData)
                    ToastUtils.showLong("复制成功")
                }
            } else {
                appQq.hide()
            }
        }
    }
}
