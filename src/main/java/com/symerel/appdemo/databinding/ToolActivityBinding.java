/*
 * Holds typed references to the views of the tool_activity layout, so callers reach them without
 * their own lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * finds each required child by ID and constructs the binding only after all six are found. bind
 * can also be called directly on a view inflated elsewhere. The fields are final and set once, and
 * getRoot returns the same ConstraintLayout that bind was given.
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

public final class ToolActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTu;

  @NonNull
  public final TextView tvYu;

  private ToolActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBanner, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTu, @NonNull TextView tvYu) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
    this.tvTu = tvTu;
    this.tvYu = tvYu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root gets no layout params
    // from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, so the parent only supplies
    // layout params here. Passing attachToParent true requires a non-null parent, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.tool_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tu;
      TextView tvTu = rootView.findViewById(id);
      if (tvTu == null) {
        break missingId;
      }

      id = R.id.tv_yu;
      TextView tvYu = rootView.findViewById(id);
      if (tvYu == null) {
        break missingId;
      }

      return new ToolActivityBinding((ConstraintLayout) rootView, ivBack, ivBanner, layoutTitle,
          tvTitle, tvTu, tvYu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
