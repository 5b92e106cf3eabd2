/*
 * Shows the signed-in user's profile, VIP status and actions, all read from values stored in Paper
 * and from UserSession. init fills the views for either the logged-in or logged-out state;
 * onCreate wires the click handlers and calls it once, and onResume calls it again on later
 * returns, so changes made in the sign-in, binding, VIP or logoff screens appear. Most profile
 * taps open sign-in only when no user is logged in, and signing out overwrites stored credentials
 * before closing.
 */
package com.symerel.userlib;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.symerel.userlib.databinding.UserActivityBinding;
import com.symerel.utillib.common.CalendarUtils;
import com.symerel.utillib.activity.BaseActivity;

import io.paperdb.Paper;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class UserActivity extends BaseActivity<UserActivityBinding> {

    /**
     * Lets onResume skip the refresh that immediately follows onCreate, since onCreate has already
     * run init.
     */
    private boolean isFirstInit = true;

    /*
    Click
    */
    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onHeaderClick(View v) {
        toSignIn();
    }

    private void onSignOutClick(View v) {
        // Overwrites the token, id, mobile and VIP days with empty or zero values instead of
        // deleting the keys, so later reads get these values rather than their defaults.
        Paper.book().write("USER_TOKEN", "");
        Paper.book().write("USER_ID", "");
        Paper.book().write("USER_MOBILE", "");
        Paper.book().write("USER_VIP_DAYS", 0F);

        showMessage("已退出登录");

        finish();
    }

    private void onNicknameClick(View v) {
        toSignIn();
    }

    private void onVipIconClick(View v) {
        toSignIn();
    }

    private void onVipInfoClick(View v) {
        toSignIn();
    }

    private void onUserIdClick(View v) {
        toSignIn();
    }

    private void onCopyUserIdClick(View v) {
        // Reads the id at tap time, so it matches whatever is stored now rather than what was
        // shown when init ran.
        CalendarUtils.copyToClipboard(this, "", Paper.book().read("USER_ID", ""));
    }

    private void onMobileClick(View v) {
        String mobile = Paper.book().read("USER_MOBILE", "");
        // Only opens the binding screen when no mobile is stored; once bound the tap does nothing.
        if (TextUtils.isEmpty(mobile)) {
            startActivity(new Intent(this, BindActivity.class));
        }
    }

    private void onToVipClick(View v) {
        UserSession.getInstance().openVipPage(this);
    }

    private void toSignIn() {
        // When a user is already logged in, every profile tap routed here does nothing.
        if (!UserSession.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, SignInActivity.class));
        }
    }

    private void onLogoffClick(View v) {
        startActivity(new Intent(this, LogoffActivity.class));
    }

    /*
    Method
    */
    private void init() {
        if (UserSession.getInstance().isLoggedIn()) {
            String name = Paper.book().read("USER_NICKNAME", "");
            // A logged-in user with no stored nickname gets a generic logged-in label instead of
            // an empty view.
            if (TextUtils.isEmpty(name)) {
                name = "已登录";
            }

            binding.tvNickname.setText(name);
            binding.tvUserId.setText(Paper.book().read("USER_ID", ""));
            binding.tvCopyUserId.setVisibility(View.VISIBLE);

            if (UserSession.getInstance().isVip()) {
                binding.ivIsVip.setImageResource(R.mipmap.user_vip_checked);
                binding.tvVipInfo.setText("VIP会员");
                binding.tvVipInfo.setTextColor(Color.parseColor("#F5BB28"));

                // The mobile row is shown only to VIP users; non-VIP and logged-out states hide
                // it.
                binding.layoutMobile.setVisibility(View.VISIBLE);
                String mobile = Paper.book().read("USER_MOBILE", "");
                if (TextUtils.isEmpty(mobile)) {
                    mobile = "去绑定";
                }
                binding.tvMobile.setText(mobile);

                Float vip_days = Paper.book().read("USER_VIP_DAYS", 0F);
                // At or above 18250 stored days the view shows the permanent-member label and
                // hides the renew button instead of a day count.
                if (vip_days >= 18250) {
                    NumberFormat formatter = new DecimalFormat("0.0");
                    String days = formatter.format(vip_days);
                    binding.tvVipDays.setText("永久会员");
                    binding.tvToVip.setText("");
                    binding.tvToVip.setVisibility(View.GONE);
                } else {
                    // Formats to one decimal place, so 30F shows as "30.0天" and the button reads
                    // renew.
                    NumberFormat formatter = new DecimalFormat("0.0");
                    String days = formatter.format(vip_days);
                    binding.tvVipDays.setText(days + "天");
                    binding.tvToVip.setText("续费");
                    binding.tvToVip.setVisibility(View.VISIBLE);
                }
            } else {
                binding.ivIsVip.setImageResource(R.mipmap.user_vip_normal);
                binding.tvVipInfo.setText("未开通会员");
                binding.tvVipInfo.setTextColor(Color.WHITE);

                binding.layoutMobile.setVisibility(View.GONE);

                // Non-VIP users always see zero days, whatever value is stored.
                binding.tvVipDays.setText("0天");

                binding.tvToVip.setText("开通");
                binding.tvToVip.setVisibility(View.VISIBLE);
            }
            binding.tvSignOut.setVisibility(View.VISIBLE);
            binding.tvLogoff.setVisibility(View.VISIBLE);
        } else {
            binding.tvNickname.setText("登录/注册");
            binding.ivIsVip.setImageResource(R.mipmap.user_vip_normal);
            binding.tvVipInfo.setText("未开通会员");
            binding.tvVipInfo.setTextColor(Color.WHITE);
            binding.tvUserId.setText("请登录");
            binding.tvCopyUserId.setVisibility(View.GONE);
            binding.layoutMobile.setVisibility(View.GONE);
            binding.tvVipDays.setText("0天");
            binding.tvToVip.setVisibility(View.GONE);
            binding.tvSignOut.setVisibility(View.GONE);
            binding.tvLogoff.setVisibility(View.GONE);
        }
    }

    /*
    LifeCycle
    */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarTextColor(false);

        binding.ivBack.setOnClickListener(this::onBackClick);

        binding.ivHeader.setOnClickListener(this::onHeaderClick);
        binding.tvNickname.setOnClickListener(this::onNicknameClick);
        binding.ivIsVip.setOnClickListener(this::onVipIconClick);
        binding.tvVipInfo.setOnClickListener(this::onVipInfoClick);
        binding.tvUserId.setOnClickListener(this::onUserIdClick);
        binding.tvCopyUserId.setOnClickListener(this::onCopyUserIdClick);
        binding.tvMobile.setOnClickListener(this::onMobileClick);
        binding.tvToVip.setOnClickListener(this::onToVipClick);
        binding.tvLogoff.setOnClickListener(this::onLogoffClick);
        binding.tvSignOut.setOnClickListener(this::onSignOutClick);

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs right after onCreate; on every later resume init refreshes the views
        // with what other screens may have changed.
        if (isFirstInit) {
            isFirstInit = false;
        } else {
            init();
        }
    }
}
