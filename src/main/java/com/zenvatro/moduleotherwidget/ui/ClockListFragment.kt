/*
 * Fragment that builds its own OtherWidgetModel and inflates FragmentClockListBinding. initView
 * and initData do nothing, so it shows only the static layout and loads no data.
 */
package com.zenvatro.moduleotherwidget.ui

import android.view.View

import com.zenvatro.moduleotherwidget.databinding.FragmentClockListBinding
import com.zenvatro.moduleotherwidget.model.OtherWidgetModel
import com.ixmeren.libbasecoreui.viewmodel.BaseViewModelFragment2

/**
 * description：clock list
 */
class ClockListFragment : BaseViewModelFragment2<OtherWidgetModel, FragmentClockListBinding>() {

    override fun createViewModel(): OtherWidgetModel {
        return OtherWidgetModel()
    }

    override fun createViewBinding(): FragmentClockListBinding {
        return FragmentClockListBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
    }

    override fun initData() {
    }

}
