/*
 * Binds the activity_reward_video_main layout to two buttons under a LinearLayout root. inflate
 * creates the tree and hands it to bind. bind finds express_reward_video and then
 * native_reward_video, and builds the binding only if both exist.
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

public final class ActivityRewardVideoMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button expressRewardVideo;

  @NonNull
  public final Button nativeRewardVideo;

  private ActivityRewardVideoMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button expressRewardVideo, @NonNull Button nativeRewardVideo) {
    this.rootView = rootView;
    this.expressRewardVideo = expressRewardVideo;
    this.nativeRewardVideo = nativeRewardVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation so the inflater returns the layout root. When
    // attachToParent is true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_reward_video_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardVideoMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.express_reward_video;
      Button expressRewardVideo = rootView.findViewById(id);
      if (expressRewardVideo == null) {
        break missingId;
      }

      id = R.id.native_reward_video;
      Button nativeRewardVideo = rootView.findViewById(id);
      if (nativeRewardVideo == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must still be a LinearLayout for this cast.
      return new ActivityRewardVideoMainBinding((LinearLayout) rootView, expressRewardVideo,
          nativeRewardVideo);
    }
    // If both buttons are missing, id is still express_reward_video, because the first failed
    // lookup ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
