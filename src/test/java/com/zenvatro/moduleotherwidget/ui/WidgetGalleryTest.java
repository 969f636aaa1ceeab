/*
 * Checks the widget gallery reached by its route. Size tabs switch the cover list between a
 * two-column grid and a non-grid layout, and each cover of the second tab starts its editor. The
 * step cover asks for activity recognition permission before it opens the step editor. Permission
 * results are fed back by hand through onRequestPermissionsResult, because Robolectric only
 * records the request. The step test also sends shadow sensor events and reads the stored step
 * record from MMKV as JSON.
 */
package com.zenvatro.moduleotherwidget.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.ixmeren.libbasecoreui.utils.MmkvUtils;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Bushu;
import com.zenvatro.moduleotherwidget.xiaozujian.page.bushu.BushuActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.daoshu.DaoshuActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.shizhong.ShizhongActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.zhaopian.ZhaopianActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class WidgetGalleryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts the gallery by route and builds it from the recorded intent.
     */
    private WidgetSelectActivity openGallery() {
        ARouter.getInstance().build("/otherwidget/route/ACTIVITY_OTHER_WIDGET_SELECT").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        WidgetSelectActivity gallery = Robolectric.buildActivity(WidgetSelectActivity.class, intent).setup().get();
        Ui.idle();
        return gallery;
    }

    /**
     * Advances the main looper by one second, then scrolls position into view so its view holder
     * exists before the cover image is clicked.
     */
    private static void tapCover(WidgetSelectActivity gallery, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView covers = gallery.findViewById(R.id.rvWidgetView);
        covers.scrollToPosition(position);
        Ui.idle();
        covers.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_res).performClick();
        Ui.idle();
    }

    @Test
    public void sizeTabsChangeTheCoversAndEachCoverOpensItsEditor() {
        // With the permission granted beforehand, the step cover at index 3 is expected to start
        // its editor directly.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        WidgetSelectActivity gallery = openGallery();
        RecyclerView covers = gallery.findViewById(R.id.rvWidgetView);
        // The default tab lays covers out in two columns, while tab 1 switches to a non-grid
        // manager with four covers.
        assertEquals(2, ((GridLayoutManager) covers.getLayoutManager()).getSpanCount());
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) gallery.findViewById(R.id.magicIndicator)).getNavigator();
        ((View) tabs.getPagerTitleView(1)).performClick();
        Ui.idle();
        assertTrue(!(covers.getLayoutManager() instanceof GridLayoutManager));
        assertEquals(4, covers.getAdapter().getItemCount());

        // Cover i of tab 1 must start editors[i].
        Class<?>[] editors = {ZhaopianActivity.class, ShizhongActivity.class, DaoshuActivity.class, BushuActivity.class};
        for (int i = 0; i < editors.length; i++) {
            tapCover(gallery, i);
            assertEquals(editors[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void allowedStepRequestOpensTheStepEditorOnceAndEachStepCountsOnce() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // Both step sensors are registered so that events can be delivered to whatever listeners
        // the step code installs.
        shadowOf(sensors).addSensor(detector);
        shadowOf(sensors).addSensor(counter);
        WidgetSelectActivity gallery = openGallery();
        // Tab 1 and then tab 2 are selected before cover 3 is tapped, and tab 1 is selected again
        // after the grant. Exactly one recorded start may target BushuActivity, so the editor
        // opens once and the later tab change does not reopen it.
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) gallery.findViewById(R.id.magicIndicator)).getNavigator();
        ((View) tabs.getPagerTitleView(1)).performClick();
        ((View) tabs.getPagerTitleView(2)).performClick();
        tapCover(gallery, 3);
        ShadowActivity.PermissionsRequest request = shadowOf(gallery).getLastRequestedPermission();
        // The grant is delivered directly, since Robolectric records the request without showing a
        // dialog.
        gallery.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Ui.idle();
        ((View) tabs.getPagerTitleView(1)).performClick();
        Ui.idle();
        int stepEditors = 0;
        // Drains every recorded start intent and skips those without a component.
        for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(BushuActivity.class.getName())) {
                stepEditors++;
            }
        }
        assertEquals(1, stepEditors);

        // A detector event plus a counter event reporting 7 must leave currentCount at 1. Each
        // detected step counts once, and the counter's total is not added to it.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(detector).setValues(new float[]{1f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{7f}).build());
        assertEquals(1, GsonUtils.fromJson((String) MmkvUtils.get("bushu", ""), Bushu.class).currentCount);
    }

    @Test
    public void refusedActivityRecognitionKeepsTheStepEditorClosed() {
        WidgetSelectActivity gallery = openGallery();
        tapCover(gallery, 3);
        ShadowActivity.PermissionsRequest request = shadowOf(gallery).getLastRequestedPermission();
        // The step cover's request must ask for activity recognition first.
        assertEquals(Manifest.permission.ACTIVITY_RECOGNITION, request.requestedPermissions[0]);
        gallery.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Ui.idle();
        // After a denial, no recorded start may name a component, so no editor was opened; the
        // denial toast is expected instead.
        for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
            assertNull(started.getComponent());
        }
        assertEquals("拒绝权限有可能会造成步数无法计数的问题！", Ui.toast());
    }
}
