/*
 * Widget provider that cycles its placed widgets through a saved list of photos, one every 3
 * seconds, with a caption in one of three spots. onUpdate caches the manager and all widget ids of
 * this provider and restarts a static RxJava interval. On each tick, on the main thread, the timer
 * reads the Zhaopian record from Paper under SaveInfo.ZHAOPIAN, picks the photo at index and
 * advances index. It then pushes the same RemoteViews to every widget id. onDisabled disposes the
 * timer.
 */
package com.zenvatro.moduleotherwidget.xiaozujian;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;
import com.zenvatro.moduleotherwidget.utils.WidgetNameConstants;
import com.zenvatro.moduleotherwidget.xiaozujian.data.constant.SaveInfo;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Zhaopian;

import io.paperdb.Paper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ZhaopianAppWidget extends AppWidgetProvider {
    private static final String TAG = "ZhaopianAppWidget";
    private Context mContext;
    private static Disposable disposable;
    private AppWidgetManager mAppWidgetManager;
    private int[] mAppWidgetIds;
    /**
     * Position in imagePaths of the next photo; it lives on the provider instance whose onUpdate
     * started the timer, so a new instance starts again at 0.
     */
    private int index;
    private static final String ACTION_SETTING = WidgetNameConstants.getSETTING_WIDGET_ZHAOPIAN();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        mContext = context;
        // 获得 AppWidgetManager 对象
        mAppWidgetManager = appWidgetManager;
        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, this.getClass()));
        startTimer(context);
    }

    @Override
    public void onDisabled(Context context) {
        stopTimer();
        super.onDisabled(context);
    }

    private void startTimer(Context context) {
        stopTimer();
        // Ticks at once, then every 3 seconds, with delivery on the main thread.
        disposable = Observable.interval(0, 3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mAppWidgetIds != null && mAppWidgetManager != null) {
                            // Re-read on each tick, so added or removed photos take effect on the
                            // next tick; with nothing stored, an empty list and empty caption are
                            // used.
                            Zhaopian zhaopian = Paper.book().read(SaveInfo.ZHAOPIAN, new Zhaopian());
                            Bitmap bitmap = null;
                            // Wraps to the start once past the end, e.g. with 3 paths index 3
                            // becomes 0; with an empty list, size - 1 is -1, so index resets to 0
                            // on every tick.
                            if (index > zhaopian.imagePaths.size() - 1) {
                                index = 0;
                            }
                            // Only an index inside the list loads a photo; an empty list leaves
                            // bitmap null, and the default image is shown.
                            if (index >= 0 && index <= zhaopian.imagePaths.size() - 1) {
                                String imagePath = zhaopian.imagePaths.get(index);
                                // Paths with this prefix are loaded from the app's assets; any
                                // other path is decoded from the file system with a 300 by 300
                                // size request.
                                if (imagePath.startsWith("myljb/sucai")) {
                                    bitmap = BitmapUtil.getImageFromAssetsFile(mContext, imagePath);
                                } else {
                                    bitmap = BitmapUtil.decodeBitmapFromFilePath(imagePath, 300, 300);
                                }
                            }
                            // Advanced after loading, so with three paths successive ticks show
                            // photos 0, 1, 2, 0, and so on.
                            index++;
                            // Every instance gets the same photo and caption on a given tick.
                            for (int appWidgetId : mAppWidgetIds) {
                                RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_zhaopian);
                                if (bitmap != null) {
                                    views.setImageViewBitmap(R.id.iv_image, bitmap);
                                } else {
                                    views.setImageViewResource(R.id.iv_image, R.mipmap.zhaopian_default);
                                }
                                // Shows only the chosen caption view and hides the other two. A
                                // value other than the three positions changes no visibility or text.
                                switch (zhaopian.textPosition) {
                                    case Zhaopian.POSITION_LT:
                                        views.setInt(R.id.tv_text_lt, "setVisibility", View.VISIBLE);
                                        views.setInt(R.id.tv_text_lb, "setVisibility", View.INVISIBLE);
                                        views.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                        views.setTextViewText(R.id.tv_text_lt, zhaopian.text);
                                        views.setTextColor(R.id.tv_text_lt, zhaopian.textColor);
                                        break;
                                    case Zhaopian.POSITION_LB:
                                        views.setInt(R.id.tv_text_lt, "setVisibility", View.INVISIBLE);
                                        views.setInt(R.id.tv_text_lb, "setVisibility", View.VISIBLE);
                                        views.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                        views.setTextViewText(R.id.tv_text_lb, zhaopian.text);
                                        views.setTextColor(R.id.tv_text_lb, zhaopian.textColor);
                                        break;
                                    case Zhaopian.POSITION_CENTER:
                                        views.setInt(R.id.tv_text_lt, "setVisibility", View.INVISIBLE);
                                        views.setInt(R.id.tv_text_lb, "setVisibility", View.INVISIBLE);
                                        views.setInt(R.id.tv_text_center, "setVisibility", View.VISIBLE);
                                        views.setTextViewText(R.id.tv_text_center, zhaopian.text);
                                        views.setTextColor(R.id.tv_text_center, zhaopian.textColor);
                                        break;
                                }
                                Intent intent = new Intent(ACTION_SETTING);
                                // With request code 0 and FLAG_CANCEL_CURRENT, each call cancels
                                // any matching earlier PendingIntent and creates a new one.
                                PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                                // 绑定点击事件
                                views.setOnClickPendingIntent(R.id.layout_zhaopian, pendingIntent);
                                mAppWidgetManager.updateAppWidget(appWidgetId, views);
                            }
                        }
                    }
                });
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Caches the ids when the first instance is placed; nothing is drawn until onUpdate
        // supplies the manager.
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
