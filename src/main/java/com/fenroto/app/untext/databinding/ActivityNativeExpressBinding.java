/*
 * Binds the activity_native_express layout, rooted in a RelativeLayout, to two buttons, a
 * FrameLayout container, two EditText fields and the two LinearLayouts around them. inflate
 * produces the tree and calls bind. bind resolves all seven views once and either returns a
 * binding with every field set or throws, naming the first missing ID.
 */
package com.fenroto.app.untext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroto.app.untext.R;

public final class ActivityNativeExpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExpressLoad;

  @NonNull
  public final Button btnExpressLoadVideo;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final EditText expressHeight;

  @NonNull
  public final LinearLayout expressHeightLayout;

  @NonNull
  public final EditText expressWidth;

  @NonNull
  public final LinearLayout expressWidthLayout;

  private ActivityNativeExpressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExpressLoad, @NonNull Button btnExpressLoadVideo,
      @NonNull FrameLayout expressContainer, @NonNull EditText expressHeight,
      @NonNull LinearLayout expressHeightLayout, @NonNull EditText expressWidth,
      @NonNull LinearLayout expressWidthLayout) {
    this.rootView = rootView;
    this.btnExpressLoad = btnExpressLoad;
    this.btnExpressLoadVideo = btnExpressLoadVideo;
    this.expressContainer = expressContainer;
    this.expressHeight = expressHeight;
    this.expressHeightLayout = expressHeightLayout;
    this.expressWidth = expressWidth;
    this.expressWidthLayout = expressWidthLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own RelativeLayout root rather
    // than parent, which bind relies on. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_native_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeExpressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_express_load;
      Button btnExpressLoad = rootView.findViewById(id);
      if (btnExpressLoad == null) {
        break missingId;
      }

      id = R.id.btn_express_load_video;
      Button btnExpressLoadVideo = rootView.findViewById(id);
      if (btnExpressLoadVideo == null) {
        break missingId;
      }

      id = R.id.express_container;
      // The generic findViewById result is cast to FrameLayout on assignment. A view with this ID
      // but another class therefore throws ClassCastException instead of being reported as
      // missing.
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.express_height;
      EditText expressHeight = rootView.findViewById(id);
      if (expressHeight == null) {
        break missingId;
      }

      id = R.id.express_height_layout;
      LinearLayout expressHeightLayout = rootView.findViewById(id);
      if (expressHeightLayout == null) {
        break missingId;
      }

      id = R.id.express_width;
      EditText expressWidth = rootView.findViewById(id);
      if (expressWidth == null) {
        break missingId;
      }

      id = R.id.express_width_layout;
      LinearLayout expressWidthLayout = rootView.findViewById(id);
      if (expressWidthLayout == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; this cast runs only after all seven lookups have
      // succeeded.
      return new ActivityNativeExpressBinding((RelativeLayout) rootView, btnExpressLoad,
          btnExpressLoadVideo, expressContainer, expressHeight, expressHeightLayout, expressWidth,
          expressWidthLayout);
    }
    // Reached only by a break, so id names the failed lookup. For example, a tree lacking both
    // express_width and express_width_layout reports express_width, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
