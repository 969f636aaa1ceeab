/*
 * Screen for choosing a widget type, with three size tabs above one RecyclerView. Tab clicks go to
 * changeAdapter, which swaps the decoration, layout manager and adapter through initAdapter. Item
 * clicks open a screen by route. For the step item on Android 10 and later, the screen first asks
 * the model for the activity-recognition permission, and the result comes back through the
 * observer set in initView.
 */
package com.zenvatro.moduleotherwidget.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.ixmeren.module_route.OtherWidgetModuleRoute
import com.zenvatro.moduleotherwidget.adapter.ClockListAdapter
import com.zenvatro.moduleotherwidget.adapter.WidgetCategoryTabAdapter
import com.zenvatro.moduleotherwidget.databinding.ActivityWidgetSelectBinding
import com.zenvatro.moduleotherwidget.entity.CoverDataBean
import com.zenvatro.moduleotherwidget.model.OtherWidgetModel
import com.zenvatro.moduleotherwidget.utils.CustomVerticalDecoration
import com.zenvatro.moduleotherwidget.utils.OtherWidgetModuleInitUtils
import com.ixmeren.libbasecoreui.listener.OnListClickListener
import com.ixmeren.libbasecoreui.utils.BuildSdkUtils
import com.ixmeren.libbasecoreui.utils.QuickClickUtils
import com.ixmeren.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.ixmeren.libbasecoreui.widget.GridSpacingItemDecoration

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = OtherWidgetModuleRoute.ACTIVITY_OTHER_WIDGET_SELECT)
class WidgetSelectActivity : BaseViewModelActivity2<OtherWidgetModel, ActivityWidgetSelectBinding>() {
    /**
     * 当前的RecyclerView的Tab
     */
    private var currentIndex: Int = 0

    /**
     * Holds the decoration added by the latest initAdapter call so that changeAdapter can remove
     * it; without that, each tab switch would stack another spacing decoration on the list.
     */
    private lateinit var itemDecoration: RecyclerView.ItemDecoration

    private lateinit var clockListAdapter: ClockListAdapter

    override fun createViewModel(): OtherWidgetModel {
        return OtherWidgetModel()
    }

    override fun createViewBinding(): ActivityWidgetSelectBinding {
        return ActivityWidgetSelectBinding.inflate(
            layoutInflater
        )
    }

    override fun initView() {
        initTab()
        initAdapter(0)
        // Observed once here, not per tab change, so one permission result opens the steps
        // screen and starts initStep once.
        model.permissionCheckData.observe(this) { permission ->
            if (permission) {
                ARouter.getInstance().build(OtherWidgetModuleRoute.ACTIVITY_OTHER_WIDGET_BUSHU).navigation()
                //开启步数计数
                OtherWidgetModuleInitUtils.initStep(application)
            } else {
                showToast("拒绝权限有可能会造成步数无法计数的问题！")
            }
        }
    }

    /**
     * 初始化tab
     */
    fun initTab() {
        // Tab positions 0, 1 and 2 are passed to changeAdapter as the index used for CoverDataBean
        // data and for the layout choice.
        val tabAdapter = WidgetCategoryTabAdapter(
            binding.magicIndicator, arrayListOf("小号", "中号", "大号")
        )
        tabAdapter.setOnListClickListener(object :OnListClickListener<Int>{
            override fun itemClick(position: Int, data: Int?) {
                changeAdapter(position)
            }

        })
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = tabAdapter
        commonNavigator.leftPadding = ConvertUtils.dp2px(9f)
        commonNavigator.rightPadding = ConvertUtils.dp2px(9f)
        commonNavigator.isAdjustMode = true
        binding.magicIndicator.navigator = commonNavigator
    }

    /**
     * 初始化adapter
     */
    fun initAdapter(index: Int) {

        // Index 0 gets two-column grid spacing of 20 dp. Every other index gets a
        // CustomVerticalDecoration built from three 20 dp values converted to pixels.
        itemDecoration = if (index == 0) {
            GridSpacingItemDecoration(2, ConvertUtils.dp2px(20f), true)
        } else {
            CustomVerticalDecoration(
                ConvertUtils.dp2px(20f).toFloat(), ConvertUtils.dp2px(
                    20f
                ).toFloat(), ConvertUtils.dp2px(20f).toFloat()
            )
        }

        binding.rvWidgetView.addItemDecoration(itemDecoration)
        if (index == 0) {
            binding.rvWidgetView.layoutManager = GridLayoutManager(this, 2)
        } else {
            binding.rvWidgetView.layoutManager = LinearLayoutManager(this)
        }
        clockListAdapter = ClockListAdapter(CoverDataBean.getCoverData(index))
        clockListAdapter.setOnItemClickListener(object : ClockListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // If QuickClickUtils reports a fast click, the tap is ignored.
                if (QuickClickUtils.isFastClick()) {
                    return
                }
                // Routing depends only on the item position, not on the tab, so position 0 opens
                // the photo screen in every size tab. Positions beyond 3 do nothing.
                when (position) {
                    // 图片
                    0 -> {
                        ARouter.getInstance().build(OtherWidgetModuleRoute.ACTIVITY_OTHER_WIDGET_PHOTO).navigation()

                    }
                    // 闹钟
                    1 -> {
                        ARouter.getInstance().build(OtherWidgetModuleRoute.ACTIVITY_OTHER_WIDGET_CLOCK).navigation()

                    }
                    // 倒数日
                    2 -> {
                        ARouter.getInstance().build(OtherWidgetModuleRoute.ACTIVITY_OTHER_WIDGET_DAOSHU).navigation()
                    }
                    // 步数
                    3 -> {
                        // From Android 10, activity recognition is a runtime permission, so the
                        // request goes through the model and the observer in initView handles the
                        // result. Older versions open the step screen directly and do not call
                        // initStep here.
                        if (BuildSdkUtils.isAndroidQ()) {
                            model.checkPermission(this@WidgetSelectActivity, Manifest.permission.ACTIVITY_RECOGNITION)
                        } else {
                            ARouter.getInstance().build(OtherWidgetModuleRoute.ACTIVITY_OTHER_WIDGET_BUSHU).navigation()
                        }

                    }
                }

            }
        })
        binding.rvWidgetView.adapter = clockListAdapter
    }


    /**
     * 切换recyclerView的显示样式
     */
    fun changeAdapter(index: Int) {

        if (currentIndex == index) {
            return
        }
        currentIndex = index
        // The old decoration must be removed before initAdapter adds the new one. For example,
        // switching from tab 0 to tab 1 drops the grid spacing, adds the vertical decoration and
        // replaces the grid with a LinearLayoutManager.
        binding.rvWidgetView.removeItemDecoration(itemDecoration)
        binding.rvWidgetView.removeAllViews()
        initAdapter(currentIndex)
    }

}
