/*
 * Gives typed access to the seven child views of the bushu_da layout (one RoundedImageView, two
 * TextClocks and four TextViews) under a ConstraintLayout root. Both inflate overloads end in
 * bind, which can also be called on a root inflated elsewhere. bind looks up every child in a
 * fixed order and builds an instance only when all of them are found, so each public field is
 * non-null for the object's whole life.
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

public final class BushuDaBinding implements ViewBinding {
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
     * Private, so every instance comes from bind, and only after all seven lookups have succeeded.
     */
    private BushuDaBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivImage,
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
    public static BushuDaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created detached and without a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BushuDaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's own root, which bind
        // needs, rather than the parent. A non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.bushu_da, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BushuDaBinding bind(@NonNull View rootView) {
        // Always holds the ID of the most recent lookup, so after a break it names the view that
        // was not found.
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
            // The root itself must be a ConstraintLayout. Any other view type throws
            // ClassCastException here, even when every child is present.
            return new BushuDaBinding((ConstraintLayout) rootView, ivImage, tcTime, tcWeek, tvCount, tvCountUnit, tvDestCount, tvName);
        }
        // Reached only through a break. Lookups run in order, so if both iv_image and tv_name are
        // missing, only iv_image is reported, by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
