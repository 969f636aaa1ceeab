/*
 * Spaces the items of a vertical RecyclerView: firstLeftMargin acts as the top of the first item
 * and the bottom of the last, and horizontalWidth as the gap above the others, with an optional
 * fixed top for every item and optional side insets.
 */
package com.zenvatro.module_wallpaper.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

public class CustomVerticalDecoration extends RecyclerView.ItemDecoration {

    private float firstLeftMargin;
    private float horizontalWidth;

    /**
     * A negative value means unset; only the four-argument constructor sets it, and any value of
     * zero or more replaces the computed top of each item.
     */
    private float topMargin = -1;

    private boolean isEdge = false;


    public CustomVerticalDecoration(Context context, float horizontalWidth, float firstLeftMargin) {
        this.horizontalWidth = horizontalWidth;
        this.firstLeftMargin = firstLeftMargin;
    }

    public CustomVerticalDecoration(Context context, float horizontalWidth, float firstLeftMargin,float topMargin) {
        this.horizontalWidth = horizontalWidth;
        this.firstLeftMargin = firstLeftMargin;
        this.topMargin = topMargin;
    }



    public CustomVerticalDecoration(Context context, float horizontalWidth, boolean isEdge) {
        this.horizontalWidth = horizontalWidth;
        // This constructor fixes the outer margin at 20 dp, converted to pixels.
        this.firstLeftMargin =ConvertUtils.dp2px(20);
        this.isEdge = isEdge;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition == 0) {
            outRect.top = (int) firstLeftMargin;
        } else {
            outRect.top = (int) horizontalWidth;
        }

        // This runs after the first-item check, so it overrides firstLeftMargin too; for example,
        // topMargin 0 gives every item a top of 0 while the last item keeps its bottom margin.
        if(topMargin >= 0){
            outRect.top = (int) topMargin;
        }


        if (itemPosition == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = (int) firstLeftMargin;
        } else {
            outRect.bottom = 0;
        }

        if (isEdge) {
            outRect.left = (int) horizontalWidth;
            outRect.right = (int) horizontalWidth;
        }
    }


}
