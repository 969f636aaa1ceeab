/*
 * Reads the VideoLike passed as the pidEntity extra and shows its title. It then sets up three
 * observers on the view model. The video list fills a row adapter and picks the first video while
 * none is chosen. The chosen vid drives playback, and the like data updates the like label.
 * Tapping a row sets a new vid, which loads and plays that video's URL.
 */
package com.ll.module_build.ui.video

import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.VideoView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixmeren.module_route.BuildModuleRoute
import com.ll.module_build.R
import com.ll.module_build.adapter.BaseAdapter
import com.ll.module_build.adapter.BaseViewHolder
import com.ll.module_build.room.entity.Video
import com.ll.module_build.room.entity.VideoLike

/**
 * Plays the videos of one pid: the list comes from VideoPlayerViewModel.getVideoList, the chosen
 * video plays from the URL of getVideoUrl, and the like count follows the pid's like row.
 */
@Route(path = BuildModuleRoute.PLAYER_PAGE)
class VideoPlayerActivity : AppCompatActivity() {

    private val model: VideoPlayerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        // The extra is a precondition: without a VideoLike under pidEntity the cast throws.
        val pidEntity = intent.getSerializableExtra("pidEntity") as VideoLike
        val videoView = ActivityCompat.requireViewById<VideoView>(this, R.id.video_view)
        ActivityCompat.requireViewById<TextView>(this, R.id.tv_title).text = pidEntity.title
        ActivityCompat.requireViewById<TextView>(this, R.id.iv_back).setOnClickListener { finish() }

        // Reuses the collect row layout and puts the video's desc in the like slot.
        val adapter = object : BaseAdapter<Video, BaseViewHolder>(R.layout.item_collect) {
            override fun convert(holder: BaseViewHolder, item: Video) {
                holder.getViewOrNull<TextView>(R.id.tv_title)?.text = item.title
                holder.getViewOrNull<TextView>(R.id.tv_like)?.text = item.desc
            }
        }
        adapter.onClickItem { _, video, _ -> model.setVid(video.vid) }
        ActivityCompat.requireViewById<RecyclerView>(this, R.id.list).adapter = adapter

        model.getVideoList(pidEntity.pid).observe(this) { videos ->
            adapter.setList(videos)
            // The first video is picked only while none is chosen, so a later list update keeps
            // the current video playing.
            if (model.mVid.value == null && videos.isNotEmpty()) {
                model.setVid(videos[0].vid)
            }
        }
        // Each vid change fetches its URL; when the URL arrives it becomes the video source and
        // playback starts.
        model.mVid.observe(this) { vid ->
            model.getVideoUrl(vid).observe(this) { url ->
                videoView.setVideoURI(Uri.parse(url))
                videoView.start()
            }
        }
        // A null value, meaning the pid has no like data yet, shows as 0 赞.
        model.getVideoLike(pidEntity.pid).observe(this) { like ->
            ActivityCompat.requireViewById<TextView>(this, R.id.tv_like).text = "${like?.like ?: 0} 赞"
        }
    }
}
