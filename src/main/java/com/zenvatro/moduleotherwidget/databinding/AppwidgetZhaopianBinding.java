/*
 * Binds the appwidget_zhaopian layout to an ImageView and three TextViews under a RelativeLayout
 * root. Both inflate overloads lead to bind. bind checks iv_image, tv_text_center, tv_text_lb and
 * tv_text_lt in order and throws on the first that is absent. layoutZhaopian is the root itself,
 * so it and getRoot return the same view.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;

public final class AppwidgetZhaopianBinding implements ViewBinding {
  /**
   * The same object as layoutZhaopian, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Taken from the root cast in bind rather than a lookup by id.
   */
  @NonNull
  public final RelativeLayout layoutZhaopian;

  @NonNull
  public final TextView tvTextCenter;

  @NonNull
  public final TextView tvTextLb;

  @NonNull
  public final TextView tvTextLt;

  /**
   * Private; bind builds the only instances and passes the root view for both rootView and
   * layoutZhaopian.
   */
  private AppwidgetZhaopianBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout layoutZhaopian, @NonNull TextView tvTextCenter,
      @NonNull TextView tvTextLb, @NonNull TextView tvTextLt) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutZhaopian = layoutZhaopian;
    this.tvTextCenter = tvTextCenter;
    this.tvTextLb = tvTextLb;
    this.tvTextLt = tvTextLt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetZhaopianBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetZhaopianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a given parent affects only layout parameters, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.appwidget_zhaopian, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetZhaopianBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_image;
      // A view with this id that is not an ImageView throws ClassCastException on assignment,
      // before any null check.
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Runs only after iv_image is found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout layoutZhaopian = (RelativeLayout) rootView;

      id = R.id.tv_text_center;
      TextView tvTextCenter = rootView.findViewById(id);
      if (tvTextCenter == null) {
        break missingId;
      }

      // The three text views are checked center, then lb, then lt; if both tv_text_lb and
      // tv_text_lt are missing, the error names tv_text_lb.
      id = R.id.tv_text_lb;
      TextView tvTextLb = rootView.findViewById(id);
      if (tvTextLb == null) {
        break missingId;
      }

      id = R.id.tv_text_lt;
      TextView tvTextLt = rootView.findViewById(id);
      if (tvTextLt == null) {
        break missingId;
      }

      // All three text lookups succeeded, so every field of the new binding is non-null.
      return new AppwidgetZhaopianBinding((RelativeLayout) rootView, ivImage, layoutZhaopian,
          tvTextCenter, tvTextLb, tvTextLt);
    }
    // getResourceName turns the remembered numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
