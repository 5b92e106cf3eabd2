/*
 * Binds the user_activity layout: it finds seventeen child views by id and exposes them as public
 * final fields, with the root ConstraintLayout available through getRoot. Each inflate path
 * inflates the layout and passes the result to bind, which checks the views one by one. bind calls
 * the private constructor only when none is missing, and otherwise throws a NullPointerException
 * carrying the missing view's resource name.
 */
package com.symerel.userlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.userlib.R;

public final class UserActivityBinding implements ViewBinding {
  /**
   * Held privately and handed out only by getRoot, typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final ImageView ivTop;

  /**
   * Here layout_1 must be a LinearLayout, while VipActivityBinding expects a ConstraintLayout
   * under the same id name. findViewById takes its return type from the variable, so a view of
   * another type throws ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ConstraintLayout layoutMobile;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvCopyUserId;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToVip;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVipDays;

  @NonNull
  public final TextView tvVipInfo;

  /**
   * Reached only from bind once all seventeen views exist, so callers can use every field without
   * null checks.
   */
  private UserActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeader, @NonNull ImageView ivIsVip, @NonNull ImageView ivTop,
      @NonNull LinearLayout layout1, @NonNull ConstraintLayout layoutMobile,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvCopyUserId,
      @NonNull TextView tvLogoff, @NonNull TextView tvMobile, @NonNull TextView tvNickname,
      @NonNull TextView tvSignOut, @NonNull TextView tvTitle, @NonNull TextView tvToVip,
      @NonNull TextView tvUserId, @NonNull TextView tvVipDays, @NonNull TextView tvVipInfo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivIsVip = ivIsVip;
    this.ivTop = ivTop;
    this.layout1 = layout1;
    this.layoutMobile = layoutMobile;
    this.layoutTitle = layoutTitle;
    this.tvCopyUserId = tvCopyUserId;
    this.tvLogoff = tvLogoff;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvSignOut = tvSignOut;
    this.tvTitle = tvTitle;
    this.tvToVip = tvToVip;
    this.tvUserId = tvUserId;
    this.tvVipDays = tvVipDays;
    this.tvVipInfo = tvVipInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is left unattached and gets
   * no parent-derived layout params.
   */
  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root itself, the
    // only view bind can work from.
    View root = inflater.inflate(R.layout.user_activity, parent, false);
    // With attachToParent true, parent must be non-null, because the root is added to it directly
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the ids listed below are checked. rootView must be a ConstraintLayout, or the cast at the
   * end fails even after all lookups pass.
   */
  @NonNull
  public static UserActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Checks run from iv_back to tv_vip_info in this order. For example, if both iv_top and
    // tv_mobile are absent, id still holds R.id.iv_top at the break, so only iv_top is named.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_is_vip;
      ImageView ivIsVip = rootView.findViewById(id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_1;
      // The result is assigned to a LinearLayout, so a layout_1 view of any other type fails at
      // this line with ClassCastException rather than at the null check.
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      ConstraintLayout layoutMobile = rootView.findViewById(id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy_user_id;
      TextView tvCopyUserId = rootView.findViewById(id);
      if (tvCopyUserId == null) {
        break missingId;
      }

      id = R.id.tv_logoff;
      TextView tvLogoff = rootView.findViewById(id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = rootView.findViewById(id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_vip;
      TextView tvToVip = rootView.findViewById(id);
      if (tvToVip == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_vip_days;
      TextView tvVipDays = rootView.findViewById(id);
      if (tvVipDays == null) {
        break missingId;
      }

      id = R.id.tv_vip_info;
      TextView tvVipInfo = rootView.findViewById(id);
      if (tvVipInfo == null) {
        break missingId;
      }

      // Runs only when every lookup returned non-null; the cast ties the root's type to the
      // ConstraintLayout that getRoot promises.
      return new UserActivityBinding((ConstraintLayout) rootView, ivBack, ivHeader, ivIsVip, ivTop,
          layout1, layoutMobile, layoutTitle, tvCopyUserId, tvLogoff, tvMobile, tvNickname,
          tvSignOut, tvTitle, tvToVip, tvUserId, tvVipDays, tvVipInfo);
    }
    // getResourceName resolves the saved id to its package:id/entry form; for iv_top the message
    // ends in id/iv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
