/*
 * Binds the item_sucai view tree, exposing its ConstraintLayout root, a RecyclerView under rv_tu
 * and a TextView under tv_title. Both inflate overloads end in bind, which is the only path to the
 * private constructor.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;

/**
 * A view binding class for the layout <code>R.layout.item_sucai</code>.
 */
public final class ItemSucaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTu;

  @NonNull
  public final TextView tvTitle;

  private ItemSucaiBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTu,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvTu = rvTu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSucaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always unattached; addView runs afterward when attachToParent is true, so that
   * flag requires a non-null parent.
   */
  @NonNull
  public static ItemSucaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sucai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rv_tu before tv_title and stops at the first miss, so with both absent the message
   * names only rv_tu.
   */
  @NonNull
  public static ItemSucaiBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.rv_tu;
      RecyclerView rvTu = rootView.findViewById(id);
      if (rvTu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means both children were found. The root must still be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSucaiBinding((ConstraintLayout) rootView, rvTu, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
