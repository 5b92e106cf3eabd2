/*
 * Binds the activity_feed_simple layout: three buttons, a FrameLayout container and an ad unit
 * text view inside a LinearLayout root. The inflate overloads create the tree, and bind resolves
 * each view by id in a fixed order. The first absent view stops the search and becomes the
 * exception message. A binding therefore exists only when all five views were found.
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

public final class ActivityFeedSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLoadFeed;

  @NonNull
  public final Button btLoadShowFeed;

  @NonNull
  public final Button btShowFeed;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final TextView tvAdUnitId;

  /**
   * Private, so instances come only from bind, after every field has passed its null check.
   */
  private ActivityFeedSimpleBinding(@NonNull LinearLayout rootView, @NonNull Button btLoadFeed,
      @NonNull Button btLoadShowFeed, @NonNull Button btShowFeed,
      @NonNull FrameLayout feedContainer, @NonNull TextView tvAdUnitId) {
    this.rootView = rootView;
    this.btLoadFeed = btLoadFeed;
    this.btLoadShowFeed = btLoadShowFeed;
    this.btShowFeed = btShowFeed;
    this.feedContainer = feedContainer;
    this.tvAdUnitId = tvAdUnitId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent but is not attached by the inflater. Attaching
    // happens below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_feed_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent. If bt_load_feed
      // and feed_container are both missing, the message names bt_load_feed, because the block is
      // left at the first failure.
      id = R.id.bt_load_feed;
      Button btLoadFeed = rootView.findViewById(id);
      if (btLoadFeed == null) {
        break missingId;
      }

      id = R.id.bt_load_show_feed;
      Button btLoadShowFeed = rootView.findViewById(id);
      if (btLoadShowFeed == null) {
        break missingId;
      }

      id = R.id.bt_show_feed;
      Button btShowFeed = rootView.findViewById(id);
      if (btShowFeed == null) {
        break missingId;
      }

      id = R.id.feed_container;
      FrameLayout feedContainer = rootView.findViewById(id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.tv_ad_unit_id;
      TextView tvAdUnitId = rootView.findViewById(id);
      if (tvAdUnitId == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException in the cast.
      return new ActivityFeedSimpleBinding((LinearLayout) rootView, btLoadFeed, btLoadShowFeed,
          btShowFeed, feedContainer, tvAdUnitId);
    }
    // getResourceName gives the readable name for the failed id held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
