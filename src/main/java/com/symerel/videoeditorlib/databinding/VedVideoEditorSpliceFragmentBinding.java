/*
 * Binds the splice fragment layout R.layout.ved_video_editor_splice_fragment to three ImageViews
 * and a RecyclerView under a ConstraintLayout root. Both inflate methods end in bind, which looks
 * up iv_add, iv_close, iv_done and rv_video in that order. It either builds the binding with all
 * four or throws a NullPointerException naming the first missing id.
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

public final class VedVideoEditorSpliceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  /**
   * Holds only the view. Its adapter and layout manager are not set here, so the caller must
   * supply them before any items can show.
   */
  @NonNull
  public final RecyclerView rvVideo;

  private VedVideoEditorSpliceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivClose, @NonNull ImageView ivDone,
      @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VedVideoEditorSpliceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VedVideoEditorSpliceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the inflated root. Attaching happens
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.ved_video_editor_splice_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VedVideoEditorSpliceFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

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

      id = R.id.rv_video;
      RecyclerView rvVideo = (RecyclerView) rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      // The cast of rootView assumes a ConstraintLayout root. Any other root class raises
      // ClassCastException instead of the missing-view error.
      return new VedVideoEditorSpliceFragmentBinding((ConstraintLayout) rootView, ivAdd, ivClose,
          ivDone, rvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
