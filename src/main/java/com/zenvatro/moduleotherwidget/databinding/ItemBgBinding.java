/*
 * Binds the item_bg view tree, exposing its ConstraintLayout root both through getRoot and as
 * layoutItem, plus a plain View found under v_color; both inflate overloads end in bind.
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
 * A view binding class for the layout <code>R.layout.item_bg</code>.
 */
public final class ItemBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final View vColor;

  private ItemBgBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; addView runs afterward when attachToParent is true, which
   * requires parent to be non-null.
   */
  @NonNull
  public static ItemBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // layoutItem is the root itself, cast rather than looked up, so it and rootView always refer
      // to the same object and no id is recorded for it.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      // v_color is the only lookup, so a missing-view exception from this method can only name
      // v_color.
      id = R.id.v_color;
      View vColor = rootView.findViewById(id);
      if (vColor == null) {
        break missingId;
      }

      return new ItemBgBinding((ConstraintLayout) rootView, layoutItem, vColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
