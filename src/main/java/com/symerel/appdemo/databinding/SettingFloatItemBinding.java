/*
 * Binds the setting_float_item layout, a ConstraintLayout root with two TextViews, to typed
 * fields. inflate builds the tree, and bind finds tv_1 and then tv_content, throwing with the name
 * of the first one that is absent.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

/**
 * A view binding class for the layout {@code setting_float_item.xml}.
 */
public final class SettingFloatItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView tv1;

  @NonNull public final TextView tvContent;

  private SettingFloatItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFloatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFloatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root only borrows layout params from the parent here and stays unattached unless the
    // flag below asks for addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_float_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFloatItemBinding bind(@NonNull View rootView) {
    int id;
    // If tv_1 is missing, tv_content is never searched and the message names tv_1.
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException.
      return new SettingFloatItemBinding((ConstraintLayout) rootView, tv1, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because a missing view throws here, any returned binding has both TextViews set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
