/*
 * Holds typed references to a LinearLayout root and its two buttons and one text view from the
 * activity_splash_main layout. Either inflate overload creates the view tree and hands it to bind,
 * which looks up each child by ID and builds a holder whose fields are set once. Callers that
 * already have the view tree can call bind directly. Every child is required, so a layout lacking
 * any of them fails at bind time rather than later in use.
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

public final class ActivitySplashMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownloadBottomShow;

  @NonNull
  public final Button btnDownloadShow;

  @NonNull
  public final TextView tvAdUnitId;

  private ActivitySplashMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDownloadBottomShow, @NonNull Button btnDownloadShow,
      @NonNull TextView tvAdUnitId) {
    this.rootView = rootView;
    this.btnDownloadBottomShow = btnDownloadBottomShow;
    this.btnDownloadShow = btnDownloadShow;
    this.tvAdUnitId = tvAdUnitId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while still returning the inflated root itself.
    View root = inflater.inflate(R.layout.activity_splash_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, which is why the one-argument
      // overload passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.btn_download_bottom_show;
      Button btnDownloadBottomShow = rootView.findViewById(id);
      if (btnDownloadBottomShow == null) {
        break missingId;
      }

      id = R.id.btn_download_show;
      Button btnDownloadShow = rootView.findViewById(id);
      if (btnDownloadShow == null) {
        break missingId;
      }

      id = R.id.tv_ad_unit_id;
      TextView tvAdUnitId = rootView.findViewById(id);
      if (tvAdUnitId == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivitySplashMainBinding((LinearLayout) rootView, btnDownloadBottomShow,
          btnDownloadShow, tvAdUnitId);
    }
    // For example, if btn_download_show is absent, the message ends with its resource name, in the
    // form package:id/btn_download_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
