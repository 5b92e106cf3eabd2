/*
 * Binds the speed fragment layout: inflate builds R.layout.ved_video_editor_speed_fragment and
 * passes its root to bind, which finds eight child views by id and stores them, with the root
 * ConstraintLayout, in final fields. Lookups run from iv_close through v_sb_bg. The first one that
 * returns null stops the search, and its resource name goes into a NullPointerException, so a
 * returned binding has no null fields.
 */
package com.symerel.videoeditorlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.videoeditorlib.R;

public final class VedVideoEditorSpeedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Typed as plain View because bind takes the findViewById result without a cast, so any view
   * class with id v_sb_bg is accepted.
   */
  @NonNull
  public final View vSbBg;

  private VedVideoEditorSpeedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDone, @NonNull SeekBar sbSpeed,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull View vSbBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.sbSpeed = sbSpeed;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.vSbBg = vSbBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VedVideoEditorSpeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is inflate(inflater, null, false): there is no parent, no layout
    // params taken from one, and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VedVideoEditorSpeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToParent is applied below with addView, so
    // a null parent with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.ved_video_editor_speed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VedVideoEditorSpeedFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = (ImageView) rootView.findViewById(id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      // This is a plain SeekBar, unlike the rotate binding's AppCompatSeekBar, so the cast accepts
      // any SeekBar subclass.
      SeekBar sbSpeed = (SeekBar) rootView.findViewById(id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.v_sb_bg;
      View vSbBg = rootView.findViewById(id);
      if (vSbBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout,
      // and that failure is not turned into the missing-view message.
      return new VedVideoEditorSpeedFragmentBinding((ConstraintLayout) rootView, ivClose, ivDone,
          sbSpeed, tv1, tv2, tv3, tv4, vSbBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
