/*
 * Shows an overlay settings panel with two tabs. The first holds style controls for the text
 * window: text and background colour swatches and seek bars for alpha, text size and scroll speed.
 * The second lists saved Taici rows read from the database. Each change is applied at once to the
 * text window reached through FloatWindowManager and saved in Paper under a key ending in "_3".
 * show restores the seek bars from those keys and reloads the list through RxJava, querying on the
 * io scheduler and delivering on the main thread. hide disposes a pending load and removes the
 * view, and the visible flag keeps add and remove paired.
 */
package com.symerel.appdemo.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eoberser.actorslines.R;
import com.symerel.appdemo.data.Taici;
import com.symerel.appdemo.databinding.SettingFloatWindowBinding;
import com.symerel.appdemo.repository.AppDatabaseHolder;
import com.symerel.appdemo.repository.TaiciDao;
import com.symerel.utillib.common.CalendarUtils;

import io.paperdb.Paper;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SettingFloatWindow {

    private final Context context;
    private final SettingFloatWindowBinding binding;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams layoutParams;
    /**
     * Holds the subscription from the latest loadTaici call, so hide can drop a result that
     * arrives after the panel is gone.
     */
    private Disposable disposable;
    private boolean visible;
    private TaiciDao taiciDao;
    private BaseQuickAdapter<Taici, BaseViewHolder> adapter;

    public SettingFloatWindow(Context context, WindowManager windowManager) {
        this.context = context;
        this.windowManager = windowManager;
        binding = SettingFloatWindowBinding.inflate(LayoutInflater.from(context));
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The same right-gravity layout at offset 0,0 as AreaFloatWindow, so the two panels sit in
        // the same spot if both are shown.
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }


        // The two tabs swap between the style controls and the Taici list; see onSettingTabClick
        // and onTaiciTabClick.
        binding.tvSetting.setOnClickListener(this::onSettingTabClick);
        binding.tvTaici.setOnClickListener(this::onTaiciTabClick);

        binding.ivClose.setOnClickListener(this::onCloseClick);

        // One 31-entry palette backs both swatch rows, so a position means the same colour in the
        // text and background rows.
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
        // Corner radius converted once to pixels and captured by both swatch adapters.
        int radius = CalendarUtils.dpToPx(context, 5.0F);

        BaseQuickAdapter<Integer, BaseViewHolder> textColorAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.ziti_item_text_color, colorList) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, Integer item) {
                // Each swatch is a new rounded rectangle filled with its list colour and shown in
                // iv_image.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(item);
                gradientDrawable.setCornerRadius(radius);
                holder.setImageDrawable(R.id.iv_image, gradientDrawable);
            }
        };

        // The click handler reads the colour from the adapter by position and passes it on to the
        // text window.
        textColorAdapter.setOnItemClickListener((_adapter, view, position) -> {
            onTextColorSelected(textColorAdapter, _adapter, view, position);
        });
        binding.rvTextColor.setAdapter(textColorAdapter);
        binding.rvTextColor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // Built the same way as the text colour row, but clicks restyle the text window's
        // background instead.
        BaseQuickAdapter<Integer, BaseViewHolder> backgroundColorAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.ziti_item_text_color, colorList) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, Integer item) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(item);
                gradientDrawable.setCornerRadius(radius);
                holder.setImageDrawable(R.id.iv_image, gradientDrawable);
            }
        };
        backgroundColorAdapter.setOnItemClickListener((_adapter, view, position) -> {
            onBackgroundColorSelected(backgroundColorAdapter, _adapter, view, position);
        });
        binding.rvBackgroundColor.setAdapter(backgroundColorAdapter);
        binding.rvBackgroundColor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // The DAO comes from the shared database holder and is queried only from loadTaici, off
        // the main thread.
        taiciDao = AppDatabaseHolder.getInstance(context).getDatabase().taiciDao();

        // Starts with no data; loadTaici fills it each time show runs.
        adapter = new BaseQuickAdapter<Taici, BaseViewHolder>(R.layout.setting_float_item, null) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, Taici item) {
                // Rows with empty content show a fixed placeholder instead of a blank line.
                if (!TextUtils.isEmpty(item.content)) {
                    holder.setText(R.id.tv_content, item.content);
                } else {
                    holder.setText(R.id.tv_content, "写下你的精彩瞬间...");
                }
            }
        };

        // Selecting a row sends its text to the text window; see onTaiciSelected.
        adapter.setOnItemClickListener((_adapter, view, position) -> {
            onTaiciSelected(_adapter, view, position);
        });
        binding.rvTaici.setAdapter(adapter);
        binding.rvTaici.setLayoutManager(new LinearLayoutManager(context));
    }

    private void loadTaici() {
        // just(1) only triggers the chain. map runs the DAO query on the io scheduler set by
        // subscribeOn, and observeOn moves delivery to the main thread, where the adapter may be
        // touched.
        Observable.just(1)
                .map(this::queryTaici)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Taici>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each call overwrites the stored subscription, and hide disposes
                        // whichever one is stored.
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<Taici> list) {
                        // Replaces the adapter's whole data set with the fresh query result.
                        adapter.setNewInstance(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the exception message is shown as a toast, and the list keeps
                        // whatever it held before.
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Called from map on the io thread and returns the DAO's full query result.
     */
    private List<Taici> queryTaici(Integer who) throws Exception {
        return taiciDao.query();
    }

    private void onSettingTabClick(View view) {
        // The selected tab gets the theme colour and the other turns gray, and only the matching
        // panel stays visible.
        binding.tvSetting.setTextColor(context.getResources().getColor(R.color.theme));
        binding.tvTaici.setTextColor(context.getResources().getColor(R.color.gray));
        binding.layoutSetting.setVisibility(View.VISIBLE);
        binding.rvTaici.setVisibility(View.GONE);
    }

    private void onTaiciTabClick(View view) {
        binding.tvSetting.setTextColor(context.getResources().getColor(R.color.gray));
        binding.tvTaici.setTextColor(context.getResources().getColor(R.color.theme));
        binding.layoutSetting.setVisibility(View.GONE);
        binding.rvTaici.setVisibility(View.VISIBLE);
    }

    private void onCloseClick(View view) {
        hide();
    }

    private void onTextColorSelected(BaseQuickAdapter<Integer, BaseViewHolder> textColorAdapter, BaseQuickAdapter adapter, View view, int position) {
        // The colour is read from the row's own adapter by position and unboxed to an int.
        int color = textColorAdapter.getItem(position);
        FloatWindowManager.getInstance(context).getTextWindow().getFloatWindowView().setTextColor(color);
        // Applied to the text window's view at once and persisted under "text_color_3".
        Paper.book().write("text_color_3", color);
    }

    private void onBackgroundColorSelected(BaseQuickAdapter<Integer, BaseViewHolder> backgroundColorAdapter, BaseQuickAdapter adapter, View view, int position) {
        int color = backgroundColorAdapter.getItem(position);
        FloatWindowManager.getInstance(context).getTextWindow().getFloatWindowView().setBackgroundColor(color);
        // Applied to the text window's view at once and persisted under "background_color_3".
        Paper.book().write("background_color_3", color);
    }

    private void onTaiciSelected(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field adapter, not the parameter, to get the typed Taici item.
        Taici item = this.adapter.getItem(position);
        String string = "";
        // Uses the same placeholder as the list row, so the text window shows what the tapped row
        // displays.
        if (!TextUtils.isEmpty(item.content)) {
            string = item.content;
        } else {
            string = "写下你的精彩瞬间...";
        }

        FloatWindowManager.getInstance(context).getTextWindow().getFloatWindowView().setText(string);
    }

    public void hide() {
        if (visible) {
            // Disposes a query still in flight so its onNext never touches the adapter after the
            // panel is removed.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
            windowManager.removeView(binding.getRoot());
            visible = false;
        }
    }

    /**
     * One listener serves all three seek bars, told apart by view id. show attaches it only after
     * restoring each saved value.
     */
    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            switch (seekBar.getId()) {
                case R.id.sb_alpha:
                    // The seek bar's progress is offset by 10, so progress 0 means 10% and alpha
                    // never reaches zero. For example, progress 30 gives alpha 40 and a fraction
                    // of 0.4f, which is stored.
                    int alpha = progress + 10;
                    float v = alpha / 100f;
                    FloatWindowManager.getInstance(context).getTextWindow().setBgAlpha(v);
                    Paper.book().write("alpha_3", v);
                    binding.tvAlpha.setText(alpha + "%");
                    break;
                case R.id.sb_text_size:
                    // Progress is passed through unchanged as the text size and stored as-is, with
                    // the label showing the same number followed by %.
                    FloatWindowManager.getInstance(context).getTextWindow().getFloatWindowView().setTextSize(progress);
                    Paper.book().write("text_size_3", progress);
                    binding.tvTextSize.setText(progress + "%");
                    break;
                case R.id.sb_speed:
                    // Progress maps to a fraction, for example 50 gives a scroll speed of 0.5f.
                    float speed = progress / 100f;
                    FloatWindowManager.getInstance(context).getTextWindow().getFloatWindowView().setScrollSpeed(speed);
                    Paper.book().write("scroll_speed_3", speed);
                    binding.tvSpeed.setText(progress + "%");
                    break;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    public void show() {
        if (!visible) {
            windowManager.addView(binding.getRoot(), layoutParams);
            visible = true;
        }

        // Falls back to 12 when no text size has been stored.
        int textSize = Paper.book().read("text_size_3", 12);
        binding.sbTextSize.setOnSeekBarChangeListener(null);
        binding.sbTextSize.setProgress(textSize);
        binding.sbTextSize.setOnSeekBarChangeListener(seekBarListener);
        binding.tvTextSize.setText(textSize + "%");

        float alpha = Paper.book().read("alpha_3", 0.4f);
        binding.sbAlpha.setOnSeekBarChangeListener(null);
        // Reverses the alpha mapping: the default 0.4 gives round((0.4 − 0.1) × 100) = 30, and
        // progress 30 matches the listener's alpha of 40.
        binding.sbAlpha.setProgress((int) Math.round((alpha - 0.1) * 100));
        binding.sbAlpha.setOnSeekBarChangeListener(seekBarListener);
        binding.tvAlpha.setText((int) (alpha * 100) + "%");

        float speed = Paper.book().read("scroll_speed_3", 0.5f);
        binding.sbSpeed.setOnSeekBarChangeListener(null);
        // Reverses progress / 100: the default 0.5 gives progress 50. The cast truncates any
        // fractional part.
        binding.sbSpeed.setProgress((int) (speed * 100));
        binding.sbSpeed.setOnSeekBarChangeListener(seekBarListener);
        binding.tvSpeed.setText((int) (speed * 100) + "%");

        // The Taici list is re-queried on every show, so rows added while the panel was hidden
        // appear.
        loadTaici();
    }

}
