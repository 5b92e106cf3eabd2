/*
 * Assembles an AlertDialog around a color wheel. The constructor creates the wheel inside a
 * vertical container and sets that container as the dialog's view. The chained setters either
 * record flags or pass values straight to the wheel or the AlertDialog builder. build then adds
 * the chosen sliders, hex input and preview to the container and creates the dialog. Each added
 * control is registered with the wheel, and the positive button reads the colors back from the
 * wheel when pressed, so build must come after every flag setter.
 */
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.R;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.Utils;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

/**
 * Fluent builder for a color picker dialog. The setters only record flags and return this, and
 * build() builds the views from whatever was set before it is called.
 */
public class ColorPickerDialogBuilder {
    // dialog builder
    private AlertDialog.Builder builder;
    // color wheel view
    private ColorPickerView colorPickerView;
    /**
     * Created in build only when the lightness flag is set; stays null otherwise.
     */
    private LightnessSlider lightnessSlider;
    /**
     * Created in build only when the alpha flag is set; stays null otherwise.
     */
    private AlphaSlider alphaSlider;
    // hex color input
    private EditText colorEdit;
    // color preview row
    private LinearLayout colorPreview;
    // dialog content layout
    private LinearLayout pickerContainer;
    // show lightness slider
    private boolean isLightnessSliderEnabled = true;
    // show alpha slider
    private boolean isAlphaSliderEnabled = true;
    // show borders
    private boolean isBorderEnabled = true;
    // show hex input
    private boolean isColorEditEnabled = false;
    // show color preview
    private boolean isPreviewEnabled = false;
    // number of preview items
    private int pickerCount = 1;
    // side margin in pixels
    private int defaultMargin = 0;
    // top margin in pixels
    private int defaultMarginTop = 0;
    // initial colors
    private Integer[] initialColor = {null, null, null, null, null};

    /**
     * Uses theme id 0 for the AlertDialog builder.
     */
    private ColorPickerDialogBuilder(Context context) {
        this(context, 0);
    }

    /**
     * Create a new color picker dialog with a specific theme.
     */
    private ColorPickerDialogBuilder(Context context,
                           int themeId) {
        // Margins are read in pixels once, here, and become the container's padding: defaultMargin
        // left and right, defaultMarginTop on top, and 0 at the bottom.
        defaultMargin = getDimensionAsPx(context, R.dimen.default_slider_margin);
        defaultMarginTop = getDimensionAsPx(context, R.dimen.default_margin_top);

        // Theme id 0 lets AlertDialog.Builder take its theme from the context.
        builder = new AlertDialog.Builder(context, themeId);

        pickerContainer = new LinearLayout(context);
        pickerContainer.setOrientation(LinearLayout.VERTICAL);
        pickerContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        pickerContainer.setPadding(defaultMargin, defaultMarginTop, defaultMargin, 0);

        // Height 0 with weight 1 lets the wheel take whatever height is left after the sliders and
        // inputs that build() adds below it.
        LayoutParams cpvParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, 0);
        cpvParams.weight = 1;

        colorPickerView = new ColorPickerView(context);

        pickerContainer.addView(colorPickerView, cpvParams);

        // The dialog keeps this container, so everything build adds to it later appears in the
        // dialog.
        builder.setView(pickerContainer);
    }

    /**
     * Convert the given dimension to pixels.
     */
    private static int getDimensionAsPx(Context context, int dimen) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10.4 gives 10 and 10.6 gives
        // 11.
        return (int) (context.getResources().getDimension(dimen)
                + 0.5f);
    }

    /**
     * Starts a chain with theme id 0; the context also sizes the margins and creates the wheel.
     */
    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    /**
     * Shows the alpha slider only.
     */
    public ColorPickerDialogBuilder alphaSliderOnly() {
        this.isLightnessSliderEnabled = false;
        this.isAlphaSliderEnabled = true;
        return this;
    }

    /**
     * Builds the dialog box with the supplied parameters.
     *
     * @return dialog
     */
    public AlertDialog build() {
        // The builder's context carries the dialog theme and is used to create every view added
        // below.
        Context context = builder.getContext();

        // The selected slot comes from getStartOffset. With only slot 0 set, it is 0.
        colorPickerView.setInitialColors(initialColor, getStartOffset(initialColor));
        // The border flag is read now and passed to the sliders below, so showBorder only matters
        // if it is called before build.
        colorPickerView.setShowBorder(isBorderEnabled);

        // Views are stacked in the order they are added: the wheel, the lightness slider, the
        // alpha slider, the hex input, then the preview row.
        if (isLightnessSliderEnabled) {
            LayoutParams layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getDimensionAsPx(
                    context, R.dimen.default_slider_height));
            lightnessSlider = new LightnessSlider(context);
            lightnessSlider.setLayoutParams(layoutParams);
            pickerContainer.addView(lightnessSlider);
            // Registers the slider with the wheel; setColor then starts it on the same start color
            // the wheel was given.
            colorPickerView.setLightnessSlider(lightnessSlider);
            lightnessSlider.setColor(getStartColor(initialColor));
            lightnessSlider.setShowBorder(isBorderEnabled);
        }
        if (isAlphaSliderEnabled) {
            LayoutParams layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getDimensionAsPx(
                    context, R.dimen.default_slider_height));
            alphaSlider = new AlphaSlider(context);
            alphaSlider.setLayoutParams(layoutParams);
            pickerContainer.addView(alphaSlider);
            colorPickerView.setAlphaSlider(alphaSlider);
            alphaSlider.setColor(getStartColor(initialColor));
            alphaSlider.setShowBorder(isBorderEnabled);
        }
        if (isColorEditEnabled) {
            LayoutParams layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            colorEdit = (EditText) View.inflate(context, R.layout.color_edit, null);
            colorEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            colorEdit.setSingleLine();
            colorEdit.setVisibility(View.GONE);
            // Allows two more characters when the alpha slider is shown.
            int length = 7;
            if (isAlphaSliderEnabled) length = 9;
            // This second setFilters call replaces the first one, keeping upper case and adding a
            // length limit of 7, or 9 when the alpha slider is shown.
            colorEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(length)});
            pickerContainer.addView(colorEdit, layoutParams);
            // The text starts at the same start color the sliders get, with the alpha flag passed
            // to getHexString as well.
            colorEdit.setText(Utils.getHexString(getStartColor(initialColor), isAlphaSliderEnabled));
            colorPickerView.setColorEdit(colorEdit);
        }
        if (isPreviewEnabled) {
            colorPreview = (LinearLayout) View.inflate(context, R.layout.color_preview, null);

            // The row stays hidden while its items are added and is made visible once they are in
            // place.
            colorPreview.setVisibility(View.GONE);
            pickerContainer.addView(colorPreview);

            if (initialColor.length != 0 ){
                // Stops at pickerCount items or at the first null slot, whichever comes first.
                // With the default pickerCount of 1, at most one preview item is added.
                for (int index = 0; index < initialColor.length && index < pickerCount; index ++) {
                    if (initialColor[index] == null) break;
                    LinearLayout colorPreviewItem = (LinearLayout) View.inflate(context, R.layout.color_selector, null);
                    ImageView selectedColor = colorPreviewItem.findViewById(R.id.image_preview);
                    // Each item shows its slot's color as a plain ColorDrawable.
                    selectedColor.setImageDrawable(new ColorDrawable(initialColor[index]));
                    colorPreview.addView(colorPreviewItem);
                }
            }
            else{
                ImageView selectedColor = (ImageView) View.inflate(context, R.layout.color_selector, null);
                selectedColor.setImageDrawable(new ColorDrawable(Color.WHITE));
            }

            colorPreview.setVisibility(View.VISIBLE);
            // The preview gets the same start offset that setInitialColors received at the top of
            // build.
            colorPickerView.setColorPreview(colorPreview, getStartOffset(initialColor));
        }

        // Each call adds its views to the same pickerContainer again, so build is meant to run
        // once per builder.
        return builder.create();
    }

    /**
     * Applies to the wheel at once, unlike the flag setters, which take effect only in build().
     */
    public ColorPickerDialogBuilder density(int density) {
        this.colorPickerView.setDensity(density);
        return this;
    }

    /**
     * Sets the initial color for the color picker.
     *
     */
    public ColorPickerDialogBuilder initialColor(int color) {
        // Only slot 0 is set here. Slots 1 to 4 stay null.
        initialColor[0] = color;
        return this;
    }

    /**
     * Returns the color in the slot that getStartOffset picks, for example the slot 0 color when
     * only that slot is set, or white when that slot is empty.
     */
    private int getStartColor(Integer[] colors) {
        // Worked case: with slots 0 and 1 set the offset is 1, so the slot 1 color is returned.
        // With every slot empty the offset is 0 and that slot is null, so the result is white.
        Integer index = getStartOffset(colors);
        if (index == null || colors[index] == null) return Color.WHITE;
        return colors[index];
    }

    // Half the number of leading non-null colors.
    private Integer getStartOffset(Integer[] colors) {
        // With 0 or 1 leading colors this gives 0, with 3 it gives 1, and with all five it gives
        // 2.
        Integer index = 0;
        // The loop stops at the first null, so colors after a gap never move the offset.
        for (int i = 0; i < colors.length; i++) {
            if (colors[i] == null) return index;
            // After slot i is checked there are i+1 leading colors, so two leading colors give 1
            // and four give 2.
            index = (i + 1) / 2;
        }
        return index;
    }

    /**
     * Shows the lightness slider only.
     */
    public ColorPickerDialogBuilder lightnessSliderOnly() {
        this.isLightnessSliderEnabled = true;
        this.isAlphaSliderEnabled = false;
        return this;
    }

    /**
     * Hides both sliders.
     */
    public ColorPickerDialogBuilder noSliders() {
        this.isLightnessSliderEnabled = false;
        this.isAlphaSliderEnabled = false;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text,
                                           OnClickListener listener) {
        // Passed straight to the AlertDialog builder, so this listener gets no colors.
        builder.setNegativeButton(text, listener);
        return this;
    }

    /**
     * The colors are read from the wheel when the button is clicked, not when this method is
     * called.
     */
    public ColorPickerDialogBuilder setPositiveButton(CharSequence text,
                                          final ColorPickerClickListener callback) {
        // The listener is wrapped so the callback receives colors instead of the raw button index.
        builder.setPositiveButton(text, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                positiveButtonOnClick(dialog, callback);
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setTitle(String message) {
        builder.setTitle(message);
        return this;
    }

    private void positiveButtonOnClick(DialogInterface dialog, ColorPickerClickListener callback) {
        // Both values are read from the wheel at click time, so they match whatever the user
        // picked.
        callback.onClick(dialog, colorPickerView.getSelectedColor(), colorPickerView.getAllColors());
    }

    public ColorPickerDialogBuilder showBorder(boolean border) {
        // Read in build for the wheel and for both sliders.
        this.isBorderEnabled = border;
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean edit) {
        // Off by default; when on, build adds the hex input under the sliders.
        this.isColorEditEnabled = edit;
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        // getRenderer throws IllegalArgumentException for any type other than CIRCLE or FLOWER.
        ColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(wheelType);
        // Like density, the renderer goes to the wheel straight away, not in build.
        colorPickerView.setRenderer(renderer);
        return this;
    }
}
