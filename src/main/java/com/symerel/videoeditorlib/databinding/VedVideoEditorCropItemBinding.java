/*
 * Gives typed access to the single tvTitle TextView of the ved_video_editor_crop_item layout,
 * whose root is a ConstraintLayout. inflate creates the view and bind resolves tvTitle, throwing a
 * NullPointerException with the id's resource name if it is absent.
 */
package com.symerel.videoeditorlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.videoeditorlib.R;

public final class VedVideoEditorCropItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private VedVideoEditorCropItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VedVideoEditorCropItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes from the XML are not applied, so a container
    // that adds it later gives it default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VedVideoEditorCropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ved_video_editor_crop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VedVideoEditorCropItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_title;
      // findViewById also checks rootView itself, and the assignment casts the result. A view with
      // this id that is not a TextView therefore throws ClassCastException rather than reaching
      // the null check.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VedVideoEditorCropItemBinding((ConstraintLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
