/*
 * Holds typed references to the daoshu_default layout: a ConstraintLayout root, one
 * RoundedImageView and six TextViews. The inflate overloads build the view tree and forward it to
 * bind, which also accepts a root inflated by other code. bind checks the seven children in a
 * fixed sequence and constructs an instance only when each is present, so every public field is
 * guaranteed non-null.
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

public final class DaoshuDefaultBinding implements ViewBinding {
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
     * Only bind constructs instances, and only once all seven views have been found.
     */
    private DaoshuDefaultBinding(@NonNull ConstraintLayout rootView,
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
    public static DaoshuDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to take layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DaoshuDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than the parent, which is
        // what bind needs. A non-null parent still sets the layout params.
        View root = inflater.inflate(R.layout.daoshu_default, parent, false);
        // Needs a non-null parent when attachToParent is true, because addView is called on it
        // unguarded.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DaoshuDefaultBinding bind(@NonNull View rootView) {
        // Stores the ID of the lookup underway, so after a break it identifies the missing child.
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
            // This cast succeeds only if the root handed to bind is a ConstraintLayout. Any other
            // type throws ClassCastException here.
            return new DaoshuDefaultBinding((ConstraintLayout) rootView, ivImage, tvDate, tvDay,
                    tvDay2, tvDayUnit, tvName, tvWeek);
        }
        // Entered solely by a break. Because checks run in sequence, a tree lacking tv_date and
        // tv_day_unit reports only tv_date, shown as its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
