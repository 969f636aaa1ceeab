/*
 * Hosts the app's three main pages in a ViewPager2 driven by a bottom navigation bar. The home and
 * wallpaper pages come from ARouter routes, while the mine page is built directly with the
 * channelType intent extra. Tapping a nav item only sets the pager's current item. The page-change
 * callback then restyles the status bar and checks the matching menu item, so the pager position
 * decides the selected state.
 */
package com.ixmeren.module_host

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.ixmeren.module_route.HomeModuleRoute
import com.ixmeren.module_route.WallpaperModuleRoute
import com.ll.module_build.base.activity.BaseActivity
import com.ll.module_mine.mine.MineFragment
import com.viterbi.basecore.VTBEventMgr
import com.ixmeren.module_host.databinding.ActivityMainBinding
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun initView() {


        // This is null when the launching intent has no such extra, and it is passed to
        // MineFragment unchanged.
        val channelType = intent.getStringExtra("channelType")


        // The cast throws if the route yields null or something that is not a Fragment.
        val homeFragment: Fragment = ARouter.getInstance().build(HomeModuleRoute.HOME_PAGE).navigation() as Fragment
        val wallpaperFragment: Fragment = ARouter
            .getInstance()
            .build(WallpaperModuleRoute.FRAGMENT_WALLPAPER_CATEGORY)
            .navigation() as Fragment
        val mineFragment: Fragment = MineFragment(channelType)
        val fragments = arrayListOf(homeFragment, wallpaperFragment, mineFragment)

        withBinding {
            viewPager.apply {
                // With swiping disabled, pages change only through the bottom navigation.
                isUserInputEnabled = false
                adapter = object : FragmentStateAdapter(this@MainActivity) {
                    override fun getItemCount() = fragments.size

                    override fun createFragment(position: Int) = fragments[position]
                }
                registerOnPageChangeCallback(@SuppressLint("RestrictedApi")
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Page 2, the mine page, gets a transparent status bar with dark font and
                        // content drawn under it, while the other pages get a solid colour and fit
                        // system windows.
                        if (position != 2) {
                            ImmersionBar
                                .with(this@MainActivity)
                                .statusBarColor("#F6F7F9")
                                .fitsSystemWindows(true)
                                .init()
                        } else {
                            ImmersionBar
                                .with(this@MainActivity)
                                .statusBarDarkFont(true)
                                .fitsSystemWindows(false)
                                .transparentStatusBar()
                                .init()
                        }
                        // Menu item order must match page order, since the page index is used
                        // directly as the menu index.
                        binding.bottomNavigationView.menu.getItem(position).isChecked = true
                    }
                })
            }
            bottomNavigationView.itemIconTintList = null
            bottomNavigationView.setOnNavigationItemSelectedListener {
                when (it.itemId) {
                    R.id.bottom1 -> {
                        binding.viewPager.currentItem = 0
                    }

                    R.id.bottom2 -> {
                        binding.viewPager.currentItem = 1
                    }

                    R.id.bottom3 -> {
                        binding.viewPager.currentItem = 2
                    }
                }
                // Returning false stops the nav view from marking the item itself, and
                // onPageSelected checks it once the pager moves.
                return@setOnNavigationItemSelectedListener false
            }
        }

        VTBEventMgr.getInstance().statEventFirst(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
