/*
 * Wraps the daoshu_xiao layout: its ConstraintLayout root, one RoundedImageView and six TextViews,
 * each reachable as a typed field. Either inflate overload inflates the tree and hands it to bind.
 * bind can also be given a root inflated elsewhere. bind resolves the seven children in a set
 * order and returns an instance only when all resolve, so public fields are never null on a
 * returned binding.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DaoshuXiaoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDay2;

    @NonNull
    public final TextView tvDayUnit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvWeek;

    /**
     * Private so that instances come only from bind, after every child lookup has succeeded.
     */
    private DaoshuXiaoBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivImage, @NonNull TextView tvDate, @NonNull TextView tvDay,
            @NonNull TextView tvDay2, @NonNull TextView tvDayUnit, @NonNull TextView tvName,
            @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvDay2 = tvDay2;
        this.tvDayUnit = tvDayUnit;
        this.tvName = tvName;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DaoshuXiaoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DaoshuXiaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false as attachToRoot, the inflater returns the layout root for bind instead of the
        // parent. A supplied parent still drives the layout params.
        View root = inflater.inflate(R.layout.daoshu_xiao, parent, false);
        // Calls addView on the parent directly, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DaoshuXiaoBinding bind(@NonNull View rootView) {
        // Set before each findViewById, so at a break it holds the ID that returned null.
        int id;
        missingId: {
            id = R.id.iv_image;
            RoundedImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_day;
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }
            id = R.id.tv_day_2;
            TextView tvDay2 = rootView.findViewById(id);
            if (tvDay2 == null) {
                break missingId;
            }
            id = R.id.tv_day_unit;
            TextView tvDayUnit = rootView.findViewById(id);
            if (tvDayUnit == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_week;
            TextView tvWeek = rootView.findViewById(id);
            if (tvWeek == null) {
                break missingId;
            }
            // Requires the given root to be a ConstraintLayout itself. Any other view type throws
            // ClassCastException at this cast.
            return new DaoshuXiaoBinding((ConstraintLayout) rootView, ivImage, tvDate, tvDay,
                    tvDay2, tvDayUnit, tvName, tvWeek);
        }
        // Only reached via a break. Since lookups are ordered, if tv_day_2 and tv_name are both
        // missing, just tv_day_2 is named, using its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
