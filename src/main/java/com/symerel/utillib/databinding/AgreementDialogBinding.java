/*
 * Inflates the agreement dialog layout and binds its four text views into typed fields. inflate
 * always inflates without attaching and adds the root to the parent itself when asked. bind looks
 * the views up in order and fails on the first absent one, naming its resource.
 */
package com.symerel.utillib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symerel.utillib.R;

/**
 * Binding for R.layout.agreement_dialog, holding the two agreement links and the agree and disagree
 * buttons. All are non-null once bound.
 */
public final class AgreementDialogBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given view to LinearLayout, so it must be that root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYinsi;

  private AgreementDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree, @NonNull TextView tvDisagree, @NonNull TextView tvXieyi, @NonNull TextView tvYinsi) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvXieyi = tvXieyi;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.agreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view that was not found, and the
    // code after the block names that id.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = rootView.findViewById(id);
      if (tvYinsi == null) {
        break missingId;
      }

      // Reached only when all four views exist.
      return new AgreementDialogBinding((LinearLayout) rootView, tvAgree, tvDisagree, tvXieyi, tvYinsi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example the one for tv_yinsi when the layout
    // lacks that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
