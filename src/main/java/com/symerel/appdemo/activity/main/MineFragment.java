/*
 * Shows the account tab: login and VIP state, a personalized-recommendation switch, and links to
 * privacy, about, cache cleanup, VIP and user pages. onResume redraws the nickname and VIP badge
 * from UserSession and Paper storage each time the fragment resumes. onViewCreated restores the
 * switch from SharedPreferences, wires the click handlers, and shows or hides the account views
 * based on KeyManager.isEnabled.
 */
package com.symerel.appdemo.activity.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eoberser.actorslines.R;
import com.symerel.appdemo.databinding.MainMineFragmentBinding;
import com.symerel.keylib.KeyManager;
import com.symerel.userlib.UserActivity;
import com.symerel.userlib.UserSession;
import com.symerel.utillib.common.CalendarUtils;
import com.symerel.utillib.activity.AboutActivity;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.utillib.activity.ContractActivity;

import io.paperdb.Paper;

import java.io.File;

public class MineFragment extends BaseFragment<MainMineFragmentBinding> {
    /**
     * Used as the SharedPreferences file name; the switch state is stored under key "open".
     */
    private static final String PERSONALIZED_RECOMMENDATION = "personalized_recommendation";

    @Override
    public void onResume() {
        super.onResume();

        if (UserSession.getInstance().isLoggedIn()) {
            // The nickname comes from Paper's default book with "" as the default. An empty value
            // shows the logged-in placeholder instead.
            String nickname = Paper.book().read("USER_NICKNAME", "");
            if (TextUtils.isEmpty(nickname)) {
                nickname = "已登录";
            }
            binding.tvNickname.setText(nickname);
            if (UserSession.getInstance().isVip()) {
                binding.ivIsVip.setImageResource(R.mipmap.user_vip_checked);
                binding.tvVipInfo.setText("VIP会员");
            } else {
                binding.ivIsVip.setImageResource(R.mipmap.user_vip_normal);
                binding.tvVipInfo.setText("未开通会员");
            }
        } else {
            // A logged-out user gets the login prompt and the non-VIP look, whatever VIP state is
            // stored.
            binding.tvNickname.setText("登录/注册");
            binding.ivIsVip.setImageResource(R.mipmap.user_vip_normal);
            binding.tvVipInfo.setText("未开通会员");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences(PERSONALIZED_RECOMMENDATION, Context.MODE_PRIVATE);
        // When nothing is stored, the switch starts on.
        binding.tvSwitch.setChecked(sharedPreferences.getBoolean("open", true));
        binding.tvSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences sharedPreferences = MineFragment.this.requireActivity().getSharedPreferences(PERSONALIZED_RECOMMENDATION, Context.MODE_PRIVATE);
                // commit writes synchronously and its boolean result is ignored.
                sharedPreferences.edit().putBoolean("open", isChecked).commit();
            }
        });
        // View names and actions do not match: tvAbout opens privacy, tvShare opens about,
        // tvEvaluate clears cache, tvYinsi opens the VIP page and tvClear opens the user center.
        binding.tvAbout.setOnClickListener(this::onPrivacyClick);
        binding.tvShare.setOnClickListener(this::onAboutClick);
        binding.tvEvaluate.setOnClickListener(this::onCacheClearClick);
        binding.tvYinsi.setOnClickListener(this::onOpenVipClick);
        binding.layoutVipInfo.setOnClickListener(this::onVipInfoClick);
        binding.tvClear.setOnClickListener(this::onUserCenterClick);
        binding.ivHeader.setOnClickListener(this::onHeaderClick);
        binding.tvNickname.setOnClickListener(this::onNicknameClick);
        //根据开关显示或隐藏用户相关入口
        if (KeyManager.getInstance().isEnabled()) {
            binding.layoutHeader.setVisibility(View.VISIBLE);
            binding.layoutVipInfo.setVisibility(View.VISIBLE);
            binding.tvClear.setVisibility(View.VISIBLE);
            binding.ivGeren.setVisibility(View.VISIBLE);
            binding.ivGo1.setVisibility(View.VISIBLE);
            binding.v1.setVisibility(View.VISIBLE);
            binding.tvYinsi.setVisibility(View.VISIBLE);
            binding.ivHuiyuan.setVisibility(View.VISIBLE);
            binding.ivGo2.setVisibility(View.VISIBLE);
            binding.v2.setVisibility(View.VISIBLE);
        } else {
            binding.layoutHeader.setVisibility(View.GONE);
            binding.layoutVipInfo.setVisibility(View.GONE);
            binding.tvClear.setVisibility(View.GONE);
            binding.ivGeren.setVisibility(View.GONE);
            binding.ivGo1.setVisibility(View.GONE);
            binding.v1.setVisibility(View.GONE);
            binding.tvYinsi.setVisibility(View.GONE);
            binding.ivHuiyuan.setVisibility(View.GONE);
            binding.ivGo2.setVisibility(View.GONE);
            binding.v2.setVisibility(View.GONE);
        }
    }

    //隐私政策
    private void onPrivacyClick(View view) {
        // Passes the app name and fixed contact strings to the privacy page.
        ContractActivity.startYinsi(requireContext(), getString(R.string.app_name), "示例公司", "QQ：1234567890");
    }

    //关于
    private void onAboutClick(View view) {
        // The version string is hard-coded here rather than read from the package.
        AboutActivity.start(requireContext(),  getString(R.string.app_name),"1.9", "示例公司", R.mipmap.launcher, "contact@company.example", "1234567890");
    }

    //清除缓存
    private void onCacheClearClick(View view) {
        // listFiles returns null when the cache directory cannot be listed. Each top-level entry
        // is passed to CalendarUtils.deleteFile, and the success message shows whatever the
        // result.
        File[] files = requireContext().getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                CalendarUtils.deleteFile(file);
            }
        }
        showMessage("清理成功");
    }

    //开通会员
    private void onOpenVipClick(View view) {
        // Same target as onVipInfoClick.
        UserSession.getInstance().openVipPage(requireContext());
    }

    //vip信息
    private void onVipInfoClick(View view) {
        UserSession.getInstance().openVipPage(requireContext());
    }

    //个人中心
    private void onUserCenterClick(View view) {
        // Starts UserActivity directly, while the header and nickname go through
        // UserSession.openUserPage.
        Intent intent = new Intent(requireContext(), UserActivity.class);
        startActivity(intent);
    }

    /**
     * Same target as onNicknameClick.
     */
    private void onHeaderClick(View view) {
        UserSession.getInstance().openUserPage(requireContext());
    }

    private void onNicknameClick(View view) {
        UserSession.getInstance().openUserPage(requireContext());
    }
}
