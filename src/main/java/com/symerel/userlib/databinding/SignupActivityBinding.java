/*
 * Wraps the signup_activity layout so callers get its sixteen child views as typed, non-null
 * fields, plus the root ConstraintLayout. Both inflate methods end in bind, and bind can also be
 * called on a view tree inflated some other way. bind looks up each view by id and builds the
 * object only when every lookup succeeds. A missing id ends in a NullPointerException naming it,
 * so an instance never holds a null field.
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

public final class SignupActivityBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns it as the ConstraintLayout that bind cast
   * it to.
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
  public final EditText etPwdAgain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearAccount;

  @NonNull
  public final ImageView ivPwdAgainVisible;

  @NonNull
  public final ImageView ivPwdVisible;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each final field stays set
   * for the object's whole life.
   */
  private SignupActivityBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox chkAgree,
      @NonNull EditText etAccount, @NonNull EditText etPwd, @NonNull EditText etPwdAgain,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearAccount,
      @NonNull ImageView ivPwdAgainVisible, @NonNull ImageView ivPwdVisible,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvCommit, @NonNull TextView tvContract,
      @NonNull TextView tvSignIn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chkAgree = chkAgree;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.ivBack = ivBack;
    this.ivClearAccount = ivClearAccount;
    this.ivPwdAgainVisible = ivPwdAgainVisible;
    this.ivPwdVisible = ivPwdVisible;
    this.layoutTitle = layoutTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCommit = tvCommit;
    this.tvContract = tvContract;
    this.tvSignIn = tvSignIn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflated root gets no
   * parent-derived layout params and is attached nowhere.
   */
  @NonNull
  public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root, which bind
    // needs, rather than the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.signup_activity, parent, false);
    // Attaching is done here by hand, so attachToParent true needs a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout because of the cast below. It must also hold every
   * listed id in its subtree, since findViewById searches the view and its descendants.
   */
  @NonNull
  public static SignupActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Lookups run in a fixed order, so when several ids are absent only the first one is reported.
    // For example, if chk_agree is found but et_account is not, the break leaves id equal to
    // R.id.et_account.
    missingId: {
      id = R.id.chk_agree;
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

      id = R.id.et_pwd_again;
      EditText etPwdAgain = rootView.findViewById(id);
      if (etPwdAgain == null) {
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

      id = R.id.iv_pwd_again_visible;
      ImageView ivPwdAgainVisible = rootView.findViewById(id);
      if (ivPwdAgainVisible == null) {
        break missingId;
      }

      id = R.id.iv_pwd_visible;
      ImageView ivPwdVisible = rootView.findViewById(id);
      if (ivPwdVisible == null) {
        break missingId;
      }

      id = R.id.layout_title;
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

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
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

      id = R.id.tv_sign_in;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast still throws ClassCastException
      // if the root is some other view type.
      return new SignupActivityBinding((ConstraintLayout) rootView, chkAgree, etAccount, etPwd,
          etPwdAgain, ivBack, ivClearAccount, ivPwdAgainVisible, ivPwdVisible, layoutTitle, tv1,
          tv2, tv3, tvCommit, tvContract, tvSignIn, tvTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for the
    // message; for et_account it ends in id/et_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
