package com.ll.module_build.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

/**
 * Subclasses must extend this directly with a concrete ViewBinding type, since the binding class
 * is read from the direct generic superclass.
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    protected lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes the first type argument and calls its static inflate(LayoutInflater) by
        // reflection.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val method = (type as Class<*>).getDeclaredMethod("inflate", LayoutInflater::class.java)
        // The receiver is null because inflate is static.
        binding = method.invoke(null, layoutInflater) as T
        setContentView(binding.root)
        // ARouter injection runs before initView, so injected fields are ready there.
        ARouter.getInstance().inject(this)
        // The status bar is set up after the content and before initView, and subclasses may
        // override initBar.
        initBar()
        initView()
    }

    open fun initBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    abstract fun initView()

    /**
     * Runs the block with binding as receiver; only valid after onCreate has assigned binding.
     */
    protected fun withBinding(init: T.() -> Unit): T {
        binding.init()
        return binding
    }
}
