/*
 * Displays a photo card that cycles through a list of images, with a styled text overlay. init
 * inflates a size-specific layout and binds the views. setBean copies the path list and styles the
 * overlay: its text, its ConstraintSet position, its color and its font. Images appear only
 * through the timer. startTimer or resume subscribes to an RxJava interval, which hands the next
 * path to showImage on the main thread every 3 seconds, and pause disposes it. The path list and
 * index are shared between the setters and the timer callback, which re-checks bounds on each
 * tick.
 */
package com.zenvatro.moduleotherwidget.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;
import com.zenvatro.moduleotherwidget.utils.SizeUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Zhaopian;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ZhaopianView extends RelativeLayout {
    /**
     * 默认
     */
    public static final int TYPE_DEFAULT = 0;
    /**
     * 小
     */
    public static final int TYPE_SMALL = 1;
    /**
     * 中
     */
    public static final int TYPE_MIDDLE = 2;
    /**
     * 大
     */
    public static final int TYPE_BIG = 3;
    RoundedImageView ivImage;
    TextView tvText;
    ConstraintLayout layoutRoot;

    public ZhaopianView(Context context) {
        super(context);
    }

    public ZhaopianView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhaopianView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZhaopianView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Size type from init. showImage reads it to pick the middle-size path rewrite and
     * placeholder.
     */
    private int type;
    /**
     * The view's own copy of the rotated paths. The setters change it in place, so each tick reads
     * its current contents.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Position of the next path to show. It is kept across pause and resume and reset to 0 only
     * when it runs past the end of the list.
     */
    private int index = 0;


    /**
     * Any type other than small, middle or big inflates the default layout. The layout needs
     * iv_image, tv_text and layout_root ids for the setters to work.
     */
    public void init(int type) {
        this.type = type;
        switch (type) {
            case TYPE_SMALL:
                LayoutInflater.from(getContext()).inflate(R.layout.zhaopian_xiao, this, true);
                break;
            case TYPE_MIDDLE:
                LayoutInflater.from(getContext()).inflate(R.layout.zhaopian_zhong, this, true);
                break;
            case TYPE_BIG:
                LayoutInflater.from(getContext()).inflate(R.layout.zhaopian_da, this, true);
                break;
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.zhaopian_default, this, true);
                break;
        }
        ivImage = findViewById(R.id.iv_image);
        tvText = findViewById(R.id.tv_text);
        layoutRoot = findViewById(R.id.layout_root);
    }


    public void setBean(Zhaopian bean) {
        setImagePaths(bean.imagePaths);
        setText(bean.text);
        setTextPosition(bean.textPosition);
        setTextColor(bean.textColor);
        setFontAssetsPath(bean.fontAssetsPath);
    }

    /**
     * Refills the internal list, so later changes to the caller's list don't reach the view. A
     * null list throws from addAll. index is not reset, so the rotation wraps to 0 if index now
     * lies past the new end.
     */
    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths.clear();
        this.imagePaths.addAll(imagePaths);
    }

    /**
     * Duplicates are kept, so a repeated path is shown once per copy in each cycle.
     */
    public void addImagePaths(List<String> imagePaths) {
        this.imagePaths.addAll(imagePaths);
    }

    /**
     * Removes only the first matching entry. An absent path leaves the list unchanged.
     */
    public void deleteImagePath(String imagePath) {
        this.imagePaths.remove(imagePath);
    }

    public void setText(String text) {
        tvText.setText(text);
    }

    /**
     * Clones the constraints currently on layoutRoot, so each call edits the last applied layout.
     * Left-top and left-bottom clear the end edge and the opposite vertical edge, then pin tv_text
     * 15dp inside that corner of the image. Center ties all four sides to the parent. Any other
     * value reapplies the constraints unchanged.
     */
    public void setTextPosition(int textPosition) {
        int dp15 = SizeUtil.dp2px(getContext(), 15);
        ConstraintSet set = new ConstraintSet();
        set.clone(layoutRoot);
        switch (textPosition) {
            case Zhaopian.POSITION_LT:
                set.clear(R.id.tv_text, ConstraintSet.END);
                set.clear(R.id.tv_text, ConstraintSet.BOTTOM);
                set.connect(R.id.tv_text, ConstraintSet.START, R.id.iv_image, ConstraintSet.START, dp15);
                set.connect(R.id.tv_text, ConstraintSet.TOP, R.id.iv_image, ConstraintSet.TOP, dp15);
                break;
            case Zhaopian.POSITION_LB:
                set.clear(R.id.tv_text, ConstraintSet.END);
                set.clear(R.id.tv_text, ConstraintSet.TOP);
                set.connect(R.id.tv_text, ConstraintSet.START, R.id.iv_image, ConstraintSet.START, dp15);
                set.connect(R.id.tv_text, ConstraintSet.BOTTOM, R.id.iv_image, ConstraintSet.BOTTOM, dp15);
                break;
            case Zhaopian.POSITION_CENTER:
                set.connect(R.id.tv_text, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                set.connect(R.id.tv_text, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                set.connect(R.id.tv_text, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                set.connect(R.id.tv_text, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                break;
        }
        set.applyTo(layoutRoot);
    }

    public void setTextColor(int textColor) {
        tvText.setTextColor(textColor);
    }

    /**
     * A null or empty path restores the default typeface. Otherwise the font is loaded again from
     * the assets on every call.
     */
    public void setFontAssetsPath(String fontAssetsPath) {
        if (TextUtils.isEmpty(fontAssetsPath)) {
            tvText.setTypeface(Typeface.DEFAULT);
        } else {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), fontAssetsPath);
            tvText.setTypeface(typeface);
        }
    }


    public void resume() {
        startTimer();
    }

    public void pause() {
        stopTimer();
    }


    /**
     * Clearing the field after disposing lets stop and start be called repeatedly without leaving
     * a stale subscription.
     */
    private void stopTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    private Disposable disposable;

    /**
     * Stopping first means repeated calls never leave two timers running. The first tick fires at
     * once. With paths [a, b, c], the ticks show a, b, c, then index 3 exceeds 2, resets to 0 and
     * shows a again. An empty list passes an empty path.
     */
    public void startTimer() {
        stopTimer();
        disposable = Observable.interval(0, 3, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (imagePaths.size() == 0) {
                            showImage("");
                            return;
                        }
                        if (index > imagePaths.size() - 1) {
                            index = 0;
                        }
                        showImage(imagePaths.get(index));
                        index++;
                    }
                });
    }

    /**
     * Does nothing before init. Asset-prefixed paths are decoded from assets, with the middle
     * type's size rewrite applied first. Any other path, including an empty one, goes straight to
     * Glide, with the size-specific placeholder also used as the error image.
     */
    private void showImage(String path) {
        if (ivImage == null) {
            return;
        }
        if (type == TYPE_MIDDLE) {
            if (path.startsWith("myljb/sucai")) {
                path = path.replaceAll("size1", "size2");
            }
            if (path.startsWith("myljb/sucai")) {
                Glide.with(getContext()).load(BitmapUtil.getImageFromAssetsFile(getContext(), path)).placeholder(R.mipmap.zhaopian_default_middle).error(R.mipmap.zhaopian_default_middle).into(ivImage);
            } else {
                Glide.with(getContext()).load(path).placeholder(R.mipmap.zhaopian_default_middle).error(R.mipmap.zhaopian_default_middle).into(ivImage);
            }
        } else {
            if (path.startsWith("myljb/sucai")) {
                Glide.with(getContext()).load(BitmapUtil.getImageFromAssetsFile(getContext(), path)).placeholder(R.mipmap.zhaopian_default).error(R.mipmap.zhaopian_default).into(ivImage);
            } else {
                Glide.with(getContext()).load(path).placeholder(R.mipmap.zhaopian_default).error(R.mipmap.zhaopian_default).into(ivImage);
            }
        }
    }


}
