/*
 * Offers the same editing screen as BookAddActivity, but the entries live in a File object's
 * taicis list, and every save or delete writes the whole File back through FileDao. The intent
 * carries the File, and either a Taici to edit or text to prefill. onSave updates the entry in
 * memory, then replaces the list element with the same id or appends the entry with a new negative
 * id, and stores the File on the io scheduler. onDelete strips the elements whose id matches and
 * stores the File the same way. Success closes the screen on the main thread, and failure shows
 * the error text.
 */
package com.symerel.appdemo.activity.other;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.R;
import com.symerel.appdemo.data.File;
import com.symerel.appdemo.data.Taici;
import com.symerel.appdemo.databinding.BookAddActivityBinding;
import com.symerel.appdemo.repository.FileDao;
import com.symerel.appdemo.repository.FileDatabaseHolder;
import com.symerel.pictureselectorlib.PictureSelectorHelper;
import com.symerel.utillib.activity.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;

public class BookAddFileActivity extends BaseActivity<BookAddActivityBinding> {
    /**
     * The entry being edited or created. Its id decides in onSave whether it replaces a list
     * element or is appended, and which elements onDelete removes.
     */
    private Taici taici;

    private int mYear;
    private int mMonth;
    private int mDayOfMonth;
    private FileDao fileDao;
    /**
     * Set only from the "file" extra.
     */
    private File file;

    /**
     * Month is zero-based as in Calendar. For example, month 0 and day 5 produce 1月5日 after the
     * year.
     */
    private void updateDate(DatePicker view, int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDayOfMonth = day;
        binding.tvDate.setText(mYear + "年" + (mMonth + 1) + "月" + mDayOfMonth + "日");
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void showDatePicker(View view) {
        // The dialog opens on the stored date, so reopening it starts from the last choice.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view1, year, month, dayOfMonth) -> updateDate(view1, year, month, dayOfMonth), mYear, mMonth, mDayOfMonth);
        datePickerDialog.show();
    }

    private void pickImage(View view) {
        PictureSelectorHelper.selectImage(this, true, new PictureSelectorHelper.OnImageSelectedListener() {
            @Override
            public void onImageSelected(@NonNull String path) {
                // Only the in-memory entry changes. It reaches storage when onSave writes the
                // whole file.
                taici.imagePath = path;
                Glide.with(BookAddFileActivity.this).load(taici.imagePath)
                        .placeholder(R.drawable.picture_image_placeholder)
                        .into(binding.ivImage);
            }
        });
    }

    private void onSaveClick(View view) {
        onSave();
    }

    private void onDeleteClick(View view) {
        onDelete();
    }

    private void onDelete() {
        // Remove the entry from its file, then store the updated file
        if (file != null) {
            // The list is walked by index so elements can be removed in place. The i-- after a
            // removal re-checks the slot the next element shifted into, so every element with the
            // id goes. Example: ids [4, 4, 7] with taici.id 4 removes index 0, steps back, removes
            // index 0 again, and leaves [7].
            for (int i = 0; i < file.taicis.size(); i++) {
                if (taici.id == file.taicis.get(i).id) {
                    file.taicis.remove(i--);
                }
            }
        }
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Stores the whole file with its shortened list. The screen closes only if
                        // this call returns without throwing.
                        fileDao.insert(file);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Integer i) {
                        cancelLoading();
                        showMessage("已删除");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen stays open for a retry, and the message is the
                        // exception's text.
                        cancelLoading();
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Checks the title, then the content, and stops at the first empty one. The entry is left
     * untouched until both pass.
     */
    private void onSave() {
        String title = binding.etTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            showMessage("请输入标题");
            return;
        }
        String content = binding.etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showMessage("请输入正文");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // Only the date fields change, so the time of day from getInstance is kept in the stored
        // milliseconds.
        calendar.set(mYear, mMonth, mDayOfMonth);
        long timeInMillis = calendar.getTimeInMillis();
        taici.title = title;
        taici.content = content;
        taici.date = timeInMillis;
        // A file whose list was never set gets an empty one, so the search and the append below
        // work.
        if (file.taicis == null) {
            file.taicis = new ArrayList<>();
        }
        // An edited entry replaces its copy (same id); a new one gets an id below every id in the
        // list (moved lines keep their positive Room ids) and is appended. The whole file is
        // stored below.
        int at = -1;
        int lowest = 0;
        for (int i = 0; i < file.taicis.size(); i++) {
            // The id != 0 test stops an entry that has no id from matching by accident. Such an
            // entry falls through to the append branch. If several elements share the id, the last
            // match wins.
            if (taici.id != 0 && taici.id == file.taicis.get(i).id) {
                at = i;
            }
            // lowest starts at 0, so a new id is always at most -1. Example: ids [5, -1, -3] give
            // lowest -3 and a new id of -4, and an empty list gives -1.
            lowest = Math.min(lowest, file.taicis.get(i).id);
        }
        if (at >= 0) {
            file.taicis.set(at, taici);
        } else {
            taici.id = lowest - 1;
            file.taicis.add(taici);
        }

        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The whole file, with the replaced or appended entry, is written in one
                        // insert on the io thread.
                        fileDao.insert(file);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Integer i) {
                        // Reached only after the insert succeeds, so finish never drops an unsaved
                        // edit silently.
                        cancelLoading();
                        showMessage("保存成功");
                        finish();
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

    /**
     * Opens create mode. No "taici" extra is put, so onCreate makes a new entry, prefills the
     * body, and onSave appends it to this file's list.
     */
    public static void start(Context context, File file, String content) {
        Intent starter = new Intent(context, BookAddFileActivity.class);
        starter.putExtra("content", content);
        starter.putExtra("file", file);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fileDao = FileDatabaseHolder.getInstance(this).getDatabase()
                .fileDao();

        binding.ivBack.setOnClickListener(view -> onBackClick(view));
        // taici is null in create mode. file comes from the same intent and is what onSave and
        // onDelete modify and store.
        taici = (Taici) getIntent().getSerializableExtra("taici");
        file = (File) getIntent().getSerializableExtra("file");
        Calendar c = Calendar.getInstance();
        if (taici != null) {
            binding.tvDelete.setVisibility(View.VISIBLE);
            binding.etTitle.setText(taici.title);
            binding.etContent.setText(taici.content);
            if (!TextUtils.isEmpty(taici.imagePath)) {
                Glide.with(this).load(taici.imagePath)
                        .placeholder(R.drawable.picture_image_placeholder)
                        .into(binding.ivImage);
            }
            c.setTimeInMillis(taici.date);
        } else {
            taici = new Taici();
            binding.tvDelete.setVisibility(View.GONE);
        }

        // This runs after the edit branch, so a non-empty "content" extra overrides the body
        // loaded from the entry.
        String content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            binding.etContent.setText(content);
        }
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        binding.tvDate.setText(mYear + "年" + (mMonth + 1) + "月" + mDayOfMonth + "日");
        binding.tvDate.setOnClickListener(view -> showDatePicker(view));
        binding.ivImage.setOnClickListener(view -> pickImage(view));
        binding.tvAdd.setOnClickListener(this::onSaveClick);
        binding.tvDelete.setOnClickListener(this::onDeleteClick);
    }

    /**
     * Opens edit mode. onSave and onDelete find this entry inside file.taicis by its id.
     */
    public static void start(Context context, Taici taici, File file) {
        Intent starter = new Intent(context, BookAddFileActivity.class);
        starter.putExtra("taici", taici);
        starter.putExtra("file", file);
        context.startActivity(starter);
    }
}
