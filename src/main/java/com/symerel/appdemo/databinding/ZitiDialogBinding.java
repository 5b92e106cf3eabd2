/*
 * Provides typed references to the eleven required children of the ziti_dialog layout, whose root
 * is a LinearLayout: two RecyclerViews, three AppCompatSeekBars, four TextViews, an ImageView and
 * a nested LinearLayout. The inflate overloads build the layout and pass its root to bind, which
 * resolves each child in field order and builds the binding once all are found. No adapters,
 * listeners or values are set on the views here, only looked up.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

public final class ZitiDialogBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so bind casts to that type and getRoot returns it. A layout
   * whose root changed type would make bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBackgroundColor;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final AppCompatSeekBar sbAlpha;

  @NonNull
  public final AppCompatSeekBar sbSpeed;

  @NonNull
  public final AppCompatSeekBar sbTextSize;

  /**
   * Looked up by R.id.tv_1. The field name drops the underscore that the ID keeps.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final ImageView zitiDialogClose;

  @NonNull
  public final LinearLayout zitiDialogCloseLayout;

  private ZitiDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBackgroundColor, @NonNull RecyclerView rvTextColor,
      @NonNull AppCompatSeekBar sbAlpha, @NonNull AppCompatSeekBar sbSpeed,
      @NonNull AppCompatSeekBar sbTextSize, @NonNull TextView tv1, @NonNull TextView tvAlpha,
      @NonNull TextView tvSpeed, @NonNull TextView tvTextSize, @NonNull ImageView zitiDialogClose,
      @NonNull LinearLayout zitiDialogCloseLayout) {
    this.rootView = rootView;
    this.rvBackgroundColor = rvBackgroundColor;
    this.rvTextColor = rvTextColor;
    this.sbAlpha = sbAlpha;
    this.sbSpeed = sbSpeed;
    this.sbTextSize = sbTextSize;
    this.tv1 = tv1;
    this.tvAlpha = tvAlpha;
    this.tvSpeed = tvSpeed;
    this.tvTextSize = tvTextSize;
    this.zitiDialogClose = zitiDialogClose;
    this.zitiDialogCloseLayout = zitiDialogCloseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZitiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZitiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params because attachToRoot is false. addView
    // does the attaching when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.ziti_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZitiDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The eleven lookups run in field order. For example, if only sb_speed were absent,
    // rv_background_color, rv_text_color and sb_alpha would succeed, id would hold R.id.sb_speed,
    // and the remaining seven lookups would be skipped.
    missingId: {
      id = R.id.rv_background_color;
      RecyclerView rvBackgroundColor = rootView.findViewById(id);
      if (rvBackgroundColor == null) {
        break missingId;
      }

      id = R.id.rv_text_color;
      RecyclerView rvTextColor = rootView.findViewById(id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.sb_alpha;
      AppCompatSeekBar sbAlpha = rootView.findViewById(id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      AppCompatSeekBar sbSpeed = rootView.findViewById(id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.sb_text_size;
      AppCompatSeekBar sbTextSize = rootView.findViewById(id);
      if (sbTextSize == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView tvAlpha = rootView.findViewById(id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_text_size;
      TextView tvTextSize = rootView.findViewById(id);
      if (tvTextSize == null) {
        break missingId;
      }

      id = R.id.ziti_dialog_close;
      ImageView zitiDialogClose = rootView.findViewById(id);
      if (zitiDialogClose == null) {
        break missingId;
      }

      id = R.id.ziti_dialog_close_layout;
      LinearLayout zitiDialogCloseLayout = rootView.findViewById(id);
      if (zitiDialogCloseLayout == null) {
        break missingId;
      }

      return new ZitiDialogBinding((LinearLayout) rootView, rvBackgroundColor, rvTextColor, sbAlpha,
          sbSpeed, sbTextSize, tv1, tvAlpha, tvSpeed, tvTextSize, zitiDialogClose,
          zitiDialogCloseLayout);
    }
    // Only a break reaches this point, so the exception names the single lookup that failed, never
    // a list of all missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
