/*
 * Binds the record_activity layout to typed fields: a Chronometer, four ImageViews, several
 * container layouts, a TextureView and two TextViews. Either inflate overload sends the inflated
 * root to bind, which looks up the required views by id in order and throws on the first one
 * missing. Two fields differ from the rest. recordContent is not looked up: bind sets it to the
 * cast root, so it and the private root field hold the same object. tvTitle is fetched without a
 * check and may be null.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

/**
 * A view binding class for the layout {@code record_activity.xml}.
 */
public final class RecordActivityBinding implements ViewBinding {
  /**
   * Same object as recordContent, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Chronometer chr;

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivFb;

  @NonNull public final ImageView ivStart;

  @NonNull public final ImageView ivVisible;

  @NonNull public final ConstraintLayout layoutBottom;

  @NonNull public final FrameLayout layoutContent;

  @NonNull public final ConstraintLayout layoutTitle;

  @NonNull public final ConstraintLayout recordContent;

  @NonNull public final TextureView textureView;

  @NonNull public final TextView tvRatio;

  /**
   * The only field that can be null after bind returns, so callers must check it before use.
   */
  @Nullable public final TextView tvTitle;

  /**
   * When called from bind, it receives the root twice, as rootView and as recordContent.
   */
  private RecordActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Chronometer chr,
      @NonNull ImageView ivBack, @NonNull ImageView ivFb, @NonNull ImageView ivStart,
      @NonNull ImageView ivVisible, @NonNull ConstraintLayout layoutBottom,
      @NonNull FrameLayout layoutContent, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout recordContent, @NonNull TextureView textureView,
      @NonNull TextView tvRatio, @Nullable TextView tvTitle) {
    this.rootView = rootView;
    this.chr = chr;
    this.ivBack = ivBack;
    this.ivFb = ivFb;
    this.ivStart = ivStart;
    this.ivVisible = ivVisible;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.recordContent = recordContent;
    this.textureView = textureView;
    this.tvRatio = tvRatio;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflation through the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordActivityBinding bind(@NonNull View rootView) {
    int id;
    // Required ids are searched in the order below; the first null result breaks to the error path
    // with id still naming that view.
    missingId: {
      id = R.id.chr;
      Chronometer chr = rootView.findViewById(id);
      if (chr == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fb;
      ImageView ivFb = rootView.findViewById(id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_visible;
      ImageView ivVisible = rootView.findViewById(id);
      if (ivVisible == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The root view itself is the record content layout.
      ConstraintLayout recordContent = (ConstraintLayout) rootView;

      // The root cast just above uses no lookup, so it cannot reach the error path; a root that is
      // not a ConstraintLayout throws ClassCastException there instead.
      id = R.id.texture_view;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = rootView.findViewById(id);
      if (tvRatio == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);

      // tvTitle is passed even when null, so a layout without tv_title still binds; recordContent
      // fills both the root and its own field.
      return new RecordActivityBinding(recordContent, chr, ivBack, ivFb, ivStart,
          ivVisible, layoutBottom, layoutContent, layoutTitle, recordContent, textureView, tvRatio,
          tvTitle);
    }
    // id holds the failing required id here; tv_title never reaches this path, because its lookup
    // uses R.id.tv_title directly and never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
