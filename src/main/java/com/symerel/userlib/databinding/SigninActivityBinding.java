/*
 * Exposes the views of the signin_activity layout as final fields of one object: a CheckBox, an
 * ImageView, a nested ConstraintLayout and five TextViews. inflate produces the tree and passes
 * its root to bind. bind resolves the eight ids in sequence and aborts on the first one not found,
 * so an instance exists only when all eight were present.
 */
package com.symerel.userlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.userlib.R;

public final class SigninActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkAgree;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvSignInByAccount;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Private so that instances come only from bind, the one place that has verified each argument.
   */
  private SigninActivityBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox chkAgree,
      @NonNull ImageView ivLogo, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvContract, @NonNull TextView tvSignInByAccount,
      @NonNull TextView tvSignUp, @NonNull TextView tvTitle, @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.chkAgree = chkAgree;
    this.ivLogo = ivLogo;
    this.layoutTitle = layoutTitle;
    this.tvContract = tvContract;
    this.tvSignInByAccount = tvSignInByAccount;
    this.tvSignUp = tvSignUp;
    this.tvTitle = tvTitle;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root during inflation; whether it
    // is actually attached is decided by attachToParent on the next line.
    View root = inflater.inflate(R.layout.signin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chk_agree;
      // Because id is overwritten before each lookup, its value at any break is exactly the id
      // that failed; reordering these blocks changes which id is reported when several are
      // missing.
      CheckBox chkAgree = rootView.findViewById(id);
      if (chkAgree == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_by_account;
      TextView tvSignInByAccount = rootView.findViewById(id);
      if (tvSignInByAccount == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup: if only tv_weixin is absent, the seven views already found are dropped and
      // the exception names tv_weixin.
      id = R.id.tv_weixin;
      TextView tvWeixin = rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      return new SigninActivityBinding((ConstraintLayout) rootView, chkAgree, ivLogo, layoutTitle,
          tvContract, tvSignInByAccount, tvSignUp, tvTitle, tvWeixin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A view whose id is present but of another type never reaches here; it fails earlier with
    // ClassCastException at the typed assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
