/*
 * Binds the board view layout under a RelativeLayout root to typed fields. Inside the root sit a
 * ScrollView with a TextView and a bottom bar of LinearLayout controls. inflate builds
 * R.layout.tici_board_view and passes it to bind. bind fills eight fields by id lookup and one
 * from the root. It reuses the taici_view_* ids of TaiciViewBinding with a different control set:
 * it adds play and replay, has no change_size, and types font and rotate as LinearLayout.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

public final class TiciBoardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout taiciViewBottom;

  @NonNull
  public final RelativeLayout taiciViewContent;

  @NonNull
  public final LinearLayout taiciViewFont;

  @NonNull
  public final LinearLayout taiciViewLl;

  @NonNull
  public final LinearLayout taiciViewPlay;

  @NonNull
  public final LinearLayout taiciViewReplay;

  @NonNull
  public final LinearLayout taiciViewRotate;

  @NonNull
  public final ScrollView taiciViewScrollView;

  @NonNull
  public final TextView taiciViewText;

  private TiciBoardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout taiciViewBottom, @NonNull RelativeLayout taiciViewContent,
      @NonNull LinearLayout taiciViewFont, @NonNull LinearLayout taiciViewLl,
      @NonNull LinearLayout taiciViewPlay, @NonNull LinearLayout taiciViewReplay,
      @NonNull LinearLayout taiciViewRotate, @NonNull ScrollView taiciViewScrollView,
      @NonNull TextView taiciViewText) {
    this.rootView = rootView;
    this.taiciViewBottom = taiciViewBottom;
    this.taiciViewContent = taiciViewContent;
    this.taiciViewFont = taiciViewFont;
    this.taiciViewLl = taiciViewLl;
    this.taiciViewPlay = taiciViewPlay;
    this.taiciViewReplay = taiciViewReplay;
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
  public static TiciBoardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiciBoardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attachment happens afterwards by hand, so a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.tici_board_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiciBoardViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups stop at the first null, with id left naming it. For instance, a layout lacking
    // taici_view_play reports that id even if replay is also absent.
    missingId: {
      id = R.id.taici_view_bottom;
      LinearLayout taiciViewBottom = (LinearLayout) rootView.findViewById(id);
      if (taiciViewBottom == null) {
        break missingId;
      }

      // Uses the root itself, so content is never missing and the constructor later receives the
      // same view twice. No id is set, and none needs to be because the next break can come only
      // after id is reassigned.
      RelativeLayout taiciViewContent = (RelativeLayout) rootView;

      id = R.id.taici_view_font;
      // Typed as LinearLayout here, while TaiciViewBinding reads the same id as ImageView, so
      // binding this class to that layout throws ClassCastException.
      LinearLayout taiciViewFont = (LinearLayout) rootView.findViewById(id);
      if (taiciViewFont == null) {
        break missingId;
      }

      id = R.id.taici_view_ll;
      LinearLayout taiciViewLl = (LinearLayout) rootView.findViewById(id);
      if (taiciViewLl == null) {
        break missingId;
      }

      // Play and replay exist only in this binding; a layout without them cannot be bound by this
      // class.
      id = R.id.taici_view_play;
      LinearLayout taiciViewPlay = (LinearLayout) rootView.findViewById(id);
      if (taiciViewPlay == null) {
        break missingId;
      }

      id = R.id.taici_view_replay;
      LinearLayout taiciViewReplay = (LinearLayout) rootView.findViewById(id);
      if (taiciViewReplay == null) {
        break missingId;
      }

      id = R.id.taici_view_rotate;
      LinearLayout taiciViewRotate = (LinearLayout) rootView.findViewById(id);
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

      // The root cast runs only after every child is found, so a non-RelativeLayout root fails
      // with ClassCastException, not with the missing-view message.
      return new TiciBoardViewBinding((RelativeLayout) rootView, taiciViewBottom, taiciViewContent,
          taiciViewFont, taiciViewLl, taiciViewPlay, taiciViewReplay, taiciViewRotate,
          taiciViewScrollView, taiciViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
