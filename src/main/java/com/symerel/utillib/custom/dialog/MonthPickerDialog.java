/*
 * Lets the user pick a year and month with the system DatePicker, with its day column hidden, and
 * returns them through OnMonthPickedListener when tvDone is tapped.
 */
package com.symerel.utillib.custom.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

import com.symerel.utillib.R;
import com.symerel.utillib.databinding.MonthPickerDialogBinding;

public class MonthPickerDialog extends BaseDialog<MonthPickerDialogBinding> {
    private final OnMonthPickedListener callback;

    public MonthPickerDialog(@NonNull Context context, @NonNull OnMonthPickedListener callback) {
        super(context, R.style.DialogBase);
        this.callback = callback;
    }

    private void onDoneClick(View v) {
        dismiss();
        // DatePicker's month is zero-based, matching the month given to show.
        callback.onMonthPicked(binding.datePicker.getYear(), binding.datePicker.getMonth());
    }

    // hides the day spinner of the system date picker
    private void hideDay(DatePicker datePicker) {
        // getIdentifier returns 0 when the platform has no such id, and findViewById returns null
        // when the picker's mode has no such spinner; either case leaves the picker unchanged.
        int daySpinnerId = Resources.getSystem()
                .getIdentifier("day", "id", "android");
        if (daySpinnerId != 0) {
            View daySpinner = datePicker.findViewById(daySpinnerId);
            if (daySpinner != null) {
                daySpinner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        binding.tvDone.setOnClickListener(this::onDoneClick);
        hideDay(binding.datePicker);
    }

    public void show(int year, int month) {
        // On first use, super.show creates the dialog and runs onCreate, so binding exists before
        // updateDate. The day is fixed to 1 so every month is valid.
        super.show();
        binding.datePicker.updateDate(year, month, 1);
    }

    public interface OnMonthPickedListener {
        void onMonthPicked(int year, int month);
    }
}
