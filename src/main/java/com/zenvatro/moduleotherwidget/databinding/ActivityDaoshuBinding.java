/*
 * Binds the views of the activity_daoshu layout to typed final fields for direct access. Both
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the root to bind.
 * bind looks up twenty-two child views in field order and calls the private constructor only once
 * all of them are non-null. Otherwise it throws NullPointerException naming the first id that
 * could not be found, so no instance ever carries a null view.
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
 * The only way to get an instance is through bind; all fields are final and fixed at construction.
 */
public final class ActivityDaoshuBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view given to bind after a cast to
   * ConstraintLayout, so a root of any other type makes bind fail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bgMode;

  @NonNull
  public final EditText etName;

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
  public final TextView tv4;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMoreImage;

  @NonNull
  public final TextView tvNameCommit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiangce;

  @NonNull
  public final ViewPager vp;

  /**
   * Assigns references without checks, relying on bind to have rejected any missing view first.
   */
  private ActivityDaoshuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bgMode,
      @NonNull EditText etName, @NonNull ImageView ivBack, @NonNull ImageView ivColorDefault,
      @NonNull ConstraintLayout layoutBottom, @NonNull RadioButton rbNoTransparent,
      @NonNull RadioButton rbTransparent, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvImage, @NonNull TabLayout tlSize,
      @NonNull ConstraintLayout transparentContainer, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvCommit,
      @NonNull TextView tvMoreImage, @NonNull TextView tvNameCommit, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvXiangce, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.bgMode = bgMode;
    this.etName = etName;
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
    this.tv4 = tv4;
    this.tvCommit = tvCommit;
    this.tvMoreImage = tvMoreImage;
    this.tvNameCommit = tvNameCommit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvXiangce = tvXiangce;
    this.vp = vp;
  }

  /**
   * Returns the root exactly as stored at construction, with no further lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root is neither
   * attached nor given layout params from a parent.
   */
  @NonNull
  public static ActivityDaoshuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaoshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root; when a parent is
    // given, it is used here only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_daoshu, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after attachment, the inflated root stays in the parent's children.
    return bind(root);
  }

  /**
   * Works on any view tree holding all twenty-two ids, including one that was inflated elsewhere;
   * rootView itself is also searched by findViewById.
   */
  @NonNull
  public static ActivityDaoshuBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing id is reported.
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the failed lookup. For
    // example, with both tv_4 and tv_time absent, the break happens at tv_4, so only that id
    // reaches the message.
    missingId: {
      id = R.id.bg_mode;
      TextView bgMode = rootView.findViewById(id);
      if (bgMode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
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

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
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

      id = R.id.tv_name_commit;
      TextView tvNameCommit = rootView.findViewById(id);
      if (tvNameCommit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      // Reached only when all twenty-two lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityDaoshuBinding((ConstraintLayout) rootView, bgMode, etName, ivBack,
          ivColorDefault, layoutBottom, rbNoTransparent, rbTransparent, rvColor, rvImage, tlSize,
          transparentContainer, tv1, tv2, tv3, tv4, tvCommit, tvMoreImage, tvNameCommit, tvTime,
          tvTitle, tvXiangce, vp);
    }
    // The id integer is turned into its readable package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException at bind time rather than as a null field
    // read later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
