/*
 * Binds the video_activity layout to four typed child views plus its ConstraintLayout root.
 * Inflation goes through the overloads into bind. bind checks iv_back, layout_title, tv_title and
 * vv1 in that order and builds the binding only when all four are found, so any instance holds
 * non-null references.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

public final class VideoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up by R.id.vv1 and typed as VideoView. bind throws rather than leave it null.
   */
  @NonNull
  public final VideoView vv1;

  private VideoActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvTitle, @NonNull VideoView vv1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from it
    // without adding the view. The addView step below then attaches it once, and only when asked.
    View root = inflater.inflate(R.layout.video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vv1;
      VideoView vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      return new VideoActivityBinding((ConstraintLayout) rootView, ivBack, layoutTitle, tvTitle,
          vv1);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, when
    // vv1 is absent, the first three finds succeed and the message ends with the full
    // package:type/entry name for vv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
