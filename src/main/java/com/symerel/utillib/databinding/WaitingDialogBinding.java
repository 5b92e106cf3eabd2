/*
 * Binds a ContentLoadingProgressBar and a TextView from the waiting_dialog layout beneath a
 * LinearLayout root. Inflation goes through the three-argument inflate, which inflates detached,
 * attaches by hand when asked and then calls bind; bind can also be used on a view inflated
 * elsewhere. The progress bar is looked up before the text view, and the first one missing is
 * reported by resource name in a NullPointerException, so a returned instance always has both
 * fields set.
 */
package com.symerel.utillib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.symerel.utillib.R;

public final class WaitingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final TextView tvMsg;

  private WaitingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps the return value the layout root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.waiting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.content_loading_progress_bar;
      ContentLoadingProgressBar contentLoadingProgressBar = rootView.findViewById(id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new WaitingDialogBinding((LinearLayout) rootView, contentLoadingProgressBar, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
