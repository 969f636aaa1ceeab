/*
 * Collects the seven child views of the bushu_xiao layout (one RoundedImageView, two TextClocks
 * and four TextViews) beneath a ConstraintLayout root. Callers inflate through either inflate
 * overload, and both forward the new tree to bind. Callers may also hand bind a root they inflated
 * themselves. bind finds each child in a set order and constructs the binding only when all are
 * present, so no public field is ever null on a returned object.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BushuXiaoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    public final TextClock tcTime;

    @NonNull
    public final TextClock tcWeek;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCountUnit;

    @NonNull
    public final TextView tvDestCount;

    @NonNull
    public final TextView tvName;

    /**
     * Kept private so that construction goes through bind, which verifies every view first.
     */
    private BushuXiaoBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivImage,
            @NonNull TextClock tcTime, @NonNull TextClock tcWeek, @NonNull TextView tvCount,
            @NonNull TextView tvCountUnit, @NonNull TextView tvDestCount,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tcTime = tcTime;
        this.tcWeek = tcWeek;
        this.tvCount = tvCount;
        this.tvCountUnit = tvCountUnit;
        this.tvDestCount = tvDestCount;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BushuXiaoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BushuXiaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from returning the parent, so bind receives the layout's root.
        // A supplied parent is still used to build its layout params.
        View root = inflater.inflate(R.layout.bushu_xiao, parent, false);
        // Assumes a non-null parent whenever attachToParent is true, because addView is invoked on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BushuXiaoBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so at a break it identifies the child that was missing.
        int id;
        missingId: {
            id = R.id.iv_image;
            RoundedImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.tc_time;
            TextClock tcTime = rootView.findViewById(id);
            if (tcTime == null) {
                break missingId;
            }
            id = R.id.tc_week;
            TextClock tcWeek = rootView.findViewById(id);
            if (tcWeek == null) {
                break missingId;
            }
            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }
            id = R.id.tv_count_unit;
            TextView tvCountUnit = rootView.findViewById(id);
            if (tvCountUnit == null) {
                break missingId;
            }
            id = R.id.tv_dest_count;
            TextView tvDestCount = rootView.findViewById(id);
            if (tvDestCount == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            // The passed root has to be a ConstraintLayout itself. Otherwise this cast throws
            // ClassCastException even after all lookups succeed.
            return new BushuXiaoBinding((ConstraintLayout) rootView, ivImage, tcTime, tcWeek,
                    tvCount, tvCountUnit, tvDestCount, tvName);
        }
        // Only a break leads here. Since lookups go in order, a tree lacking tc_week and
        // tv_dest_count reports tc_week alone, by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
