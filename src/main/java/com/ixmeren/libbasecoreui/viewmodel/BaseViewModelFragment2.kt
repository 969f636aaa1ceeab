/*
 * Base fragment that builds the subclass's binding and view model in onCreateView, injects ARouter
 * fields and returns the binding's root. Once the view exists, onViewCreated passes it to initView
 * and then calls initData.
 */
package com.ixmeren.libbasecoreui.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter

/**
 * BaseViewModelFragment2
 * 创建binding和viewModel，视图创建后initView再initData
 */
abstract class BaseViewModelFragment2<VM : BaseViewModel2, VB : ViewBinding> : Fragment() {
    lateinit var binding: VB
    lateinit var model: VM

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView(containerView: View)

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflater and container are not passed on, so createViewBinding has to produce its
        // binding by itself.
        binding = createViewBinding()
        model = createViewModel()
        ARouter.getInstance().inject(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
