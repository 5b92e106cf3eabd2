/*
 * Home tab with a two-page pager (a lines page and a folder page) and an add button that opens a
 * bottom popup menu. The menu either starts BookAddActivity with no existing Taici, or opens a
 * second popup that asks for a file name. Saving inserts a File through FileDao on the io
 * scheduler, then on the main thread reports success, rebuilds the pager and closes the popup. The
 * two popup fields keep the most recently built windows so that click handlers can dismiss them.
 * fileDao is set in onViewCreated, before any save can run.
 */
package com.symerel.appdemo.activity.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.eoberser.actorslines.R;
import com.symerel.appdemo.activity.fragment.FileFragment;
import com.symerel.appdemo.activity.fragment.LinesFragment;
import com.symerel.appdemo.activity.other.BookAddActivity;
import com.symerel.appdemo.data.File;
import com.symerel.appdemo.data.Taici;
import com.symerel.appdemo.databinding.FragmentHomeBinding;
import com.symerel.appdemo.repository.FileDao;
import com.symerel.appdemo.repository.FileDatabaseHolder;
import com.symerel.appdemo.window.CustomPopupWindow;
import com.symerel.userlib.UserSession;
import com.symerel.utillib.activity.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    private static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Replaced each time showDeviceMove runs; the close icon and the menu actions dismiss
     * whichever window it holds.
     */
    CustomPopupWindow deviceMovePopupWindow;
    /**
     * Replaced by each showNewFile call; the cancel button and a successful save dismiss it.
     */
    CustomPopupWindow newFilePopupWindow;
    private FileDao fileDao;
    /**
     * The entity most recently built by onSave; the insert step reads this field at the moment it
     * runs on the io thread.
     */
    private File file;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivBanner.setOnClickListener(this::onBannerClick);
        binding.fbadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeviceMove();
            }
        });

        fileDao = FileDatabaseHolder.getInstance(requireActivity()).getDatabase().fileDao();
        setVp();
    }

    /**
     * Builds new page fragment instances on every call. It runs once on view creation and again
     * after each save to refresh the pages. The child fragment manager keeps the pages owned by
     * this fragment.
     */
    public void setVp() {
        ArrayList<Fragment> mList = new ArrayList<Fragment>();
        LinesFragment linesFragment = new LinesFragment();
        FileFragment fileFragment = new FileFragment();
        mList.add(linesFragment);
        mList.add(fileFragment);
        FragmentManager fragmentManager = getChildFragmentManager();
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(fragmentManager,
                mList);
        binding.vp.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither is destroyed when the user swipes between
        // them.
        binding.vp.setOffscreenPageLimit(2);
        // Tab labels come from the adapter's getPageTitle.
        binding.tab.setupWithViewPager(binding.vp);
    }

    public void showDeviceMove() {
        View contentView = View.inflate(requireActivity(), R.layout.popup_home_device_move, null);
        ImageView tvTitleCha = contentView.findViewById(R.id.tv_title_cha);
        tvTitleCha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deviceMovePopupWindow is assigned before the window is shown, so it is non-null
                // by the time this icon can be tapped.
                deviceMovePopupWindow.dismiss();
            }
        });
        // The menu icons are wired on the inflated view before the window is built around it.
        onClickSetting(contentView);
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(requireActivity());
        builder.setContentView(contentView);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setAlpha(0.5f);
        builder.setOnContentInflatedListener(new CustomPopupWindow.OnContentInflatedListener() {
            @Override
            public void onContentInflated(View contentView, int layoutResId) {

            }

        });
        builder.setAnimationStyle(R.style.main_menu_animstyle);
        builder.setOutsideTouchable(true);

        deviceMovePopupWindow = builder.build();
        // Anchored to its own content view with bottom gravity and zero offsets.
        deviceMovePopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    public void showNewFile() {
        View contentView = View.inflate(requireActivity(), R.layout.popup_new_file, null);
        TextView tvquxiao = contentView.findViewById(R.id.tvquxiao);
        tvquxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null check because the field is only assigned after the builder finishes.
                if (newFilePopupWindow != null) {
                    newFilePopupWindow.dismiss();
                }
            }
        });
        onNewFileSetting(contentView);
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(requireActivity());
        builder.setContentView(contentView);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setAlpha(0.5f);
        builder.setOnContentInflatedListener(new CustomPopupWindow.OnContentInflatedListener() {
            @Override
            public void onContentInflated(View contentView, int layoutResId) {

            }

        });
        builder.setAnimationStyle(R.style.main_menu_animstyle);
        builder.setOutsideTouchable(true);

        newFilePopupWindow = builder.build();
        newFilePopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 首页加号弹窗
     */
    public void onClickSetting(View view) {
        // iv1 adds a lines book and iv2 creates a file.
        ImageView iv1 = view.findViewById(R.id.iv1);
        ImageView iv2 = view.findViewById(R.id.iv2);
        iv1.setOnClickListener(this::onAddBookClick);
        iv2.setOnClickListener(this::onNewFileClick);
    }

    /**
     * 添加文件弹窗
     */
    public void onNewFileSetting(View view) {
        TextView tvwanchen = view.findViewById(R.id.tvwancheng);
        EditText et_wenjianming = view.findViewById(R.id.et_wenjianming);
        // The EditText is captured so the name is read when the button is tapped, not when the
        // popup is set up.
        tvwanchen.setOnClickListener((v)->{
            onSaveClick(et_wenjianming,v);
        });
    }

    /**
     * The menu closes before navigating. The cast selects the start overload that takes a Taici,
     * and null means no existing entry is being edited.
     */
    private void onAddBookClick(View view) {
        if (deviceMovePopupWindow != null) {
            deviceMovePopupWindow.dismiss();
        }
        BookAddActivity.start(requireActivity(), (Taici) null);
    }

    /**
     * The menu closes first so only one bottom popup is showing.
     */
    private void onNewFileClick(View view) {
        if (deviceMovePopupWindow != null) {
            deviceMovePopupWindow.dismiss();
        }
        showNewFile();
    }
    private void onSaveClick(EditText editText,View view) {
        String filename = editText.getText().toString();
        // TextUtils.isEmpty checks only length, so an empty name is rejected but a name of only
        // spaces is saved.
        if (TextUtils.isEmpty(filename)) {
            showMessage("文件名不能为空");
            return;
        }
        onSave(filename);
    }
    /**
     * 保存成功后进行刷新
     */
    public void onSave(String filename) {
        // The date is the current epoch milliseconds and no Taici list is attached.
        file = new File();
        file.date = Calendar.getInstance().getTimeInMillis();
        file.filename = filename;
        file.taicis = null;
        // just(1) emits one placeholder value, so the insert in doOnNext runs once on the io
        // thread. onNext reaches the main thread only if the insert returned without throwing; an
        // exception goes to onError, which shows its message.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        fileDao.insert(file);
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the fragment's compositeDisposable.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Integer o) {
                        showMessage("保存成功");
                        // Replaces the adapter with new page fragments so the pages are built
                        // again after the insert.
                        setVp();//刷新vp
                        if (newFilePopupWindow != null) {
                            newFilePopupWindow.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 首页轮播跳转
     */
    private void onBannerClick(View view) {
        // The banner opens the VIP page.
        UserSession.getInstance().openVipPage(requireActivity());
    }

    /**
     * Serves a fixed list of page fragments. tabList has exactly two titles, so mlist must not
     * hold more than two fragments, or getPageTitle would go out of range.
     */
    public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> mlist;
        ArrayList<String> tabList = new ArrayList<>();

        public TabFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> mlist) {
            super(fm);
            this.mlist = mlist;
            tabList.add("台词本");
            tabList.add("文件夹");
        }

        @Override
        public int getCount() {
            return mlist.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mlist.get(position);
        }

        /**
         * 要想设置标题，必须重写此方法
         */
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

    }
}
