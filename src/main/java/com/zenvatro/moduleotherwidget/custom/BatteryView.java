/*
 * Draws a horizontal battery icon: a stroked outline, a fill bar whose length follows the charge
 * level, and a solid head on the left, all sized from the measured width and height. setPower and
 * setColor store state and invalidate, and onDraw repaints from that state.
 */
package com.zenvatro.moduleotherwidget.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BatteryView extends View {

    private int width;

    private int height;

    private Paint paint = new Paint();

    private int color = Color.GRAY;

    private int power;

    private boolean isCharging;

    public BatteryView(Context context) {
        super(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stores the raw spec sizes whatever the measure mode, and onDraw derives every dimension
        // from them.
        width = MeasureSpec.getSize(widthMeasureSpec);

        height =  MeasureSpec.getSize(heightMeasureSpec);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制电池外壳
        int headWidth = width/10;

        // For a 100x70 view, headWidth is 10, headHeight is 35, padding is 5 and borderWidth is
        // 10, and the head spans y 17 to 52.
        int headHeight = height/2;

        int padding = height/13;

        int borderWidth = height/7;

        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        // Insetting by half the stroke keeps the centred stroke inside the view, and the outline
        // starts after the head.
        canvas.drawRect(headWidth+borderWidth/2,borderWidth/2,width-borderWidth/2,height-borderWidth/2,paint);

        float level = power/100f;
        if(isCharging){
            paint.setColor(Color.parseColor("#07D407"));
        }else{
            paint.setColor(color);
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
        // At power 0 no fill is drawn. Otherwise the bar's left edge moves left from the right
        // side in proportion to level, using the charging colour while charging.
        if(level!=0){
            int fillWidth = width - headWidth - (borderWidth*3/2);
            fillWidth = fillWidth - 2*padding;
            canvas.drawRect(width-borderWidth/2-padding-(fillWidth*level),borderWidth/2+borderWidth/2+padding,width-borderWidth/2-borderWidth/2-padding,height-borderWidth/2-borderWidth/2-padding,paint);
        }

        //绘制电池头
        paint.setColor(color);
        int top = (height - headHeight)/2;
        canvas.drawRect(0,top, headWidth,top+headHeight,paint);
    }

    public void setPower(int power,boolean isCharging){
        this.isCharging = isCharging;
        // Clamps power to 0..100, so -5 draws as empty and 150 draws as full.
        if(power<0){
            power = 0;
        }
        if(power>100){
            power = 100;
        }
        this.power = power;
        invalidate();
    }

    public void setColor(int color){
        this.color = color;
        invalidate();

    }

}
