/*
 * Collects the seventeen views of the signinbyaccount_activity layout into one object with a
 * ConstraintLayout root. Either inflate overload inflates the layout, optionally adds its root to
 * a parent, and passes that root to bind. bind looks up each id in the order of the fields below
 * and stops at the first null. Only when all seventeen are found does it call the private
 * constructor. A missing id surfaces as a NullPointerException naming it, so layout changes are
 * caught on the first bind rather than on later field access.
 */
package com.symerel.userlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.userlib.R;

public final class SigninbyaccountActivityBinding implements ViewBinding {
  /**
   * The top element of the layout; holding it lets getRoot hand the whole tree back to the caller.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkAgree;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearAccount;

  @NonNull
  public final ImageView ivPwdVisible;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matches the sequence of lookups in bind; since several parameters share a type,
   * swapping two of them would compile but bind the wrong views to fields.
   */
  private SigninbyaccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chkAgree, @NonNull EditText etAccount, @NonNull EditText etPwd,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearAccount,
      @NonNull ImageView ivPwdVisible, @NonNull ImageView ivWx,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvCommit,
      @NonNull TextView tvContract, @NonNull TextView tvForgot, @NonNull TextView tvSignUp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chkAgree = chkAgree;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivClearAccount = ivClearAccount;
    this.ivPwdVisible = ivPwdVisible;
    this.ivWx = ivWx;
    this.layoutTitle = layoutTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCommit = tvCommit;
    this.tvContract = tvContract;
    this.tvForgot = tvForgot;
    this.tvSignUp = tvSignUp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninbyaccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the attach flag must stay false here because
    // there is no parent to add to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninbyaccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed to the inflater keeps the returned value equal to the layout's root rather
    // than the parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.signinbyaccount_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninbyaccountActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chk_agree;
      // The first failed lookup wins: with chk_agree and et_pwd both missing, id is still
      // R.id.chk_agree when control leaves the block, so only that name is reported.
      CheckBox chkAgree = rootView.findViewById(id);
      if (chkAgree == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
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

      id = R.id.iv_clear_account;
      ImageView ivClearAccount = rootView.findViewById(id);
      if (ivClearAccount == null) {
        break missingId;
      }

      id = R.id.iv_pwd_visible;
      ImageView ivPwdVisible = rootView.findViewById(id);
      if (ivPwdVisible == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      // The four numbered TextViews are bound the same way as the rest; each must exist in the
      // layout even if no code touches it, or bind throws.
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = rootView.findViewById(id);
      if (tvForgot == null) {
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

      // Only reached with seventeen non-null views; the lookup results are passed positionally in
      // the same order the fields are declared.
      return new SigninbyaccountActivityBinding((ConstraintLayout) rootView, chkAgree, etAccount,
          etPwd, ivBack, ivClearAccount, ivPwdVisible, ivWx, layoutTitle, tv1, tv2, tv3, tv4,
          tvCommit, tvContract, tvForgot, tvSignUp, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not a resource exception, so a catch for missing views must
    // name that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
