/*
 * Holds typed references to the five required views of the wallpaper setting screen layout.
 * inflate creates the view tree and hands it to bind. bind finds each view by id and stores it in
 * a final field. A caller either inflates a new tree or binds one that already exists, then reads
 * the public fields and shows getRoot.
 */
package com.zenvatro.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvatro.module_wallpaper.R;
import com.ixmeren.libbasecoreui.widget.MyActionBar;

public final class ActivityWallpaperSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSetWallpaper;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ViewPager2 wallpaperViewPager;

  private ActivityWallpaperSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSetWallpaper, @NonNull FrameLayout container,
      @NonNull MyActionBar myActionBar, @NonNull TextView tvPosition,
      @NonNull ViewPager2 wallpaperViewPager) {
    this.rootView = rootView;
    this.btnSetWallpaper = btnSetWallpaper;
    this.container = container;
    this.myActionBar = myActionBar;
    this.tvPosition = tvPosition;
    this.wallpaperViewPager = wallpaperViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params are applied to the root. Attaching stays false
    // here and is done by addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_wallpaper_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the lookup. When a view is absent, the break leaves id naming
    // exactly that view. Lookups run in field order and stop at the first one that is missing.
    missingId: {
      id = R.id.btnSetWallpaper;
      Button btnSetWallpaper = rootView.findViewById(id);
      if (btnSetWallpaper == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.wallpaperViewPager;
      ViewPager2 wallpaperViewPager = rootView.findViewById(id);
      if (wallpaperViewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new ActivityWallpaperSettingBinding((ConstraintLayout) rootView, btnSetWallpaper,
          container, myActionBar, tvPosition, wallpaperViewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
