/*
 * Inflates the audio-to-text screen's layout and looks up its five named views, giving callers
 * typed fields in place of findViewById calls. inflate always inflates unattached and then, if
 * asked, adds the root to the parent itself, so bind always receives the layout's own root. bind
 * stops at the first view it cannot find and reports that view's resource name.
 */
package com.symerel.baiduyuyinlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.baiduyuyinlib.R;

/**
 * Binding for R.layout.bdyy_audio_to_text_activity, holding the back, done and record buttons, the
 * recording info line and the recognised text. All are non-null once bound.
 */
public final class BdyyAudioToTextActivityBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to ConstraintLayout, so the view
   * passed to bind must be that root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfo;

  private BdyyAudioToTextActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivEdit, @NonNull ImageView ivPlay, @NonNull TextView tvContent, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivPlay = ivPlay;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdyyAudioToTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdyyAudioToTextActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root rather than the parent,
    // and attaching by hand afterwards keeps that true. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.bdyy_audio_to_text_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdyyAudioToTextActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of the labelled block leaves id holding the
    // missing view. The code after the block turns that id into a resource name for the message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only when all five lookups have found their views.
      return new BdyyAudioToTextActivityBinding((ConstraintLayout) rootView, ivBack, ivEdit, ivPlay, tvContent, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException naming the first absent id, for example the one for iv_edit if
    // the layout lacks that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
