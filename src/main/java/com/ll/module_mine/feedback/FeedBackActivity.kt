/*
 * Runs the feedback screen reached through the FEED_PAGE route. The back button closes it, and the
 * commit button answers only with a toast.
 */
package com.ll.module_mine.feedback

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.ixmeren.module_route.MineModuleRoute
import com.ll.module_build.base.activity.BaseActivity
import com.ll.module_mine.databinding.ActivityFeedBackBinding

@Route(path = MineModuleRoute.FEED_PAGE)
class FeedBackActivity : BaseActivity<ActivityFeedBackBinding>() {
    override fun initView() {
            with(binding){
            back.setOnClickListener { finish() }
                // Only whether etContent is empty decides the toast: null or zero-length text
                // shows the first message, and any other text, even blank spaces, shows the
                // second.
                tvCommit.setOnClickListener { if (etContent.text.isNullOrEmpty()) ToastUtils.showShort("亲，您还未写反馈") else ToastUtils.showShort("反馈成功，感谢您的反馈") }
        }
    }
}
