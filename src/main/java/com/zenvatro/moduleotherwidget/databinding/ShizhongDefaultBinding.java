/*
 * Binds the shizhong_default view tree, holding the ConstraintLayout root plus a BatteryView, a
 * RoundedImageView, two TextClock views and a TextView. Its fields and lookup order match those of
 * ShizhongDaBinding; only the inflated layout resource differs. Instances come only from bind, so
 * every field of a returned object is non-null.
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

/**
 * A view binding class for the layout <code>R.layout.shizhong_default</code>.
 */
public final class ShizhongDefaultBinding implements ViewBinding {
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

  private ShizhongDefaultBinding(@NonNull ConstraintLayout rootView, @NonNull BatteryView bv,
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
  public static ShizhongDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent means addView on parent, so parent must then be non-null; the inflater
   * itself never attaches.
   */
  @NonNull
  public static ShizhongDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shizhong_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each of the five ids in turn. A layout missing both iv_image and tv_power reports
   * iv_image, since the block is left at the first failed lookup and id is not reassigned
   * afterward.
   */
  @NonNull
  public static ShizhongDefaultBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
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

      // The root cast happens only after all five children are found, so a wrongly typed root
      // surfaces here as ClassCastException rather than as a missing-view message.
      return new ShizhongDefaultBinding((ConstraintLayout) rootView, bv, ivImage, tcDate, tcTime,
          tvPower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
