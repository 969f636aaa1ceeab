/*
 * Shows VideoEntity rows in the RecyclerView with id list, using VideoListAdapter with the given
 * item layout. Clicking a row saves a VideoLike in the Room database and opens the player route
 * with it. setList replaces the rows in place and passes them to the adapter once initView has
 * created it.
 */
package com.ll.module_build.base.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.ixmeren.module_route.BuildModuleRoute
import com.ll.module_build.R
import com.ll.module_build.adapter.VideoListAdapter
import com.ll.module_build.entity.VideoEntity
import com.ll.module_build.room.database.VideoDataBase
import com.ll.module_build.room.entity.VideoLike

open class BaseVideoListFragment<T : ViewBinding>(
    data: MutableList<VideoEntity>? = null,
    private val layoutResId: Int
) : BaseFragment<T>() {

    protected lateinit var adapter: VideoListAdapter
    /**
     * A null argument gives a fresh empty list; a passed list is kept and later mutated by
     * setList.
     */
    var data = data ?: arrayListOf<VideoEntity>()
        internal set

    override fun initView() {
        adapter = VideoListAdapter(layoutResId)
        // Throws if the inflated layout has no view with id list.
        val rv = binding.root.findViewById<RecyclerView>(R.id.list)!!
        rv.adapter = adapter
        // The adapter copies data; setList called after initView hands the new rows on to it.
        adapter.setList(data)
        adapter.onClickItem { view, videoEntity, i ->
            val videoLike = VideoLike(videoEntity.pid, videoEntity.title)
            // The row's pid and title are stored as a like before the player page gets them as the
            // pidEntity extra.
            VideoDataBase.getInstance().dao().insertLike(videoLike)
            ARouter.getInstance().build(BuildModuleRoute.PLAYER_PAGE)
                .withSerializable("pidEntity", videoLike)
                .navigation()
        }
    }

    fun setList(list: Collection<VideoEntity>?) {
        // Reference check: a different list can be copied straight after clearing; a null list
        // just empties data.
        if (list !== data) {
            data.clear()
            if (!list.isNullOrEmpty()) {
                data.addAll(list)
            }
        } else {
            // setList(data) with 3 rows snapshots the 3, clears, then re-adds the 3, so the
            // contents survive.
            if (!list.isNullOrEmpty()) {
                // Copy first, since list is the same instance that gets cleared
                val temp = list.toList()
                data.clear()
                data.addAll(temp)
            } else {
                data.clear()
            }
        }
        // Before initView there is no adapter yet; the rows wait in data until initView hands them
        // over.
        if (::adapter.isInitialized) adapter.setList(data)
    }
}
