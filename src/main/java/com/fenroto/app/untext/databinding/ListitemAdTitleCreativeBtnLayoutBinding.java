/*
 * Holds direct references to the title text and the creative button of an ad row, so callers skip
 * repeated lookups. inflate builds the layout and passes its root to bind. bind looks up both
 * children by id in turn and either returns a binding or throws with the name of the first id it
 * could not find.
 */
package com.fenroto.app.untext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroto.app.untext.R;

/**
 * Binding for R.layout.listitem_ad_title_creative_btn_layout, which ListitemAdGroupPicBinding includes.
 */
public final class ListitemAdTitleCreativeBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListitemAdTitle;

  @NonNull
  public final Button btnListitemCreative;

  private ListitemAdTitleCreativeBtnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvListitemAdTitle, @NonNull Button btnListitemCreative) {
    this.rootView = rootView;
    this.tvListitemAdTitle = tvListitemAdTitle;
    this.btnListitemCreative = btnListitemCreative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdTitleCreativeBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdTitleCreativeBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the view is added below. With
    // attachToParent true, a null parent fails there.
    View root = inflater.inflate(R.layout.listitem_ad_title_creative_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdTitleCreativeBtnLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this labeled block, skipping the return, and id keeps the id
    // whose lookup failed.
    missingId: {
      id = R.id.tv_listitem_ad_title;
      TextView tvListitemAdTitle = rootView.findViewById(id);
      if (tvListitemAdTitle == null) {
        break missingId;
      }

      id = R.id.btn_listitem_creative;
      Button btnListitemCreative = rootView.findViewById(id);
      if (btnListitemCreative == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a different root type throws
      // ClassCastException.
      return new ListitemAdTitleCreativeBtnLayoutBinding((LinearLayout) rootView, tvListitemAdTitle, btnListitemCreative);
    }
    // getResourceName turns the failed id into its resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
