/*
 * Binds the quyu_dialog layout, whose root is a LinearLayout, to seven typed child views: a
 * RelativeLayout area, two AppCompatSeekBars, three TextViews and a close ImageView. Either
 * inflate overload passes the inflated tree to bind. bind checks every child by id and then calls
 * the private constructor, and the first absent child aborts with an exception that carries its
 * resource name. The binding only stores references and sets no listeners, progress or text on the
 * views.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

/**
 * A view binding class for the layout {@code quyu_dialog.xml}.
 */
public final class QuyuDialogBinding implements ViewBinding {
  /**
   * Kept as the concrete LinearLayout type so getRoot can return it without a cast at call sites.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final RelativeLayout customArea;

  @NonNull public final AppCompatSeekBar sbHorizontal;

  @NonNull public final AppCompatSeekBar sbVertical;

  @NonNull public final TextView tv3;

  @NonNull public final TextView tvHeight;

  @NonNull public final TextView tvWidth;

  @NonNull public final ImageView zitiDialogClose;

  private QuyuDialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout customArea,
      @NonNull AppCompatSeekBar sbHorizontal, @NonNull AppCompatSeekBar sbVertical,
      @NonNull TextView tv3, @NonNull TextView tvHeight, @NonNull TextView tvWidth,
      @NonNull ImageView zitiDialogClose) {
    this.rootView = rootView;
    this.customArea = customArea;
    this.sbHorizontal = sbHorizontal;
    this.sbVertical = sbVertical;
    this.tv3 = tv3;
    this.tvHeight = tvHeight;
    this.tvWidth = tvWidth;
    this.zitiDialogClose = zitiDialogClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuyuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuyuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quyu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuyuDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the failing view's id.
    missingId: {
      id = R.id.custom_area;
      RelativeLayout customArea = rootView.findViewById(id);
      if (customArea == null) {
        break missingId;
      }

      id = R.id.sb_horizontal;
      // Both seek bars are required; if either is missing, binding stops before any of the text
      // views is searched.
      AppCompatSeekBar sbHorizontal = rootView.findViewById(id);
      if (sbHorizontal == null) {
        break missingId;
      }

      id = R.id.sb_vertical;
      AppCompatSeekBar sbVertical = rootView.findViewById(id);
      if (sbVertical == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_width;
      TextView tvWidth = rootView.findViewById(id);
      if (tvWidth == null) {
        break missingId;
      }

      id = R.id.ziti_dialog_close;
      ImageView zitiDialogClose = rootView.findViewById(id);
      if (zitiDialogClose == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with a different root type throws
      // ClassCastException instead of binding.
      return new QuyuDialogBinding((LinearLayout) rootView, customArea, sbHorizontal, sbVertical,
          tv3, tvHeight, tvWidth, zitiDialogClose);
    }
    // Builds the message from the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
