/*
 * Gives fragments a base that creates their view binding by reflection from the subclass's type
 * argument and runs ARouter injection in onCreateView. After the view exists, onViewCreated calls
 * initModel and then initView. Subclasses reach the inflated views through binding or withBinding.
 */
package com.ll.module_build.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<T : ViewBinding> : Fragment() {


    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the ViewBinding type argument of the concrete subclass via its static inflate method
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // Needs the direct superclass's first type argument to be a concrete binding class; a type
        // variable there makes the Class cast throw.
        val method = (type as Class<*>).getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            java.lang.Boolean.TYPE
        )
        // The receiver is null because inflate is static; false leaves attaching the root to the
        // fragment manager.
        binding = method.invoke(null, layoutInflater, container, false) as T

        // Fills annotated fields from the route extras before initModel and initView run.
        ARouter.getInstance().inject(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initModel()
        initView()
    }

    open fun initModel() {

    }

    abstract fun initView()

    /**
     * Runs the block with binding as receiver and returns it, e.g. withBinding { list.adapter = a
     * }.
     */
    protected fun withBinding(init: T.() -> Unit): T {
        binding.init()
        return binding
    }
}
