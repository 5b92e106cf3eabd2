/*
 * Gives typed access to the close and done ImageViews and the rvCrop RecyclerView of the
 * ved_video_editor_crop_fragment layout, rooted at a ConstraintLayout. The inflate overloads
 * create the tree and route it through bind, which resolves ivClose, ivDone and rvCrop in that
 * order and only then calls the private constructor. The first child that findViewById cannot find
 * stops the lookup and is reported by name in a NullPointerException.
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

public final class VedVideoEditorCropFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final RecyclerView rvCrop;

  private VedVideoEditorCropFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDone, @NonNull RecyclerView rvCrop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.rvCrop = rvCrop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VedVideoEditorCropFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VedVideoEditorCropFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ved_video_editor_crop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VedVideoEditorCropFragmentBinding bind(@NonNull View rootView) {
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

      id = R.id.rv_crop;
      RecyclerView rvCrop = rootView.findViewById(id);
      if (rvCrop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root view is not a ConstraintLayout, even
      // when every child was found.
      return new VedVideoEditorCropFragmentBinding((ConstraintLayout) rootView, ivClose, ivDone,
          rvCrop);
    }
    // getResourceName gives the full package:type/entry name. For example, a tree that holds both
    // ImageViews but lacks rv_crop yields a name ending in id/rv_crop, since that lookup ran last
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
