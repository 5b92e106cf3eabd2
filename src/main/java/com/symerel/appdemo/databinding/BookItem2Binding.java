/*
 * Holds the views of one book_item2 layout, whose ConstraintLayout root doubles as the layoutItem
 * field. bind fetches the image view, three LinearLayout groups, three text views and a plain View
 * by id. It stops at the first absent one and throws a NullPointerException carrying its resource
 * name. inflate creates the tree first and then defers to bind.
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

public final class BookItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Refers to the same object as rootView, exposed under its own name.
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

  /**
   * Typed only as View, so bind applies no cast when it is found.
   */
  @NonNull
  public final View v1;

  private BookItem2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout layoutItem, @NonNull LinearLayout layoutPai,
      @NonNull LinearLayout layoutTici, @NonNull LinearLayout layoutXuan,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvTitle,
      @NonNull View v1) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutItem = layoutItem;
    this.layoutPai = layoutPai;
    this.layoutTici = layoutTici;
    this.layoutXuan = layoutXuan;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater returns the item root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.book_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is taken as layoutItem without a lookup or null check, so it can never be the
      // reported missing view; a root of another type fails here with ClassCastException.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.layout_pai;
      LinearLayout layoutPai = (LinearLayout) rootView.findViewById(id);
      if (layoutPai == null) {
        break missingId;
      }

      id = R.id.layout_tici;
      LinearLayout layoutTici = (LinearLayout) rootView.findViewById(id);
      if (layoutTici == null) {
        break missingId;
      }

      id = R.id.layout_xuan;
      LinearLayout layoutXuan = (LinearLayout) rootView.findViewById(id);
      if (layoutXuan == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Even after seven successful lookups, a missing v_1 aborts the whole bind and leaves id at
      // R.id.v_1 for the message.
      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      return new BookItem2Binding((ConstraintLayout) rootView, ivImage, layoutItem, layoutPai,
          layoutTici, layoutXuan, tvContent, tvDate, tvTitle, v1);
    }
    // id holds the last value assigned before the break, e.g. R.id.layout_pai if that group is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
