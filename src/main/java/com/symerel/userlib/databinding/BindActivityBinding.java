/*
 * Gives typed access to the views of the bind_activity layout. Either inflate overload builds the
 * tree and passes its root to bind. bind looks up two EditTexts, two ImageViews and two TextViews
 * by id, then returns an instance holding them all or throws if any is absent. The constructor is
 * private, so the public fields and getRoot are reachable only after one of these factories
 * returns.
 */
package com.symerel.userlib.databinding;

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

import com.symerel.userlib.R;

public final class BindActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts whatever view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGetCode;

  private BindActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etMobile, @NonNull ImageView ivCancel, @NonNull ImageView ivCommit,
      @NonNull TextView tv1, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.ivCancel = ivCancel;
    this.ivCommit = ivCommit;
    this.tv1 = tv1;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here because the inflater would then return the parent instead of
    // the layout root, and bind needs the root itself; the parent still lets the root's layout_
    // attributes become LayoutParams.
    View root = inflater.inflate(R.layout.bind_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_commit;
      ImageView ivCommit = rootView.findViewById(id);
      if (ivCommit == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      return new BindActivityBinding((ConstraintLayout) rootView, etCode, etMobile, ivCancel,
          ivCommit, tv1, tvGetCode);
    }
    // Reached only through a break, so id holds the first lookup that returned null; for example
    // if et_code and et_mobile are found but iv_cancel is not, the message ends with the resource
    // name for iv_cancel, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
