/*
 * Gives typed access to the five required children of the video_analysisi_activity layout: an
 * EditText, an ImageView, a nested ConstraintLayout and two TextViews. Both inflate overloads end
 * in bind, which resolves the children in field order and builds the binding only after every
 * lookup succeeds. bind also works on a root inflated by other code, as long as that root is a
 * ConstraintLayout.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

public final class VideoAnalysisiActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved first in bind, so when it is absent no other lookup runs and the error names et_code.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTitle;

  private VideoAnalysisiActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvGetCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAnalysisiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root carries no layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAnalysisiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_analysisi_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAnalysisiActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each view may sit at any depth
      // inside the layout.
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VideoAnalysisiActivityBinding((ConstraintLayout) rootView, etCode, ivBack,
          layoutTitle, tvGetCode, tvTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full
    // package:type/entry name, so the message identifies the view rather than showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
