/*
 * Shows a panel whose two layout groups swap with the type held in the activity-scoped
 * SmallViewModel, and wires image buttons that open widget screens. Because the model is shared
 * with the activity, whatever sets its type elsewhere drives which group is visible here. Each
 * button's click first requests storage permissions, then lets VTBEventMgr run its common event,
 * and opens the ARouter route only after that event finishes.
 */
package com.ixmeren.module_home.ui

import android.Manifest
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.ixmeren.module_route.OtherWidgetModuleRoute
import com.kongzue.dialogx.dialogs.PopTip
import com.ll.module_build.adapter.hide
import com.ll.module_build.adapter.show
import com.ll.module_build.base.fragment.BaseFragment
import com.permissionx.guolindev.PermissionX
import com.viterbi.basecore.VTBEventMgr
import com.ixmeren.module_home.databinding.FragmentSmallBinding

class SmallFragment : BaseFragment<FragmentSmallBinding>() {

    val model: SmallViewModel by activityViewModels()

    override fun initModel() {
        // The fragment's view is the lifecycle owner, so this observer goes with the view it
        // updates.
        model.type.observe(viewLifecycleOwner){
            withBinding {
                // Types 0 and 2 give the same layout with model2 shown, 1 shows model1 instead,
                // and any other value leaves visibility unchanged.
                when (it) {
                    0 -> {
                        hide(model1)
                        show(model2)
                    }

                    1 -> {
                        show(model1)
                        hide(model2)
                    }

                    2 -> {
                        hide(model1)
                        show(model2)
                    }
                }
            }
        }
    }

    override fun initView() {
        withBinding {
            btClock.click(OtherWidgetModuleRoute.ACTIVITY_OTHER_WIDGET_CLOCK)
            btPhoto.click(OtherWidgetModuleRoute.ACTIVITY_OTHER_WIDGET_PHOTO)
            btBushu.click(OtherWidgetModuleRoute.ACTIVITY_OTHER_WIDGET_BUSHU)
            btDaoshu.click(OtherWidgetModuleRoute.ACTIVITY_OTHER_WIDGET_DAOSHU)

            // The second pair reuses the daoshu and bushu routes, so either button of a pair opens
            // the same screen.
            btDaoshu2.click(OtherWidgetModuleRoute.ACTIVITY_OTHER_WIDGET_DAOSHU)
            btBushu2.click(OtherWidgetModuleRoute.ACTIVITY_OTHER_WIDGET_BUSHU)
        }
    }

    /**
     * A denied permission never leads to navigation: the user only gets a tip and must tap again
     * to retry.
     */
    fun ImageView.click(router: String) {
        setOnClickListener {
            PermissionX.init(this@SmallFragment)
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Navigation waits for eventFinish, so the route opens only if that callback
                    // fires.
                    VTBEventMgr.getInstance().statEventCommon(activity, object : VTBEventMgr.EventCallback {
                        override fun eventFinish() {
                            ARouter.getInstance()
                                .build(router).navigation()
                        }
                    })
                } else {
                    PopTip.show("请先允许存储权限")
                }

            }
        }
    }
}
