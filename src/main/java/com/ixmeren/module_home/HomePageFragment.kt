/*
 * Sets up the home page: it loads one SmallFragment into the child container and adds three size
 * tabs, and a tab selection is passed on to SmallViewModel. The model comes from
 * activityViewModels, so every fragment in the same activity that asks for it gets this same
 * instance.
 */
package com.ixmeren.module_home

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.ixmeren.module_route.HomeModuleRoute
import com.ll.module_build.base.fragment.BaseFragment
import com.viterbi.basecore.VTBEventMgr
import com.ixmeren.module_home.databinding.FragmentHomePageBinding
import com.ixmeren.module_home.ui.SmallFragment
import com.ixmeren.module_home.ui.SmallViewModel

/**
 * 首页页面
 * Tab切换的Fragment模块
 */
@Route(path = HomeModuleRoute.HOME_PAGE)
class HomePageFragment : BaseFragment<FragmentHomePageBinding>() {
    //通用的viewModel示例
    val model: SmallViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView() {
        withBinding {
            //创建Fragment
            val fragmentTransaction = childFragmentManager.beginTransaction()
            // The single SmallFragment stays in place for every tab; a tab change only sets the
            // type in the model and does not swap fragments.
            fragmentTransaction.replace(R.id.fragment, SmallFragment())
            fragmentTransaction.commit()
            //创建tab
            val smallTab = tab.newTab()
            // Tabs are added in this order, so setType receives position 0, 1 or 2 for the first,
            // second or third tab.
            smallTab.text = "小号"
            tab.addTab(smallTab)
            val middleTab = tab.newTab()
            middleTab.text = "中号"
            tab.addTab(middleTab)
            val largeTab = tab.newTab()
            largeTab.text = "大号"
            tab.addTab(largeTab)
            //添加tab状态跳转监听
            tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to position 0; the listener is added after the tabs,
                    // so the automatic selection of the first tab does not reach setType.
                    model.setType(tab?.position ?: 0)
                }
            })
        }
        // These VTBEventMgr calls run after the tab setup and pass the host activity and
        // binding.container5.
        VTBEventMgr.getInstance().statEventExpress(activity, binding.container5)
        VTBEventMgr.getInstance().statEventActivity(activity)
    }
}
