/*
 * Binds twelve views of the forgot_activity layout to typed fields. inflate builds the tree from
 * the layout and can add it to a parent, then hands the root to bind. bind searches the root for
 * each id in a fixed order and either constructs an instance or throws naming the first id it
 * could not find. All fields are final and filled once by the private constructor, so every
 * reference in a returned object is non-null.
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

public final class ForgotActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearMobile;

  @NonNull
  public final ImageView ivPwdVisible;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTitle;

  private ForgotActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etMobile, @NonNull EditText etPwd, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearMobile, @NonNull ImageView ivPwdVisible,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCommit, @NonNull TextView tvGetCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivClearMobile = ivClearMobile;
    this.ivPwdVisible = ivPwdVisible;
    this.layoutTitle = layoutTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, not the parent it may have been added
    // to.
    return rootView;
  }

  @NonNull
  public static ForgotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forgot_activity, parent, false);
    // Adding here rather than through the inflater keeps root pointing at the layout's own top
    // view; calling this with attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_code;
      // findViewById checks rootView itself and then its descendants, so the match may be the root
      // when ids coincide; with duplicate ids only the first view it reaches is bound.
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_mobile;
      ImageView ivClearMobile = rootView.findViewById(id);
      if (ivClearMobile == null) {
        break missingId;
      }

      id = R.id.iv_pwd_visible;
      ImageView ivPwdVisible = rootView.findViewById(id);
      if (ivPwdVisible == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The title bar is itself a ConstraintLayout nested under the root; a view with this id of a
      // different type would fail the assignment with ClassCastException.
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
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

      return new ForgotActivityBinding((ConstraintLayout) rootView, etCode, etMobile, etPwd, ivBack,
          ivClearMobile, ivPwdVisible, layoutTitle, tv1, tv2, tvCommit, tvGetCode, tvTitle);
    }
    // getResourceName maps the recorded int id back to its package:id/entry name for the message;
    // the exception is a NullPointerException, so callers catching a layout mismatch must catch
    // that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
