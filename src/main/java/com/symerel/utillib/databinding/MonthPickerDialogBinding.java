/*
 * Binds a DatePicker and a TextView from the month_picker_dialog layout beneath a RelativeLayout
 * root. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * date_picker and then tv_done, and throws a NullPointerException naming the first id it cannot
 * find; otherwise both fields are set and non-null.
 */
package com.symerel.utillib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symerel.utillib.R;

public final class MonthPickerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView tvDone;

  private MonthPickerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull DatePicker datePicker, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here through addView rather than by the inflater, so the returned
    // root stays the dialog layout; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.month_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthPickerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout; any other root type fails the cast even after
      // both lookups have passed.
      return new MonthPickerDialogBinding((RelativeLayout) rootView, datePicker, tvDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
