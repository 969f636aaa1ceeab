/*
 * Hosts the mine page inside an activity registered under the user-info route. initView asks
 * ARouter for the fragment by its MINE_PAGE route and places it in the mine_content container.
 */
package com.ll.module_mine.mine

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixmeren.module_route.MineModuleRoute
import com.ixmeren.module_route.UserModuleRoute
import com.ll.module_build.base.activity.BaseActivity
import com.ll.module_mine.R
import com.ll.module_mine.databinding.ActivityMineBinding

@Route(path = UserModuleRoute.USER_INFO_ACTIVITY)
class MineActivity : BaseActivity<ActivityMineBinding>() {
    override fun initView() {
        // The cast throws if navigation yields null or something other than a Fragment.
        val mineFragment = ARouter.getInstance().build(MineModuleRoute.MINE_PAGE).navigation() as Fragment
        // replace removes any fragment already in mine_content before adding this one.
        supportFragmentManager.beginTransaction().replace(
                R.id.mine_content, mineFragment).commit()
    }
}
