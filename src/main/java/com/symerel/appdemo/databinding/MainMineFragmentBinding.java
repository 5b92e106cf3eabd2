/*
 * Binds the views of the main_mine_fragment layout to typed final fields: seven ImageViews, a
 * FrameLayout, four nested ConstraintLayouts, several TextViews, a Switch and two untyped Views.
 * inflate builds the tree and passes the root to bind. bind looks up every child by id in a fixed
 * order and throws an exception naming the first absent id. A binding is created only when all 24
 * children are present, so each public field is non-null. Callers use getRoot as the fragment's
 * view and the fields to reach its children.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

/**
 * 我的
 * */
public final class MainMineFragmentBinding implements ViewBinding {
    /**
     * The view passed to bind, kept as a ConstraintLayout. getRoot returns this instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGeren;

    @NonNull
    public final ImageView ivGo1;

    @NonNull
    public final ImageView ivGo2;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivHuiyuan;

    @NonNull
    public final ImageView ivIsVip;

    @NonNull
    public final ImageView ivVipInfo;

    @NonNull
    public final FrameLayout layoutAd;

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final ConstraintLayout layoutVip;

    @NonNull
    public final ConstraintLayout layoutVipInfo;

    /**
     * Looked up under sw_button and typed as a TextView, so only TextView methods are available
     * through this field. The Switch control of this layout is tvSwitch, not this field.
     */
    @NonNull
    public final TextView swButton;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvEvaluate;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvShare;

    /**
     * Typed as Switch, so its checked state can be read and listened to directly. A view of
     * another type under tv_switch makes bind throw ClassCastException.
     */
    @NonNull
    public final Switch tvSwitch;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVipInfo;

    @NonNull
    public final TextView tvYinsi;

    /**
     * Held as a plain View and fetched in bind without a cast, so any view type under its id is
     * accepted. The same holds for v2.
     */
    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    /**
     * Called only from bind, with all 24 children already found. Arguments are assigned to fields
     * strictly by position.
     */
    private MainMineFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGeren,
                                    @NonNull ImageView ivGo1, @NonNull ImageView ivGo2,
                                    @NonNull ImageView ivHeader, @NonNull ImageView ivHuiyuan,
                                    @NonNull ImageView ivIsVip, @NonNull ImageView ivVipInfo,
                                    @NonNull FrameLayout layoutAd,
                                    @NonNull ConstraintLayout layoutHeader,
                                    @NonNull ConstraintLayout layoutTitle,
                                    @NonNull ConstraintLayout layoutVip,
                                    @NonNull ConstraintLayout layoutVipInfo,
                                    @NonNull TextView swButton, @NonNull TextView tvAbout,
                                    @NonNull TextView tvClear, @NonNull TextView tvEvaluate,
                                    @NonNull TextView tvNickname, @NonNull TextView tvShare,
                                    @NonNull Switch tvSwitch, @NonNull TextView tvTitle,
                                    @NonNull TextView tvVipInfo, @NonNull TextView tvYinsi,
                                    @NonNull View v1, @NonNull View v2) {
        this.rootView = rootView;
        this.ivGeren = ivGeren;
        this.ivGo1 = ivGo1;
        this.ivGo2 = ivGo2;
        this.ivHeader = ivHeader;
        this.ivHuiyuan = ivHuiyuan;
        this.ivIsVip = ivIsVip;
        this.ivVipInfo = ivVipInfo;
        this.layoutAd = layoutAd;
        this.layoutHeader = layoutHeader;
        this.layoutTitle = layoutTitle;
        this.layoutVip = layoutVip;
        this.layoutVipInfo = layoutVipInfo;
        this.swButton = swButton;
        this.tvAbout = tvAbout;
        this.tvClear = tvClear;
        this.tvEvaluate = tvEvaluate;
        this.tvNickname = tvNickname;
        this.tvShare = tvShare;
        this.tvSwitch = tvSwitch;
        this.tvTitle = tvTitle;
        this.tvVipInfo = tvVipInfo;
        this.tvYinsi = tvYinsi;
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attach false, so the returned root is detached and the
     * caller must add it to a container.
     */
    @NonNull
    public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the inflated root itself rather than
        // parent, while a given parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.main_mine_fragment, parent, false);
        // parent is dereferenced when the flag is true, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks children up from iv_geren first to v2 last. Each cast throws ClassCastException if the
     * view found under that id has another type, and any lookup after the first missing view is
     * skipped.
     */
    @NonNull
    public static MainMineFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes its id into id before searching, so a break leaves id holding the first
        // id with no matching view. The lines after the block run only on that path.
        missingId: {
            id = R.id.iv_geren;
            ImageView ivGeren = (ImageView) rootView.findViewById(id);
            if (ivGeren == null) {
                break missingId;
            }

            id = R.id.iv_go1;
            ImageView ivGo1 = (ImageView) rootView.findViewById(id);
            if (ivGo1 == null) {
                break missingId;
            }

            id = R.id.iv_go2;
            ImageView ivGo2 = (ImageView) rootView.findViewById(id);
            if (ivGo2 == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = (ImageView) rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_huiyuan;
            ImageView ivHuiyuan = (ImageView) rootView.findViewById(id);
            if (ivHuiyuan == null) {
                break missingId;
            }

            id = R.id.iv_is_vip;
            ImageView ivIsVip = (ImageView) rootView.findViewById(id);
            if (ivIsVip == null) {
                break missingId;
            }

            id = R.id.iv_vip_info;
            ImageView ivVipInfo = (ImageView) rootView.findViewById(id);
            if (ivVipInfo == null) {
                break missingId;
            }

            id = R.id.layout_ad;
            FrameLayout layoutAd = (FrameLayout) rootView.findViewById(id);
            if (layoutAd == null) {
                break missingId;
            }

            id = R.id.layout_header;
            ConstraintLayout layoutHeader = (ConstraintLayout) rootView.findViewById(id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.layout_title;
            ConstraintLayout layoutTitle = (ConstraintLayout) rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.layout_vip;
            ConstraintLayout layoutVip = (ConstraintLayout) rootView.findViewById(id);
            if (layoutVip == null) {
                break missingId;
            }

            id = R.id.layout_vip_info;
            ConstraintLayout layoutVipInfo = (ConstraintLayout) rootView.findViewById(id);
            if (layoutVipInfo == null) {
                break missingId;
            }

            id = R.id.sw_button;
            TextView swButton = (TextView) rootView.findViewById(id);
            if (swButton == null) {
                break missingId;
            }

            id = R.id.tv_about;
            TextView tvAbout = (TextView) rootView.findViewById(id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = (TextView) rootView.findViewById(id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_evaluate;
            TextView tvEvaluate = (TextView) rootView.findViewById(id);
            if (tvEvaluate == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = (TextView) rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = (TextView) rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_switch;
            Switch tvSwitch = (Switch) rootView.findViewById(id);
            if (tvSwitch == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_vip_info;
            TextView tvVipInfo = (TextView) rootView.findViewById(id);
            if (tvVipInfo == null) {
                break missingId;
            }

            id = R.id.tv_yinsi;
            TextView tvYinsi = (TextView) rootView.findViewById(id);
            if (tvYinsi == null) {
                break missingId;
            }

            // This field is looked up under v_1, while v2 below is looked up under v2. Renaming
            // either id in the layout needs the matching line here changed as well.
            id = R.id.v_1;
            View v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            // Reached only after all 24 lookups succeed. The arguments must keep the constructor's
            // parameter order: most neighbours share a type, so swapping two of them would still
            // compile but bind the wrong view to a field.
            return new MainMineFragmentBinding((ConstraintLayout) rootView, ivGeren, ivGo1, ivGo2,
                    ivHeader, ivHuiyuan, ivIsVip, ivVipInfo, layoutAd, layoutHeader, layoutTitle,
                    layoutVip, layoutVipInfo, swButton, tvAbout, tvClear, tvEvaluate, tvNickname,
                    tvShare, tvSwitch, tvTitle, tvVipInfo, tvYinsi, v1, v2);
        }
        // The numeric id is turned into its package:type/entry name, so a missing tv_yinsi, for
        // example, produces a message ending in id/tv_yinsi.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
