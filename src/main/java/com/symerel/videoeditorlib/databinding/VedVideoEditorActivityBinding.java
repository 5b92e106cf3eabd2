/*
 * Gives typed access to the views of the video editor screen layout. inflate builds the view tree
 * from that layout and hands it to bind. bind looks up every required view by id and either
 * returns one holder with all of them or throws, naming the first id it did not find. The root
 * must be a ConstraintLayout, and it also serves as layoutBase. Fields are final and set once, so
 * the holder reflects the tree as it was at bind time.
 */
package com.symerel.videoeditorlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.videoeditorlib.R;
import com.symerel.videoeditorlib.custom.CropView;
import com.symerel.videoeditorlib.custom.MyPlayer;
import com.symerel.videoeditorlib.custom.StickerView;
import com.symerel.videoeditorlib.custom.TextStickerView;

public final class VedVideoEditorActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as layoutBase.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final FrameLayout layoutTool;

  @NonNull
  public final MyPlayer player;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final ScrollView svFun;

  @NonNull
  public final TextStickerView textStickerView;

  @NonNull
  public final TextView tvAudioExtract;

  @NonNull
  public final TextView tvCompress;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvDubbing;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvInverse;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSplice;

  @NonNull
  public final TextView tvStick;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which checks each looked-up view for null before
   * calling it.
   */
  private VedVideoEditorActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropView cropView, @NonNull ImageView ivBack, @NonNull ConstraintLayout layoutBase,
      @NonNull ConstraintLayout layoutTitle, @NonNull FrameLayout layoutTool,
      @NonNull MyPlayer player, @NonNull StickerView stickerView, @NonNull ScrollView svFun,
      @NonNull TextStickerView textStickerView, @NonNull TextView tvAudioExtract,
      @NonNull TextView tvCompress, @NonNull TextView tvCover, @NonNull TextView tvCrop,
      @NonNull TextView tvDubbing, @NonNull TextView tvEdit, @NonNull TextView tvEffect,
      @NonNull TextView tvFilter, @NonNull TextView tvInverse, @NonNull TextView tvRotate,
      @NonNull TextView tvSave, @NonNull TextView tvSpeed, @NonNull TextView tvSplice,
      @NonNull TextView tvStick, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.ivBack = ivBack;
    this.layoutBase = layoutBase;
    this.layoutTitle = layoutTitle;
    this.layoutTool = layoutTool;
    this.player = player;
    this.stickerView = stickerView;
    this.svFun = svFun;
    this.textStickerView = textStickerView;
    this.tvAudioExtract = tvAudioExtract;
    this.tvCompress = tvCompress;
    this.tvCover = tvCover;
    this.tvCrop = tvCrop;
    this.tvDubbing = tvDubbing;
    this.tvEdit = tvEdit;
    this.tvEffect = tvEffect;
    this.tvFilter = tvFilter;
    this.tvInverse = tvInverse;
    this.tvRotate = tvRotate;
    this.tvSave = tvSave;
    this.tvSpeed = tvSpeed;
    this.tvSplice = tvSplice;
    this.tvStick = tvStick;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout the binding was built from, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters of the XML root are not applied and nothing is attached;
   * the caller must place getRoot() into a view hierarchy, for example as the content view.
   */
  @NonNull
  public static VedVideoEditorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent only supplies layout parameters unless attachToParent is true; attachToParent true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static VedVideoEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is always the inflated
    // root and not the parent; the attach is done on the next line instead.
    View root = inflater.inflate(R.layout.ved_video_editor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in a fixed order, and the id variable always holds the id being tried,
   * so after a break it names the first missing view. A view that is found but is of another class
   * throws ClassCastException at its cast instead.
   */
  @NonNull
  public static VedVideoEditorActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return straight to the exception code below the block.
    missingId: {
      id = R.id.crop_view;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth of the tree.
      CropView cropView = (CropView) rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout, after
      // crop_view and iv_back have already been found.
      ConstraintLayout layoutBase = (ConstraintLayout) rootView;

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_tool;
      FrameLayout layoutTool = (FrameLayout) rootView.findViewById(id);
      if (layoutTool == null) {
        break missingId;
      }

      id = R.id.player;
      MyPlayer player = (MyPlayer) rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerView stickerView = (StickerView) rootView.findViewById(id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.sv_fun;
      ScrollView svFun = (ScrollView) rootView.findViewById(id);
      if (svFun == null) {
        break missingId;
      }

      id = R.id.text_sticker_view;
      TextStickerView textStickerView = (TextStickerView) rootView.findViewById(id);
      if (textStickerView == null) {
        break missingId;
      }

      id = R.id.tv_audio_extract;
      TextView tvAudioExtract = (TextView) rootView.findViewById(id);
      if (tvAudioExtract == null) {
        break missingId;
      }

      id = R.id.tv_compress;
      TextView tvCompress = (TextView) rootView.findViewById(id);
      if (tvCompress == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = (TextView) rootView.findViewById(id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextView tvCrop = (TextView) rootView.findViewById(id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tv_dubbing;
      TextView tvDubbing = (TextView) rootView.findViewById(id);
      if (tvDubbing == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      TextView tvEffect = (TextView) rootView.findViewById(id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = (TextView) rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_inverse;
      TextView tvInverse = (TextView) rootView.findViewById(id);
      if (tvInverse == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = (TextView) rootView.findViewById(id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_splice;
      TextView tvSplice = (TextView) rootView.findViewById(id);
      if (tvSplice == null) {
        break missingId;
      }

      id = R.id.tv_stick;
      TextView tvStick = (TextView) rootView.findViewById(id);
      if (tvStick == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new VedVideoEditorActivityBinding((ConstraintLayout) rootView, cropView, ivBack,
          layoutBase, layoutTitle, layoutTool, player, stickerView, svFun, textStickerView,
          tvAudioExtract, tvCompress, tvCover, tvCrop, tvDubbing, tvEdit, tvEffect, tvFilter,
          tvInverse, tvRotate, tvSave, tvSpeed, tvSplice, tvStick, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/name, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails the whole bind rather than returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
