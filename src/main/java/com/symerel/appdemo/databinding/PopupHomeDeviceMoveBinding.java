/*
 * Holds typed references to the views of the popup_home_device_move layout so callers do not
 * repeat id lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds the five required child views by id and passes them, with the cast root, to the private
 * constructor. If any view is missing, construction stops with an exception that names its id.
 * getRoot returns the top-level ConstraintLayout.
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

/**
 * A view binding class for the layout {@code popup_home_device_move.xml}.
 */
public final class PopupHomeDeviceMoveBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree, kept private and reached only through getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout cl1;

  @NonNull public final ImageView iv1;

  @NonNull public final ImageView iv2;

  @NonNull public final TextView tv2;

  @NonNull public final ImageView tvTitleCha;

  private PopupHomeDeviceMoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull TextView tv2, @NonNull ImageView tvTitleCha) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tv2 = tv2;
    this.tvTitleCha = tvTitleCha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeDeviceMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling with a null parent and no attaching, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeDeviceMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it; attaching
    // is done by hand below. A true attachToParent therefore needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_home_device_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeDeviceMoveBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id on the first view that
    // was not found, and later views are never searched.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_title_cha;
      ImageView tvTitleCha = rootView.findViewById(id);
      if (tvTitleCha == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast means a layout whose root is not a
      // ConstraintLayout throws ClassCastException here instead of binding.
      return new PopupHomeDeviceMoveBinding((ConstraintLayout) rootView, cl1, iv1, iv2, tv2,
          tvTitleCha);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so a missing iv2 is
    // reported by its entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
