/*
 * Binds the activity_intersitial_ad layout, whose root must be a LinearLayout, to three Button
 * fields and one TextView field. Both inflate overloads create the view tree and then hand it to
 * bind. bind resolves every field before the constructor runs, so an instance never has a null
 * field.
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

public final class ActivityIntersitialAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnDownloadShow;

  @NonNull
  public final Button btnShow;

  @NonNull
  public final TextView tvAdUnitId;

  private ActivityIntersitialAdBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull Button btnDownloadShow, @NonNull Button btnShow, @NonNull TextView tvAdUnitId) {
    this.rootView = rootView;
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
  public static ActivityIntersitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntersitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here so that bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_intersitial_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntersitialAdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      // Only reached when all four lookups succeed; the cast then requires the root itself to be a
      // LinearLayout.
      return new ActivityIntersitialAdBinding((LinearLayout) rootView, btnDownload,
          btnDownloadShow, btnShow, tvAdUnitId);
    }
    // id still holds the ID whose lookup failed, for example R.id.btn_show when only that button
    // is absent. getResourceName turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
