/*
 * Holds typed references to the row layout item_home_device_move, whose LinearLayout root is also
 * exposed as lyIt. inflate builds the row and calls bind. bind needs only one lookup, for the
 * file-name label, and throws a NullPointerException naming it if it is absent.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

public final class ItemHomeDeviceMoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyIt;

  @NonNull
  public final TextView tvNameFile;

  private ItemHomeDeviceMoveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyIt,
      @NonNull TextView tvNameFile) {
    this.rootView = rootView;
    this.lyIt = lyIt;
    this.tvNameFile = tvNameFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDeviceMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDeviceMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_device_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDeviceMoveBinding bind(@NonNull View rootView) {
    // lyIt is the root itself, so no lookup can fail for it. The cast runs before any other work
    // and throws a ClassCastException if the root is not a LinearLayout.
    LinearLayout lyIt = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_name_file;
      TextView tvNameFile = (TextView) rootView.findViewById(id);
      if (tvNameFile == null) {
        break missingId;
      }

      // Passes the root twice, so getRoot and lyIt return the same LinearLayout.
      return new ItemHomeDeviceMoveBinding((LinearLayout) rootView, lyIt, tvNameFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
