/*
 * Host activity whose bottom navigation swaps three fragments into layout_content, starting with
 * the home fragment. On creation it also refreshes user info and adds that request's disposable to
 * compositeDisposable. Every resume asks for an interstitial ad. The back key exits only when
 * pressed twice within two seconds.
 */
package com.symerel.appdemo.activity.main;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import ads.sdk.core.manager.AdManager;

import com.eoberser.actorslines.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.symerel.appdemo.databinding.MainActivityBinding;
import com.symerel.userlib.UserSession;
import com.symerel.utillib.activity.BaseActivity;

import io.reactivex.disposables.Disposable;

public class MainActivity extends BaseActivity<MainActivityBinding> {
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //去掉图标着色，导航栏的图片显示原本颜色
        binding.bottomNav.setItemIconTintList(null);

        // Delegates to onBottomNavItemSelected, whose return value decides whether the view marks
        // the item.
        binding.bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                return MainActivity.this.onBottomNavItemSelected(item);
            }
        });
        // The home page is set on every onCreate, including when the activity is recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_content, new HomeFragment())
                .commit();
        //刷新用户信息
        UserSession.getInstance().fetchUserInfo(this, new UserSession.UserRefreshListener() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, not only on first launch.
        AdManager.getInstance().showInterstitialAd(this, "102070405", 60);
    }

    /**
     * 底部导航栏的切换
     */
    private boolean onBottomNavItemSelected(MenuItem item) {
        // Each selection creates a new fragment and replaces the current one, so the previous
        // tab's state is not kept.
        switch (item.getItemId()) {
            case R.id.home:
                binding.bottomNav.getMenu().getItem(0).setChecked(true);
                getSupportFragmentManager().beginTransaction().replace(R.id.layout_content, new HomeFragment())
                        .commit();
                break;
            case R.id.er:
                binding.bottomNav.getMenu().getItem(1).setChecked(true);
                getSupportFragmentManager().beginTransaction().replace(R.id.layout_content, new ErFragment())
                        .commit();
                break;
            case R.id.mine:
                binding.bottomNav.getMenu().getItem(2).setChecked(true);
                getSupportFragmentManager().beginTransaction().replace(R.id.layout_content, new MineFragment())
                        .commit();
                break;
        }
        // Returning false tells BottomNavigationView not to mark the item itself; the setChecked
        // calls above are what move the highlight.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Example: the first press at time t sees exitTime 0, so it shows the hint and sets
        // exitTime to t. A press at t+1500 exits, while a press at t+2500 shows the hint again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            showMessage("再点击退出");
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed(); // 调⽤系统的后退操作
        }
    }


}
