/*
 * Shows the saved folders in a RecyclerView and opens a folder's screen when its row is tapped.
 * onViewCreated sets up the DAO, the adapter with its row binding and empty view, and the click
 * handler. onResume then runs init, which queries every folder on an io thread and hands the list
 * to the adapter on the main thread. Because init runs on every resume, a folder added or changed
 * elsewhere shows up when the user comes back.
 */
package com.symerel.appdemo.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eoberser.actorslines.R;
import com.symerel.appdemo.activity.other.BookActivity;
import com.symerel.appdemo.data.File;
import com.symerel.appdemo.databinding.EmptyNoFileBinding;
import com.symerel.appdemo.databinding.FileFragmentBinding;
import com.symerel.appdemo.databinding.FileItemBinding;
import com.symerel.appdemo.repository.FileDao;
import com.symerel.appdemo.repository.FileDatabaseHolder;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.utillib.common.CalendarUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The Home tab's folders page: lists every folder, reloaded on each resume (HomeFragment rebuilds
 * the pager after a new folder), and a row opens the folder's lines in BookActivity.
 */
public class FileFragment extends BaseFragment<FileFragmentBinding> {

    /**
     * Set in onViewCreated, which runs before the first onResume can call init.
     */
    private FileDao fileDao;
    private BaseQuickAdapter<File, BaseViewHolder> fileAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fileDao = FileDatabaseHolder.getInstance(requireActivity()).getDatabase().fileDao();
        // Passing null starts the adapter with no data; init fills it.
        fileAdapter = new BaseQuickAdapter<File, BaseViewHolder>(R.layout.file_item, null) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, File item) {
                FileItemBinding itemBinding = FileItemBinding.bind(holder.itemView);
                itemBinding.tvFileTitle.setText(item.filename);
                // The date is shown down to the minute, on a 24-hour clock.
                itemBinding.tvFileDate.setText(CalendarUtils.formatDate(item.date, "yyyy-MM-dd HH:mm"));
            }
        };
        // The adapter shows this view while it holds no folders.
        fileAdapter.setEmptyView(EmptyNoFileBinding.inflate(getLayoutInflater()).getRoot());
        // The position indexes the adapter's current list, which is the one init set last.
        fileAdapter.setOnItemClickListener((adapter, v, position) -> openFolder(fileAdapter.getItem(position)));
        binding.rv.setAdapter(fileAdapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(requireActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        init();
    }

    private void openFolder(File file) {
        Intent intent = new Intent(requireActivity(), BookActivity.class);
        // The whole File object goes into the extra under the key "file".
        intent.putExtra("file", file);
        startActivity(intent);
    }

    private void init() {
        // The value 1 only starts the chain; the query runs inside map, so it runs on the io
        // thread and not on the main one.
        Observable.just(1)
                .map(integer -> fileDao.query())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<File>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in compositeDisposable together with the fragment's other
                        // subscriptions.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<File> files) {
                        // setNewInstance replaces the whole list, so repeated resumes never stack
                        // duplicate rows.
                        fileAdapter.setNewInstance(files);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query shows its message and leaves the previous list in place.
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
