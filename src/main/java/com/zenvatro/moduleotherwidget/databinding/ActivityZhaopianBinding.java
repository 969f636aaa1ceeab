/*
 * Binds the activity_zhaopian layout, whose root is a ConstraintLayout, to 22 typed view fields.
 * The fields cover an EditText, image and text views, a nested ConstraintLayout, a RadioGroup with
 * three RadioButtons, three RecyclerViews, a TabLayout and a ViewPager. The two inflate overloads
 * create the view tree and pass its root to bind. bind looks up each of the 22 views by id in a
 * fixed order. It returns a binding only when every lookup succeeds and otherwise throws, naming
 * the first id that was not found.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvatro.moduleotherwidget.R;

public final class ActivityZhaopianBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the object given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColorDefault;

  @NonNull
  public final ImageView ivFontDefault;

  /**
   * Found by its own id, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RadioButton rbCenter;

  @NonNull
  public final RadioButton rbLeftbottom;

  @NonNull
  public final RadioButton rbLefttop;

  /**
   * rg and the three RadioButtons below are looked up independently by id, so bind does not check
   * that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TabLayout tlSize;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvInputCommit;

  @NonNull
  public final TextView tvMoreImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiangce;

  @NonNull
  public final ViewPager vp;

  /**
   * Only bind calls this, after each of the 22 views has been found, so no field can hold null.
   */
  private ActivityZhaopianBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivBack, @NonNull ImageView ivColorDefault, @NonNull ImageView ivFontDefault,
      @NonNull ConstraintLayout layoutBottom, @NonNull RadioButton rbCenter,
      @NonNull RadioButton rbLeftbottom, @NonNull RadioButton rbLefttop, @NonNull RadioGroup rg,
      @NonNull RecyclerView rvColor, @NonNull RecyclerView rvFont, @NonNull RecyclerView rvImage,
      @NonNull TabLayout tlSize, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvCommit, @NonNull TextView tvInputCommit, @NonNull TextView tvMoreImage,
      @NonNull TextView tvTitle, @NonNull TextView tvXiangce, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivColorDefault = ivColorDefault;
    this.ivFontDefault = ivFontDefault;
    this.layoutBottom = layoutBottom;
    this.rbCenter = rbCenter;
    this.rbLeftbottom = rbLeftbottom;
    this.rbLefttop = rbLefttop;
    this.rg = rg;
    this.rvColor = rvColor;
    this.rvFont = rvFont;
    this.rvImage = rvImage;
    this.tlSize = tlSize;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCommit = tvCommit;
    this.tvInputCommit = tvInputCommit;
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

  @NonNull
  public static ActivityZhaopianBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and no attachment, so the caller decides later
    // where the root view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhaopianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent is used only for layout parameters;
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_zhaopian, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, addView throws a
      // NullPointerException and no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhaopianBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each step overwrites id before its lookup. For example, if iv_back and vp are both
      // missing, the break after iv_back leaves id equal to R.id.iv_back, so vp is never searched
      // and the message names iv_back.
      id = R.id.et_input;
      // findViewById returns its result typed to the local variable, so a view with this id that
      // is not an EditText fails with ClassCastException here rather than with the missing-view
      // error.
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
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

      id = R.id.iv_font_default;
      ImageView ivFontDefault = rootView.findViewById(id);
      if (ivFontDefault == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Unlike the root, this ConstraintLayout must be found among the inflated views and is
      // subject to the same missing-view check as the rest.
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rb_center;
      RadioButton rbCenter = rootView.findViewById(id);
      if (rbCenter == null) {
        break missingId;
      }

      id = R.id.rb_leftbottom;
      RadioButton rbLeftbottom = rootView.findViewById(id);
      if (rbLeftbottom == null) {
        break missingId;
      }

      id = R.id.rb_lefttop;
      RadioButton rbLefttop = rootView.findViewById(id);
      if (rbLefttop == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_font;
      RecyclerView rvFont = rootView.findViewById(id);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tl_size;
      // A TabLayout from the Material components library; it has the same null check as the plain
      // widgets.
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

      id = R.id.tv_input_commit;
      TextView tvInputCommit = rootView.findViewById(id);
      if (tvInputCommit == null) {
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
      // vp is the last of the 22 lookups, so it is reported only when every earlier view was
      // found.
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type shows up only when every child
      // view exists.
      return new ActivityZhaopianBinding((ConstraintLayout) rootView, etInput, ivBack,
          ivColorDefault, ivFontDefault, layoutBottom, rbCenter, rbLeftbottom, rbLefttop, rg,
          rvColor, rvFont, rvImage, tlSize, tv1, tv2, tv3, tvCommit, tvInputCommit, tvMoreImage,
          tvTitle, tvXiangce, vp);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources, which would replace the intended NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
