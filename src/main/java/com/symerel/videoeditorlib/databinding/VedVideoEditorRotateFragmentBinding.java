/*
 * Binds R.layout.ved_video_editor_rotate_fragment to typed view references: both inflate methods
 * build the view tree and hand its root to bind, which finds each required child by id and passes
 * them to the private constructor. The binding holds the root ConstraintLayout, two ImageViews,
 * four AppCompatRadioButtons, a RadioGroup, an AppCompatSeekBar and a TextView in final fields.
 * bind returns only when all nine lookups succeed, so callers need no null checks on the fields.
 */
package com.symerel.videoeditorlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.videoeditorlib.R;

public final class VedVideoEditorRotateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final AppCompatRadioButton rb135;

  @NonNull
  public final AppCompatRadioButton rb180;

  @NonNull
  public final AppCompatRadioButton rb45;

  @NonNull
  public final AppCompatRadioButton rb90;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AppCompatSeekBar sbRotate;

  @NonNull
  public final TextView tvAngle;

  /**
   * Private so that instances come only from bind, after each argument has been found in the
   * layout.
   */
  private VedVideoEditorRotateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDone,
      @NonNull AppCompatRadioButton rb135, @NonNull AppCompatRadioButton rb180,
      @NonNull AppCompatRadioButton rb45, @NonNull AppCompatRadioButton rb90,
      @NonNull RadioGroup rg, @NonNull AppCompatSeekBar sbRotate, @NonNull TextView tvAngle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.rb135 = rb135;
    this.rb180 = rb180;
    this.rb45 = rb45;
    this.rb90 = rb90;
    this.rg = rg;
    this.sbRotate = sbRotate;
    this.tvAngle = tvAngle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VedVideoEditorRotateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are dropped and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VedVideoEditorRotateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the inflated root and not parent. parent
    // only supplies layout params, and attaching is done below with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ved_video_editor_rotate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VedVideoEditorRotateFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Lookups follow field order, so if rb_45 and rg are both absent, id ends as R.id.rb_45 and
    // that name is the one reported.
    missingId: {
      id = R.id.iv_close;
      // If the view found under this id is of another type, the cast throws ClassCastException
      // instead of the missing-view error.
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = (ImageView) rootView.findViewById(id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.rb_135;
      AppCompatRadioButton rb135 = (AppCompatRadioButton) rootView.findViewById(id);
      if (rb135 == null) {
        break missingId;
      }

      id = R.id.rb_180;
      AppCompatRadioButton rb180 = (AppCompatRadioButton) rootView.findViewById(id);
      if (rb180 == null) {
        break missingId;
      }

      id = R.id.rb_45;
      AppCompatRadioButton rb45 = (AppCompatRadioButton) rootView.findViewById(id);
      if (rb45 == null) {
        break missingId;
      }

      id = R.id.rb_90;
      AppCompatRadioButton rb90 = (AppCompatRadioButton) rootView.findViewById(id);
      if (rb90 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = (RadioGroup) rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.sb_rotate;
      AppCompatSeekBar sbRotate = (AppCompatSeekBar) rootView.findViewById(id);
      if (sbRotate == null) {
        break missingId;
      }

      id = R.id.tv_angle;
      TextView tvAngle = (TextView) rootView.findViewById(id);
      if (tvAngle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new VedVideoEditorRotateFragmentBinding((ConstraintLayout) rootView, ivClose, ivDone,
          rb135, rb180, rb45, rb90, rg, sbRotate, tvAngle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
