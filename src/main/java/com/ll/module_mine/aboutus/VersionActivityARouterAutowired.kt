/*
 * Fills VersionActivity's resId and qq from its launching intent, and keeps each field's current
 * value when the extra is absent.
 */
package com.ll.module_mine.aboutus

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `VersionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VersionActivity
        substitute.resId = substitute.getIntent().getIntExtra("resId", substitute.resId)
        // getExtras can return null, so the elvis falls back to the existing qq instead of
        // clearing it.
        substitute.qq = substitute.getIntent().getExtras()?.
                getString("qq", substitute.qq) ?: substitute.qq
    }
}
