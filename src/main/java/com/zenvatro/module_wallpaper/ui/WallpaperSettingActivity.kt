/*
 * Shows one category's wallpapers in a horizontally swiping pager and lets the user set the
 * selected one as the system wallpaper or download it. The category and start position are read
 * from intent extras into fields. initView looks up that category's list and builds the pager,
 * then keeps currentPosition and currentWallpaperInfo in step with the shown page. The set button
 * loads the selected entry's oss_file through Glide and hands the Bitmap to WallpaperManager. The
 * right action-bar icon first waits for a VTBEventMgr callback, then downloadWallpaper fetches the
 * same URL with FileDownloader. Each path shows a loading dialog and hides it on both success and
 * failure.
 */
package com.zenvatro.module_wallpaper.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ixmeren.module_route.WallpaperModuleRoute
import com.zenvatro.module_wallpaper.adapter.WallpaperViewPagerAdapter
import com.zenvatro.module_wallpaper.databinding.ActivityWallpaperSettingBinding
import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity
import com.zenvatro.module_wallpaper.model.WallpaperModel
import com.zenvatro.module_wallpaper.utils.CacheUtils
import com.zenvatro.module_wallpaper.utils.WallpaperModuleDataInitUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.viterbi.basecore.VTBEventMgr
import com.ixmeren.libbasecoreui.listener.OnBaseClick
import com.ixmeren.libbasecoreui.utils.NumsUtils
import com.ixmeren.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.youth.banner.transformer.ScaleInTransformer

import java.io.File

/**
 * 设置壁纸
 */
@Route(path = WallpaperModuleRoute.ACTIVITY_WALLPAPER_SETTING)
class WallpaperSettingActivity :
    BaseViewModelActivity2<WallpaperModel, ActivityWallpaperSettingBinding>() {

    /**
     * Filled from the "category" extra and used both as the action-bar title and as the key into
     * wallpaperCategoryMap; it stays empty if the extra is absent.
     */
    @JvmField
    var category: String = ""

    /**
     * Index of the wallpaper to show first, filled from the "position" extra; it defaults to 0.
     */
    @JvmField
    var position: Int = 0

    //当前点击到第几个了
    var currentPosition = 0

    /**
     * The entry that both buttons act on. It stays null when the category has no list, so neither
     * button does anything then.
     */
    var currentWallpaperInfo: WallpaperInfoEntity? = null

    override fun createViewModel(): WallpaperModel {
        return WallpaperModel()
    }

    override fun createViewBinding(): ActivityWallpaperSettingBinding {
        return ActivityWallpaperSettingBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.myActionBar.setTitle(category)

        // A null result leaves the pager without an adapter and skips all of the setup below.
        val wallpaperList = WallpaperModuleDataInitUtils.wallpaperCategoryMap[category]

        wallpaperList?.let {
            val wallpaperSize = wallpaperList.size
            val adapter = WallpaperViewPagerAdapter(this, wallpaperList)

            binding.wallpaperViewPager.apply {
                setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                setAdapter(adapter)
                val compositePageTransformer = CompositePageTransformer()
                compositePageTransformer.addTransformer(ScaleInTransformer())
                binding.wallpaperViewPager.setPageTransformer(compositePageTransformer)
                // This jump happens before the page callback is registered, so the state for the
                // first page is set by hand further down.
                binding.wallpaperViewPager.setCurrentItem(position, false)

                binding.wallpaperViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        currentPosition = position

                        // Here `it` is the category list from the enclosing let, so the entry
                        // always matches the page index.
                        currentWallpaperInfo = it[position]
                        // The counter is 1-based: page index 2 in a list of 10 shows "3/10".
                        binding.tvPosition.setText("${position + 1}/$wallpaperSize")
                    }
                })
            }

            // This repeats the work of onPageSelected for the starting page, so the counter and
            // the selected entry are correct even if no selection event arrives.
            currentPosition = position

            currentWallpaperInfo = it[currentPosition]
            binding.wallpaperViewPager.setCurrentItem(position, false)
            binding.tvPosition.setText("${position + 1}/$wallpaperSize")
        }

        binding.btnSetWallpaper.setOnClickListener {
            currentWallpaperInfo?.let { wallpaperInfo ->
                showLoadingDialog("壁纸设置中...")
                val wallpaperManager = WallpaperManager.getInstance(this)
                // The request is bound to this activity through Glide.with(this), and the
                // callbacks below run once the image has been loaded or has failed.
                Glide.with(this).asBitmap().load(wallpaperInfo.oss_file).into(object : SimpleTarget<Bitmap>(){
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // setBitmap runs on the main thread inside the Glide callback; when the
                        // system cannot store the image, the failure is shown like a failed load.
                        try {
                            wallpaperManager.setBitmap(resource)
                            hideLoadingDialog()
                            showToast("壁纸设置成功！")
                        } catch (e: Exception) {
                            hideLoadingDialog()
                            showToast("壁纸设置失败！")
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // Whether the load fails or setBitmap throws, the user sees the same
                        // toast, and the dialog is closed in both cases.
                        hideLoadingDialog()
                        showToast("壁纸设置失败！")
                    }
                })
            }
        }

        binding.myActionBar.setRightIconClick(object : OnBaseClick<Int> {
            override fun onClick(pos: Int?) {
                currentWallpaperInfo?.let { info->
                    VTBEventMgr.getInstance().statEventCommon(this@WallpaperSettingActivity, object :VTBEventMgr.EventCallback{
                        override fun eventFinish() {
                            downloadWallpaper(info.oss_file)
                        }
                    })
                }
            }
        })

        VTBEventMgr.getInstance().statEventActivity(this)
        VTBEventMgr.getInstance().statEventBanner(this, binding.container)

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    private fun downloadWallpaper(url:String){
        // 正在下载一张...
        showLoadingDialog("壁纸下载中...", true)
        // The file name is the current time in milliseconds, so each download is written to a new
        // file in the image cache.
        val targetFilePath = CacheUtils.imgCachePath + System.currentTimeMillis()+".jpg"

        FileDownloader.getImpl().create(url)
            .setPath(targetFilePath)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    // The byte ratio goes through NumsUtils.formatTwoDecimal, is scaled by 100 and
                    // then cut to an Int. For example, 512 of 2048 bytes gives a ratio of 0.25,
                    // which becomes 25 if the formatting keeps it unchanged.
                    setDialogProgress((NumsUtils.formatTwoDecimal(soFarBytes.toDouble() / totalBytes) * 100).toInt())
                }

                override fun completed(task: BaseDownloadTask) {
                    hideLoadingDialog()
                    // The file is handed to CacheUtils only after the dialog is closed, using the
                    // same path that the task wrote to.
                    CacheUtils.moveJpgToPublic(this@WallpaperSettingActivity, File(targetFilePath))
                    ToastUtils.showShort("下载完成，已保存到相册！")
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    hideLoadingDialog()
                    ToastUtils.showShort("下载失败！")
                }

                override fun warn(task: BaseDownloadTask) {
                }

                override fun connected(task: BaseDownloadTask, etag: String, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {
                }

                override fun blockComplete(task: BaseDownloadTask) {
                }

                override fun retry(task: BaseDownloadTask, ex: Throwable, retryingTimes: Int, soFarBytes: Int) {
                }

            }).start()
    }
}
