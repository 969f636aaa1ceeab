/*
 * Wraps the fragment_mine layout in an object with one final field for each of its eleven required
 * child views, beside the ConstraintLayout root. A caller either inflates the layout through an
 * inflate overload or passes an existing view tree to bind. bind resolves every ID with
 * findViewById and stops at the first one not found. Each field's type comes from the variable the
 * lookup result is assigned to, so a view of another class under the same ID fails at that
 * assignment.
 */
package com.ll.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ll.module_mine.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cache;

  @NonNull
  public final LinearLayout gy;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout llGxh;

  @NonNull
  public final LinearLayout qc;

  @NonNull
  public final Switch stGxh;

  @NonNull
  public final LinearLayout yj;

  @NonNull
  public final LinearLayout ys;

  /**
   * The argument order must match the order of the lookups in bind, since both this constructor
   * and bind's return list the views in the same sequence.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cache,
      @NonNull LinearLayout gy, @NonNull ImageView imageView2, @NonNull ImageView ivClose,
      @NonNull FrameLayout layoutAd, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout llGxh, @NonNull LinearLayout qc, @NonNull Switch stGxh,
      @NonNull LinearLayout yj, @NonNull LinearLayout ys) {
    this.rootView = rootView;
    this.cache = cache;
    this.gy = gy;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.layoutAd = layoutAd;
    this.linearLayout = linearLayout;
    this.llGxh = llGxh;
    this.qc = qc;
    this.stGxh = stGxh;
    this.yj = yj;
    this.ys = ys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters to the inflater. It becomes the view's parent just when
   * attachToParent is true, and in that case it must not be null.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all eleven checks a single exit. Each failure breaks out with id set
    // to the ID it just searched, and the code after the block uses that ID to report the view.
    missingId: {
      id = R.id.cache;
      TextView cache = rootView.findViewById(id);
      if (cache == null) {
        break missingId;
      }

      id = R.id.gy;
      LinearLayout gy = rootView.findViewById(id);
      if (gy == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_gxh;
      ConstraintLayout llGxh = rootView.findViewById(id);
      if (llGxh == null) {
        break missingId;
      }

      id = R.id.qc;
      LinearLayout qc = rootView.findViewById(id);
      if (qc == null) {
        break missingId;
      }

      id = R.id.st_gxh;
      // This uses the platform Switch class, so the layout's st_gxh element must be that class or
      // a subclass for the assignment to succeed.
      Switch stGxh = rootView.findViewById(id);
      if (stGxh == null) {
        break missingId;
      }

      id = R.id.yj;
      LinearLayout yj = rootView.findViewById(id);
      if (yj == null) {
        break missingId;
      }

      id = R.id.ys;
      LinearLayout ys = rootView.findViewById(id);
      if (ys == null) {
        break missingId;
      }

      // This is reached only when every view is found. The cast of rootView assumes the layout's
      // root is a ConstraintLayout.
      return new FragmentMineBinding((ConstraintLayout) rootView, cache, gy, imageView2, ivClose,
          layoutAd, linearLayout, llGxh, qc, stGxh, yj, ys);
    }
    // For example, if the layout lacked the st_gxh view, id would hold R.id.st_gxh, and the
    // message would end with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
