/*
 * Binds the book_add_activity layout: a ConstraintLayout with title and content edit fields, back
 * and image views, a title container and four text views. inflate produces the view tree and
 * passes it to bind. bind checks nine child ids one after another and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find, so no
 * partially bound instance is ever returned.
 */
package com.symerel.appdemo.databinding;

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

import com.eoberser.actorslines.R;

public final class BookAddActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null once construction succeeds, so callers can use the
   * views without null checks.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  private BookAddActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull ImageView ivBack, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvAdd, @NonNull TextView tvDate,
      @NonNull TextView tvDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.layoutTitle = layoutTitle;
    this.tvAdd = tvAdd;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this layout's root; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.book_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookAddActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order, and id is updated before each search so that, on break, it
    // identifies the missing view.
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The four text views are looked up last, so a layout missing only tv_delete still fails
      // after the earlier five lookups succeeded.
      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BookAddActivityBinding((ConstraintLayout) rootView, etContent, etTitle, ivBack,
          ivImage, layoutTitle, tvAdd, tvDate, tvDelete, tvTitle);
    }
    // Reached only through break; the resource name of id makes the NullPointerException message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
