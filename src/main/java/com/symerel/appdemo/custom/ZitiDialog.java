/*
 * Dialog that lets the user pick a text colour and a background colour from two horizontal swatch
 * rows, and adjust text size, alpha and speed with three seek bars. Every choice is reported to
 * the TextStyleCallback passed to the constructor. onCreate builds both swatch rows from one
 * shared palette and wires the close controls. show(int, float, float) then seeds the seek bars
 * and labels and attaches the single shared seek-bar listener. That listener switches on the bar's
 * view id to choose which callback method to call and which percentage label to refresh.
 */
package com.symerel.appdemo.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eoberser.actorslines.R;
import com.symerel.appdemo.databinding.ZitiDialogBinding;
import com.symerel.utillib.common.CalendarUtils;
import com.symerel.utillib.custom.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ZitiDialog extends BaseDialog<ZitiDialogBinding> {
    /**
     * Receiver of every style change; required non-null and fixed for the dialog's lifetime.
     */
    private final TextStyleCallback callback;

    public ZitiDialog(Context context, @NonNull TextStyleCallback textStyleCallback) {
        // R.style.DialogBottom supplies the theme, but onCreate then sets the window's gravity to
        // centre and its size to full screen.
        super(context, R.style.DialogBottom);
        this.callback = textStyleCallback;
    }

    /**
     * Looks up the tapped palette entry by adapter position in the first adapter argument and
     * forwards it as a colour int, e.g. position 0 reports Color.WHITE.
     */
    private void onTextColorItemClick(BaseQuickAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        Integer integer = (Integer) adapter.getItem(position);
        callback.onTextColorSelected(integer);
    }

    /**
     * Same lookup as the text-colour handler but for the background row, so position 1 reports
     * Color.BLACK to onBackgroundColorSelected.
     */
    private void onBackgroundColorItemClick(BaseQuickAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        Integer integer = (Integer) adapter.getItem(position);
        callback.onBackgroundColorSelected(integer);
    }

    /**
     * Bound to zitiDialogCloseLayout; like the zitiDialogClose listener, it only dismisses the
     * dialog.
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Centre the dialog and stretch its window to fill the screen in both directions.
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Tapping outside the content or pressing back also dismisses the dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        binding.zitiDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // One palette shared by both swatch rows, in display order: white and black first, then
        // the colour literals. The list index is the adapter position that the click handlers
        // read.
        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.WHITE);
        colorList.add(Color.BLACK);
        colorList.add(Color.parseColor("#f53131"));
        colorList.add(Color.parseColor("#f531bb"));
        colorList.add(Color.parseColor("#c031f5"));
        colorList.add(Color.parseColor("#7b31f5"));
        colorList.add(Color.parseColor("#313af5"));
        colorList.add(Color.parseColor("#3196f5"));
        colorList.add(Color.parseColor("#31e0f5"));
        colorList.add(Color.parseColor("#31f5bb"));
        colorList.add(Color.parseColor("#31f57f"));
        colorList.add(Color.parseColor("#36f531"));
        colorList.add(Color.parseColor("#a4f531"));
        colorList.add(Color.parseColor("#eef531"));
        colorList.add(Color.parseColor("#f5c531"));
        colorList.add(Color.parseColor("#f58931"));
        colorList.add(Color.parseColor("#f53f31"));
        colorList.add(Color.parseColor("#952f2f"));
        colorList.add(Color.parseColor("#952f61"));
        colorList.add(Color.parseColor("#912f95"));
        colorList.add(Color.parseColor("#6d2f95"));
        colorList.add(Color.parseColor("#3726a1"));
        colorList.add(Color.parseColor("#2643a1"));
        colorList.add(Color.parseColor("#267aa1"));
        colorList.add(Color.parseColor("#26a180"));
        colorList.add(Color.parseColor("#26a15a"));
        colorList.add(Color.parseColor("#2fa126"));
        colorList.add(Color.parseColor("#6ba126"));
        colorList.add(Color.parseColor("#a19d26"));
        colorList.add(Color.parseColor("#a16626"));
        colorList.add(Color.parseColor("#a13726"));

        // Corner radius is computed once from 15.0F through CalendarUtils.dpToPx and captured by
        // both adapters' convert methods, so every swatch has the same rounding.
        int radius = CalendarUtils.dpToPx(getContext(), 15.0F);
        // Each palette entry is drawn as a rounded rectangle filled with that colour and set into
        // the item's iv_image view; a new GradientDrawable is built on every bind.
        BaseQuickAdapter textColorAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.ziti_item_text_color, colorList) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, Integer item) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setColor(item);
                drawable.setCornerRadius(radius);
                holder.setImageDrawable(R.id.iv_image, drawable);
            }
        };
        // The lambda passes the outer textColorAdapter as the first argument, so the handler reads
        // items from that adapter whatever adapter the library supplies.
        textColorAdapter.setOnItemClickListener((adapter, view, position) -> onTextColorItemClick(textColorAdapter, adapter, view, position));
        binding.rvTextColor.setAdapter(textColorAdapter);
        // Horizontal, non-reversed layout places the swatches left to right in palette order.
        binding.rvTextColor.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // Built the same way as the text-colour adapter from the same colorList, so both rows show
        // identical swatches at identical positions.
        BaseQuickAdapter backgroundColorAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.ziti_item_text_color, colorList) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, Integer item) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setColor(item);
                drawable.setCornerRadius(radius);
                holder.setImageDrawable(R.id.iv_image, drawable);
            }
        };
        backgroundColorAdapter.setOnItemClickListener((adapter, view, position) -> onBackgroundColorItemClick(backgroundColorAdapter, adapter, view, position));
        binding.rvBackgroundColor.setAdapter(backgroundColorAdapter);
        binding.rvBackgroundColor.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        binding.zitiDialogCloseLayout.setOnClickListener(view -> onCloseClick(view));
    }

    /**
     * Seeds the controls. textSize is used directly as progress, while alpha and speed are
     * fractions scaled by 100: alpha 0.5f gives progress 50 and the label 50%. The int cast
     * truncates toward zero, so 0.456f becomes 45.
     */
    public void show(int textSize, float alpha, float speed) {
        // Dialog.show() runs onCreate on first use, so the adapters and close listeners are set up
        // before the seek bars are touched below.
        super.show();

        // Detach the listener so the initial text size does not reach the callback
        binding.sbTextSize.setOnSeekBarChangeListener(null);
        binding.sbTextSize.setProgress(textSize);
        binding.sbTextSize.setOnSeekBarChangeListener(onSeekBarChangeListener);
        binding.sbAlpha.setProgress((int) (alpha * 100));
        binding.sbAlpha.setOnSeekBarChangeListener(onSeekBarChangeListener);
        binding.sbSpeed.setProgress((int) (speed * 100));
        binding.sbSpeed.setOnSeekBarChangeListener(onSeekBarChangeListener);
        // Labels are written here as well, because onProgressChanged does not fire for a bar with
        // no listener, nor when setProgress leaves the value unchanged.
        binding.tvTextSize.setText(textSize + "%");
        binding.tvAlpha.setText((int) (alpha * 100) + "%");
        binding.tvSpeed.setText((int) (speed * 100) + "%");
    }

    /**
     * Receives the dialog's choices. Colours arrive as colour ints from the palette, text size as
     * the raw seek-bar progress, and alpha and speed as progress / 100f.
     */
    public interface TextStyleCallback {
        void onTextColorSelected(int textColor);

        void onBackgroundColorSelected(int backgroundColor);

        void setTextSize(int textSize);

        void setAlpha(float alpha);

        void setSpeed(float speed);
    }

    /**
     * Shared by all three seek bars and dispatches on view id. It ignores fromUser, so
     * programmatic setProgress calls reach the callback just like drags. It reads callback and
     * binding only when invoked, so being built by a field initializer before the constructor
     * assigns callback does no harm.
     */
    private final SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            switch (seekBar.getId()) {
                case R.id.sb_text_size:
                    // Text size is forwarded unscaled: progress 120 calls setTextSize(120) and
                    // shows 120%.
                    callback.setTextSize(progress);
                    binding.tvTextSize.setText(progress + "%");
                    break;
                case R.id.sb_alpha:
                    // Alpha is scaled to a fraction: progress 75 calls setAlpha(0.75f), while the
                    // label still shows 75%.
                    callback.setAlpha(progress / 100f);
                    binding.tvAlpha.setText(progress + "%");
                    break;
                case R.id.sb_speed:
                    // Speed uses the same scaling, so progress 50 gives setSpeed(0.5f).
                    callback.setSpeed(progress / 100f);
                    binding.tvSpeed.setText(progress + "%");
                    break;
            }
        }

        // Touch start and stop need no handling, because every progress step already arrives
        // through onProgressChanged.
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
}
