/*
 * Binds each file record's name into a row of the file-selection list and makes the row clickable.
 * Every row gets its own FileSelectClickListener, which holds that row's file and this adapter.
 * The listener uses the adapter to pass the click to the owning fragment, together with the line
 * given at construction.
 */
package com.symerel.appdemo.activity.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eoberser.actorslines.R;
import com.symerel.appdemo.data.File;
import com.symerel.appdemo.data.Taici;

import java.util.List;

import org.jetbrains.annotations.NotNull;

class FileSelectAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    final LinesFragment fragment;
    final Taici taici;

    FileSelectAdapter(LinesFragment fragment, int layoutResId, List<File> data,Taici taici) {
        super(layoutResId, data);
        this.fragment = fragment;
        this.taici = taici;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, File item) {
        // 填充数据
        holder.setText(R.id.tv_name_file, item.filename);
        int adapterPosition = holder.getAdapterPosition();
        View view1 = holder.getView(R.id.ly_it);
        view1.setTag(adapterPosition);
        view1.setOnClickListener(new FileSelectClickListener(this, item));
    }
}
