/*
 * Holds the three TextViews of the select_picture_dialog layout under a LinearLayout root. Both
 * inflate overloads inflate that layout without letting the inflater attach it, optionally add it
 * to parent, and hand the result to bind. bind finds tv_camera, tv_cancel and tv_gallery in that
 * order and builds the object only when all three exist, so each public field is non-null for the
 * life of the instance.
 */
package com.symerel.utillib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symerel.utillib.R;

public final class SelectPictureDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGallery;

  /**
   * Private so that the only way to get an instance is through bind's full set of successful
   * lookups.
   */
  private SelectPictureDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvCancel, @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPictureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; passing attachToParent true with a null
    // parent makes addView fail.
    View root = inflater.inflate(R.layout.select_picture_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPictureDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = rootView.findViewById(id);
      if (tvGallery == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout, otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new SelectPictureDialogBinding((LinearLayout) rootView, tvCamera, tvCancel,
          tvGallery);
    }
    // Example: a root holding tv_camera and tv_gallery but no tv_cancel leaves id at tv_cancel, so
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
