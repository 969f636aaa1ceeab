/*
 * Binds the appwidget_shizhong layout, whose RelativeLayout root holds an ImageView and two
 * TextClocks, into one object. bind looks up iv_image, tc_date and tc_time in that order and
 * throws on the first one it cannot find. layoutShizhong is the root view cast to RelativeLayout,
 * the same object getRoot returns.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;

public final class AppwidgetShizhongBinding implements ViewBinding {
  /**
   * Shared with layoutShizhong; both fields point at the one view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Not found by id; it is the root itself, so it cannot trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout layoutShizhong;

  @NonNull
  public final TextClock tcDate;

  @NonNull
  public final TextClock tcTime;

  /**
   * Private, called only by bind once all three child lookups have succeeded.
   */
  private AppwidgetShizhongBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout layoutShizhong, @NonNull TextClock tcDate,
      @NonNull TextClock tcTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutShizhong = layoutShizhong;
    this.tcDate = tcDate;
    this.tcTime = tcTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetShizhongBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetShizhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach by itself; a non-null parent only provides layout parameters.
    View root = inflater.inflate(R.layout.appwidget_shizhong, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetShizhongBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast runs after iv_image is found and throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout layoutShizhong = (RelativeLayout) rootView;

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

      // The root is passed twice, as rootView and as layoutShizhong.
      return new AppwidgetShizhongBinding((RelativeLayout) rootView, ivImage, layoutShizhong, tcDate,
          tcTime);
    }
    // For example, if tc_date is missing, id still holds R.id.tc_date here, tc_time is never
    // checked, and the message names tc_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
