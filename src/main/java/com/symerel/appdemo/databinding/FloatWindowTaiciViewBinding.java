/*
 * Holds typed references to the views of the float_window_taici_view layout so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by ID, casts it to its declared type, and builds an
 * instance only if every lookup succeeds. The first view it cannot find ends the search with a
 * NullPointerException that names that ID's resource. The root RelativeLayout, returned by
 * getRoot, also serves as taiciViewContent.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

public final class FloatWindowTaiciViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout taiciViewContent;

  @NonNull
  public final LinearLayout taiciViewFont;

  @NonNull
  public final LinearLayout taiciViewHide;

  @NonNull
  public final LinearLayout taiciViewLl;

  @NonNull
  public final LinearLayout taiciViewRotate;

  @NonNull
  public final ScrollView taiciViewScrollView;

  @NonNull
  public final TextView taiciViewText;

  @NonNull
  public final TextView tvClose;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every null
   * check has passed; that is why each public field can be marked NonNull.
   */
  private FloatWindowTaiciViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArea,
      @NonNull ImageView ivPlay, @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull RelativeLayout taiciViewContent,
      @NonNull LinearLayout taiciViewFont, @NonNull LinearLayout taiciViewHide,
      @NonNull LinearLayout taiciViewLl, @NonNull LinearLayout taiciViewRotate,
      @NonNull ScrollView taiciViewScrollView, @NonNull TextView taiciViewText,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivArea = ivArea;
    this.ivPlay = ivPlay;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.taiciViewContent = taiciViewContent;
    this.taiciViewFont = taiciViewFont;
    this.taiciViewHide = taiciViewHide;
    this.taiciViewLl = taiciViewLl;
    this.taiciViewRotate = taiciViewRotate;
    this.taiciViewScrollView = taiciViewScrollView;
    this.taiciViewText = taiciViewText;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything; the caller must add it to a window or view group.
   */
  @NonNull
  public static FloatWindowTaiciViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowTaiciViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with attachToRoot true LayoutInflater would return
    // the parent instead of the layout's root, and bind needs the root itself. The parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.float_window_taici_view, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowTaiciViewBinding bind(@NonNull View rootView) {
    // Each step stores its ID before the lookup, so when a check breaks out of the labeled block,
    // id still holds the first missing view, and later views are never looked up.
    int id;
    missingId: {
      id = R.id.iv_area;
      ImageView ivArea = (ImageView) rootView.findViewById(id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = (RelativeLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // Takes the root itself rather than looking up a child, so this cast throws a
      // ClassCastException if the layout's root is not a RelativeLayout, before the following
      // lookups run.
      RelativeLayout taiciViewContent = (RelativeLayout) rootView;

      id = R.id.taici_view_font;
      LinearLayout taiciViewFont = (LinearLayout) rootView.findViewById(id);
      if (taiciViewFont == null) {
        break missingId;
      }

      id = R.id.taici_view_hide;
      LinearLayout taiciViewHide = (LinearLayout) rootView.findViewById(id);
      if (taiciViewHide == null) {
        break missingId;
      }

      id = R.id.taici_view_ll;
      LinearLayout taiciViewLl = (LinearLayout) rootView.findViewById(id);
      if (taiciViewLl == null) {
        break missingId;
      }

      id = R.id.taici_view_rotate;
      LinearLayout taiciViewRotate = (LinearLayout) rootView.findViewById(id);
      if (taiciViewRotate == null) {
        break missingId;
      }

      id = R.id.taici_view_scroll_view;
      ScrollView taiciViewScrollView = (ScrollView) rootView.findViewById(id);
      if (taiciViewScrollView == null) {
        break missingId;
      }

      id = R.id.taici_view_text;
      TextView taiciViewText = (TextView) rootView.findViewById(id);
      if (taiciViewText == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new FloatWindowTaiciViewBinding((RelativeLayout) rootView, ivArea, ivPlay,
          layoutBottom, layoutTop, taiciViewContent, taiciViewFont, taiciViewHide, taiciViewLl,
          taiciViewRotate, taiciViewScrollView, taiciViewText, tvClose);
    }
    // Reached only through a break. getResourceName gives the ID in its package:type/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
