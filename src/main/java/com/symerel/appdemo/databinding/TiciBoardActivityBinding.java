/*
 * Binds the board screen's layout, a LinearLayout root with a back ImageView and a TiciBoardView,
 * to typed fields. inflate builds R.layout.tici_board_activity and passes it to bind. bind checks
 * iv_back first, then ti_ci_board, and throws with the first missing id's name.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;
import com.symerel.appdemo.custom.TiciBoardView;

public final class TiciBoardActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TiciBoardView tiCiBoard;

  private TiciBoardActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TiciBoardView tiCiBoard) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tiCiBoard = tiCiBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiciBoardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiciBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand, so the parent only supplies layout
    // parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tici_board_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiciBoardActivityBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ti_ci_board;
      // The cast requires this id to resolve to a TiciBoardView; a different view type throws
      // ClassCastException instead of reporting it as missing.
      TiciBoardView tiCiBoard = (TiciBoardView) rootView.findViewById(id);
      if (tiCiBoard == null) {
        break missingId;
      }

      return new TiciBoardActivityBinding((LinearLayout) rootView, ivBack, tiCiBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
