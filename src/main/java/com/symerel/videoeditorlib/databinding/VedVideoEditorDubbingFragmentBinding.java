/*
 * Gives typed access to eleven views of the ved_video_editor_dubbing_fragment layout, whose root
 * is a ConstraintLayout: five ImageViews, the nested layoutRecord and layoutResult containers, and
 * four TextViews. inflate builds the tree and passes it to bind. bind looks up every child by id
 * in alphabetical order of the id names and calls the private constructor only after all eleven
 * were found. The first id that findViewById cannot resolve stops the sequence, and bind throws a
 * NullPointerException carrying that id's resource name, so later ids are never searched.
 */
package com.symerel.videoeditorlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.videoeditorlib.R;

public final class VedVideoEditorDubbingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivResultPlay;

  @NonNull
  public final ImageView ivStartRecord;

  /**
   * A ConstraintLayout nested in the tree, separate from the private rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutRecord;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final TextView tvRecordInfo;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvResultCurrentPosition;

  @NonNull
  public final TextView tvResultDuration;

  /**
   * Private. bind has null-checked every argument before it arrives here, and the fields are
   * final, so the references never change for the life of the binding.
   */
  private VedVideoEditorDubbingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDone, @NonNull ImageView ivMusic,
      @NonNull ImageView ivResultPlay, @NonNull ImageView ivStartRecord,
      @NonNull ConstraintLayout layoutRecord, @NonNull LinearLayout layoutResult,
      @NonNull TextView tvRecordInfo, @NonNull TextView tvReset,
      @NonNull TextView tvResultCurrentPosition, @NonNull TextView tvResultDuration) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.ivMusic = ivMusic;
    this.ivResultPlay = ivResultPlay;
    this.ivStartRecord = ivStartRecord;
    this.layoutRecord = layoutRecord;
    this.layoutResult = layoutResult;
    this.tvRecordInfo = tvRecordInfo;
    this.tvReset = tvReset;
    this.tvResultCurrentPosition = tvResultCurrentPosition;
    this.tvResultDuration = tvResultDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VedVideoEditorDubbingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VedVideoEditorDubbingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. The parent only supplies the root's layout params here, and
    // the addView below attaches the root, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ved_video_editor_dubbing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VedVideoEditorDubbingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = rootView.findViewById(id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = rootView.findViewById(id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_result_play;
      ImageView ivResultPlay = rootView.findViewById(id);
      if (ivResultPlay == null) {
        break missingId;
      }

      id = R.id.iv_start_record;
      ImageView ivStartRecord = rootView.findViewById(id);
      if (ivStartRecord == null) {
        break missingId;
      }

      id = R.id.layout_record;
      ConstraintLayout layoutRecord = rootView.findViewById(id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayout layoutResult = rootView.findViewById(id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.tv_record_info;
      TextView tvRecordInfo = rootView.findViewById(id);
      if (tvRecordInfo == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_result_current_position;
      TextView tvResultCurrentPosition = rootView.findViewById(id);
      if (tvResultCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tv_result_duration;
      TextView tvResultDuration = rootView.findViewById(id);
      if (tvResultDuration == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new VedVideoEditorDubbingFragmentBinding((ConstraintLayout) rootView, ivClose, ivDone,
          ivMusic, ivResultPlay, ivStartRecord, layoutRecord, layoutResult, tvRecordInfo, tvReset,
          tvResultCurrentPosition, tvResultDuration);
    }
    // For example, if the tree lacks tv_reset but has every earlier id, id still holds
    // R.id.tv_reset and the message ends with its name. In that case tv_result_current_position
    // and tv_result_duration are not looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
