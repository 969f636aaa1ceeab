/*
 * Holds typed references to the views of the fragment_home_page layout so callers reach them
 * without their own lookups. Either inflate overload creates the layout and hands its root to
 * bind, which finds each required view by id and builds the instance through the private
 * constructor. bind can also be called directly on a root that was inflated elsewhere. The lookups
 * happen once, so the fields stay fixed for the life of the instance, and getRoot returns the same
 * ConstraintLayout every time.
 */
package com.ixmeren.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixmeren.module_home.R;

public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, typed as the layout's root ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  private FragmentHomePageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout container5, @NonNull FragmentContainerView fragment,
      @NonNull TabLayout tab, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container5 = container5;
    this.fragment = fragment;
    this.tab = tab;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the view is added explicitly below; parent must be non-null when attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss: if cardView is found but container5
    // is not, id still holds R.id.container5 when the block exits, so the message names that view
    // and the later ids are never checked.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container5;
      FrameLayout container5 = rootView.findViewById(id);
      if (container5 == null) {
        break missingId;
      }

      id = R.id.fragment;
      FragmentContainerView fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type passed to bind
      // throws ClassCastException here.
      return new FragmentHomePageBinding((ConstraintLayout) rootView, cardView, container5,
          fragment, tab, textView6, textView7);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
