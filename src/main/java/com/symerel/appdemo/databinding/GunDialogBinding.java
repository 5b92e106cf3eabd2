/*
 * Holds typed references to the seek bar and label of the gun_dialog layout, a ConstraintLayout
 * root returned by getRoot. inflate builds the tree and calls bind. bind needs both views and
 * throws a NullPointerException naming the first absent ID.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

public final class GunDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar sbSpeed;

  @NonNull
  public final TextView tv1;

  private GunDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatSeekBar sbSpeed,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.sbSpeed = sbSpeed;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GunDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GunDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater, so the returned root is the layout's own root;
    // when attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.gun_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GunDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are missing the exception names sb_speed. A plain
      // SeekBar here would fail the cast with a ClassCastException.
      id = R.id.sb_speed;
      AppCompatSeekBar sbSpeed = (AppCompatSeekBar) rootView.findViewById(id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new GunDialogBinding((ConstraintLayout) rootView, sbSpeed, tv1);
    }
    // Reached only by a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
