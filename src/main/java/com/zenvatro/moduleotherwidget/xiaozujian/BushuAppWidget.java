/*
 * App widget provider that, on each update, starts a two-second RxJava timer. On each tick the
 * timer reads a Bushu record stored as JSON in MMKV, resolves its background image, and pushes a
 * rebuilt RemoteViews with counts, text colors and a click intent to every placed instance of this
 * widget. The subscription lives in a static field, so onUpdate and onDisabled, which run on
 * different receiver instances, replace or dispose the same timer. The tick callback uses the
 * context, manager and ids that onUpdate stored on the instance that started it.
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

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;
import com.zenvatro.moduleotherwidget.utils.WidgetNameConstants;
import com.zenvatro.moduleotherwidget.xiaozujian.data.constant.SaveInfo;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Bushu;
import com.tencent.mmkv.MMKV;
import com.ixmeren.libbasecoreui.utils.MmkvUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Implementation of App Widget functionality.
 */
public class BushuAppWidget extends AppWidgetProvider {
    private final static String TAG = "BushuAppWidget";
    /**
     * Action string of the activity intent that is launched when the widget is tapped.
     */
    private static final String ACTION_SETTING = WidgetNameConstants.getSETTING_WIDGET_BUSHU();
    private Context mContext;

    private static Disposable disposable;

    private int[] mAppWidgetIds;
    private AppWidgetManager mAppWidgetManager;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        mContext = context;
        mAppWidgetManager = appWidgetManager;
        // Ids are looked up for every instance of this provider class instead of using the
        // appWidgetIds argument, so each tick refreshes all placed widgets.
        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, getClass()));

        // The timer is shared by every receiver instance, as each broadcast gets a new one, so
        // stopTimer disposes the subscription made by any of them.
        startTimer(context);

    }

    @Override
    public void onDisabled(Context context) {
        stopTimer();
        super.onDisabled(context);
    }

    private void startTimer(Context context) {
        stopTimer();

        // interval with an initial delay of 0 emits at once and then every 2 seconds, so the
        // widget is drawn right after onUpdate.
        disposable = Observable.interval(0, 2, TimeUnit.SECONDS)//间隔2秒调用一次
                .subscribeOn(Schedulers.newThread())//定时操作放在新的线程中进行
                .observeOn(AndroidSchedulers.mainThread())//回调放在主线程
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The tick returns without drawing until onUpdate has stored the ids and
                        // the manager.
                        if (mAppWidgetIds == null || mAppWidgetManager == null) {
                            return;
                        }

                        String json = MmkvUtils.get(SaveInfo.BUSHU, "");
                        // On first use, a default Bushu is serialized, saved and read back, so
                        // this and later ticks parse the same stored record.
                        if (json.isEmpty()) {
                            // 没有数据时先保存一份默认数据
                            MmkvUtils.save(SaveInfo.BUSHU, GsonUtils.toJson(new Bushu()));
                            json = MmkvUtils.get(SaveInfo.BUSHU, "");
                        }
                        Bushu bushu = GsonUtils.fromJson(json, Bushu.class);

                        LogUtils.d("小组件获取到的数据：" + bushu.currentCount);

                        Bitmap bitmap = null;
                        // The bitmap is decoded once per tick and shared by all widget ids. Paths
                        // starting with "myljb/sucai" load from assets, and other paths decode
                        // from the file system with a 300x300 bound.
                        if (!TextUtils.isEmpty(bushu.imagePath)) {
                            if (bushu.imagePath.startsWith("myljb/sucai")) {
                                bitmap = BitmapUtil.getImageFromAssetsFile(mContext, bushu.imagePath);
                            } else {
                                bitmap = BitmapUtil.decodeBitmapFromFilePath(bushu.imagePath, 300, 300);
                            }
                        }

                        for (int appWidgetId : mAppWidgetIds) {
                            RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_bushu);

                            // Image order: transparent clears the image with resource 0; otherwise
                            // the decoded bitmap is used, then the stored imageResource, and when
                            // that is 0 the default mipmap.
                            if (!bushu.isTransparent) {
                                if (bitmap != null) {
                                    remoteViews.setImageViewBitmap(R.id.iv_image, bitmap);
                                } else {
                                    if (bushu.imageResource == 0) {
                                        remoteViews.setImageViewResource(R.id.iv_image, R.mipmap.aa_orange_size1_3);
                                    } else {
                                        remoteViews.setImageViewResource(R.id.iv_image, bushu.imageResource);
                                    }
                                }
                            } else {
                                remoteViews.setImageViewResource(R.id.iv_image, 0);
                            }

                            // Concatenating with "" turns the numeric counts into text.
                            remoteViews.setTextViewText(R.id.tv_count, "" + bushu.currentCount);
                            remoteViews.setTextViewText(R.id.tv_dest_count, "" + bushu.destCount);

                            remoteViews.setTextColor(R.id.tv_name, bushu.textColor);
                            remoteViews.setTextColor(R.id.tv_count, bushu.textColor);
                            remoteViews.setTextColor(R.id.tv_count_unit, bushu.textColor);
                            remoteViews.setTextColor(R.id.tc_time, bushu.textColor);
                            remoteViews.setTextColor(R.id.tc_week, bushu.textColor);

                            Intent intent = new Intent(ACTION_SETTING);
                            // Request code 0 with FLAG_CANCEL_CURRENT cancels the earlier
                            // PendingIntent for this same intent and makes a new one on every tick
                            // and id, so all widgets share the latest one.
                            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                            remoteViews.setOnClickPendingIntent(R.id.layout_bushu, pendingIntent);
                            mAppWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                        }

                    }
                });
    }


    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
        super.onEnabled(context);

        // Initializes MMKV with this context before storage is read.
        MMKV.initialize(context);

        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, getClass()));

    }


    /**
     * Safe to call when no timer runs. The field is cleared either way, so a later startTimer sees
     * no subscription.
     */
    private void stopTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = null;
    }
}
