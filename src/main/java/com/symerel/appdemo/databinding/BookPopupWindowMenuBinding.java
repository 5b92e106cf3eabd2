/*
 * Binds the book_popup_window_menu layout, whose LinearLayout root holds two required text views.
 * inflate builds the tree and calls bind. bind finds both views and throws a NullPointerException
 * naming the first one missing.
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

public final class BookPopupWindowMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvPai;

  private BookPopupWindowMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd,
      @NonNull TextView tvPai) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvPai = tvPai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookPopupWindowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookPopupWindowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null; otherwise addView below throws.
    View root = inflater.inflate(R.layout.book_popup_window_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookPopupWindowMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_pai;
      TextView tvPai = rootView.findViewById(id);
      if (tvPai == null) {
        break missingId;
      }

      // Both children were found by this point; the cast throws ClassCastException if the inflated
      // root is not a LinearLayout.
      return new BookPopupWindowMenuBinding((LinearLayout) rootView, tvAdd, tvPai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
