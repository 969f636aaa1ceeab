/*
 * Home-screen widget provider that redraws every placed instance of its widget every 10 seconds.
 * Each redraw uses the image, text colour and tap action of the Shizhong record stored in Paper
 * under SaveInfo.SHIZHONG. onUpdate stores the manager and the current widget ids in instance
 * fields, then startTimer replaces any running timer with an RxJava interval whose ticks read
 * those fields on the main thread. The timer handle is static, so one timer is shared across
 * provider instances, and onDisabled disposes it when the last widget is removed.
 */
package com.zenvatro.moduleotherwidget.xiaozujian;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BatteryManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;
import com.zenvatro.moduleotherwidget.utils.WidgetNameConstants;
import com.zenvatro.moduleotherwidget.xiaozujian.data.constant.SaveInfo;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Shizhong;

import io.paperdb.Paper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ShizhongAppWidget extends AppWidgetProvider {
    private static final String TAG = "ShizhongAppWidget";
    private Context mContext;
    /**
     * Static, so a later onUpdate, possibly on a new provider instance, disposes the timer an
     * earlier one started before starting another.
     */
    private static Disposable disposable;
    private AppWidgetManager mAppWidgetManager;
    private int[] mAppWidgetIds;
    private int mPower;
    /**
     * Action of the settings screen opened when the widget is tapped; it is read once, when the
     * class loads.
     */
    private static final String ACTION_SETTING = WidgetNameConstants.getSETTING_WIDGET_SHIZHONG();
    /**
     * Only updates mPower; this receiver is never registered, and mPower is
     * never read here.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) return;
            switch (action) {
                case Intent.ACTION_BATTERY_CHANGED:
                    int type = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        int level = bundle.getInt(BatteryManager.EXTRA_LEVEL);
                        int scale = bundle.getInt(BatteryManager.EXTRA_SCALE);
                        // Percent of full charge, e.g. level 45 of scale 50 gives 45 * 100 / 50 =
                        // 90; integer division drops any fraction.
                        int percent = level * 100 / scale;
                        ShizhongAppWidget.this.mPower = percent;
                    }
                    break;
            }
            
        }
    };

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        mContext = context;
        // 获得 AppWidgetManager 对象
        mAppWidgetManager = appWidgetManager;
        // Asks for every widget id of this provider instead of using appWidgetIds, so each tick
        // redraws all placed instances, not only those named in this update.
        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, this.getClass()));
        // Runs on every update; startTimer disposes the previous timer first, so intervals do not
        // stack.
        startTimer(context);
    }

    @Override
    public void onDisabled(Context context) {
        stopTimer();
        super.onDisabled(context);
    }

    private void startTimer(Context context) {
        stopTimer();
        // First tick fires at once (delay 0), then every 10 seconds; ticks are moved to the main
        // thread, where the RemoteViews are built and pushed.
        disposable = Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {

                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Both fields are set by onUpdate; onEnabled sets only the ids, so nothing
                        // is drawn before the first update.
                        if (mAppWidgetIds != null && mAppWidgetManager != null) {
                            // Re-read on each tick, so saved changes show within 10 seconds; with
                            // nothing stored, a new Shizhong with white text and no image is used.
                            Shizhong shizhong = Paper.book().read(SaveInfo.SHIZHONG, new Shizhong());
                            Bitmap bitmap = null;
                            if (!TextUtils.isEmpty(shizhong.imagePath)) {
                                // Paths with this prefix are loaded from the app's assets; any
                                // other path is decoded from the file system with a 300 by 300
                                // size request.
                                if (shizhong.imagePath.startsWith("myljb/sucai")) {
                                    bitmap = BitmapUtil.getImageFromAssetsFile(mContext, shizhong.imagePath);
                                } else {
                                    bitmap = BitmapUtil.decodeBitmapFromFilePath(shizhong.imagePath, 300, 300);
                                }
                            }
                            for (int appWidgetId : mAppWidgetIds) {
                                RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_shizhong);
                                // Image priority is the decoded bitmap, then the saved resource
                                // id, then the default mipmap when the id is 0, the int default.
                                if (bitmap != null) {
                                    views.setImageViewBitmap(R.id.iv_image, bitmap);
                                } else if (shizhong.imageResource == 0) {
                                    views.setImageViewResource(R.id.iv_image, R.mipmap.aa_blue_size1_4);
                                } else {
                                    views.setImageViewResource(R.id.iv_image, shizhong.imageResource);
                                }
                                views.setTextColor(R.id.tc_date, shizhong.textColor);
                                views.setTextColor(R.id.tc_time, shizhong.textColor);
                                Intent intent = new Intent(ACTION_SETTING);
                                // With request code 0 and FLAG_CANCEL_CURRENT, each call cancels
                                // any matching earlier PendingIntent and creates a new one.
                                PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                                // 绑定点击事件
                                views.setOnClickPendingIntent(R.id.layout_shizhong, pendingIntent);
                                mAppWidgetManager.updateAppWidget(appWidgetId, views);
                            }
                        }
                    }
                });
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Caches the ids when the first instance is placed; drawing still waits for onUpdate to
        // supply the manager.
        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, this.getClass()));
    }

    private void stopTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Cleared even when already disposed, so the next startTimer finds no timer to stop.
        disposable = null;
    }
}
