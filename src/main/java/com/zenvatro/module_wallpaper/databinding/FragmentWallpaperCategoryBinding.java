/*
 * Holds typed references to the category fragment's views: the tab card, the ad frame, the
 * MagicIndicator tab strip, the wallpaper RecyclerView and a TextView. Both inflate overloads end
 * in bind. bind either returns a fully filled binding or throws, so every public field is non-null
 * once a binding exists.
 */
package com.zenvatro.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_wallpaper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentWallpaperCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTabView;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvWallpaperView;

  @NonNull
  public final TextView textView;

  private FragmentWallpaperCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTabView, @NonNull FrameLayout layoutAd,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvWallpaperView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cvTabView = cvTabView;
    this.layoutAd = layoutAd;
    this.magicIndicator = magicIndicator;
    this.rvWallpaperView = rvWallpaperView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout params. Attaching is done
    // separately by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallpaper_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return. id still holds the id that
    // was being searched, so the error can name it.
    missingId: {
      id = R.id.cvTabView;
      CardView cvTabView = rootView.findViewById(id);
      if (cvTabView == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rvWallpaperView;
      RecyclerView rvWallpaperView = rootView.findViewById(id);
      if (rvWallpaperView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // A ClassCastException comes from this cast if the layout's root is not a ConstraintLayout.
      return new FragmentWallpaperCategoryBinding((ConstraintLayout) rootView, cvTabView, layoutAd,
          magicIndicator, rvWallpaperView, textView);
    }
    // The numeric id is turned into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
