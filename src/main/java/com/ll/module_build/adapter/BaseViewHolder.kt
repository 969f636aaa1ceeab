/*
 * ViewHolder that caches findViewById results per id in a SparseArray, so later binds of a
 * recycled item skip the view-tree search.
 */
package com.ll.module_build.adapter

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Caches the child views it has looked up.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getViewOrNull(@IdRes viewId: Int): T? {
        val cached = views.get(viewId)
        if (cached != null) {
            return cached as T
        }
        val view = itemView.findViewById<T>(viewId)
        // Misses are not cached, so an id absent from the layout is searched again on every call.
        if (view != null) {
            views.put(viewId, view)
        }
        return view
    }
}
