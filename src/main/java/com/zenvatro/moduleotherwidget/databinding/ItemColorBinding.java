/*
 * Binds the item_color view tree: the ConstraintLayout root, that same root again as layoutItem,
 * and a View under v_color. Every inflate call ends in bind.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;

/**
 * A view binding class for the layout <code>R.layout.item_color</code>.
 */
public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final View vColor;

  private ItemColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItem, @NonNull View vColor) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then calls addView when attachToParent is true, so passing true with a
   * null parent is not allowed; parent on its own just supplies layout params.
   */
  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // Taken from the root by a cast, not by findViewById, so layoutItem and getRoot() return the
      // same object. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      // This is the single lookup, and its id is what the thrown message names when the view is
      // absent.
      id = R.id.v_color;
      View vColor = rootView.findViewById(id);
      if (vColor == null) {
        break missingId;
      }

      return new ItemColorBinding((ConstraintLayout) rootView, layoutItem, vColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
