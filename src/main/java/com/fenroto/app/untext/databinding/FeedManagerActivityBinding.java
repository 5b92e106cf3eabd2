/*
 * Binds the feed_manager_activity layout into a holder of final fields: a LinearLayout root with
 * three buttons, a text view, three radio buttons and a KeyRadioGroupV1. Both inflate overloads
 * end in bind, which searches the tree once per ID and builds the holder only if all eight views
 * are found. Any absent view stops the search and becomes a NullPointerException carrying that
 * view's resource name. As a result, the fields are never null once a holder exists.
 */
package com.fenroto.app.untext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ads.demo.view.widget.KeyRadioGroupV1;
import com.fenroto.app.untext.R;

public final class FeedManagerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnListAd;

  @NonNull
  public final Button btnRecycleAd;

  @NonNull
  public final Button btnSingleAd;

  @NonNull
  public final TextView feedUnitId;

  @NonNull
  public final RadioButton openExpressAd;

  @NonNull
  public final RadioButton openMixAd;

  @NonNull
  public final RadioButton openNativeAd;

  @NonNull
  public final KeyRadioGroupV1 radioButtonLayout;

  private FeedManagerActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnListAd,
      @NonNull Button btnRecycleAd, @NonNull Button btnSingleAd, @NonNull TextView feedUnitId,
      @NonNull RadioButton openExpressAd, @NonNull RadioButton openMixAd,
      @NonNull RadioButton openNativeAd, @NonNull KeyRadioGroupV1 radioButtonLayout) {
    this.rootView = rootView;
    this.btnListAd = btnListAd;
    this.btnRecycleAd = btnRecycleAd;
    this.btnSingleAd = btnSingleAd;
    this.feedUnitId = feedUnitId;
    this.openExpressAd = openExpressAd;
    this.openMixAd = openMixAd;
    this.openNativeAd = openNativeAd;
    this.radioButtonLayout = radioButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because otherwise the inflater would return
    // parent and bind would search from the wrong root.
    View root = inflater.inflate(R.layout.feed_manager_activity, parent, false);
    // This branch dereferences parent, so a caller asking to attach must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedManagerActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before each search keeps the failing ID available after the labelled break.
      id = R.id.btn_list_ad;
      Button btnListAd = rootView.findViewById(id);
      if (btnListAd == null) {
        break missingId;
      }

      id = R.id.btn_recycle_ad;
      Button btnRecycleAd = rootView.findViewById(id);
      if (btnRecycleAd == null) {
        break missingId;
      }

      id = R.id.btn_single_ad;
      Button btnSingleAd = rootView.findViewById(id);
      if (btnSingleAd == null) {
        break missingId;
      }

      id = R.id.feed_unit_id;
      TextView feedUnitId = rootView.findViewById(id);
      if (feedUnitId == null) {
        break missingId;
      }

      id = R.id.open_express_ad;
      // findViewById searches all descendants, so the radio buttons are found from rootView
      // whether or not they sit inside radio_button_layout.
      RadioButton openExpressAd = rootView.findViewById(id);
      if (openExpressAd == null) {
        break missingId;
      }

      id = R.id.open_mix_ad;
      RadioButton openMixAd = rootView.findViewById(id);
      if (openMixAd == null) {
        break missingId;
      }

      id = R.id.open_native_ad;
      RadioButton openNativeAd = rootView.findViewById(id);
      if (openNativeAd == null) {
        break missingId;
      }

      id = R.id.radio_button_layout;
      // The found view is assigned to KeyRadioGroupV1, so a view of another class under this ID
      // throws ClassCastException here.
      KeyRadioGroupV1 radioButtonLayout = rootView.findViewById(id);
      if (radioButtonLayout == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups broke out; a root that is not a LinearLayout
      // fails at the cast.
      return new FeedManagerActivityBinding((LinearLayout) rootView, btnListAd, btnRecycleAd,
          btnSingleAd, feedUnitId, openExpressAd, openMixAd, openNativeAd, radioButtonLayout);
    }
    // For example, with open_mix_ad absent, the search stops there and id holds R.id.open_mix_ad,
    // so the message ends in a name like package:id/open_mix_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
