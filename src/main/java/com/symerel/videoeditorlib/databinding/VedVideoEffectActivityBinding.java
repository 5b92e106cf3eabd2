/*
 * Holds typed references to the views of the ved_video_effect_activity layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and pass it to bind, and bind can
 * also be called on a tree that already exists. bind looks up the children by ID one at a time and
 * throws on the first one absent, so every field of a returned instance is set and non-null.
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

import com.daasuu.epf.GlPlayerView;
import com.symerel.videoeditorlib.R;

public final class VedVideoEffectActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlPlayerView glPlayerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  /**
   * Points to the same object as rootView, because bind takes it by casting the root, not by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final ConstraintLayout layoutTool;

  @NonNull
  public final RecyclerView rvEffect;

  private VedVideoEffectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlPlayerView glPlayerView, @NonNull ImageView ivClose, @NonNull ImageView ivDone,
      @NonNull ConstraintLayout layoutBase, @NonNull ConstraintLayout layoutTool,
      @NonNull RecyclerView rvEffect) {
    this.rootView = rootView;
    this.glPlayerView = glPlayerView;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.layoutBase = layoutBase;
    this.layoutTool = layoutTool;
    this.rvEffect = rvEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VedVideoEffectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VedVideoEffectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attaching stays
    // false here and is done below, so bind always receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.ved_video_effect_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VedVideoEffectActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so a break out of the block below leaves the
    // missing view's ID here.
    int id;
    missingId: {
      id = R.id.gl_player_view;
      GlPlayerView glPlayerView = rootView.findViewById(id);
      if (glPlayerView == null) {
        break missingId;
      }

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

      // The root itself must be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException before the remaining lookups run.
      ConstraintLayout layoutBase = (ConstraintLayout) rootView;

      id = R.id.layout_tool;
      ConstraintLayout layoutTool = rootView.findViewById(id);
      if (layoutTool == null) {
        break missingId;
      }

      id = R.id.rv_effect;
      RecyclerView rvEffect = rootView.findViewById(id);
      if (rvEffect == null) {
        break missingId;
      }

      return new VedVideoEffectActivityBinding((ConstraintLayout) rootView, glPlayerView, ivClose,
          ivDone, layoutBase, layoutTool, rvEffect);
    }
    // Turns the numeric ID into its resource name, so the exception message names the missing view
    // rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
