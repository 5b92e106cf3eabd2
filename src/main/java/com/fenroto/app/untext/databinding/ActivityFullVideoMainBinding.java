/*
 * Binds the activity_full_video_main layout: six buttons and two ad unit text views, split between
 * horizontal and vertical variants, under a LinearLayout root. Both inflate overloads funnel the
 * inflated root into bind. bind resolves the eight views in a fixed order and builds the binding
 * only when every one is present. The first missing view ends the search and names the resource in
 * a NullPointerException.
 */
package com.fenroto.app.untext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroto.app.untext.R;

public final class ActivityFullVideoMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLoadHorizontalFullVideo;

  @NonNull
  public final Button btLoadShowHorizontalFullVideo;

  @NonNull
  public final Button btLoadShowVerticalFullVideo;

  @NonNull
  public final Button btLoadVerticalFullVideo;

  @NonNull
  public final Button btShowHorizontalFullVideo;

  @NonNull
  public final Button btShowVerticalFullVideo;

  @NonNull
  public final TextView tvAdUnitHorizontalId;

  @NonNull
  public final TextView tvAdUnitVerticalId;

  /**
   * Private; bind is the only caller, and it passes all eight views only after each has passed its
   * null check.
   */
  private ActivityFullVideoMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button btLoadHorizontalFullVideo, @NonNull Button btLoadShowHorizontalFullVideo,
      @NonNull Button btLoadShowVerticalFullVideo, @NonNull Button btLoadVerticalFullVideo,
      @NonNull Button btShowHorizontalFullVideo, @NonNull Button btShowVerticalFullVideo,
      @NonNull TextView tvAdUnitHorizontalId, @NonNull TextView tvAdUnitVerticalId) {
    this.rootView = rootView;
    this.btLoadHorizontalFullVideo = btLoadHorizontalFullVideo;
    this.btLoadShowHorizontalFullVideo = btLoadShowHorizontalFullVideo;
    this.btLoadShowVerticalFullVideo = btLoadShowVerticalFullVideo;
    this.btLoadVerticalFullVideo = btLoadVerticalFullVideo;
    this.btShowHorizontalFullVideo = btShowHorizontalFullVideo;
    this.btShowVerticalFullVideo = btShowVerticalFullVideo;
    this.tvAdUnitHorizontalId = tvAdUnitHorizontalId;
    this.tvAdUnitVerticalId = tvAdUnitVerticalId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is attached only below and
    // only when attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_full_video_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullVideoMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below, each storing its id first, so the exception always names the
    // earliest absent view in this sequence. Views later in the sequence are not looked up once
    // one fails.
    missingId: {
      // Horizontal and vertical controls are interleaved in this order rather than grouped. If
      // bt_load_show_vertical_full_video is missing, the error names it even when
      // tv_ad_unit_horizontal_id, checked later, is also absent.
      id = R.id.bt_load_horizontal_full_video;
      Button btLoadHorizontalFullVideo = rootView.findViewById(id);
      if (btLoadHorizontalFullVideo == null) {
        break missingId;
      }

      id = R.id.bt_load_show_horizontal_full_video;
      Button btLoadShowHorizontalFullVideo = rootView.findViewById(id);
      if (btLoadShowHorizontalFullVideo == null) {
        break missingId;
      }

      id = R.id.bt_load_show_vertical_full_video;
      Button btLoadShowVerticalFullVideo = rootView.findViewById(id);
      if (btLoadShowVerticalFullVideo == null) {
        break missingId;
      }

      id = R.id.bt_load_vertical_full_video;
      Button btLoadVerticalFullVideo = rootView.findViewById(id);
      if (btLoadVerticalFullVideo == null) {
        break missingId;
      }

      id = R.id.bt_show_horizontal_full_video;
      Button btShowHorizontalFullVideo = rootView.findViewById(id);
      if (btShowHorizontalFullVideo == null) {
        break missingId;
      }

      id = R.id.bt_show_vertical_full_video;
      Button btShowVerticalFullVideo = rootView.findViewById(id);
      if (btShowVerticalFullVideo == null) {
        break missingId;
      }

      // The two text views are checked last. A layout missing only a text view still gets through
      // all six button lookups before failing here.
      id = R.id.tv_ad_unit_horizontal_id;
      TextView tvAdUnitHorizontalId = rootView.findViewById(id);
      if (tvAdUnitHorizontalId == null) {
        break missingId;
      }

      id = R.id.tv_ad_unit_vertical_id;
      TextView tvAdUnitVerticalId = rootView.findViewById(id);
      if (tvAdUnitVerticalId == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new ActivityFullVideoMainBinding((LinearLayout) rootView, btLoadHorizontalFullVideo,
          btLoadShowHorizontalFullVideo, btLoadShowVerticalFullVideo, btLoadVerticalFullVideo,
          btShowHorizontalFullVideo, btShowVerticalFullVideo, tvAdUnitHorizontalId,
          tvAdUnitVerticalId);
    }
    // Converts the failed id into its resource name so the message identifies the view. The id
    // still holds the value set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
