/*
 * Binds the activity_full_video layout: three buttons under a LinearLayout root. The inflate
 * overloads produce the view tree and pass it to bind. bind checks btn_reward_load,
 * btn_reward_load_vertical and btn_reward_show in that order. It returns a binding only when all
 * three exist, otherwise it throws NullPointerException naming the first missing id.
 */
package com.fenroto.app.untext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroto.app.untext.R;

public final class ActivityFullVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRewardLoad;

  @NonNull
  public final Button btnRewardLoadVertical;

  @NonNull
  public final Button btnRewardShow;

  /**
   * Private, so each instance is built by bind with three non-null buttons.
   */
  private ActivityFullVideoBinding(@NonNull LinearLayout rootView, @NonNull Button btnRewardLoad,
      @NonNull Button btnRewardLoadVertical, @NonNull Button btnRewardShow) {
    this.rootView = rootView;
    this.btnRewardLoad = btnRewardLoad;
    this.btnRewardLoadVertical = btnRewardLoadVertical;
    this.btnRewardShow = btnRewardShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only. The attachToParent flag controls the
    // separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break reports the view that failed. For example,
    // with only btn_reward_show absent, the first two lookups pass and id ends as
    // R.id.btn_reward_show.
    missingId: {
      id = R.id.btn_reward_load;
      Button btnRewardLoad = rootView.findViewById(id);
      if (btnRewardLoad == null) {
        break missingId;
      }

      id = R.id.btn_reward_load_vertical;
      Button btnRewardLoadVertical = rootView.findViewById(id);
      if (btnRewardLoadVertical == null) {
        break missingId;
      }

      id = R.id.btn_reward_show;
      Button btnRewardShow = rootView.findViewById(id);
      if (btnRewardShow == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new ActivityFullVideoBinding((LinearLayout) rootView, btnRewardLoad,
          btnRewardLoadVertical, btnRewardShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
