/*
 * Screen that lists liked entries. It observes the ViewModel's VideoLike list and pushes each
 * emission into the adapter. Tapping an entry opens the player route with that entry passed as a
 * Serializable extra.
 */
package com.ll.module_build.ui.collect

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.Observer
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter
import com.ixmeren.module_route.BuildModuleRoute
import com.ll.module_build.adapter.CollectAdapter
import com.ll.module_build.base.activity.BaseActivity
import com.ll.module_build.databinding.ActivityModuleCollectBinding

@Route(path = BuildModuleRoute.COLLECT_PAGE)
class VideoCollectActivity : BaseActivity<ActivityModuleCollectBinding>() {

    /**
     * Built lazily on first use, so the click handler is attached once, before the list is shown.
     */
    private val adapter by lazy {
        CollectAdapter().apply {
            // withSerializable works here only because VideoLike implements Serializable.
            onClickItem { view, videoEntity, position ->
                ARouter.getInstance().build(BuildModuleRoute.PLAYER_PAGE).withSerializable("pidEntity", videoEntity)
                    .navigation()
            }
        }
    }
    private val model: VideoCollectViewModel by viewModels()

    override fun initBar() {
        super.initBar()
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView() {
        //获取收藏列表
        model.getLikeList().observe(this, Observer {
            // Each emission replaces the whole adapter list. Observing with this activity stops
            // updates once it is destroyed.
            adapter.setList(it)
        })
        //init视图
        with(binding) {
            ivBack.setOnClickListener {
                finish()
            }
            videoList.adapter = adapter
        }
    }

}
