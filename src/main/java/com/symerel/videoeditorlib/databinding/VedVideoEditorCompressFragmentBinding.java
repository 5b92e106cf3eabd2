/*
 * Binds the compress panel layout: a close image, a done image, a seek bar and a text view under a
 * ConstraintLayout root. bind looks these up in the order iv_close, iv_done, sb_compress,
 * tv_compress and stops at the first missing one. So a layout lacking two of them reports only the
 * earlier id.
 */
package com.symerel.videoeditorlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.videoeditorlib.R;

public final class VedVideoEditorCompressFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  /**
   * Typed as AppCompatSeekBar, so the sb_compress view must be that class or a subclass, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar sbCompress;

  @NonNull
  public final TextView tvCompress;

  private VedVideoEditorCompressFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDone,
      @NonNull AppCompatSeekBar sbCompress, @NonNull TextView tvCompress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.sbCompress = sbCompress;
    this.tvCompress = tvCompress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VedVideoEditorCompressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VedVideoEditorCompressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the attach happens separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ved_video_editor_compress_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VedVideoEditorCompressFragmentBinding bind(@NonNull View rootView) {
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

      id = R.id.sb_compress;
      AppCompatSeekBar sbCompress = (AppCompatSeekBar) rootView.findViewById(id);
      if (sbCompress == null) {
        break missingId;
      }

      id = R.id.tv_compress;
      TextView tvCompress = (TextView) rootView.findViewById(id);
      if (tvCompress == null) {
        break missingId;
      }

      return new VedVideoEditorCompressFragmentBinding((ConstraintLayout) rootView, ivClose, ivDone,
          sbCompress, tvCompress);
    }
    // id still holds the id of the failed lookup; getResourceName maps it to a readable name and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
