/*
 * Gives typed access to the vip_activity layout: twenty child views, found by id, become public
 * final fields, and the root ConstraintLayout is returned by getRoot. Inflating goes through
 * inflate, which always finishes in bind. Code that already holds the inflated tree can call bind
 * directly. bind creates the object only after each view is found and otherwise throws a
 * NullPointerException naming the first absent id, so no field of a built instance is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.symerel.userlib.R;

public final class VipActivityBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only accessor; bind guarantees it is a ConstraintLayout through
   * the cast before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAliChk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final ImageView ivWxChk;

  /**
   * layout_1 is bound here as a ConstraintLayout, whereas UserActivityBinding binds the same id
   * name as a LinearLayout. A view of another type at this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout layoutAli;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutWx;

  /**
   * Only located here; the binding sets no adapter or layout manager on it, so those must be set
   * by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvGood;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGoumai;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipInfo;

  /**
   * Typed as plain View, so any view type with id v_2 or v_3 is accepted without a cast failure.
   */
  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Invoked solely by bind once all twenty lookups have succeeded, so every field is assigned a
   * non-null view exactly once.
   */
  private VipActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAliChk,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeader, @NonNull ImageView ivIsVip,
      @NonNull ImageView ivWxChk, @NonNull ConstraintLayout layout1,
      @NonNull LinearLayout layoutAli, @NonNull ConstraintLayout layoutTitle,
      @NonNull LinearLayout layoutWx, @NonNull RecyclerView rvGood, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvCommit,
      @NonNull TextView tvGoumai, @NonNull TextView tvNickname, @NonNull TextView tvTitle,
      @NonNull TextView tvVipInfo, @NonNull View v2, @NonNull View v3) {
    this.rootView = rootView;
    this.ivAliChk = ivAliChk;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivIsVip = ivIsVip;
    this.ivWxChk = ivWxChk;
    this.layout1 = layout1;
    this.layoutAli = layoutAli;
    this.layoutTitle = layoutTitle;
    this.layoutWx = layoutWx;
    this.rvGood = rvGood;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCommit = tvCommit;
    this.tvGoumai = tvGoumai;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.tvVipInfo = tvVipInfo;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes null for parent and false for attaching, so the inflated root has no parent-derived
   * layout params and stays detached.
   */
  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater hands back the layout's own root for bind; a
    // given parent is used only to create layout params.
    View root = inflater.inflate(R.layout.vip_activity, parent, false);
    // The root is attached by hand when asked, so attachToParent true with a null parent fails on
    // addView before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout and must contain every id below somewhere in its
   * subtree, because findViewById searches rootView and its descendants.
   */
  @NonNull
  public static VipActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Lookups go from iv_ali_chk to v_3 in a fixed order, and the first null stops the search. For
    // example, with rv_good and v_2 both missing, id holds R.id.rv_good at the break, so v_2 is
    // never checked.
    missingId: {
      id = R.id.iv_ali_chk;
      ImageView ivAliChk = rootView.findViewById(id);
      if (ivAliChk == null) {
        break missingId;
      }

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

      id = R.id.iv_wx_chk;
      ImageView ivWxChk = rootView.findViewById(id);
      if (ivWxChk == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_ali;
      LinearLayout layoutAli = rootView.findViewById(id);
      if (layoutAli == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_wx;
      LinearLayout layoutWx = rootView.findViewById(id);
      if (layoutWx == null) {
        break missingId;
      }

      id = R.id.rv_good;
      RecyclerView rvGood = rootView.findViewById(id);
      if (rvGood == null) {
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

      id = R.id.tv_goumai;
      TextView tvGoumai = rootView.findViewById(id);
      if (tvGoumai == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_info;
      TextView tvVipInfo = rootView.findViewById(id);
      if (tvVipInfo == null) {
        break missingId;
      }

      id = R.id.v_2;
      // The View result needs no cast, so only a missing v_2, not a wrong view type, can stop
      // binding here.
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      // Built only after all twenty views were found; the root cast can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new VipActivityBinding((ConstraintLayout) rootView, ivAliChk, ivBack, ivHeader,
          ivIsVip, ivWxChk, layout1, layoutAli, layoutTitle, layoutWx, rvGood, tv1, tv2, tv3,
          tvCommit, tvGoumai, tvNickname, tvTitle, tvVipInfo, v2, v3);
    }
    // Looks up the saved id's full name, in package:id/entry form, so the exception names the
    // view; for rv_good the message ends in id/rv_good.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
