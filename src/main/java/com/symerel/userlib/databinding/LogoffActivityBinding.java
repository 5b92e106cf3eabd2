/*
 * Holds typed references to nine views of the logoff_activity layout plus its ConstraintLayout
 * root. Both inflate overloads funnel into bind, which fetches each view by id in the order listed
 * and stops at the first null. It either returns a fully populated instance or throws with that
 * id's resource name. A layout edit that drops or renames one of these ids therefore fails at bind
 * time rather than when the field is used.
 */
package com.symerel.userlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.userlib.R;

public final class LogoffActivityBinding implements ViewBinding {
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
  public final ConstraintLayout layoutMobile;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTitle;

  private LogoffActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etMobile, @NonNull ImageView ivCancel, @NonNull ImageView ivCommit,
      @NonNull ConstraintLayout layoutMobile, @NonNull LinearLayout layoutTips,
      @NonNull TextView tvContract, @NonNull TextView tvGetCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.ivCancel = ivCancel;
    this.ivCommit = ivCommit;
    this.layoutMobile = layoutMobile;
    this.layoutTips = layoutTips;
    this.tvContract = tvContract;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoffActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the returned root has no parent until the
    // caller sets it as content or adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoffActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logoff_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoffActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; falling off
    // its end cannot happen because the last statement inside returns.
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

      id = R.id.layout_mobile;
      ConstraintLayout layoutMobile = rootView.findViewById(id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      // layout_tips is fetched as a LinearLayout while layout_mobile is a ConstraintLayout;
      // changing either container type in the layout requires matching the declared type here or
      // the assignment throws ClassCastException.
      LinearLayout layoutTips = rootView.findViewById(id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the layout's top element is
      // a ConstraintLayout.
      return new LogoffActivityBinding((ConstraintLayout) rootView, etCode, etMobile, ivCancel,
          ivCommit, layoutMobile, layoutTips, tvContract, tvGetCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the id name; for example, a layout missing tv_contract but containing
    // the six views looked up before it yields a message ending in id/tv_contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
