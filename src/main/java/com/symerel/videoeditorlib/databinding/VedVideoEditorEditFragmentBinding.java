/*
 * Gives typed access to the views of the ved_video_editor_edit_fragment layout, rooted at a
 * ConstraintLayout: two ImageViews, the rvEdit RecyclerView, a ThumbView and the tvStart and tvEnd
 * TextViews. inflate produces the tree, and bind resolves ivClose, ivDone, rvEdit, thumbView,
 * tvEnd and tvStart in that order before calling the private constructor. A missing child makes
 * bind throw a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.symerel.videoeditorlib.R;
import com.symerel.videoeditorlib.custom.ThumbView;

public final class VedVideoEditorEditFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final RecyclerView rvEdit;

  @NonNull
  public final ThumbView thumbView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  private VedVideoEditorEditFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDone, @NonNull RecyclerView rvEdit,
      @NonNull ThumbView thumbView, @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.rvEdit = rvEdit;
    this.thumbView = thumbView;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VedVideoEditorEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VedVideoEditorEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. Passing parent lets it build the root's layout
    // params for that container, and addView attaches the root afterwards when asked.
    View root = inflater.inflate(R.layout.ved_video_editor_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VedVideoEditorEditFragmentBinding bind(@NonNull View rootView) {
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

      id = R.id.rv_edit;
      RecyclerView rvEdit = rootView.findViewById(id);
      if (rvEdit == null) {
        break missingId;
      }

      id = R.id.thumb_view;
      // The assignment casts the found view to ThumbView, so a view with this id of another class
      // fails with ClassCastException instead of the missing-view error.
      ThumbView thumbView = rootView.findViewById(id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      return new VedVideoEditorEditFragmentBinding((ConstraintLayout) rootView, ivClose, ivDone,
          rvEdit, thumbView, tvEnd, tvStart);
    }
    // Only reachable through a break, since the block otherwise ends with return. id then holds
    // the last id tried, for example R.id.tv_end when tv_end is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
