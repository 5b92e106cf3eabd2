/*
 * Gives typed access to the ivClose and ivDone ImageViews and the tvInverse TextView of the
 * ved_video_editor_inverse_fragment layout, rooted at a ConstraintLayout. The inflate overloads
 * create the tree and call bind, which looks up the three children in that order. bind builds the
 * binding through the private constructor only when all three are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.symerel.videoeditorlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.videoeditorlib.R;

public final class VedVideoEditorInverseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final TextView tvInverse;

  private VedVideoEditorInverseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDone, @NonNull TextView tvInverse) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.tvInverse = tvInverse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VedVideoEditorInverseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VedVideoEditorInverseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the root is added by
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ved_video_editor_inverse_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VedVideoEditorInverseFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = rootView.findViewById(id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.tv_inverse;
      TextView tvInverse = rootView.findViewById(id);
      if (tvInverse == null) {
        break missingId;
      }

      return new VedVideoEditorInverseFragmentBinding((ConstraintLayout) rootView, ivClose, ivDone,
          tvInverse);
    }
    // Example: a tree holding iv_close and iv_done but no tv_inverse breaks out with id equal to
    // R.id.tv_inverse, so the message names tv_inverse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
