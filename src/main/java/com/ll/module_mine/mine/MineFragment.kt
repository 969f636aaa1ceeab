/*
 * Builds the mine page. initView wires each row of the layout to an action, such as opening the
 * privacy page, the feedback and version routes, clearing the cache and reporting the
 * personalisation switch. It also shows the cache size that MineViewModel computes in the
 * background. channelType, given to the constructor, hides the personalisation row for one channel
 * and is passed on to the privacy page.
 */
package com.ll.module_mine.mine

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixmeren.module_route.MineModuleRoute
import com.ixmeren.module_route.UserModuleRoute
import com.ll.module_build.base.fragment.BaseFragment
import com.ll.module_build.util.cache.CacheDataManager
import com.ll.module_mine.R
import com.ll.module_mine.databinding.FragmentMineBinding
import com.viterbi.basecore.VTBEventMgr
import com.ixmeren.libbasecoreui.constants.AppConfigInfo
import com.ixmeren.libbasecoreui.ui.PrivacyWebActivity
import com.ixmeren.libbasecoreui.utils.PrivacyConstantsUtils
import com.ixmeren.libbasecoreui.baseswitch.PublicFunction
import com.ixmeren.libbasecoreui.baseswitch.SwitchKeyUtils
import com.ixmeren.libbasecoreui.user.UserInfoUtils
import com.blankj.utilcode.util.ToastUtils

@Route(path = MineModuleRoute.MINE_PAGE)
class MineFragment(var channelType: String? = null) : BaseFragment<FragmentMineBinding>() {

    /**
     * Created lazily on first access and scoped to this fragment, so the same instance survives
     * configuration changes.
     */
    private val model by viewModels<MineViewModel>()

    override fun initView() {
        with(binding) {
            // Observing with the fragment as owner stops updates once it is destroyed; the value
            // arrives only once per getCache call.
            model.getCache().observe(this@MineFragment, Observer { cache.text = it })

            // Only the exact string "huawei" hides the row; null or any other value leaves it
            // visible.
            if (channelType=="huawei") llGxh.visibility = View.GONE
            // Each change of the switch sends its new checked state, together with the host
            // activity, to the event manager.
            stGxh.setOnCheckedChangeListener { buttonView, isChecked -> VTBEventMgr.getInstance().statEventPersonalType(activity, isChecked) }
            ys.setOnClickListener {
                val intent = Intent(activity, PrivacyWebActivity::class.java)
                // PrivacyWebActivity reads "type"; it shows the privacy page.
                intent.putExtra("type", PrivacyConstantsUtils.ProtocolType.PRIVACY.name)
                intent.putExtra("replayCompanyName", AppConfigInfo.APP_COMPANY)
                intent.putExtra("replayAppName", AppConfigInfo.APP_NAME)
                // When channelType is null, the extra is stored as null.
                intent.putExtra("channelType", channelType)
                startActivity(intent)
            }
            yj.setOnClickListener { ARouter.getInstance().build(MineModuleRoute.FEED_PAGE).navigation() }
            qc.setOnClickListener {
                CacheDataManager.clearAllCache(requireContext())
                // The label is set to a fixed value instead of calling getCache again.
                cache.text = "0.0M"
                ToastUtils.showShort("清理成功!")
            }
            gy.setOnClickListener {
                // Passes the launcher icon resource and an empty qq string as extras for the
                // version page.
                ARouter.getInstance()
                        .build(MineModuleRoute.VERSION_PAGE)
                        .withInt("resId", R.mipmap.aa_launch_round)
                        .withString("qq", "")
                        .navigation() }
            // Hands the layoutAd container to the event manager for the banner.
            VTBEventMgr.getInstance().statEventBanner(activity, layoutAd)

        }
    }

    /**
     * Opens the user-info route when logged in, otherwise the login route.
     */
    private fun toUser() {
        val instance = UserInfoUtils.getInstance()
        if (instance.isLogin()) {
            ARouter.getInstance().build(UserModuleRoute.USER_INFO_ACTIVITY).navigation()
        } else {
            ARouter.getInstance().build(UserModuleRoute.USER_LOGIN).navigation()
        }

    }

    private fun toVip() {
        PublicFunction.goBuyVip()
    }

    private fun updateUserInfo() {
        SwitchKeyUtils.getPayStatus()
        val instance = UserInfoUtils.getInstance()
        instance.isLogin()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
