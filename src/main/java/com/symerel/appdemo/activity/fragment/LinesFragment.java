/*
 * Lists the saved lines from the line table in a RecyclerView and reloads them each time the
 * fragment resumes. Each row opens the editor, a float window, a recording screen or a prompter
 * board, and the last three run only after a rewarded ad pays out. A settings tap opens a bottom
 * sheet that can delete the line or move it into a file. Moving opens a popup of files, and
 * picking one appends the line to that file, stores the file and then deletes the line from the
 * line table. Database work runs on the io thread with results on the main thread, and every
 * subscription's disposable goes into the base class's compositeDisposable.
 */
package com.symerel.appdemo.activity.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.sdk.core.manager.AdManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eoberser.actorslines.R;
import com.symerel.appdemo.activity.other.BookAddActivity;
import com.symerel.appdemo.activity.other.RecordActivity;
import com.symerel.appdemo.activity.other.TiciBoardActivity;
import com.symerel.appdemo.data.File;
import com.symerel.appdemo.data.Taici;
import com.symerel.appdemo.databinding.LinesFragmentBinding;
import com.symerel.appdemo.repository.AppDatabaseHolder;
import com.symerel.appdemo.repository.FileDao;
import com.symerel.appdemo.repository.FileDatabaseHolder;
import com.symerel.appdemo.repository.TaiciDao;
import com.symerel.appdemo.window.CustomPopupWindow;
import com.symerel.appdemo.window.FloatWindowManager;
import com.symerel.utillib.common.CalendarUtils;
import com.symerel.utillib.common.PermissionHelper;
import com.symerel.utillib.activity.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LinesFragment extends BaseFragment<LinesFragmentBinding> {

    private TaiciDao taiciDao;
    private BaseQuickAdapter<Taici, BaseViewHolder> taiciAdapter;
    private FileDao fileDao;
    /**
     * Starts empty and is replaced only when a file query in loadFiles finishes; showFileAll reads
     * its size to decide the popup list's height.
     */
    List<File> files = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fetched here because init, called from onResume after the view exists, and onDelete both
        // use this DAO.
        taiciDao = AppDatabaseHolder.getInstance(requireActivity()).getDatabase().taiciDao();

        // 加载 book_item.xml 布局文件

        taiciAdapter = new BaseQuickAdapter<Taici, BaseViewHolder>(R.layout.book_item, null) {

            @Override
            protected void convert(@NotNull BaseViewHolder holder, Taici item) {
                // 填充数据
                holder.setText(R.id.tv_title, item.title);
                holder.setText(R.id.tv_date, CalendarUtils.formatDate(item.date, "MM-dd HH:mm"));
                holder.setText(R.id.tv_content, item.content);
                // The position at bind time is stored as the tag of all five clickable views, so
                // the one shared onClickListener can read it back to find this row's line.
                int adapterPosition = holder.getAdapterPosition();
                View view1 = holder.getView(R.id.layout_item);
                view1.setTag(adapterPosition);
                view1.setOnClickListener(onClickListener);
                view1 = holder.getView(R.id.layout_xuan);
                view1.setTag(adapterPosition);
                view1.setOnClickListener(onClickListener);
                view1 = holder.getView(R.id.layout_pai);
                view1.setTag(adapterPosition);
                view1.setOnClickListener(onClickListener);
                view1 = holder.getView(R.id.tvsetting);
                view1.setTag(adapterPosition);
                view1.setOnClickListener(onClickListener);
                view1 = holder.getView(R.id.layout_tici);
                view1.setTag(adapterPosition);
                view1.setOnClickListener(onClickListener);
            }
        };
        // Shown by the adapter in place of rows whenever its list is empty, including before the
        // first query returns.
        View emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.empty_no_data, null);
        taiciAdapter.setEmptyView(emptyView);

        binding.rv.setAdapter(taiciAdapter);

        binding.rv.setLayoutManager(new LinearLayoutManager(requireActivity()));
    }

    /**
     * One listener serves every clickable view in every row, and it picks the action by the
     * clicked view's id.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // Unboxes the Integer tag set in convert; a view without a tag would throw here.
            int position = (int) v.getTag();
            Taici item = taiciAdapter.getItem(position);

            // Float window, recording and prompter board go through check, so each runs only after
            // the ad's reward callback, while settings and edit open at once.
            if (v.getId() == R.id.layout_xuan) {
                check(()->{
                    // 复制到悬浮窗
                    requestFloatPermission(item);
                });
            } else if (v.getId() == R.id.layout_pai) {
                // 打开录音界面
                check(()->{
                    openRecord(item);
                });
            } else if (v.getId() == R.id.tvsetting) {
                show(item);
            } else if (v.getId() == R.id.layout_item) {
                // 打开编辑界面
                BookAddActivity.start(requireActivity(), item);
            } else if (v.getId() == R.id.layout_tici) {
                // 打开台词板
                check(()->{
                    openTiciBoard(item);
                });
            }
        }

        private void openTiciBoard(Taici item) {
            // The prompter board gets only the line's content, under the extra key "text".
            Intent it = new Intent(requireActivity(), TiciBoardActivity.class);
            it.putExtra("text",item.content);
            startActivity(it);
        }

        private void openRecord(Taici item) {
            // 打开录音界面
            RecordActivity.start(requireActivity(), item.content);
        }

        // Asks PermissionHelper for the overlay permission with a message for the user, and the
        // copy runs from the helper's callback.
        private void requestFloatPermission(Taici item) {
            List<String> permissions = new ArrayList<>();
            permissions.add(android.Manifest.permission.SYSTEM_ALERT_WINDOW);
            PermissionHelper.requestPermissions(requireActivity(), permissions, "此功能需要悬浮窗口权限", ()->{
                copyToFloatWindow(item);
            });
        }

        private void copyToFloatWindow(Taici item) {
            // The float window's text is set first and the window shown afterwards, so it opens
            // already holding the line's content.
            FloatWindowManager.getInstance(requireActivity()).getTextWindow().getFloatWindowView().setText(item.content);
            FloatWindowManager.getInstance(requireActivity()).showText();
        }
    };

    // 广告播放完成后才执行回调
    private void check(ActionCallback callback) {
        String rewardVideoCodeId = "YOUR_AD_CODE_ID";
        String placementId2_dev = "lock1";
        // Only onRewarded runs the action. A failed or closed ad does nothing, so the action is
        // skipped and the user sees no message.
        AdManager.getInstance().showRewardAd(requireActivity(), rewardVideoCodeId, placementId2_dev, true, true, new AdManager.AdCallback() {
            @Override
            public void onFailed() {
            }

            @Override
            public void onClosed() {
            }

            @Override
            public void onRewarded() {
                callback.run();
            }
        });
    }
    /**
     * A single-method interface, so the click handler can hand check a lambda to run on reward.
     */
    interface ActionCallback {
        void run();
    }

    /**
     * This loads all files on the io thread and shows them on the main thread. It needs fileDao
     * and fileAdapter set first, which showFileAll does before calling it.
     */
    private void loadFiles(){
        // The emitted 1 is ignored; it only starts the chain so that map runs the file query on
        // the io thread.
        Observable.just(1)
                .map(new Function<Integer, List<File>>() {
                    @Override
                    public List<File> apply(Integer integer) throws Exception {
                        return fileDao.query();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // ui 线程观察
                .subscribe(new Observer<List<File>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Held in the base class's compositeDisposable alongside the other
                        // subscriptions in this fragment.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<File> list) {
                        cancelLoading();
                        // Replaces the popup adapter's rows with the fresh query result.
                        fileAdapter.setNewInstance(list);
                        // files is replaced only when a load finishes, so it holds the result
                        // of the most recent completed query.
                        files = list;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 在链接中产生异常 会从这返回
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // 当链接完成了
                    }
                });
    }
    /**
     * Reloads every line from the line table and swaps them into the main list; onResume and a
     * finished delete both call it.
     */
    private void init(){
        Observable.just(1)
                .map(new Function<Integer, List<Taici>>() {
                    @Override
                    public List<Taici> apply(Integer integer) throws Exception {
                        return taiciDao.query();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // ui 线程观察
                .subscribe(new Observer<List<Taici>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<Taici> taicis) {
                        // Replaces the whole list, so rows removed in the database vanish and the
                        // empty view appears at zero rows.
                        taiciAdapter.setNewInstance(taicis);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 在链接中产生异常 会从这返回
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // 当链接完成了
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-querying on every resume makes changes made in the screens this fragment opens show
        // up on return.
        init();
    }

    private Dialog dialog;
    private Dialog dialogFile;
    public void show(Taici item) {
        // A new dialog is built on each settings tap, and the field keeps only the latest one for
        // the option handlers to dismiss.
        dialog = new Dialog(requireActivity(), R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_takephotos, null);
        TextView takefile = inflate.findViewById(R.id.takefile);
        TextView tvdel = inflate.findViewById(R.id.tvdel);
        TextView tv_quxiao = inflate.findViewById(R.id.tv_quxiao);
        // Each option's lambda captures this row's line, so the handlers act on the line whose
        // settings were tapped.
        takefile.setOnClickListener((v) ->{
            onFileOptionClick(item,v);
        } );
        tvdel.setOnClickListener((v) ->{
            onDeleteOptionClick(item,v);
        });
        tv_quxiao.setOnClickListener((v) ->{
            onCancelOptionClick(v);
        });

        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        // Docks the sheet to the bottom and stretches it to full width, overriding the layout's
        // own size.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();

    }
    public void showFileAll(Taici item) {
        // A new DAO reference and a new adapter are made on every call, and the adapter carries
        // the line so a file click knows what to save.
        fileDao = FileDatabaseHolder.getInstance(requireActivity()).getDatabase().fileDao();
        fileAdapter = new FileSelectAdapter(this,R.layout.item_home_device_move, null,item);

        // This must follow the two assignments above, because the query callback uses both fileDao
        // and fileAdapter.
        loadFiles();

        // 文件选择弹窗的内容视图
        View contentView = View.inflate(requireActivity(), R.layout.file_selection_dialog, null);
        final RecyclerView rv_deviceNameList = contentView.findViewById(R.id.rv_content);
        final TextView tv_cancel1 = contentView.findViewById(R.id.tv_cancel1);

        rv_deviceNameList.setLayoutManager(new LinearLayoutManager(requireActivity()));

        tv_cancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceMovePopupWindow.dismiss();

            }
        });

        ViewGroup.LayoutParams layoutParams = rv_deviceNameList.getLayoutParams();
        // loadFiles only starts the query, so files here still holds the last completed load,
        // which is empty on first open. For example, if that load returned 6 or more files, the
        // list is fixed at 300dp and scrolls; with 5 it keeps its layout height.
        if (files.size()>=6){
            layoutParams.height = CalendarUtils.dpToPx(requireContext(), 300);
            rv_deviceNameList.setLayoutParams(layoutParams);
        }

        rv_deviceNameList.setAdapter(fileAdapter);

        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(this.getContext());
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
        // The built popup is kept in a field so both the cancel button and onSaveFile can dismiss
        // it.
        deviceMovePopupWindow = builder.build();
        deviceMovePopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Null until showFileAll first runs, which is why onSaveFile checks it before dismissing.
     */
    CustomPopupWindow deviceMovePopupWindow;
    BaseQuickAdapter fileAdapter;

    private void onFileOptionClick(Taici item,View view){
        // The popup is opened before the sheet closes; the dismiss is skipped only if the dialog
        // field is still null.
        showFileAll(item);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    private void onDeleteOptionClick(Taici item,View view){
        onDelete(item);
        if (dialog != null) {
            dialog.dismiss();
        }

    }
    /**
     * Deletes the line on the io thread, then re-queries through init on the main thread so the
     * list drops the row.
     */
    private void onDelete(Taici item){
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Runs in doOnNext, so an exception from the delete reaches onError and
                        // init is not called.
                        taiciDao.delete(item);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // ui 线程观察
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        init();
                        taiciAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 在链接中产生异常 会从这返回
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // 当链接完成了
                    }
                });
    }
    private void onCancelOptionClick(View view){
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    public void onSaveFile(File file,Taici taici) {

        // The line is added to the file's list before storing. For example, a file with no list
        // gets a new list holding just this line, and one with two lines gets a third.
        if (file.taicis==null){
            List<Taici> tc = new ArrayList<>();
            tc.add(taici);
             file.taicis=tc;

        }else {
            file.taicis.add(taici);
        }
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                         // Stores the file together with its updated list of lines; the list was
                         // changed on the main thread before this ran.
                         fileDao.insert(file);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // ui 线程观察
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        showMessage("保存成功");
                        // The line is removed from the line table only after the file was stored,
                        // so it is moved rather than copied, and an insert error leaves it in
                        // place.
                        onDelete(taici);
                        if (deviceMovePopupWindow!=null){
                            deviceMovePopupWindow.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 在链接中产生异常 会从这返回
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // 当链接完成了
                    }
                });

    }
}
