/*
 * Sets vertical spacing around RecyclerView items through item offsets. The first item gets
 * firstLeftMargin above it, later items get horizontalWidth above, and the last item gets
 * firstLeftMargin below. A fixed topMargin can override every top offset, and edge mode adds
 * horizontalWidth on the left and right. The three constructors choose which of these options are
 * on.
 */
package com.zenvatro.moduleotherwidget.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

public class CustomVerticalDecoration extends RecyclerView.ItemDecoration {

    private float horizontalWidth;
    private float firstLeftMargin;

    /**
     * -1 means unset. Any value of 0 or more, 0 included, replaces the top offset of every item.
     */
    private float topMargin = -1;
    private boolean isEdge = false;

    public CustomVerticalDecoration(float horizontalWidth, float firstLeftMargin) {
        this.horizontalWidth = horizontalWidth;
        this.firstLeftMargin = firstLeftMargin;
    }

    public CustomVerticalDecoration(float horizontalWidth, float firstLeftMargin, float topMargin) {
        this.horizontalWidth = horizontalWidth;
        this.firstLeftMargin = firstLeftMargin;
        this.topMargin = topMargin;
    }

    public CustomVerticalDecoration(float horizontalWidth, boolean isEdge) {
        this.horizontalWidth = horizontalWidth;
        // The edge constructor fixes the first and last margin at 20dp converted to pixels.
        this.firstLeftMargin = ConvertUtils.dp2px(20);
        this.isEdge = isEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int adapterPosition = parent.getChildAdapterPosition(view);

        if (adapterPosition == 0) {
            // The float margins are truncated by the int cast, so 12.7 becomes 12.
            outRect.top = (int) firstLeftMargin;
        } else {
            outRect.top = (int) horizontalWidth;
        }

        // This runs after the first/other choice, so a set topMargin wins for every position, the
        // first included; for example, topMargin 0 removes all top spacing.
        if (topMargin >= 0) {
            outRect.top = (int) topMargin;
        }

        // With a single item, position 0 is both first and last, so it gets firstLeftMargin on top
        // and bottom.
        if (adapterPosition == parent.getAdapter().getItemCount() - 1) {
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
