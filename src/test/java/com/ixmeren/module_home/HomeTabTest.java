/*
 * Robolectric tests for the home screen's widget buttons. With storage granted, each button starts
 * its editor; with storage refused, no editor starts and a tip is shown.
 */
package com.ixmeren.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ixmeren.module_host.MainActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.bushu.BushuActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.daoshu.DaoshuActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.shizhong.ShizhongActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.zhaopian.ZhaopianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachWidgetButtonOpensItsEditorOnceStorageIsAllowed() {
        // Both permissions are granted before launch, so each click goes straight to its editor.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.idle();
        // Buttons and editors are paired by index, and bt_daoshu2 and bt_bushu2 open the same
        // editors as bt_daoshu and bt_bushu.
        int[] buttons = {R.id.bt_clock, R.id.bt_photo, R.id.bt_daoshu, R.id.bt_bushu, R.id.bt_daoshu2, R.id.bt_bushu2};
        Class<?>[] editors = {ShizhongActivity.class, ZhaopianActivity.class, DaoshuActivity.class, BushuActivity.class,
                DaoshuActivity.class, BushuActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Ui.click(activity, buttons[i]);
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own start.
            assertEquals(editors[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void refusedStorageShowsTheTipAndOpensNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.idle();
        Ui.click(activity, R.id.bt_clock);
        // Nothing is granted here, so the click asks for permissions. The answer is fed back by
        // hand as two denied results for the request.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Ui.settle();
        // Drains every started intent, and each must lack an explicit component, which shows no
        // editor activity was opened.
        for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
            assertNull(started.getComponent());
        }
        // The refusal tip must be found in the window's view tree.
        assertTrue(Ui.showsText(activity.getWindow().getDecorView(), "请先允许存储权限"));
    }
}
