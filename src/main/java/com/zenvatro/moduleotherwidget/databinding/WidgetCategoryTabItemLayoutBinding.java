/*
 * Binds the two child views of the widget_category_tab_item_layout layout to typed fields. inflate
 * creates the tree from the layout, optionally adds it to a parent, and passes the root to bind.
 * bind finds both children by id, and the root must be a ConstraintLayout.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;

public final class WidgetCategoryTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has checked for null.
   */
  private WidgetCategoryTabItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvLine = cvLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCategoryTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCategoryTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only shapes layout params, and addView below
    // attaches when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_category_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCategoryTabItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // cvLine is looked up before tvTitle. The first one missing breaks here with id still set to
    // it, so that one is named in the error.
    missingId: {
      id = R.id.cvLine;
      CardView cvLine = rootView.findViewById(id);
      if (cvLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when both views exist. The root cast throws ClassCastException if the layout's
      // top element is not a ConstraintLayout.
      return new WidgetCategoryTabItemLayoutBinding((ConstraintLayout) rootView, cvLine, tvTitle);
    }
    // The numeric id is turned into a package:type/entry name. For example, a missing tvTitle
    // gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
