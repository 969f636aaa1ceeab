/*
 * Gives typed handles to the bushu_zhong layout's ConstraintLayout root and seven children: one
 * RoundedImageView, two TextClocks and four TextViews. Each inflate overload builds the tree and
 * delegates to bind, and bind may also be used on a tree inflated elsewhere. Children are resolved
 * one by one in a fixed order, and an instance is created only when every one resolves, which
 * keeps all public fields non-null.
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

public final class BushuZhongBinding implements ViewBinding {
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
     * Reachable only from bind, and called only after all seven children have been located.
     */
    private BushuZhongBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivImage,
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
    public static BushuZhongBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root returned is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BushuZhongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater hands back the layout root that bind needs instead
        // of the parent. A non-null parent still provides the layout params.
        View root = inflater.inflate(R.layout.bushu_zhong, parent, false);
        // Calls addView on the parent unchecked, so passing true with a null parent is not
        // allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BushuZhongBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up, so after any break it points to the absent
        // view.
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
            // Requires the given root to be a ConstraintLayout. A different root type fails this
            // cast with ClassCastException.
            return new BushuZhongBinding((ConstraintLayout) rootView, ivImage, tcTime, tcWeek,
                    tvCount, tvCountUnit, tvDestCount, tvName);
        }
        // Entered only through a break. Order matters: if tv_count_unit and tv_name are both
        // absent, only tv_count_unit appears in the message, as a full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
