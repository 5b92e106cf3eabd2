/*
 * Wraps the file_item layout, which represents one file entry with an image, a date and a title
 * under a ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind.
 * bind can also take a view inflated elsewhere. It resolves three children by id and reuses the
 * root as layoutItem, throwing on the first child it cannot find.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

public final class FileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivimage;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvFileDate;

  @NonNull
  public final TextView tvFileTitle;

  private FileItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivimage,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvFileDate,
      @NonNull TextView tvFileTitle) {
    this.rootView = rootView;
    this.ivimage = ivimage;
    this.layoutItem = layoutItem;
    this.tvFileDate = tvFileDate;
    this.tvFileTitle = tvFileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is image, date, then title. When several are missing, the reported id is
      // the first failure in that order.
      id = R.id.ivimage;
      ImageView ivimage = rootView.findViewById(id);
      if (ivimage == null) {
        break missingId;
      }

      // The root is reused as layoutItem rather than looked up, so a non-ConstraintLayout root
      // throws ClassCastException here before any text view is checked.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tv_file_date;
      TextView tvFileDate = rootView.findViewById(id);
      if (tvFileDate == null) {
        break missingId;
      }

      id = R.id.tv_file_title;
      TextView tvFileTitle = rootView.findViewById(id);
      if (tvFileTitle == null) {
        break missingId;
      }

      return new FileItemBinding((ConstraintLayout) rootView, ivimage, layoutItem, tvFileDate,
          tvFileTitle);
    }
    // id holds whichever lookup broke out of the block; its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
