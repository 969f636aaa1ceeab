/*
 * Binds the bushu_default layout: its ConstraintLayout root plus one RoundedImageView, two
 * TextClocks and four TextViews, each exposed as a final public field. The two inflate overloads
 * create the view tree and pass it to bind. bind can also wrap a tree inflated by other code. bind
 * checks the seven children in a fixed sequence and returns an instance only when none is absent,
 * so each field holds a non-null view for as long as the binding exists.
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

public final class BushuDefaultBinding implements ViewBinding {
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
     * Only bind calls this, and only once every child lookup has returned a view.
     */
    private BushuDefaultBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivImage, @NonNull TextClock tcTime,
            @NonNull TextClock tcWeek, @NonNull TextView tvCount, @NonNull TextView tvCountUnit,
            @NonNull TextView tvDestCount, @NonNull TextView tvName) {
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
    public static BushuDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and no attaching, so the returned root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BushuDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root instead of the parent, which
        // bind requires. The parent, when given, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.bushu_default, parent, false);
        // The parent must not be null here, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BushuDefaultBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a break leaves the block it still holds the ID that
        // failed.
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
            // Casting requires the root view passed in to be a ConstraintLayout, or a
            // ClassCastException is thrown even though every child was found.
            return new BushuDefaultBinding((ConstraintLayout) rootView, ivImage, tcTime, tcWeek,
                    tvCount, tvCountUnit, tvDestCount, tvName);
        }
        // Only reachable through a break. Because the checks are ordered, a tree missing both
        // tc_time and tv_count reports only tc_time, named by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
