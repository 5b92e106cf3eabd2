/*
 * Binds the floating-window layout whose ConstraintLayout root holds one FloatWindowTaiciView.
 * inflate builds R.layout.taici_float_window and passes it to bind. Only one child needs an id
 * lookup. The content layout is the root itself, so layoutContent and getRoot() return the same
 * object.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;
import com.symerel.appdemo.custom.FloatWindowTaiciView;

public final class TaiciFloatWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatWindowTaiciView floatWindowTaiciView;

  @NonNull
  public final ConstraintLayout layoutContent;

  private TaiciFloatWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatWindowTaiciView floatWindowTaiciView,
      @NonNull ConstraintLayout layoutContent) {
    this.rootView = rootView;
    this.floatWindowTaiciView = floatWindowTaiciView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaiciFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaiciFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.taici_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaiciFloatWindowBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // This is the only lookup that can break out, so the missing-view message can only ever name
      // float_window_taici_view.
      id = R.id.float_window_taici_view;
      // The cast requires the view with this id to be a FloatWindowTaiciView; any other type
      // throws ClassCastException, not the missing-view error.
      FloatWindowTaiciView floatWindowTaiciView = (FloatWindowTaiciView) rootView.findViewById(id);
      if (floatWindowTaiciView == null) {
        break missingId;
      }

      // Taken from the root rather than searched by id, so it can never be missing, but it fails
      // with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      return new TaiciFloatWindowBinding((ConstraintLayout) rootView, floatWindowTaiciView,
          layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
