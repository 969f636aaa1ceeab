/*
 * Shows a countdown widget in one of four sizes. init inflates the matching layout and finds its
 * child views, and setBean fills in the image, text colour, title and target date from a Daoshu
 * bean. The target moment lives in date, which setDate writes and each timer tick reads, so a
 * later setDate appears at the next tick. The expected call order is init, then setBean, then
 * resume, with pause ending the timer.
 */
package com.zenvatro.moduleotherwidget.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;
import com.zenvatro.moduleotherwidget.utils.TimeUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Daoshu;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class DaoshuView extends RelativeLayout {

    public static final int TYPE_DEFAULT = 0;

    public static final int TYPE_SMALL = 1;

    public static final int TYPE_MIDDLE = 2;

    public static final int TYPE_BIG = 3;

    private int type;

    RoundedImageView ivImage;

    TextView tvName;

    TextView tvDay;

    TextView tvDayUnit;

    TextView tvDate;

    TextView tvWeek;

    TextView tvDay2;

    /**
     * The target moment in epoch milliseconds, built with Calendar in the device's default time
     * zone.
     */
    private long date;

    public DaoshuView(Context context) {
        super(context);
    }

    public DaoshuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DaoshuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DaoshuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void init(int type){
        this.type = type;

        // Any type other than small, middle or big, TYPE_DEFAULT included, falls back to the
        // default layout.
        switch (type){
            case TYPE_SMALL:
                LayoutInflater.from(getContext()).inflate(R.layout.daoshu_xiao,this,true);
                break;
            case TYPE_MIDDLE:
                LayoutInflater.from(getContext()).inflate(R.layout.daoshu_zhong,this,true);
                break;
            case TYPE_BIG:
                LayoutInflater.from(getContext()).inflate(R.layout.daoshu_da,this,true);
                break;
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.daoshu_default,this,true);
                break;
        }
        ivImage = findViewById(R.id.iv_image);
        tvName = findViewById(R.id.tv_name);
        tvDay = findViewById(R.id.tv_day);
        tvDayUnit = findViewById(R.id.tv_day_unit);
        tvDate = findViewById(R.id.tv_date);
        tvWeek = findViewById(R.id.tv_week);
        tvDay2 = findViewById(R.id.tv_day_2);
    }

    public void setBean(Daoshu daoshu){

        // An image path takes precedence over a resource id. With neither set, a bundled default
        // image is shown.
        if(TextUtils.isEmpty(daoshu.imagePath)){
            if(daoshu.imageResource == 0){
                setImageResource(R.mipmap.aa_img_2);
            }else{
                setImageResource(daoshu.imageResource);
            }
        }else{
            setImagePath(daoshu.imagePath);
        }

        setTextColor(daoshu.textColor);

        setText(daoshu.text);

        setDate(daoshu.year,daoshu.month,daoshu.dayOfMonth,daoshu.hourOfDay,daoshu.minute);
    }


    public void setImageResource(int resId){
        ivImage.setImageResource(resId);
    }

    public void setImagePath(String path){
        if(type==TYPE_MIDDLE){
            if (path.startsWith("myljb/sucai")) {
                // The middle layout swaps size1 for size2 in asset paths to load the larger
                // variant from the same folder.
                path = path.replaceAll("size1", "size2");
            }
            if (path.startsWith("myljb/sucai")) {
                Glide.with(getContext())
                        .load(BitmapUtil.getImageFromAssetsFile(getContext(), path))
                        .placeholder(R.mipmap.zhaopian_default_middle)
                        .error(R.mipmap.zhaopian_default_middle)
                        .into(ivImage);
            } else {
                Glide.with(getContext())
                        .load(path)
                        .placeholder(R.mipmap.zhaopian_default_middle)
                        .error(R.mipmap.zhaopian_default_middle)
                        .into(ivImage);
            }
        }else {
            if (path.startsWith("myljb/sucai")) {
                Glide.with(getContext())
                        .load(BitmapUtil.getImageFromAssetsFile(getContext(), path))
                        .placeholder(R.mipmap.zhaopian_default)
                        .error(R.mipmap.zhaopian_default)
                        .into(ivImage);
            } else {
                Glide.with(getContext())
                        .load(path)
                        .placeholder(R.mipmap.zhaopian_default)
                        .error(R.mipmap.zhaopian_default)
                        .into(ivImage);
            }
        }

    }


    public void setTextColor(int color){
        tvName.setTextColor(color);
        tvDay.setTextColor(color);
        tvDayUnit.setTextColor(color);
        tvDate.setTextColor(color);
        tvWeek.setTextColor(color);
    }

    public void setText(String text){
        tvName.setText(text);
    }

    public void setDate(int year,int month,int day,int hour,int minute){
        Calendar calendar = Calendar.getInstance();
        // Calendar counts months from 0, so month is passed straight through and must already be
        // zero-based. Seconds are forced to 0.
        calendar.set(year, month, day, hour, minute, 0);
        date = calendar.getTimeInMillis();
        // TimeUtil formats the date line and the weekday line from the same stored timestamp,
        // using the patterns yyyy-MM-dd and E.
        tvDate.setText(TimeUtil.getFormatTime(date,"yyyy-MM-dd"));
        tvWeek.setText(TimeUtil.getFormatTime(date,"E"));
    }

    private Disposable disposable;

    /**
     * The subscription keeps this view referenced until it is disposed, so each resume needs a
     * matching pause.
     */
    public void resume(){
        startTimer();
    }

    public void pause(){
        stopTimer();
    }

    private void stopTimer(){
        if(disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }
        // Nulling the field after disposing lets stopTimer run any number of times, including
        // before any timer has started.
        disposable = null;
    }

    public void startTimer(){
        // Stopping first keeps only one subscription alive when startTimer or resume is called
        // again.
        stopTimer();
        // Emits immediately and then every 10 seconds on a new thread. Results are observed on the
        // main thread, so the TextViews are only touched there.
        disposable = Observable.interval(0, 10, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {

                long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                if(date>currentTimeMillis){
                    // Integer division drops partial days: a target 2.5 days ahead gives 216000000
                    // / 86400000 = 2. A target at or before now shows 0 rather than a negative
                    // count.
                    long days = (date - currentTimeMillis)/(24*60*60*1000);
                    tvDay.setText(days+"");
                    tvDay2.setText(days+"");
                }else{
                    tvDay.setText("0");
                    tvDay2.setText("0");
                }

            }
        });
    }
}
