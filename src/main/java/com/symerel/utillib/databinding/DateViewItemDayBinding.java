/*
 * Binds the two child views of the date_view_item_day layout, a TextView and a plain View, under a
 * RelativeLayout root. Both inflate paths end in bind, which looks up tv_day and then v_chk and
 * builds the object only when both exist, so neither field is ever null.
 */
package com.symerel.utillib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symerel.utillib.R;

public final class DateViewItemDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final View vChk;

  private DateViewItemDayBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDay,
      @NonNull View vChk) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.vChk = vChk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateViewItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateViewItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater's attach flag false makes the returned view the item's own root; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.date_view_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateViewItemDayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // tv_day is checked first, so if both views are absent the error names tv_day.
      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.v_chk;
      View vChk = rootView.findViewById(id);
      if (vChk == null) {
        break missingId;
      }

      // Casting requires the root to be a RelativeLayout, otherwise a ClassCastException replaces
      // the missing-view error.
      return new DateViewItemDayBinding((RelativeLayout) rootView, tvDay, vChk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
