/*
 * Spaces the items of a horizontal RecyclerView: an outer margin goes before the first item and
 * after the last, a fixed gap goes before every other item, and the same gap can optionally go
 * above and below each item.
 */
package com.zenvatro.module_wallpaper.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CustomHorizontalDecoration extends RecyclerView.ItemDecoration {

    private float firstLeftMargin;
    private float horizontalWidth;


    private boolean isEdge = false;


    public CustomHorizontalDecoration(Context context, float horizontalWidth, float firstLeftMargin, boolean isEdge) {
        this.horizontalWidth = horizontalWidth;
        this.firstLeftMargin = firstLeftMargin;
        this.isEdge = isEdge;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        // Offsets are truncated to int; with firstLeftMargin 20, horizontalWidth 10 and three
        // items, the left offsets are 20, 10, 10, and only the last item gets a right offset of
        // 20.
        if (itemPosition == 0) {
            outRect.left = (int) firstLeftMargin;
        } else {
            outRect.left = (int) horizontalWidth;
        }

        if (itemPosition == parent.getAdapter().getItemCount() - 1) {
            outRect.right = (int) firstLeftMargin;
        } else {
            outRect.right = 0;
        }

        if (isEdge) {
            outRect.top = (int) horizontalWidth;
            outRect.bottom = (int) horizontalWidth;
        }
    }


}
