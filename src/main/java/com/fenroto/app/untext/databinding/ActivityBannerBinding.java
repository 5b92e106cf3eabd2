/*
 * Binds the activity_banner layout to typed final fields, so callers reach its views without their
 * own lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds the banner container, three buttons and ad unit text view by id, and builds an instance
 * only when all five exist. getRoot returns the top LinearLayout of that tree.
 */
package com.fenroto.app.untext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroto.app.untext.R;

public final class ActivityBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnDownloadShow;

  @NonNull
  public final Button btnShow;

  @NonNull
  public final TextView tvAdUnitId;

  /**
   * Private, so every instance comes through bind and holds only views that were found.
   */
  private ActivityBannerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull Button btnDownload,
      @NonNull Button btnDownloadShow, @NonNull Button btnShow, @NonNull TextView tvAdUnitId) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnDownload = btnDownload;
    this.btnDownloadShow = btnDownloadShow;
    this.btnShow = btnShow;
    this.tvAdUnitId = tvAdUnitId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for the root's layout params, but attaching is left to
    // the next step. When attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before the null check, so a break carries exactly the id that
    // failed. For example, if btn_download is absent, id is R.id.btn_download, and
    // btn_download_show, btn_show and tv_ad_unit_id are never looked up.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_download_show;
      Button btnDownloadShow = rootView.findViewById(id);
      if (btnDownloadShow == null) {
        break missingId;
      }

      id = R.id.btn_show;
      Button btnShow = rootView.findViewById(id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.tv_ad_unit_id;
      TextView tvAdUnitId = rootView.findViewById(id);
      if (tvAdUnitId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityBannerBinding((LinearLayout) rootView, bannerContainer, btnDownload,
          btnDownloadShow, btnShow, tvAdUnitId);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
