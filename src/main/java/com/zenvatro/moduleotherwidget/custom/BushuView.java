/*
 * Shows a step-count widget in one of four sizes. init inflates the layout for the chosen type
 * into this view and looks up its child views. setBean then copies a Bushu bean's image, text
 * colour, current count and target count onto those views. init must run before setBean or any
 * setter, since the child view fields stay null until then. The TextClock children keep time and
 * weekday current by themselves; this class only colours them.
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
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Bushu;
import com.makeramen.roundedimageview.RoundedImageView;

public class BushuView extends RelativeLayout {

    public static final int TYPE_DEFAULT = 0;

    public static final int TYPE_SMALL = 1;

    public static final int TYPE_MIDDLE = 2;

    public static final int TYPE_BIG = 3;

    /**
     * Kept after init because setImagePath chooses its placeholder and image variant from it.
     */
    private int type;

    RoundedImageView ivImage;

    TextView tvName;

    TextClock tcTime;

    TextClock tcWeek;

    TextView tvCount;
    TextView tvCountUnit;

    TextView tvDestCount;

    public BushuView(Context context) {
        super(context);
    }

    public BushuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BushuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BushuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void init(int type){
        this.type = type;

        // Any type other than small, middle or big, TYPE_DEFAULT included, falls back to the
        // default layout.
        switch (type){
            case TYPE_SMALL:
                LayoutInflater.from(getContext()).inflate(R.layout.bushu_xiao,this,true);
                break;
            case TYPE_MIDDLE:
                LayoutInflater.from(getContext()).inflate(R.layout.bushu_zhong,this,true);
                break;
            case TYPE_BIG:
                LayoutInflater.from(getContext()).inflate(R.layout.bushu_da,this,true);
                break;
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.bushu_default,this,true);
                break;
        }
        ivImage = findViewById(R.id.iv_image);
        tvName = findViewById(R.id.tv_name);
        tvCount = findViewById(R.id.tv_count);
        tvCountUnit = findViewById(R.id.tv_count_unit);
        tcTime = findViewById(R.id.tc_time);
        tcWeek = findViewById(R.id.tc_week);
        tvDestCount = findViewById(R.id.tv_dest_count);
    }

    public void setBean(Bushu bushu){

        // An image path takes precedence over a resource id. With neither set, a bundled default
        // image is shown.
        if(TextUtils.isEmpty(bushu.imagePath)){
            if(bushu.imageResource == 0){
                setImageResource(R.mipmap.aa_orange_size1_3);
            }else{
                setImageResource(bushu.imageResource);
            }
        }else{
            setImagePath(bushu.imagePath);
        }

        setTextColor(bushu.textColor);

        setCurrentCount(bushu.currentCount);

        setDestCount(bushu.destCount);
    }


    public void setImageResource(int resId){
        ivImage.setImageResource(resId);
    }

    public void setImagePath(String path){
        if(type==TYPE_MIDDLE){
            if (path.startsWith("myljb/sucai")) {
                // SucaiAdapter lists size1 files, so the middle layout replaces size1 with size2
                // in the path to load that variant from the same folder.
                path = path.replaceAll("size1", "size2");
            }
            // Paths under myljb/sucai go through BitmapUtil.getImageFromAssetsFile, and Glide
            // loads the result. Any other path goes to Glide unchanged. Both branches show the
            // placeholder while loading and on error.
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
        }else{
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

    /**
     * Only these five views take the colour; tvDestCount keeps the colour set in its layout.
     */
    public void setTextColor(int color){
        tvName.setTextColor(color);
        tvCount.setTextColor(color);
        tvCountUnit.setTextColor(color);
        tcTime.setTextColor(color);
        tcWeek.setTextColor(color);
    }

    public void setDestCount(int count){
        // Appending an empty string turns the number into a String, because TextView.setText(int)
        // would treat the number as a string resource id.
        tvDestCount.setText(count+"");
    }

    public void setCurrentCount(int count){
        tvCount.setText(count+"");
    }
}
