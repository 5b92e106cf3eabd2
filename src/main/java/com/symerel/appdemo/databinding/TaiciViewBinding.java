/*
 * Binds the layout whose RelativeLayout root holds a ScrollView with a TextView, a bottom bar and
 * three ImageView controls. inflate builds R.layout.taici_view and passes it to bind. bind fills
 * seven fields by id lookup and one from the root itself. Its ids are shared with
 * TiciBoardViewBinding, but some are cast to different types, so each binding fits only its own
 * layout.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

public final class TaiciViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout taiciViewBottom;

  @NonNull
  public final ImageView taiciViewChangeSize;

  @NonNull
  public final RelativeLayout taiciViewContent;

  @NonNull
  public final ImageView taiciViewFont;

  @NonNull
  public final LinearLayout taiciViewLl;

  @NonNull
  public final ImageView taiciViewRotate;

  @NonNull
  public final ScrollView taiciViewScrollView;

  @NonNull
  public final TextView taiciViewText;

  private TaiciViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout taiciViewBottom,
      @NonNull ImageView taiciViewChangeSize, @NonNull RelativeLayout taiciViewContent,
      @NonNull ImageView taiciViewFont, @NonNull LinearLayout taiciViewLl,
      @NonNull ImageView taiciViewRotate, @NonNull ScrollView taiciViewScrollView,
      @NonNull TextView taiciViewText) {
    this.rootView = rootView;
    this.taiciViewBottom = taiciViewBottom;
    this.taiciViewChangeSize = taiciViewChangeSize;
    this.taiciViewContent = taiciViewContent;
    this.taiciViewFont = taiciViewFont;
    this.taiciViewLl = taiciViewLl;
    this.taiciViewRotate = taiciViewRotate;
    this.taiciViewScrollView = taiciViewScrollView;
    this.taiciViewText = taiciViewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaiciViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaiciViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attachment is done by hand, so passing true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.taici_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaiciViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Searches run in field order and the first null breaks out, leaving id at that view's id; the
    // views after it are not searched.
    missingId: {
      id = R.id.taici_view_bottom;
      LinearLayout taiciViewBottom = (LinearLayout) rootView.findViewById(id);
      if (taiciViewBottom == null) {
        break missingId;
      }

      id = R.id.taici_view_change_size;
      ImageView taiciViewChangeSize = (ImageView) rootView.findViewById(id);
      if (taiciViewChangeSize == null) {
        break missingId;
      }

      // Content is the root itself, so it needs no id and cannot be missing. id still holds
      // taici_view_change_size here, which does no harm because no break follows before id is
      // reassigned.
      RelativeLayout taiciViewContent = (RelativeLayout) rootView;

      id = R.id.taici_view_font;
      // Cast to ImageView here, while TiciBoardViewBinding casts the same id to LinearLayout;
      // using the wrong binding on a layout throws ClassCastException.
      ImageView taiciViewFont = (ImageView) rootView.findViewById(id);
      if (taiciViewFont == null) {
        break missingId;
      }

      id = R.id.taici_view_ll;
      LinearLayout taiciViewLl = (LinearLayout) rootView.findViewById(id);
      if (taiciViewLl == null) {
        break missingId;
      }

      id = R.id.taici_view_rotate;
      ImageView taiciViewRotate = (ImageView) rootView.findViewById(id);
      if (taiciViewRotate == null) {
        break missingId;
      }

      id = R.id.taici_view_scroll_view;
      ScrollView taiciViewScrollView = (ScrollView) rootView.findViewById(id);
      if (taiciViewScrollView == null) {
        break missingId;
      }

      id = R.id.taici_view_text;
      TextView taiciViewText = (TextView) rootView.findViewById(id);
      if (taiciViewText == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as taiciViewContent, so
      // both fields refer to the same view.
      return new TaiciViewBinding((RelativeLayout) rootView, taiciViewBottom, taiciViewChangeSize,
          taiciViewContent, taiciViewFont, taiciViewLl, taiciViewRotate, taiciViewScrollView,
          taiciViewText);
    }
    // Reached only through a break, when id names the first view not found; getResourceName gives
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
