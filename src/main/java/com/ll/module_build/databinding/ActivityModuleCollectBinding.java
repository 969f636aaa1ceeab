/*
 * Typed binding for the collect screen's layout. inflate inflates the layout and passes its root
 * to bind, which finds the back image and the video list and wraps them with the root cast to
 * ConstraintLayout. A missing required view fails the whole bind with a NullPointerException that
 * names its resource.
 */
package com.ll.module_build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.module_build.R;

/**
 * A view binding class for the layout <code>R.layout.activity_module_collect</code>.
 */
public final class ActivityModuleCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView videoList;

  private ActivityModuleCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModuleCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModuleCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still takes layout params from parent; the root is added by hand
    // only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_module_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModuleCollectBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, a failed lookup breaks out while id still holds the missing view's
    // id, so the error below can name it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.video_list;
      RecyclerView videoList = rootView.findViewById(id);
      if (videoList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityModuleCollectBinding((ConstraintLayout) rootView, ivBack, videoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
