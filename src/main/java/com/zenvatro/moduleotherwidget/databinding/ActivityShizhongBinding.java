/*
 * Binds the views of the activity_shizhong layout to typed final fields. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind finds thirteen child views by
 * id and builds the binding only when all are present; otherwise it throws NullPointerException
 * naming the first absent id.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvatro.moduleotherwidget.R;

/**
 * Created only by bind through the private constructor; every field is final and non-null once
 * constructed.
 */
public final class ActivityShizhongBinding implements ViewBinding {
  /**
   * Exposed through getRoot; holds the view given to bind, which must be a ConstraintLayout for
   * the cast there to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColorDefault;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TabLayout tlSize;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMoreImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiangce;

  @NonNull
  public final ViewPager vp;

  /**
   * Plain assignment of references already checked for null in bind.
   */
  private ActivityShizhongBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivColorDefault, @NonNull ConstraintLayout layoutBottom,
      @NonNull RecyclerView rvBg, @NonNull RecyclerView rvColor, @NonNull TabLayout tlSize,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvCommit,
      @NonNull TextView tvMoreImage, @NonNull TextView tvTitle, @NonNull TextView tvXiangce,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivColorDefault = ivColorDefault;
    this.layoutBottom = layoutBottom;
    this.rvBg = rvBg;
    this.rvColor = rvColor;
    this.tlSize = tlSize;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCommit = tvCommit;
    this.tvMoreImage = tvMoreImage;
    this.tvTitle = tvTitle;
    this.tvXiangce = tvXiangce;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the inflater has no parent from which to
   * build layout params for the root.
   */
  @NonNull
  public static ActivityShizhongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShizhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; with attachToRoot false the inflater
    // returns the layout's root, which is then attached by hand if asked.
    View root = inflater.inflate(R.layout.activity_shizhong, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree holding all thirteen ids; findViewById searches rootView and all its
   * descendants, the root included.
   */
  @NonNull
  public static ActivityShizhongBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out here with id still set to that lookup. For example, if rv_bg is
    // absent, id stays R.id.rv_bg and the nine lookups after it are skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_color_default;
      ImageView ivColorDefault = rootView.findViewById(id);
      if (ivColorDefault == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      RecyclerView rvBg = rootView.findViewById(id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.tl_size;
      TabLayout tlSize = rootView.findViewById(id);
      if (tlSize == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_more_image;
      TextView tvMoreImage = rootView.findViewById(id);
      if (tvMoreImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xiangce;
      TextView tvXiangce = rootView.findViewById(id);
      if (tvXiangce == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after thirteen successful lookups; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityShizhongBinding((ConstraintLayout) rootView, ivBack, ivColorDefault,
          layoutBottom, rvBg, rvColor, tlSize, tv1, tv2, tvCommit, tvMoreImage, tvTitle, tvXiangce,
          vp);
    }
    // Turns the failed id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
