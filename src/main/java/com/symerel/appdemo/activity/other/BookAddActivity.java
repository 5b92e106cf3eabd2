/*
 * Lets the user create or edit one Taici record with a title, body text, optional image and date,
 * then store it or delete it through TaiciDao. onCreate picks the mode from the intent: a "taici"
 * extra means edit mode, with the fields prefilled and delete shown; otherwise a fresh Taici is
 * made and delete is hidden. The picked date sits in mYear, mMonth and mDayOfMonth until onSave
 * turns it into epoch milliseconds. Database calls run on the io scheduler and report back on the
 * main thread, where success closes the screen and failure shows the error text.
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
import com.symerel.appdemo.data.Taici;
import com.symerel.appdemo.databinding.BookAddActivityBinding;
import com.symerel.appdemo.repository.AppDatabaseHolder;
import com.symerel.appdemo.repository.TaiciDao;
import com.symerel.pictureselectorlib.PictureSelectorHelper;
import com.symerel.utillib.activity.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

public class BookAddActivity extends BaseActivity<BookAddActivityBinding> {
    /**
     * The record being edited or created. It is non-null once onCreate has run, and the image
     * picker and onSave write straight into it.
     */
    private Taici taici;

    /**
     * Date shown in the label and used as the picker's start. The month is zero-based as in
     * Calendar, so the label adds one.
     */
    private int mYear;
    private int mMonth;
    private int mDayOfMonth;
    private TaiciDao taiciDao;

    /**
     * Stores the picked date and redraws the label. For example, month 0 and day 5 produce 1月5日
     * after the year.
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
        // The dialog opens on the stored date, so reopening it starts from the last choice instead
        // of today.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view1, year, month, dayOfMonth) -> updateDate(view1, year, month, dayOfMonth), mYear, mMonth, mDayOfMonth);
        datePickerDialog.show();
    }

    private void pickImage(View view) {
        PictureSelectorHelper.selectImage(this, true, new PictureSelectorHelper.OnImageSelectedListener() {
            @Override
            public void onImageSelected(@NonNull String path) {
                // Only the in-memory record changes here. The path reaches the database when the
                // user saves.
                taici.imagePath = path;
                Glide.with(BookAddActivity.this).load(taici.imagePath)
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
        // The emitted 1 only triggers the chain. doOnNext runs the delete on the io thread, and
        // onNext runs on the main thread only if the delete returned without throwing.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        taiciDao.delete(taici);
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
                        // On failure the screen stays open so the user can retry, and the message
                        // is the exception's own text.
                        cancelLoading();
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Checks the title, then the content, and stops at the first empty one with a prompt. Nothing
     * is written into taici until both checks pass.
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
        // Only the year, month and day are replaced, so the hour, minute and second keep the
        // current time of day from getInstance.
        calendar.set(mYear, mMonth, mDayOfMonth);
        long timeInMillis = calendar.getTimeInMillis();
        taici.title = title;
        taici.content = content;
        taici.date = timeInMillis;

        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Runs off the main thread in the same way as onDelete. The screen closes
                        // only after this insert returns without throwing.
                        taiciDao.insert(taici);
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
     * Opens create mode with the body prefilled. No "taici" extra is put, so onCreate builds a new
     * record and hides delete.
     */
    public static void start(Context context, String content) {
        Intent starter = new Intent(context, BookAddActivity.class);
        starter.putExtra("content", content);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        taiciDao = AppDatabaseHolder.getInstance(this).getDatabase()
                .taiciDao();

        binding.ivBack.setOnClickListener(view -> onBackClick(view));
        taici = (Taici) getIntent().getSerializableExtra("taici");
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
            // Edit mode starts the date at the stored value. Create mode keeps today's date from
            // getInstance.
            c.setTimeInMillis(taici.date);
        } else {
            taici = new Taici();
            binding.tvDelete.setVisibility(View.GONE);
        }

        // This runs after the edit branch, so a non-empty "content" extra replaces any body text
        // loaded from the record.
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
     * Opens edit mode. The non-null extra makes onCreate prefill the fields and show delete.
     */
    public static void start(Context context, Taici taici) {
        Intent starter = new Intent(context, BookAddActivity.class);
        starter.putExtra("taici", taici);
        context.startActivity(starter);
    }
}
