/*
 * Wraps the wallpaper pager item layout, a ConstraintLayout root holding one preview ImageView, so
 * callers reach the image without repeated lookups. Both inflate overloads lead into bind, which
 * resolves the child once and fails fast when it is absent.
 */
package com.zenvatro.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_wallpaper.R;

public final class WallpaperViewpagerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreviewImg;

  private WallpaperViewpagerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPreviewImg) {
    this.rootView = rootView;
    this.ivPreviewImg = ivPreviewImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperViewpagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperViewpagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params, while the caller's
    // flag alone decides whether the view is added.
    View root = inflater.inflate(R.layout.wallpaper_viewpager_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperViewpagerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error path
    // with id still holding the missing view.
    missingId: {
      id = R.id.ivPreviewImg;
      ImageView ivPreviewImg = rootView.findViewById(id);
      if (ivPreviewImg == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects a view whose root is a ConstraintLayout.
      return new WallpaperViewpagerItemLayoutBinding((ConstraintLayout) rootView, ivPreviewImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
