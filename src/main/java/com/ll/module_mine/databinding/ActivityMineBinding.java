/*
 * Binds the activity_mine layout. inflate builds the layout without attaching it and adds it to
 * the given parent only on request. bind then finds the single required FrameLayout, mineContent,
 * and pairs it with the ConstraintLayout root that getRoot returns.
 */
package com.ll.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ll.module_mine.R;

public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mineContent;

  private ActivityMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mineContent) {
    this.rootView = rootView;
    this.mineContent = mineContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent is valid only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If mineContent is not found, the break skips the return. Control then falls through to the
    // exception, whose message carries that view's resource name.
    missingId: {
      id = R.id.mine_content;
      FrameLayout mineContent = rootView.findViewById(id);
      if (mineContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActivityMineBinding((ConstraintLayout) rootView, mineContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
