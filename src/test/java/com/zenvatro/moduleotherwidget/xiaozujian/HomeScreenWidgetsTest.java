/*
 * Drives the four widget providers through Robolectric's shadow AppWidgetManager and checks what
 * their inflated views show and where a tap on them leads. Each test saves an entity before the
 * widget is created, because the provider reads it while building the view. Shizhong, Zhaopian and
 * Daoshu are saved in Paper, and Bushu is saved as Gson JSON in MmkvUtils. show() creates a widget
 * and waits for background image loads. assertTapOpens clicks the root and resolves the started
 * intent to its activity class. The last test swaps RxJava's schedulers to check that onDisabled
 * stops the repeating updates.
 */
package com.zenvatro.moduleotherwidget.xiaozujian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.ixmeren.libbasecoreui.utils.MmkvUtils;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.utils.OtherWidgetModuleInitUtils;
import com.zenvatro.moduleotherwidget.utils.TimeUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Bushu;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Daoshu;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Shizhong;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Zhaopian;
import com.zenvatro.moduleotherwidget.xiaozujian.page.bushu.BushuActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.daoshu.DaoshuActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.shizhong.ShizhongActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.zhaopian.ZhaopianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import io.paperdb.Paper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenWidgetsTest {
    /**
     * JUnit makes a new test instance per method, so these two fields are fresh in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow wraps the application's real AppWidgetManager, and its createWidget runs the
     * provider's update against it.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /**
     * Creates one widget and returns its host view after settling. Later updates from the provider
     * are reapplied to this same view, which is why the Zhaopian test can read it again after more
     * settling.
     */
    private View show(Class<? extends AppWidgetProvider> provider, int layout) {
        int id = widgets.createWidget(provider, layout);
        Ui.settle();
        return widgets.getViewFor(id);
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /**
     * Gives the decoded bitmap width of iv_image. The tests expect 120 for a size1 material and
     * 240 for a size2 one. An unset image or a drawable that is not a bitmap makes this throw
     * instead.
     */
    private static int imageWidth(View widget) {
        return ((BitmapDrawable) ((ImageView) widget.findViewById(R.id.iv_image)).getDrawable()).getBitmap().getWidth();
    }

    /**
     * The intent is resolved through the package manager, so the check holds whether the widget's
     * intent names its class or is matched by filters. getNextStartedActivity removes the intent
     * from the shadow's queue, so a later call sees only activities started after it.
     */
    private void assertTapOpens(View widget, int root, Class<?> editor) {
        widget.findViewById(root).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(editor.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
    }

    @Test
    public void clockWidgetShowsTheSavedMaterialAndColourAndOpensTheClockEditor() {
        Shizhong shizhong = new Shizhong();
        shizhong.imagePath = "myljb/sucai/blue/blue_1_size2.png";
        shizhong.textColor = Color.RED;
        // Written before show() so the provider finds it when the widget is created. The size2
        // path is why a width of 240 is expected.
        Paper.book().write("shizhong", shizhong);
        View widget = show(ShizhongAppWidget.class, R.layout.appwidget_shizhong);
        assertEquals(240, imageWidth(widget));
        assertEquals(Color.RED, ((TextView) widget.findViewById(R.id.tc_time)).getCurrentTextColor());
        assertTapOpens(widget, R.id.layout_shizhong, ShizhongActivity.class);
    }

    @Test
    public void photoWidgetShowsTheImagesInTurnWithTheCaptionAtItsPosition() {
        Zhaopian zhaopian = new Zhaopian();
        // One size1 and one size2 material let the widths 120 and 240 tell which image is current.
        zhaopian.imagePaths.addAll(Arrays.asList("myljb/sucai/red/red_1_size1.png", "myljb/sucai/red/red_1_size2.png"));
        zhaopian.text = "旅行";
        zhaopian.textPosition = Zhaopian.POSITION_LB;
        Paper.book().write("zhaopian", zhaopian);
        View widget = show(ZhaopianAppWidget.class, R.layout.appwidget_zhaopian);
        assertEquals(120, imageWidth(widget));
        assertEquals("旅行", text(widget, R.id.tv_text_lb));
        // Only the caption view for the chosen corner is visible. The other corner's view is
        // expected to be INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, widget.findViewById(R.id.tv_text_lb).getVisibility());
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.tv_text_lt).getVisibility());
        // Two settles give about three seconds (2 × 15 rounds of 100 ms), after which the widget
        // is expected to have moved to the second image.
        Ui.settle();
        Ui.settle();
        assertEquals(240, imageWidth(widget));
        assertTapOpens(widget, R.id.layout_zhaopian, ZhaopianActivity.class);
    }

    @Test
    public void countdownWidgetShowsNameDateWeekAndDaysLeft() {
        Daoshu daoshu = new Daoshu();
        Calendar target = Calendar.getInstance();
        target.add(Calendar.DAY_OF_MONTH, 5);
        // The extra 30 minutes keeps the target a little beyond five whole days from now, so the
        // seconds the test itself takes cannot pull the days-left figure under 5.
        target.add(Calendar.MINUTE, 30);
        daoshu.year = target.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based and is stored that way.
        daoshu.month = target.get(Calendar.MONTH);
        daoshu.dayOfMonth = target.get(Calendar.DAY_OF_MONTH);
        daoshu.hourOfDay = target.get(Calendar.HOUR_OF_DAY);
        daoshu.minute = target.get(Calendar.MINUTE);
        daoshu.text = "考试";
        daoshu.imagePath = "myljb/sucai/green/green_1_size1.png";
        Paper.book().write("daoshu", daoshu);
        View widget = show(DaoshuAppWidget.class, R.layout.appwidget_daoshu);
        assertEquals("考试", text(widget, R.id.tv_name));
        assertEquals("5", text(widget, R.id.tv_day));
        // Expected date and weekday texts come from the same TimeUtil helper and patterns, so the
        // test hard-codes no locale's formatting.
        assertEquals(TimeUtil.getFormatTime(daoshu.getDate(), "yyyy-MM-dd"), text(widget, R.id.tv_date));
        assertEquals(TimeUtil.getFormatTime(daoshu.getDate(), "E"), text(widget, R.id.tv_week));
        assertEquals(120, imageWidth(widget));
        assertTapOpens(widget, R.id.layout_daoshu, DaoshuActivity.class);
    }

    @Test
    public void stepWidgetStartsEachDayAtZeroAndShowsTheCountThatDetectorStepsRaise() {
        Bushu bushu = new Bushu();
        bushu.destCount = 6000;
        bushu.textColor = Color.BLUE;
        bushu.imagePath = "myljb/sucai/pink/pink_1_size1.png";
        bushu.currentCount = 42;
        // Bushu is kept as JSON in MmkvUtils, unlike the Paper entities, and is read back the same
        // way below.
        MmkvUtils.save("bushu", GsonUtils.toJson(bushu));
        // A saved count of 42 on an earlier day models a restart on a later day. The widget is
        // expected to show 0, so the stored count has to be reset.
        MmkvUtils.save("bushu_time", "2020-01-01");
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // Both sensor types are added before init runs, so init meets a SensorManager that lists
        // them.
        shadowOf(sensors).addSensor(detector);
        shadowOf(sensors).addSensor(counter);
        // The app starts again on a later day, now on a phone with step sensors.
        OtherWidgetModuleInitUtils.init(app);

        View widget = show(BushuAppWidget.class, R.layout.appwidget_bushu);
        assertEquals("0", text(widget, R.id.tv_count));
        assertEquals(Color.BLUE, ((TextView) widget.findViewById(R.id.tv_count)).getCurrentTextColor());
        assertEquals(120, imageWidth(widget));
        // Three one-step detector events alternate with counter readings of 100, 101 and 102. The
        // stored count is expected to be 3, so only the detector events may count toward it.
        for (int i = 0; i < 3; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(detector).setValues(new float[]{1f}).build());
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{100f + i}).build());
        }
        // Storage is checked first. The widget needs a further settle before it redraws with the
        // new count.
        assertEquals(3, GsonUtils.fromJson((String) MmkvUtils.get("bushu", ""), Bushu.class).currentCount);
        Ui.settle();
        assertEquals("3", text(widget, R.id.tv_count));
        assertTapOpens(widget, R.id.layout_bushu, BushuActivity.class);
    }

    @Test
    public void removingTheLastWidgetStopsTheTimersThatEachUpdateStarted() {
        // With TestScheduler as the computation scheduler, timers fire only when the clock is
        // advanced. Trampoline runs new-thread work at once on the calling thread, so the whole
        // run stays on the test thread.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Each row holds a provider, its widget layout and the id of the clickable root in that
        // layout.
        Object[][] kinds = {{ShizhongAppWidget.class, R.layout.appwidget_shizhong, R.id.layout_shizhong},
                {ZhaopianAppWidget.class, R.layout.appwidget_zhaopian, R.id.layout_zhaopian},
                {DaoshuAppWidget.class, R.layout.appwidget_daoshu, R.id.layout_daoshu},
                {BushuAppWidget.class, R.layout.appwidget_bushu, R.id.layout_bushu}};
        try {
            for (Object[] kind : kinds) {
                Class<? extends AppWidgetProvider> provider = (Class<? extends AppWidgetProvider>) kind[0];
                // Each broadcast reaches a new receiver object: two updates, then the removal.
                int id = widgets.createWidget(provider, (int) kind[1]);
                widgets.createWidget(provider, (int) kind[1]);
                // Three separate instances take part, so the timers started by the two updates can
                // only be stopped through state that instances share.
                ReflectionHelpers.callConstructor(provider).onDisabled(app);
                View root = widgets.getViewFor(id).findViewById((int) kind[2]);
                // The listener is cleared as a marker. A timer still running would redraw and
                // reapply the RemoteViews, putting a click listener back on the root.
                // hasOnClickListeners therefore stays false only if no update ran after removal.
                root.setOnClickListener(null);
                // Ten seconds of scheduler time, then idling runs whatever the timers posted to
                // the main looper.
                clock.advanceTimeBy(10, TimeUnit.SECONDS);
                Ui.idle();
                assertFalse(provider.getSimpleName(), root.hasOnClickListeners());
            }
        } finally {
            // Restores the default schedulers even when an assertion fails, so later tests do not
            // stay on the TestScheduler.
            RxJavaPlugins.reset();
        }
    }
}
