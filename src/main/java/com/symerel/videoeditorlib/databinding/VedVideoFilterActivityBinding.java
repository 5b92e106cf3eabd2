/*
 * Binds the views of the ved_video_filter_activity layout: a ConstraintLayout root holding close
 * and done icons, the layoutTool container, a RelativeLayout kept as layoutVideo, and the filter
 * RecyclerView. Unlike the effect screen, no player view is looked up here; the video area is only
 * the RelativeLayout. An instance comes from inflate, which builds the tree and calls bind, or
 * from bind directly. bind checks the children in declaration order and throws on the first one
 * absent.
 */
package com.symerel.videoeditorlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.symerel.videoeditorlib.R;

public final class VedVideoFilterActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  /**
   * Same object as rootView, taken by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final ConstraintLayout layoutTool;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final RecyclerView rvFilter;

  private VedVideoFilterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDone, @NonNull ConstraintLayout layoutBase,
      @NonNull ConstraintLayout layoutTool, @NonNull RelativeLayout layoutVideo,
      @NonNull RecyclerView rvFilter) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.layoutBase = layoutBase;
    this.layoutTool = layoutTool;
    this.layoutVideo = layoutVideo;
    this.rvFilter = rvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VedVideoFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VedVideoFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout parameters for the root, and attaching is done separately
    // below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ved_video_filter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VedVideoFilterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view,
    // which skips the constructor call.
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

      ConstraintLayout layoutBase = (ConstraintLayout) rootView;

      id = R.id.layout_tool;
      ConstraintLayout layoutTool = rootView.findViewById(id);
      if (layoutTool == null) {
        break missingId;
      }

      id = R.id.layout_video;
      RelativeLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      return new VedVideoFilterActivityBinding((ConstraintLayout) rootView, ivClose, ivDone,
          layoutBase, layoutTool, layoutVideo, rvFilter);
    }
    // getResourceName gives the package, type and entry name for id, which makes the exception
    // message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
