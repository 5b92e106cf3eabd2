/*
 * Binds R.layout.ved_video_editor_subtitle_fragment to an EditText, two ImageViews, a TextView and
 * a plain View under a ConstraintLayout root. Both inflate methods funnel into bind, which
 * resolves et_text, iv_close, iv_done, tv_add and v_color in that order. It stops at the first
 * null and turns that id into its resource name for a NullPointerException. Only when all five are
 * found does it call the private constructor.
 */
package com.symerel.videoeditorlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.videoeditorlib.R;

public final class VedVideoEditorSubtitleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final TextView tvAdd;

  /**
   * Declared as View, so bind stores whatever view carries v_color without a cast.
   */
  @NonNull
  public final View vColor;

  private VedVideoEditorSubtitleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etText, @NonNull ImageView ivClose, @NonNull ImageView ivDone,
      @NonNull TextView tvAdd, @NonNull View vColor) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.tvAdd = tvAdd;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VedVideoEditorSubtitleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VedVideoEditorSubtitleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root to parent only when asked, so the value passed
    // to bind is the inflated root and not parent.
    View root = inflater.inflate(R.layout.ved_video_editor_subtitle_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VedVideoEditorSubtitleFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_text;
      EditText etText = (EditText) rootView.findViewById(id);
      if (etText == null) {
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

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.v_color;
      View vColor = rootView.findViewById(id);
      if (vColor == null) {
        break missingId;
      }

      // Every field is non-null here. The remaining failure is a ClassCastException if the root is
      // not a ConstraintLayout.
      return new VedVideoEditorSubtitleFragmentBinding((ConstraintLayout) rootView, etText, ivClose,
          ivDone, tvAdd, vColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
