/*
 * Binds the popup_new_file layout to typed fields: an EditText, an ImageView, a title
 * ConstraintLayout and two TextViews. Both inflate overloads create the view tree and pass its
 * root to bind. bind resolves each child by id in a fixed order and builds the binding through the
 * private constructor, or throws if a child is absent. The fields are final and set once, so the
 * object keeps pointing at the views it was bound to.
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

/**
 * A view binding class for the layout {@code popup_new_file.xml}.
 */
public final class PopupNewFileBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final EditText etWenjianming;

  @NonNull public final ImageView ivwenjian;

  @NonNull public final ConstraintLayout layoutTitle;

  @NonNull public final TextView tvquxiao;

  @NonNull public final TextView tvwancheng;

  private PopupNewFileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etWenjianming,
      @NonNull ImageView ivwenjian, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvquxiao, @NonNull TextView tvwancheng) {
    this.rootView = rootView;
    this.etWenjianming = etWenjianming;
    this.ivwenjian = ivwenjian;
    this.layoutTitle = layoutTitle;
    this.tvquxiao = tvquxiao;
    this.tvwancheng = tvwancheng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that bind received, already cast to ConstraintLayout, so callers need
    // no cast of their own.
    return rootView;
  }

  @NonNull
  public static PopupNewFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout params without adding it; addView below attaches only when asked.
    View root = inflater.inflate(R.layout.popup_new_file, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewFileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first miss; if both et_wenjianming and tvquxiao
    // are missing, only et_wenjianming is named.
    missingId: {
      id = R.id.et_wenjianming;
      EditText etWenjianming = rootView.findViewById(id);
      if (etWenjianming == null) {
        break missingId;
      }

      id = R.id.ivwenjian;
      ImageView ivwenjian = rootView.findViewById(id);
      if (ivwenjian == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvquxiao;
      TextView tvquxiao = rootView.findViewById(id);
      if (tvquxiao == null) {
        break missingId;
      }

      id = R.id.tvwancheng;
      TextView tvwancheng = rootView.findViewById(id);
      if (tvwancheng == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new PopupNewFileBinding((ConstraintLayout) rootView, etWenjianming, ivwenjian,
          layoutTitle, tvquxiao, tvwancheng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a partly filled binding, so every @NonNull
    // field is set on any object bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
