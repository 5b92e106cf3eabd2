/*
 * Binds R.layout.ved_video_editor_stick_fragment to two ImageViews and two RecyclerViews under a
 * ConstraintLayout root. inflate creates the view tree and delegates to bind, which resolves
 * iv_close, iv_done, rv_stick and rv_type in that order. A null result at any step jumps past the
 * constructor to throw a NullPointerException naming that id, so a returned binding has all four
 * views.
 */
package com.symerel.videoeditorlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.symerel.videoeditorlib.R;

public final class VedVideoEditorStickFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  /**
   * rvStick and rvType are separate RecyclerViews. bind checks rv_stick first, so if both are
   * missing the message names rv_stick.
   */
  @NonNull
  public final RecyclerView rvStick;

  @NonNull
  public final RecyclerView rvType;

  private VedVideoEditorStickFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDone, @NonNull RecyclerView rvStick,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.rvStick = rvStick;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VedVideoEditorStickFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VedVideoEditorStickFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the root is added with
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ved_video_editor_stick_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VedVideoEditorStickFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = (ImageView) rootView.findViewById(id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.rv_stick;
      RecyclerView rvStick = (RecyclerView) rootView.findViewById(id);
      if (rvStick == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = (RecyclerView) rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the inflated root is of another
      // class.
      return new VedVideoEditorStickFragmentBinding((ConstraintLayout) rootView, ivClose, ivDone,
          rvStick, rvType);
    }
    // Only reached through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
