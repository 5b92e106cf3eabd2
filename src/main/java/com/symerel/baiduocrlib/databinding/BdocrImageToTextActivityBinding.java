/*
 * Holds typed references to the views of the bdocr_image_to_text_activity layout. Both inflate
 * methods end in bind, which looks up each required view by id in a fixed order. The first view it
 * cannot find aborts the lookup and produces a NullPointerException that names the missing
 * resource. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.symerel.baiduocrlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.baiduocrlib.R;

public final class BdocrImageToTextActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view an activity sets as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private BdocrImageToTextActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivEdit,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.layoutTitle = layoutTitle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdocrImageToTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdocrImageToTextActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the view is added afterwards
    // with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.bdocr_image_to_text_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdocrImageToTextActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so when a lookup fails the exception names that view.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the throw.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. A root that is not a ConstraintLayout fails
      // this cast with a ClassCastException.
      return new BdocrImageToTextActivityBinding((ConstraintLayout) rootView, ivAdd, ivBack,
          ivEdit, layoutTitle, tvContent, tvTitle);
    }
    // Turns the id into its full resource name, in the form "package:id/iv_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
