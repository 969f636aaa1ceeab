/*
 * Exposes the daoshu_da layout's ConstraintLayout root and its seven children (one
 * RoundedImageView and six TextViews) as typed fields. Both inflate overloads create the tree and
 * pass it to bind. bind can also be applied to a root inflated elsewhere. bind looks up each child
 * in a fixed order and builds the binding only if all are found, so each public field is non-null
 * for the instance's lifetime.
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

public final class DaoshuDaBinding implements ViewBinding {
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
     * Private, leaving bind as the only path in, and bind calls it only after every lookup
     * succeeds.
     */
    private DaoshuDaBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivImage,
            @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvDay2,
            @NonNull TextView tvDayUnit, @NonNull TextView tvName, @NonNull TextView tvWeek) {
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
    public static DaoshuDaBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the result is a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DaoshuDaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call yields the layout's root, not the parent, for bind.
        // The parent, if given, still determines the layout params.
        View root = inflater.inflate(R.layout.daoshu_da, parent, false);
        // The parent must be non-null whenever attachToParent is true, because addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DaoshuDaBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so a break leaves it holding the ID of the missing view.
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
            // The root passed in must itself be a ConstraintLayout. Otherwise a ClassCastException
            // is thrown here even though all children exist.
            return new DaoshuDaBinding((ConstraintLayout) rootView, ivImage, tvDate, tvDay, tvDay2,
                    tvDayUnit, tvName, tvWeek);
        }
        // Only a break gets here. Lookups are ordered, so with both tv_day and tv_week absent,
        // tv_day alone is reported by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
