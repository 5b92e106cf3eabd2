/*
 * Wraps the book_item layout so callers reach its child views through final fields instead of
 * repeated lookups. Instances come only from the static factories. Both inflate overloads build
 * the view tree and hand it to bind. bind finds each required child, fails on the first one
 * absent, and then calls the private constructor. It can also wrap a tree that was already
 * inflated elsewhere.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

public final class BookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * This is the same object as the root, because bind assigns the cast root view to it, so getRoot
   * and layoutItem return one instance.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout layoutPai;

  @NonNull
  public final LinearLayout layoutTici;

  @NonNull
  public final LinearLayout layoutXuan;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvsetting;

  @NonNull
  public final View v1;

  private BookItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout layoutItem, @NonNull LinearLayout layoutPai,
      @NonNull LinearLayout layoutTici, @NonNull LinearLayout layoutXuan,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvTitle,
      @NonNull TextView tvsetting, @NonNull View v1) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutItem = layoutItem;
    this.layoutPai = layoutPai;
    this.layoutTici = layoutTici;
    this.layoutXuan = layoutXuan;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvsetting = tvsetting;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can derive layout parameters
    // from it without adding the view. That keeps root pointing at the layout's own top view
    // rather than at the parent.
    View root = inflater.inflate(R.layout.book_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id, so when several views are
      // missing the error names only the earliest one.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as layoutItem, and the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.layout_pai;
      LinearLayout layoutPai = rootView.findViewById(id);
      if (layoutPai == null) {
        break missingId;
      }

      id = R.id.layout_tici;
      LinearLayout layoutTici = rootView.findViewById(id);
      if (layoutTici == null) {
        break missingId;
      }

      id = R.id.layout_xuan;
      LinearLayout layoutXuan = rootView.findViewById(id);
      if (layoutXuan == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvsetting;
      TextView tvsetting = rootView.findViewById(id);
      if (tvsetting == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      return new BookItemBinding((ConstraintLayout) rootView, ivImage, layoutItem, layoutPai,
          layoutTici, layoutXuan, tvContent, tvDate, tvTitle, tvsetting, v1);
    }
    // getResourceName gives the full "package:type/entry" name, so the message identifies exactly
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
