/*
 * Lists the lines (Taici) of one stored File and routes each line to an editor, a floating text
 * window, the recording screen or the prompter board. The File arrives serialized in the intent
 * and is reloaded from FileDao on every onResume, replacing both the field and the adapter's list,
 * so edits made elsewhere appear on return. All four tappable views of a row share one listener,
 * which finds the line from the position stored in the view's tag; three of those actions run only
 * after a rewarded ad reports a reward. The title menu adds a new line or runs OCR on a picked
 * image and sends the recognized text to BookAddActivity.
 */
package com.symerel.appdemo.activity.other;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.demo.util.ToastUtil;

import com.ads.demo.util.AdManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eoberser.actorslines.R;
import com.symerel.appdemo.data.File;
import com.symerel.appdemo.data.Taici;
import com.symerel.appdemo.databinding.BookActivityBinding;
import com.symerel.appdemo.databinding.BookPopupWindowMenuBinding;
import com.symerel.appdemo.repository.FileDao;
import com.symerel.appdemo.repository.FileDatabaseHolder;
import com.symerel.appdemo.window.FloatWindowManager;
import com.symerel.baiduocrlib.ImageToTextActivity;
import com.symerel.pictureselectorlib.PictureSelectorHelper;
import com.symerel.utillib.common.CalendarUtils;
import com.symerel.utillib.common.PermissionHelper;
import com.symerel.utillib.activity.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BookActivity extends BaseActivity<BookActivityBinding> {

    /**
     * Display modes read from the "type" extra. In onCreate they only change which hint toast is
     * shown.
     */
    public static final int NORMAL = 0;
    public static final int SHOOT = 1;
    public static final int TI_CI_BOARD = 2;

    int type = NORMAL;

    /**
     * Starts as the intent's serialized copy and is replaced by the record loaded in init. Editors
     * receive whichever instance is current at click time.
     */
    File file;
    private FileDao fileDao;
    private BaseQuickAdapter<Taici, BaseViewHolder> taiciAdapter;

    //按钮监听器
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the adapter position written in convert, so the item fetched matches the
            // row that was bound.
            int position = (int) view.getTag();
            Taici taici = taiciAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.layout_item: //编辑
                    // Editing passes both the tapped line and its owning file.
                    BookAddFileActivity.start(BookActivity.this, taici, file);
                    break;
                case R.id.layout_xuan: //悬浮窗
                    // The three actions below run only after the reward ad reports onRewarded.
                    check(() -> requestFloatPermission(taici));
                    break;
                case R.id.layout_pai: //跳转拍摄Activity
                    check(() -> openRecord(taici));
                    break;
                case R.id.layout_tici: //跳转提词板Activity
                    check(() -> openTiciBoard(taici));
                    break;
            }
        }

        private void openRecord(Taici taici) {
                RecordActivity.start(BookActivity.this, taici.content);
        }

        // The line's content goes as the "text" extra to TiciBoardActivity.
        private void openTiciBoard(Taici taici) {
            Intent intent = new Intent(BookActivity.this, TiciBoardActivity.class);
            intent.putExtra("text", taici.content);
            startActivity(intent);
        }

        private void requestFloatPermission(Taici taici) {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW);
            // copyContent is the PermissionHelper callback for the overlay request and receives
            // the same line.
            PermissionHelper.request(BookActivity.this, permissions, "此功能需要悬浮窗口权限", () -> copyContent(taici));
        }

        private void copyContent(Taici taici) {
            // The text is set before showText, so the floating window opens already showing this
            // line.
            FloatWindowManager.getInstance(BookActivity.this).getTextWindow().getFloatWindowView().setText(taici.content);
            FloatWindowManager.getInstance(BookActivity.this).showText();
        }
    };

    /**
     * The callback runs only from onRewarded; on close or failure the action is silently dropped.
     */
    private void check(Callback callback) {
        ads.sdk.core.manager.AdManager.getInstance().showRewardAd(this, "YOUR_AD_SLOT_ID", "lock1", true, true, new ads.sdk.core.manager.AdManager.AdCallback() {
            @Override
            public void onClosed() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onRewarded() {
                callback.run();
            }

        });
    }

    /**
     * Minimal action type that lets check hold a click action until the reward arrives.
     */
    interface Callback {
        void run();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onMenuClick(View view) {
        onMenu();
    }

    private void onAddClick(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
        // Same editor as a row edit, but with null in place of a line.
        BookAddFileActivity.start(BookActivity.this, null, file);
    }

    private void init(int id) {
        // The just(1) value is only a trigger. map runs the DAO lookup on the io scheduler, and
        // the result is delivered on the main thread.
        Observable.just(1)
                .map(new Function<Integer, File>() {
                    @Override
                    public File apply(Integer value) throws Exception {
                        return fileDao.findById(id);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to compositeDisposable, and the loading
                        // indicator shows until onNext or onError cancels it.
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(File file) {
                        cancelLoading();
                        // The editors get this stored copy, so a save keeps the lines added since.
                        BookActivity.this.file = file;
                        // setNewInstance swaps in the stored list, so the rows match the database
                        // after each resume.
                        taiciAdapter.setNewInstance(file.taicis);
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelLoading();
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void onMenu() {
        // A new popup is inflated on every menu tap. Being focusable and outside-touchable lets a
        // tap outside dismiss it.
        BookPopupWindowMenuBinding popupWindowMenuBinding = BookPopupWindowMenuBinding.inflate(getLayoutInflater());
        PopupWindow popupWindow = new PopupWindow(popupWindowMenuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Anchored under the title bar and aligned to its end edge.
        popupWindow.showAsDropDown(binding.layoutTitle, 0, 0, Gravity.END);
        popupWindowMenuBinding.tvAdd.setOnClickListener(view -> onAddClick(popupWindow,view));
        popupWindowMenuBinding.tvPai.setOnClickListener(view -> onPickClick(popupWindow,view));
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. The input is the picked image path and the output is the
     * "result" extra of the returned Intent; the result code is not checked.
     */
    private final ActivityResultLauncher<String> tuLauncher = registerForActivityResult(new ActivityResultContract<String, String>() {

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, String inputPath) {
            Intent intent = new Intent(BookActivity.this, ImageToTextActivity.class);
            intent.putExtra("image_path", inputPath);
            return intent;
        }

        @Override
        public String parseResult(int resultCode, @Nullable Intent intent) {
            if (intent != null) {
                return intent.getStringExtra("result");
            }
            // No returned Intent yields null, which startBookAdd ignores.
            return null;
        }
    }, path -> startBookAdd(path));

    private void startBookAdd(String content) {
        if (content != null)
            BookAddActivity.start(BookActivity.this, content);
    }

    private void onPickClick(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
        // The chain runs selectImage's path callback, then launchOcr, then tuLauncher, then
        // startBookAdd with the recognized text.
        PictureSelectorHelper.selectImage(this, true, path -> launchOcr(path));
    }

    private void launchOcr(String imagePath) {
        tuLauncher.launch(imagePath);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The DAO must be ready before onResume calls init.
        fileDao = FileDatabaseHolder.getInstance(this).getDatabase().fileDao();

        type = getIntent().getIntExtra("type", NORMAL);
        // The serialized File supplies the adapter's first list and the id used by init, so this
        // extra must be present.
        file = (File) getIntent().getSerializableExtra("file");

        // SHOOT and TI_CI_BOARD show the list with a hint toast to tap a line.
        if (type == SHOOT) { //拍摄模式
            binding.rv.setVisibility(View.VISIBLE);
            ToastUtil.show(this, "请点击一条台词进入拍摄！");
        } else if (type == TI_CI_BOARD) {  //提词板模式
            binding.rv.setVisibility(View.VISIBLE);
            ToastUtil.show(this, "请点击一条台词进入提词板！");
        } else {
            binding.rv.setVisibility(View.VISIBLE);
        }

        binding.ivBack.setOnClickListener((v) -> onBackClick(v));
        binding.ivMenu.setOnClickListener((v) -> onMenuClick(v));
        // The adapter starts with the intent's list and is refilled by init on each resume.
        taiciAdapter = new BaseQuickAdapter<Taici, BaseViewHolder>(R.layout.book_item2, file.taicis) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, Taici taici) {
                helper.setText(R.id.tv_title, taici.title);
                helper.setText(R.id.tv_date, CalendarUtils.formatDate(taici.date, "MM-dd HH:mm"));
                helper.setText(R.id.tv_content, taici.content);
                // The position is read at bind time and stored in all four tags, so the shared
                // listener can look up the line.
                int position = helper.getAdapterPosition();
                View item = helper.getView(R.id.layout_item);
                item.setTag(position);
                item.setOnClickListener(onClickListener);
                View xuan = helper.getView(R.id.layout_xuan);
                xuan.setTag(position);
                xuan.setOnClickListener(onClickListener);
                View pai = helper.getView(R.id.layout_pai);
                pai.setTag(position);
                pai.setOnClickListener(onClickListener);
                View tici = helper.getView(R.id.layout_tici);
                tici.setTag(position);
                tici.setOnClickListener(onClickListener);
            }
        };
        View view = LayoutInflater.from(this).inflate(R.layout.empty_no_data2, null);
        taiciAdapter.setEmptyView(view);
        // The empty view's create button opens the same new-line editor as the menu's add item.
        taiciAdapter.getEmptyLayout().findViewById(R.id.empty_no_data_go_to_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookAddFileActivity.start(BookActivity.this, null, file);
            }
        });
        binding.rv.setAdapter(taiciAdapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().releaseInterstitial();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so returning from an
        // editor refreshes the list from the database.
        init(file.id);
    }
}
