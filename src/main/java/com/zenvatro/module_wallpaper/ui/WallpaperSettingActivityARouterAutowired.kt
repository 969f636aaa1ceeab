/*
 * Fills a WallpaperSettingActivity's category and position from its launching intent's extras,
 * leaving a field unchanged when its extra is missing.
 */
package com.zenvatro.module_wallpaper.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WallpaperSettingActivity$$ARouter$$Autowired` : ISyringe {

private var serializationService: SerializationService? = null
override fun inject(target: Any) {
    serializationService = ARouter.getInstance()
    .navigation(SerializationService::class.java)
    val substitute = target as WallpaperSettingActivity
    // If the intent has no extras bundle at all, the Elvis operator falls back to the current
    // category.
    substitute.category = substitute.intent.extras?.getString("category", substitute.category)?: substitute.category
    substitute.position = substitute.intent.getIntExtra("position", substitute.position)
}

}
