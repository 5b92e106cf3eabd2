/*
 * Connects the activity_main layout to ten Button fields and one TextView, held alongside its
 * LinearLayout root. A caller gets an instance either from inflate, which creates the tree and
 * then binds it, or from bind on an existing tree. bind looks up all eleven views in a fixed order
 * and either returns a fully populated binding or throws, so code using the fields needs no null
 * checks.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button banner;

  @NonNull
  public final Button btnMainFull;

  @NonNull
  public final Button btnMainReward;

  @NonNull
  public final Button changeUserInfo;

  @NonNull
  public final Button feedM;

  @NonNull
  public final Button interstitial;

  @NonNull
  public final Button interstitialFull;

  @NonNull
  public final Button splashAd;

  @NonNull
  public final Button testTools;

  @NonNull
  public final Button tools;

  @NonNull
  public final TextView txSdkVersion;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button banner,
      @NonNull Button btnMainFull, @NonNull Button btnMainReward, @NonNull Button changeUserInfo,
      @NonNull Button feedM, @NonNull Button interstitial, @NonNull Button interstitialFull,
      @NonNull Button splashAd, @NonNull Button testTools, @NonNull Button tools,
      @NonNull TextView txSdkVersion) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnMainFull = btnMainFull;
    this.btnMainReward = btnMainReward;
    this.changeUserInfo = changeUserInfo;
    this.feedM = feedM;
    this.interstitial = interstitial;
    this.interstitialFull = interstitialFull;
    this.splashAd = splashAd;
    this.testTools = testTools;
    this.tools = tools;
    this.txSdkVersion = txSdkVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root has no layout
    // params supplied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, so the inflater returns the layout's own root
    // view rather than parent. When attachment is requested, it happens through addView and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest is
      // reported. For example, with feedM and tools both absent, the error names feedM.
      id = R.id.banner;
      Button banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_main_full;
      Button btnMainFull = rootView.findViewById(id);
      if (btnMainFull == null) {
        break missingId;
      }

      id = R.id.btn_main_reward;
      Button btnMainReward = rootView.findViewById(id);
      if (btnMainReward == null) {
        break missingId;
      }

      id = R.id.change_user_info;
      Button changeUserInfo = rootView.findViewById(id);
      if (changeUserInfo == null) {
        break missingId;
      }

      id = R.id.feedM;
      Button feedM = rootView.findViewById(id);
      if (feedM == null) {
        break missingId;
      }

      id = R.id.interstitial;
      Button interstitial = rootView.findViewById(id);
      if (interstitial == null) {
        break missingId;
      }

      id = R.id.interstitialFull;
      Button interstitialFull = rootView.findViewById(id);
      if (interstitialFull == null) {
        break missingId;
      }

      id = R.id.splashAd;
      Button splashAd = rootView.findViewById(id);
      if (splashAd == null) {
        break missingId;
      }

      id = R.id.test_tools;
      Button testTools = rootView.findViewById(id);
      if (testTools == null) {
        break missingId;
      }

      id = R.id.tools;
      Button tools = rootView.findViewById(id);
      if (tools == null) {
        break missingId;
      }

      id = R.id.tx_sdk_version;
      TextView txSdkVersion = rootView.findViewById(id);
      if (txSdkVersion == null) {
        break missingId;
      }

      // All eleven views were found; the cast still requires the root to be a LinearLayout and
      // otherwise throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, banner, btnMainFull, btnMainReward,
          changeUserInfo, feedM, interstitial, interstitialFull, splashAd, testTools, tools,
          txSdkVersion);
    }
    // id is the ID of the lookup that broke out of the block, converted to its package:id/name
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
