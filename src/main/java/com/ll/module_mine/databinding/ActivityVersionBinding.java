/*
 * Gives typed access to the six required child views of the activity_version layout, beside its
 * ConstraintLayout root. The inflate overloads build that layout and delegate to bind. bind
 * resolves each view by ID in a fixed order and then either creates the binding or throws when a
 * view is absent. All references are final, so a binding always points at the views of the tree it
 * was made from.
 */
package com.ll.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ll.module_mine.R;

public final class ActivityVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appQq;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView icLauncher;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityVersionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull TextView appQq, @NonNull TextView appVersion, @NonNull ImageButton back,
      @NonNull ImageView icLauncher, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.appName = appName;
    this.appQq = appQq;
    this.appVersion = appVersion;
    this.back = back;
    this.icLauncher = icLauncher;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater here. It becomes the view's
    // parent only through the addView call, so it may be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order appName, appQq, appVersion, back, icLauncher, toolbar. For example,
    // if appVersion is missing, id holds R.id.app_version when the break fires, and back,
    // icLauncher and toolbar are never searched.
    missingId: {
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_qq;
      TextView appQq = rootView.findViewById(id);
      if (appQq == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ic_launcher;
      ImageView icLauncher = rootView.findViewById(id);
      if (icLauncher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only after all six views are found. The cast assumes the layout's root
      // element is a ConstraintLayout.
      return new ActivityVersionBinding((ConstraintLayout) rootView, appName, appQq, appVersion,
          back, icLauncher, toolbar);
    }
    // The failing ID is converted to its resource name, so the NullPointerException says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
