/*
 * Maps the activity_reward_video layout, with a LinearLayout root, onto six buttons and two text
 * views that come in horizontal and vertical pairs. Callers obtain a binding through inflate,
 * which creates the tree and binds it, or through bind on a tree they already have. bind checks
 * all eight IDs in sequence, and the constructor only receives views that were found, so every
 * public field is non-null once an instance exists.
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

public final class ActivityRewardVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLoadHorizontalReward;

  @NonNull
  public final Button btLoadShowHorizontalReward;

  @NonNull
  public final Button btLoadShowVerticalReward;

  @NonNull
  public final Button btLoadVerticalReward;

  @NonNull
  public final Button btShowHorizontalReward;

  @NonNull
  public final Button btShowVerticalReward;

  @NonNull
  public final TextView tvAdUnitHorizontalId;

  @NonNull
  public final TextView tvAdUnitVerticalId;

  private ActivityRewardVideoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btLoadHorizontalReward, @NonNull Button btLoadShowHorizontalReward,
      @NonNull Button btLoadShowVerticalReward, @NonNull Button btLoadVerticalReward,
      @NonNull Button btShowHorizontalReward, @NonNull Button btShowVerticalReward,
      @NonNull TextView tvAdUnitHorizontalId, @NonNull TextView tvAdUnitVerticalId) {
    this.rootView = rootView;
    this.btLoadHorizontalReward = btLoadHorizontalReward;
    this.btLoadShowHorizontalReward = btLoadShowHorizontalReward;
    this.btLoadShowVerticalReward = btLoadShowVerticalReward;
    this.btLoadVerticalReward = btLoadVerticalReward;
    this.btShowHorizontalReward = btShowHorizontalReward;
    this.btShowVerticalReward = btShowVerticalReward;
    this.tvAdUnitHorizontalId = tvAdUnitHorizontalId;
    this.tvAdUnitVerticalId = tvAdUnitVerticalId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value equal to the layout root that bind
    // expects. The root is added to parent only on request, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order matters only for the error: with both bt_load_horizontal_reward and
      // tv_ad_unit_vertical_id missing, the first is reported because it is checked first.
      id = R.id.bt_load_horizontal_reward;
      Button btLoadHorizontalReward = rootView.findViewById(id);
      if (btLoadHorizontalReward == null) {
        break missingId;
      }

      id = R.id.bt_load_show_horizontal_reward;
      Button btLoadShowHorizontalReward = rootView.findViewById(id);
      if (btLoadShowHorizontalReward == null) {
        break missingId;
      }

      id = R.id.bt_load_show_vertical_reward;
      Button btLoadShowVerticalReward = rootView.findViewById(id);
      if (btLoadShowVerticalReward == null) {
        break missingId;
      }

      id = R.id.bt_load_vertical_reward;
      Button btLoadVerticalReward = rootView.findViewById(id);
      if (btLoadVerticalReward == null) {
        break missingId;
      }

      id = R.id.bt_show_horizontal_reward;
      Button btShowHorizontalReward = rootView.findViewById(id);
      if (btShowHorizontalReward == null) {
        break missingId;
      }

      id = R.id.bt_show_vertical_reward;
      Button btShowVerticalReward = rootView.findViewById(id);
      if (btShowVerticalReward == null) {
        break missingId;
      }

      id = R.id.tv_ad_unit_horizontal_id;
      // Declared as TextView, so a view carrying this ID but not extending TextView makes the
      // assignment throw ClassCastException.
      TextView tvAdUnitHorizontalId = rootView.findViewById(id);
      if (tvAdUnitHorizontalId == null) {
        break missingId;
      }

      id = R.id.tv_ad_unit_vertical_id;
      TextView tvAdUnitVerticalId = rootView.findViewById(id);
      if (tvAdUnitVerticalId == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is the final check before the binding is built; a
      // different root type throws here.
      return new ActivityRewardVideoBinding((LinearLayout) rootView, btLoadHorizontalReward,
          btLoadShowHorizontalReward, btLoadShowVerticalReward, btLoadVerticalReward,
          btShowHorizontalReward, btShowVerticalReward, tvAdUnitHorizontalId, tvAdUnitVerticalId);
    }
    // id holds the last ID tried, which is the one that was not found. getResourceName gives its
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
