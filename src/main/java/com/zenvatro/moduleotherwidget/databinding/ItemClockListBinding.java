/*
 * Binds the item_clock_list view tree, holding its LinearLayout root, an ImageView and a TextView.
 * Both inflate overloads route through bind, which finds the two children and is the only way to
 * build an instance.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;

/**
 * A view binding class for the layout <code>R.layout.item_clock_list</code>.
 */
public final class ItemClockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRes;

  @NonNull
  public final TextView tvDesc;

  private ItemClockListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRes,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivRes = ivRes;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, and the root is added with addView only if
   * attachToParent is true, so that flag needs a non-null parent.
   */
  @NonNull
  public static ItemClockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run iv_res then tv_desc. If both are absent, only iv_res is reported, because the
   * block is left at the first miss.
   */
  @NonNull
  public static ItemClockListBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.iv_res;
      ImageView ivRes = rootView.findViewById(id);
      if (ivRes == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ItemClockListBinding((LinearLayout) rootView, ivRes, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
