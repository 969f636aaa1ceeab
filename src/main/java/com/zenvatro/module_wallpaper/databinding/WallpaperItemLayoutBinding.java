/*
 * Holds typed references to one wallpaper category card: a nested RecyclerView, the category name
 * and a count label. Unlike the other bindings here, its root type is CardView. inflate builds the
 * tree and bind checks that all three views exist before building the object.
 */
package com.zenvatro.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_wallpaper.R;

public final class WallpaperItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvWallpaperItemView;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCount;

  private WallpaperItemLayoutBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvWallpaperItemView, @NonNull TextView tvCategoryName,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.rvWallpaperItemView = rvWallpaperItemView;
    this.tvCategoryName = tvCategoryName;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply to the new root. Adding it to the parent is a separate
    // step, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.wallpaper_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are looked up in order: list, name, count. Stopping at the first miss leaves id
    // pointing at that view for the error message.
    missingId: {
      id = R.id.rvWallpaperItemView;
      RecyclerView rvWallpaperItemView = rootView.findViewById(id);
      if (rvWallpaperItemView == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast needs a CardView root and throws ClassCastException otherwise.
      return new WallpaperItemLayoutBinding((CardView) rootView, rvWallpaperItemView,
          tvCategoryName, tvCount);
    }
    // Only a failed lookup reaches this point. It reports the view's resource name rather than its
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
