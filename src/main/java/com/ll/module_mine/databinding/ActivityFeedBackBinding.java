/*
 * Gives typed access to the views of the activity_feed_back layout, so callers do not have to look
 * each one up by ID. Both inflate overloads build that layout and pass it to bind. bind finds the
 * seven required child views and creates the binding through the private constructor, and getRoot
 * returns the ConstraintLayout root.
 */
package com.ll.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ll.module_mine.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTip1;

  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull EditText etContent, @NonNull ConstraintLayout toolbar, @NonNull TextView tvChat,
      @NonNull TextView tvCommit, @NonNull TextView tvQq, @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.back = back;
    this.etContent = etContent;
    this.toolbar = toolbar;
    this.tvChat = tvChat;
    this.tvCommit = tvCommit;
    this.tvQq = tvQq;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach the view. When attachToParent is true, the root is
   * added to parent afterwards, so parent must not be null in that case.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before it searches. On the first null, the labeled break
    // leaves the block with id still naming the view that was not found, and the lookups after it
    // are skipped.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, back, etContent, toolbar,
          tvChat, tvCommit, tvQq, tvTip1);
    }
    // getResourceName turns the failed numeric ID into its full resource name, so the exception
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
