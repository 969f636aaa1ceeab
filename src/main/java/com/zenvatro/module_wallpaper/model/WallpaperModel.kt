/*
 * A view model with no members of its own; it inherits everything from BaseViewModel2.
 */
package com.zenvatro.module_wallpaper.model

import com.ixmeren.libbasecoreui.viewmodel.BaseViewModel2

class WallpaperModel : BaseViewModel2()
