/*
 * Displays a clock widget card made of a background image, a battery indicator, a percentage label
 * and two TextClocks. init inflates a layout for the requested size and binds the child views.
 * setBean then chooses the image source and applies one text color to the labels. setPower updates
 * the battery display on its own. The stored type affects only how image paths are loaded.
 */
package com.zenvatro.moduleotherwidget.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Shizhong;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShizhongView extends RelativeLayout {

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


    /**
     * Child views bound by init. Each stays null until init runs, so every setter below depends on
     * init being called first.
     */
    RoundedImageView ivImage;
    BatteryView bv;
    TextView tvPower;
    TextClock tcDate;
    TextClock tcTime;



    public ShizhongView(Context context) {
        super(context);
    }

    public ShizhongView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShizhongView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShizhongView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Size type stored by init. Only setImagePath reads it, to choose the middle-size path rewrite
     * and placeholder.
     */
    private int type;

    /**
     * Inflates one of four layouts by size type; any value other than small, middle or big falls
     * back to the default layout. Each layout must contain all five ids, or the matching field
     * stays null and its setter throws.
     */
    public void init(int type) {
        this.type = type;
        switch (type) {
            case TYPE_SMALL:
                LayoutInflater.from(getContext()).inflate(R.layout.shizhong_xiao, this, true);
                break;
            case TYPE_MIDDLE:
                LayoutInflater.from(getContext()).inflate(R.layout.shizhong_zhong, this, true);
                break;
            case TYPE_BIG:
                LayoutInflater.from(getContext()).inflate(R.layout.shizhong_da, this, true);
                break;
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.shizhong_default, this, true);
                break;
        }
        ivImage = findViewById(R.id.iv_image);
        bv = findViewById(R.id.bv);
        tvPower = findViewById(R.id.tv_power);
        tcDate = findViewById(R.id.tc_date);
        tcTime = findViewById(R.id.tc_time);
    }



    /**
     * A non-empty imagePath wins over imageResource. With an empty path, a resource id of 0 counts
     * as unset and falls back to a bundled image. The bean must be non-null.
     */
    public void setBean(Shizhong bean) {
        if (TextUtils.isEmpty(bean.imagePath)
        ) {
            if (bean.imageResource == 0) {
                setImageResource(R.mipmap.aa_blue_size1_4);
            } else {
                setImageResource(bean.imageResource);
            }
        } else {
            setImagePath(bean.imagePath);
        }

        setTextColor(bean.textColor);
    }

    public void setImageResource(int resid) {
        this.ivImage.setImageResource(resid);
    }

    /**
     * Paths with the myljb/sucai prefix are decoded from the app's assets through BitmapUtil
     * before reaching Glide. Other paths go to Glide unchanged. For the middle type, an asset path
     * first has every "size1" replaced with "size2", e.g. myljb/sucai/a_size1.png becomes
     * myljb/sucai/a_size2.png. The middle-size placeholder is then used while loading and on
     * error.
     */
    public void setImagePath(String imagePath) {
        if (type == TYPE_MIDDLE) {
            if (imagePath.startsWith("myljb/sucai")) {
                imagePath = imagePath.replaceAll("size1", "size2");
            }
            if (imagePath.startsWith("myljb/sucai")) {
                Glide.with(getContext()).load(BitmapUtil.getImageFromAssetsFile(getContext(), imagePath)).placeholder(R.mipmap.zhaopian_default_middle).error(R.mipmap.zhaopian_default_middle).into(ivImage);
            } else {
                Glide.with(getContext()).load(imagePath).placeholder(R.mipmap.zhaopian_default_middle).error(R.mipmap.zhaopian_default_middle).into(ivImage);
            }
        } else {
            if (imagePath.startsWith("myljb/sucai")) {
                Glide.with(getContext()).load(BitmapUtil.getImageFromAssetsFile(getContext(), imagePath)).placeholder(R.mipmap.zhaopian_default).error(R.mipmap.zhaopian_default).into(ivImage);
            } else {
                Glide.with(getContext()).load(imagePath).placeholder(R.mipmap.zhaopian_default).error(R.mipmap.zhaopian_default).into(ivImage);
            }
        }

    }

    /**
     * The date, time and percentage labels share one color. The battery view and image keep their
     * own look.
     */
    public void setTextColor(int textColor) {
        tvPower.setTextColor(textColor);
        tcDate.setTextColor(textColor);
        tcTime.setTextColor(textColor);
    }

    /**
     * The label is built by string concatenation, so a power of 80 shows as "80%". The value is
     * passed to the battery view as given, with no clamping here.
     */
    public void setPower(int power,boolean isCharging) {
        bv.setPower(power,isCharging);
        tvPower.setText(power + "%");
    }


}
