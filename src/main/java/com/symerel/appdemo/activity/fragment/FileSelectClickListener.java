/*
 * Handles a click on one file row by asking the adapter's fragment to save the adapter's line into
 * that row's file.
 */
package com.symerel.appdemo.activity.fragment;

import android.view.View;

import com.symerel.appdemo.data.File;

class FileSelectClickListener implements View.OnClickListener {

    final File file;
    final FileSelectAdapter adapter;

    FileSelectClickListener(FileSelectAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        // 把台词保存到被点击的文件中
        adapter.fragment.onSaveFile(file, adapter.taici);
    }
}
