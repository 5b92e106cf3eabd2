/*
 * Binds the empty_no_data2 layout, a LinearLayout holding a button and a prompt text view. inflate
 * turns the layout into views and calls bind. bind requires both children and reports the first
 * one missing by its resource name. Callers read the two fields directly and obtain the container
 * from getRoot.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

public final class EmptyNoData2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emptyNoDataGoToCreate;

  @NonNull
  public final TextView tvEmptyPrompt;

  private EmptyNoData2Binding(@NonNull LinearLayout rootView,
      @NonNull Button emptyNoDataGoToCreate, @NonNull TextView tvEmptyPrompt) {
    this.rootView = rootView;
    this.emptyNoDataGoToCreate = emptyNoDataGoToCreate;
    this.tvEmptyPrompt = tvEmptyPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoData2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_no_data2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoData2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is checked first, so if both views are absent the exception names
      // empty_no_data_go_to_create.
      id = R.id.empty_no_data_go_to_create;
      Button emptyNoDataGoToCreate = rootView.findViewById(id);
      if (emptyNoDataGoToCreate == null) {
        break missingId;
      }

      id = R.id.tv_empty_prompt;
      TextView tvEmptyPrompt = rootView.findViewById(id);
      if (tvEmptyPrompt == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new EmptyNoData2Binding((LinearLayout) rootView, emptyNoDataGoToCreate,
          tvEmptyPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
