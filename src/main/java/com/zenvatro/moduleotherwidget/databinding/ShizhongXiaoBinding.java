/*
 * Binds the views of the shizhong_xiao layout to typed fields. inflate builds the view tree from
 * that layout, adds it to a parent when asked, then hands the root to bind. bind looks up five
 * child views by id and wraps them, with the root, in a new instance. Every lookup must succeed
 * before the constructor runs, so a finished instance never holds a null field, and the root must
 * be a ConstraintLayout because bind casts it.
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
import com.zenvatro.moduleotherwidget.custom.BatteryView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ShizhongXiaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BatteryView bv;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextClock tcDate;

  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final TextView tvPower;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ShizhongXiaoBinding(@NonNull ConstraintLayout rootView, @NonNull BatteryView bv,
      @NonNull RoundedImageView ivImage, @NonNull TextClock tcDate, @NonNull TextClock tcTime,
      @NonNull TextView tvPower) {
    this.rootView = rootView;
    this.bv = bv;
    this.ivImage = ivImage;
    this.tcDate = tcDate;
    this.tcTime = tcTime;
    this.tvPower = tvPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShizhongXiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShizhongXiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only shapes the root's layout
    // params, and any attach is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shizhong_xiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShizhongXiaoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks to the shared error path with id still naming the missing view.
    // Lookups run in field order, so the first absent view is the one reported.
    missingId: {
      id = R.id.bv;
      BatteryView bv = rootView.findViewById(id);
      if (bv == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tc_date;
      TextClock tcDate = rootView.findViewById(id);
      if (tcDate == null) {
        break missingId;
      }

      id = R.id.tc_time;
      TextClock tcTime = rootView.findViewById(id);
      if (tcTime == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ShizhongXiaoBinding((ConstraintLayout) rootView, bv, ivImage, tcDate, tcTime,
          tvPower);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, an absent
    // tc_date view yields a message ending in id/tc_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
