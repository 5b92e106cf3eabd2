/*
 * Binds the dialog_takephotos layout: a LinearLayout root with three required text views. The
 * inflate overloads create the views and delegate to bind. bind resolves takefile, tvQuxiao and
 * tvdel in that order. If any lookup returns null, bind throws instead of returning a partial
 * binding.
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

public final class DialogTakephotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView takefile;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvdel;

  private DialogTakephotosBinding(@NonNull LinearLayout rootView, @NonNull TextView takefile,
      @NonNull TextView tvQuxiao, @NonNull TextView tvdel) {
    this.rootView = rootView;
    this.takefile = takefile;
    this.tvQuxiao = tvQuxiao;
    this.tvdel = tvdel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakephotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakephotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_takephotos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakephotosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth under the root.
      id = R.id.takefile;
      TextView takefile = rootView.findViewById(id);
      if (takefile == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = rootView.findViewById(id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tvdel;
      TextView tvdel = rootView.findViewById(id);
      if (tvdel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top
      // element is of another type.
      return new DialogTakephotosBinding((LinearLayout) rootView, takefile, tvQuxiao, tvdel);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
