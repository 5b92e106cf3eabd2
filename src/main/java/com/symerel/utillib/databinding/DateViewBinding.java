/*
 * Holds typed references to the views of the date_view layout: a root LinearLayout, a nested
 * LinearLayout, a RecyclerView and ten TextViews. Both inflate overloads end in bind, and bind can
 * also be called directly on a view that was already inflated. bind looks up each child by id in a
 * fixed order and constructs the object only once every lookup succeeds, so every public field is
 * non-null afterwards. The fields are final and set once in the private constructor, so the views
 * an instance refers to never change.
 */
package com.symerel.utillib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.symerel.utillib.R;

public final class DateViewBinding implements ViewBinding {
  /**
   * The layout's own root, exposed through getRoot rather than as a public field; it is the view
   * handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvXq1;

  @NonNull
  public final TextView tvXq2;

  @NonNull
  public final TextView tvXq3;

  @NonNull
  public final TextView tvXq4;

  @NonNull
  public final TextView tvXq5;

  @NonNull
  public final TextView tvXq6;

  @NonNull
  public final TextView tvXq7;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found.
   */
  private DateViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout1,
      @NonNull RecyclerView rvDate, @NonNull TextView tvInfo, @NonNull TextView tvNext,
      @NonNull TextView tvPrevious, @NonNull TextView tvXq1, @NonNull TextView tvXq2,
      @NonNull TextView tvXq3, @NonNull TextView tvXq4, @NonNull TextView tvXq5,
      @NonNull TextView tvXq6, @NonNull TextView tvXq7) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.rvDate = rvDate;
    this.tvInfo = tvInfo;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvXq1 = tvXq1;
    this.tvXq2 = tvXq2;
    this.tvXq3 = tvXq3;
    this.tvXq4 = tvXq4;
    this.tvXq5 = tvXq5;
    this.tvXq6 = tvXq6;
    this.tvXq7 = tvXq7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root instead of parent, while parent,
    // when given, still supplies layout params. Attaching is then done by hand, so attachToParent
    // true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in this order, so if both rv_date and tv_info are missing, the exception names
      // rv_date, because the block is left at the first failure.
      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_xq_1;
      TextView tvXq1 = rootView.findViewById(id);
      if (tvXq1 == null) {
        break missingId;
      }

      id = R.id.tv_xq_2;
      TextView tvXq2 = rootView.findViewById(id);
      if (tvXq2 == null) {
        break missingId;
      }

      id = R.id.tv_xq_3;
      TextView tvXq3 = rootView.findViewById(id);
      if (tvXq3 == null) {
        break missingId;
      }

      id = R.id.tv_xq_4;
      TextView tvXq4 = rootView.findViewById(id);
      if (tvXq4 == null) {
        break missingId;
      }

      id = R.id.tv_xq_5;
      TextView tvXq5 = rootView.findViewById(id);
      if (tvXq5 == null) {
        break missingId;
      }

      id = R.id.tv_xq_6;
      TextView tvXq6 = rootView.findViewById(id);
      if (tvXq6 == null) {
        break missingId;
      }

      id = R.id.tv_xq_7;
      TextView tvXq7 = rootView.findViewById(id);
      if (tvXq7 == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout; any other view type that contains all
      // the ids throws ClassCastException here instead of the missing-view error.
      return new DateViewBinding((LinearLayout) rootView, layout1, rvDate, tvInfo, tvNext,
          tvPrevious, tvXq1, tvXq2, tvXq3, tvXq4, tvXq5, tvXq6, tvXq7);
    }
    // Reached only through a break; getResourceName turns the failing id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
