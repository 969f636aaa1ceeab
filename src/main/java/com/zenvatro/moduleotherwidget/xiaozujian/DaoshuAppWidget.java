/*
 * App widget provider that runs the same two-second timer pattern for a Daoshu record read from
 * Paper. Each tick shows the record's text, its target date and weekday, and the whole days left
 * until the target, on every placed instance. The static subscription is replaced by startTimer
 * and disposed by onDisabled. Ticks draw only after onUpdate has stored the manager and ids that
 * the callback reads.
 */
package com.zenvatro.moduleotherwidget.xiaozujian;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;
import com.zenvatro.moduleotherwidget.utils.TimeUtil;
import com.zenvatro.moduleotherwidget.utils.WidgetNameConstants;
import com.zenvatro.moduleotherwidget.xiaozujian.data.constant.SaveInfo;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Daoshu;

import io.paperdb.Paper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Implementation of App Widget functionality.
 */
public class DaoshuAppWidget extends AppWidgetProvider {
    private final static String TAG = "DaoshuAppWidget";
    /**
     * Action string of the activity intent that is launched when the widget is tapped.
     */
    private static final String ACTION_SETTING = WidgetNameConstants.getSETTING_WIDGET_DAOSHU();



    private Context mContext;

    private static Disposable disposable;

    private int[] mAppWidgetIds;
    private AppWidgetManager mAppWidgetManager;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        mContext = context;
        mAppWidgetManager = appWidgetManager;
        // Ids cover every placed instance of this provider, not only the ids passed in.
        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, getClass()));

        startTimer(context);

    }

    @Override
    public void onDisabled(Context context) {
        stopTimer();
        super.onDisabled(context);
    }

    /**
     * Any earlier subscription is disposed first, so repeated onUpdate calls, each on a new
     * receiver instance, do not stack timers.
     */
    private void startTimer(Context context) {
        stopTimer();

        // The first emission comes at once, then one every 2 seconds.
        disposable = Observable.interval(0, 2, TimeUnit.SECONDS)//间隔2秒调用一次
                .subscribeOn(Schedulers.newThread())//定时操作放在新的线程中进行
                .observeOn(AndroidSchedulers.mainThread())//回调放在主线程
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Nothing is drawn until onUpdate has set the manager and ids on the
                        // instance that started the timer.
                        if (mAppWidgetIds == null || mAppWidgetManager == null) {
                            return;
                        }

                        // When the key is absent, a new Daoshu is returned as the default and
                        // nothing is written back, so every tick builds a fresh default.
                        Daoshu daoshu = Paper.book().read(SaveInfo.DAOSHU, new Daoshu());


                        Bitmap bitmap = null;
                        if (!TextUtils.isEmpty(daoshu.imagePath)) {
                            if (daoshu.imagePath.startsWith("myljb/sucai")) {
                                // Asset images use the context captured from the onUpdate call,
                                // the same one stored in mContext.
                                bitmap = BitmapUtil.getImageFromAssetsFile(context, daoshu.imagePath);
                            } else {
                                bitmap = BitmapUtil.decodeBitmapFromFilePath(daoshu.imagePath, 300, 300);
                            }
                        }

                        for (int appWidgetId : mAppWidgetIds) {
                            RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_daoshu);

                            // Image order: transparent clears the image; otherwise the decoded
                            // bitmap is used, then the stored imageResource, and when that is 0
                            // the default mipmap.
                            if (!daoshu.isTransparent) {
                                if (bitmap != null) {
                                    remoteViews.setImageViewBitmap(R.id.iv_image, bitmap);
                                } else {
                                    if (daoshu.imageResource == 0) {
                                        remoteViews.setImageViewResource(R.id.iv_image, R.mipmap.aa_img_2);
                                    } else {
                                        remoteViews.setImageViewResource(R.id.iv_image, daoshu.imageResource);
                                    }
                                }
                            } else {
                                remoteViews.setImageViewResource(R.id.iv_image, 0);
                            }

                            remoteViews.setTextViewText(R.id.tv_name, daoshu.text);

                            // Calendar.set reads month as zero-based, and the lenient calendar
                            // rolls overflow forward, so month 12 becomes January of the next
                            // year. The milliseconds keep their current value because set does not
                            // clear that field.
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(daoshu.year,
                                    daoshu.month,
                                    daoshu.dayOfMonth,
                                    daoshu.hourOfDay,
                                    daoshu.minute,
                                    0);
                            long destTime = calendar.getTimeInMillis();

                            String date = TimeUtil.getFormatTime(destTime, "yyyy-MM-dd");
                            // Pattern "E" gives the short weekday name in the default locale.
                            String week = TimeUtil.getFormatTime(destTime, "E");
                            remoteViews.setTextViewText(R.id.tv_date, date);
                            remoteViews.setTextViewText(R.id.tv_week, week);


                            long currentTime = Calendar.getInstance().getTimeInMillis();
                            //设置的时间未到时显示剩余天数,否则显示0
                            String day = "0";
                            // Integer division floors the day count: 36 hours left is 129,600,000
                            // / 86,400,000 = 1. Under 24 hours shows 0, the same as a target
                            // already past.
                            if (destTime > currentTime) {
                                long showTime = destTime - currentTime;
                                long dayTime = 24 * 60 * 60 * 1000L;
                                day = "" + (showTime / dayTime);
                            }
                            remoteViews.setTextViewText(R.id.tv_day, day);
                            // The same day count is written to two views.
                            remoteViews.setTextViewText(R.id.tv_day_2, day);

                            // One stored color is applied to every text view of the layout.
                            remoteViews.setTextColor(R.id.tv_name, daoshu.textColor);
                            remoteViews.setTextColor(R.id.tv_day, daoshu.textColor);
                            remoteViews.setTextColor(R.id.tv_day_unit, daoshu.textColor);
                            remoteViews.setTextColor(R.id.tv_date, daoshu.textColor);
                            remoteViews.setTextColor(R.id.tv_week, daoshu.textColor);

                            Intent intent = new Intent(ACTION_SETTING);
                            // Request code 0 with FLAG_CANCEL_CURRENT replaces the previous
                            // PendingIntent on every tick and id, so all widgets share the newest
                            // one.
                            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                            remoteViews.setOnClickPendingIntent(R.id.layout_daoshu, pendingIntent);
                            mAppWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                        }

                    }
                });
    }


    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
        super.onEnabled(context);

        // Only the ids are set here. The manager stays null until onUpdate, so no timer draws
        // before then.
        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, getClass()));

    }


    /**
     * Disposes the shared timer if one is live and always clears the field.
     */
    private void stopTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = null;
    }
}
