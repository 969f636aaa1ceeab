/*
 * Checks that WallpaperModel's elapsed-time and countdown timers stop once the ViewModelStore
 * holding the model is cleared. A TestScheduler drives the time.
 */
package com.ixmeren.libbasecoreui.viewmodel;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.zenvatro.module_wallpaper.model.WallpaperModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class BaseViewModel2Test {

    @After
    public void realSchedulers() {
        // Restores the real schedulers so the swapped ones do not leak into other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void timersStopWhenThePagesViewModelIsCleared() {
        TestScheduler clock = new TestScheduler();
        // Computation timers now advance only when advanceTimeBy is called, and IO work runs
        // inline on the calling thread.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ViewModelStore page = new ViewModelStore();
        WallpaperModel model = new ViewModelProvider(page, new ViewModelProvider.NewInstanceFactory()).get(WallpaperModel.class);
        model.startTime();
        model.startCountDownTime(10);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        Ui.idle();
        // Two seconds give 2000 ms elapsed and 10000 − 2000 = 8000 ms left on the countdown.
        assertEquals(2000L, (long) model.getTimeData().getValue());
        assertEquals(8000, (int) model.getCountDownTime().getValue());

        // Clearing the store clears the model, so five more seconds must leave both values
        // unchanged.
        page.clear();
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        Ui.idle();
        assertEquals(2000L, (long) model.getTimeData().getValue());
        assertEquals(8000, (int) model.getCountDownTime().getValue());
    }
}
