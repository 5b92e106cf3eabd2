/*
 * Holds typed references to the image, tips container and next label of the guide_item layout
 * under a ConstraintLayout root. Each inflate overload builds the tree and hands it to bind. bind
 * checks the three views in the order image, tips, next and throws a NullPointerException for the
 * first one it cannot find.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

public final class GuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final TextView tvNext;

  private GuideItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout layoutTips, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutTips = layoutTips;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the item's own root even when a parent is
    // given, so bind receives the view that holds these IDs.
    View root = inflater.inflate(R.layout.guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception names the view that failed. For example, if
    // iv_image is present but layout_tips is missing, the message names layout_tips and tv_next is
    // never looked up.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = (LinearLayout) rootView.findViewById(id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null, so the instance never holds a null
      // view.
      return new GuideItemBinding((ConstraintLayout) rootView, ivImage, layoutTips, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
