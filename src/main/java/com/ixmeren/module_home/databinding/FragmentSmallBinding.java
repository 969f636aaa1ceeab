/*
 * Holds typed references to the eight required views of the fragment_small layout, whose root is a
 * NestedScrollView. The inflate overloads create the layout and pass the root to bind, and bind
 * can also wrap a root inflated elsewhere. bind resolves each view by id in the order of the
 * fields and builds the instance only when every lookup succeeds; otherwise it throws, naming the
 * first view it could not find. Because the references are taken once, the fields and getRoot keep
 * returning the same views for the life of the instance.
 */
package com.ixmeren.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixmeren.module_home.R;

public final class FragmentSmallBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the layout's root NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btBushu;

  @NonNull
  public final ImageView btBushu2;

  @NonNull
  public final ImageView btClock;

  @NonNull
  public final ImageView btDaoshu;

  @NonNull
  public final ImageView btDaoshu2;

  @NonNull
  public final ImageView btPhoto;

  @NonNull
  public final LinearLayout model1;

  @NonNull
  public final LinearLayout model2;

  private FragmentSmallBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btBushu,
      @NonNull ImageView btBushu2, @NonNull ImageView btClock, @NonNull ImageView btDaoshu,
      @NonNull ImageView btDaoshu2, @NonNull ImageView btPhoto, @NonNull LinearLayout model1,
      @NonNull LinearLayout model2) {
    this.rootView = rootView;
    this.btBushu = btBushu;
    this.btBushu2 = btBushu2;
    this.btClock = btClock;
    this.btDaoshu = btDaoshu;
    this.btDaoshu2 = btDaoshu2;
    this.btPhoto = btPhoto;
    this.model1 = model1;
    this.model2 = model2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and attaching is done by addView below, so a null parent with
    // attachToParent true fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks follow the field order, so if bt_bushu and bt_bushu2 exist but bt_clock does not, id
    // equals R.id.bt_clock when the block is left and the five later views are never looked up.
    missingId: {
      id = R.id.bt_bushu;
      ImageView btBushu = rootView.findViewById(id);
      if (btBushu == null) {
        break missingId;
      }

      id = R.id.bt_bushu2;
      ImageView btBushu2 = rootView.findViewById(id);
      if (btBushu2 == null) {
        break missingId;
      }

      id = R.id.bt_clock;
      ImageView btClock = rootView.findViewById(id);
      if (btClock == null) {
        break missingId;
      }

      id = R.id.bt_daoshu;
      ImageView btDaoshu = rootView.findViewById(id);
      if (btDaoshu == null) {
        break missingId;
      }

      id = R.id.bt_daoshu2;
      ImageView btDaoshu2 = rootView.findViewById(id);
      if (btDaoshu2 == null) {
        break missingId;
      }

      id = R.id.bt_photo;
      ImageView btPhoto = rootView.findViewById(id);
      if (btPhoto == null) {
        break missingId;
      }

      id = R.id.model_1;
      LinearLayout model1 = rootView.findViewById(id);
      if (model1 == null) {
        break missingId;
      }

      id = R.id.model_2;
      LinearLayout model2 = rootView.findViewById(id);
      if (model2 == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a root that is not a NestedScrollView.
      return new FragmentSmallBinding((NestedScrollView) rootView, btBushu, btBushu2, btClock,
          btDaoshu, btDaoshu2, btPhoto, model1, model2);
    }
    // Converts the id into its full resource name, in package:type/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
