/*
 * Shorthands that set views GONE or VISIBLE, either several at once or one receiver.
 */
package com.ll.module_build.adapter

import android.view.View

fun hide(vararg views: View) = views.forEach { it.visibility = View.GONE }

fun show(vararg views: View) = views.forEach { it.visibility = View.VISIBLE }

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
