/*
 * Binds the views of the activity_bushu layout to typed final fields, so callers can reach them
 * without looking them up again. Either inflate overload builds the view tree and hands it to
 * bind. bind finds twenty child views by id and passes them, with the root, to the private
 * constructor only when every one is present. At the first absent id it stops and throws
 * NullPointerException naming that id's resource, so a constructed binding never holds a null
 * field.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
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
 * Instances come only from bind, since the constructor is private; each field keeps the reference
 * found at bind time and is never reassigned.
 */
public final class ActivityBushuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to ConstraintLayout, so
   * the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bgMode;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColorDefault;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RadioButton rbNoTransparent;

  @NonNull
  public final RadioButton rbTransparent;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TabLayout tlSize;

  @NonNull
  public final ConstraintLayout transparentContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCountCommit;

  @NonNull
  public final TextView tvMoreImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiangce;

  @NonNull
  public final ViewPager vp;

  /**
   * Stores references only; every null check has already been made in bind before this runs.
   */
  private ActivityBushuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bgMode,
      @NonNull EditText etCount, @NonNull ImageView ivBack, @NonNull ImageView ivColorDefault,
      @NonNull ConstraintLayout layoutBottom, @NonNull RadioButton rbNoTransparent,
      @NonNull RadioButton rbTransparent, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvImage, @NonNull TabLayout tlSize,
      @NonNull ConstraintLayout transparentContainer, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvCommit, @NonNull TextView tvCountCommit,
      @NonNull TextView tvMoreImage, @NonNull TextView tvTitle, @NonNull TextView tvXiangce,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.bgMode = bgMode;
    this.etCount = etCount;
    this.ivBack = ivBack;
    this.ivColorDefault = ivColorDefault;
    this.layoutBottom = layoutBottom;
    this.rbNoTransparent = rbNoTransparent;
    this.rbTransparent = rbTransparent;
    this.rvColor = rvColor;
    this.rvImage = rvImage;
    this.tlSize = tlSize;
    this.transparentContainer = transparentContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCommit = tvCommit;
    this.tvCountCommit = tvCountCommit;
    this.tvMoreImage = tvMoreImage;
    this.tvTitle = tvTitle;
    this.tvXiangce = tvXiangce;
    this.vp = vp;
  }

  /**
   * Returns the same view object that was passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the inflater has no parent from which to build layout
   * params for the root.
   */
  @NonNull
  public static ActivityBushuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBushuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // is done by hand below, so inflate returns the layout's own root rather than the parent and
    // bind receives that root.
    View root = inflater.inflate(R.layout.activity_bushu, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing id still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twenty ids; findViewById also tests rootView itself, so
   * an id carried by the root counts as found.
   */
  @NonNull
  public static ActivityBushuBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call, and id
    // is left at the id that just failed. For example, if iv_back is absent, id stays R.id.iv_back
    // and the seventeen lookups after it never run.
    missingId: {
      id = R.id.bg_mode;
      TextView bgMode = rootView.findViewById(id);
      if (bgMode == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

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

      id = R.id.rbNoTransparent;
      RadioButton rbNoTransparent = rootView.findViewById(id);
      if (rbNoTransparent == null) {
        break missingId;
      }

      id = R.id.rbTransparent;
      RadioButton rbTransparent = rootView.findViewById(id);
      if (rbTransparent == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tl_size;
      TabLayout tlSize = rootView.findViewById(id);
      if (tlSize == null) {
        break missingId;
      }

      id = R.id.transparentContainer;
      ConstraintLayout transparentContainer = rootView.findViewById(id);
      if (transparentContainer == null) {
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

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_count_commit;
      TextView tvCountCommit = rootView.findViewById(id);
      if (tvCountCommit == null) {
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

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityBushuBinding((ConstraintLayout) rootView, bgMode, etCount, ivBack,
          ivColorDefault, layoutBottom, rbNoTransparent, rbTransparent, rvColor, rvImage, tlSize,
          transparentContainer, tv1, tv2, tv3, tvCommit, tvCountCommit, tvMoreImage, tvTitle,
          tvXiangce, vp);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in a form like
    // id/iv_back, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so when several ids are absent only the earliest one is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
