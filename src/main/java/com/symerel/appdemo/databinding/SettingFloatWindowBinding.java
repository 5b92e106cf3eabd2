/*
 * Binds the settings floating-window layout to typed, non-null fields for fourteen child views
 * plus a ScrollView root. Callers use either inflate overload, which inflates
 * R.layout.setting_float_window and hands the result to bind, or call bind directly on a view they
 * already have. bind checks every required child before building the object. If a child is absent,
 * it throws with that view's resource name, so a binding never exists half-filled.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

public final class SettingFloatWindowBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as ScrollView so
   * callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final RecyclerView rvBackgroundColor;

  @NonNull
  public final RecyclerView rvTaici;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final SeekBar sbTextSize;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTaici;

  @NonNull
  public final TextView tvTextSize;

  /**
   * Private, so every instance comes from bind after all lookups succeeded, which is what lets
   * each public field be marked non-null.
   */
  private SettingFloatWindowBinding(@NonNull ScrollView rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutSetting, @NonNull RecyclerView rvBackgroundColor,
      @NonNull RecyclerView rvTaici, @NonNull RecyclerView rvTextColor, @NonNull SeekBar sbAlpha,
      @NonNull SeekBar sbSpeed, @NonNull SeekBar sbTextSize, @NonNull TextView tv1,
      @NonNull TextView tvAlpha, @NonNull TextView tvSetting, @NonNull TextView tvSpeed,
      @NonNull TextView tvTaici, @NonNull TextView tvTextSize) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutSetting = layoutSetting;
    this.rvBackgroundColor = rvBackgroundColor;
    this.rvTaici = rvTaici;
    this.rvTextColor = rvTextColor;
    this.sbAlpha = sbAlpha;
    this.sbSpeed = sbSpeed;
    this.sbTextSize = sbTextSize;
    this.tv1 = tv1;
    this.tvAlpha = tvAlpha;
    this.tvSetting = tvSetting;
    this.tvSpeed = tvSpeed;
    this.tvTaici = tvTaici;
    this.tvTextSize = tvTextSize;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here; the parent only supplies layout parameters,
    // and the view is added by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFloatWindowBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Children are looked up in a fixed order and the first null breaks out. For example, if
    // iv_close is found but layout_setting is not, id is left at R.id.layout_setting, the message
    // names that view, and the remaining views are never searched.
    missingId: {
      id = R.id.iv_close;
      // findViewById searches the root and its descendants; a view with this id but another type
      // throws ClassCastException instead of taking the break.
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      LinearLayout layoutSetting = (LinearLayout) rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.rv_background_color;
      RecyclerView rvBackgroundColor = (RecyclerView) rootView.findViewById(id);
      if (rvBackgroundColor == null) {
        break missingId;
      }

      id = R.id.rv_taici;
      RecyclerView rvTaici = (RecyclerView) rootView.findViewById(id);
      if (rvTaici == null) {
        break missingId;
      }

      id = R.id.rv_text_color;
      RecyclerView rvTextColor = (RecyclerView) rootView.findViewById(id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.sb_alpha;
      SeekBar sbAlpha = (SeekBar) rootView.findViewById(id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      SeekBar sbSpeed = (SeekBar) rootView.findViewById(id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.sb_text_size;
      SeekBar sbTextSize = (SeekBar) rootView.findViewById(id);
      if (sbTextSize == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView tvAlpha = (TextView) rootView.findViewById(id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = (TextView) rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_taici;
      TextView tvTaici = (TextView) rootView.findViewById(id);
      if (tvTaici == null) {
        break missingId;
      }

      id = R.id.tv_text_size;
      TextView tvTextSize = (TextView) rootView.findViewById(id);
      if (tvTextSize == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type shows up as
      // ClassCastException rather than as the missing-view message.
      return new SettingFloatWindowBinding((ScrollView) rootView, ivClose, layoutSetting,
          rvBackgroundColor, rvTaici, rvTextColor, sbAlpha, sbSpeed, sbTextSize, tv1, tvAlpha,
          tvSetting, tvSpeed, tvTaici, tvTextSize);
    }
    // Converts the numeric id into its package:type/name form so the exception names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
