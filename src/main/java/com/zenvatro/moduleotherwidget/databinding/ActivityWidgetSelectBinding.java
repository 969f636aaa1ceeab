/*
 * Binds the views of the activity_widget_select layout into one object whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, and bind resolves four child views by id:
 * a CardView, a MagicIndicator, a MyActionBar and a RecyclerView. bind returns a binding only when
 * all four are found; otherwise it throws and names the first missing id. The public fields are
 * final and set once, so a binding always holds the views found at bind time.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;
import com.ixmeren.libbasecoreui.widget.MyActionBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWidgetSelectBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; it is the same View object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTabView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView rvWidgetView;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityWidgetSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTabView, @NonNull MagicIndicator magicIndicator,
      @NonNull MyActionBar myActionBar, @NonNull RecyclerView rvWidgetView) {
    this.rootView = rootView;
    this.cvTabView = cvTabView;
    this.magicIndicator = magicIndicator;
    this.myActionBar = myActionBar;
    this.rvWidgetView = rvWidgetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root layout parameters have no parent to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, even when parent is given; parent only supplies layout
    // parameters, and attachment happens below.
    View root = inflater.inflate(R.layout.activity_widget_select, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here with a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the error names the
      // earliest one in the sequence.
      id = R.id.cvTabView;
      CardView cvTabView = rootView.findViewById(id);
      if (cvTabView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.rvWidgetView;
      RecyclerView rvWidgetView = rootView.findViewById(id);
      if (rvWidgetView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a ConstraintLayout,
      // even after all four lookups succeed.
      return new ActivityWidgetSelectBinding((ConstraintLayout) rootView, cvTabView,
          magicIndicator, myActionBar, rvWidgetView);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the missing
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
