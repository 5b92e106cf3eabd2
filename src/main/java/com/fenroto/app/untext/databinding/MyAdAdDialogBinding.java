/*
 * Binds the my_ad_ad_dialog layout, a RelativeLayout root that holds three TextViews: tv_btn_1,
 * tv_btn_2 and tv_title. Callers either inflate it, optionally into a parent, or bind an existing
 * tree. Bind checks the three ids in that order and throws an error naming the first one absent,
 * so a constructed binding never holds a null field.
 */
package com.fenroto.app.untext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroto.app.untext.R;

/**
 * 这是一个数据绑定类，用于绑定布局文件中的控件，为Java代码中使用提供快捷方法。
 */
public final class MyAdAdDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and reached only through bind, after all three lookups have
   * returned non-null views.
   */
  private MyAdAdDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBtn1,
      @NonNull TextView tvBtn2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAdAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAdAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to produce layout params; the view is attached by addView below,
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.my_ad_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdAdDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The first failed lookup exits the block. If tv_btn_2 and tv_title are both absent, the break
    // after tv_btn_2 fires first and the message names tv_btn_2.
    missingId: {
      id = R.id.tv_btn_1;
      TextView tvBtn1 = rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_2;
      TextView tvBtn2 = rootView.findViewById(id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a RelativeLayout,
      // even if all three TextViews exist.
      return new MyAdAdDialogBinding((RelativeLayout) rootView, tvBtn1, tvBtn2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
