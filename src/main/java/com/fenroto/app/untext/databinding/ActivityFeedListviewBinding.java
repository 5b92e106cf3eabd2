/*
 * Binds the activity_feed_listview layout, whose only required view is a LoadMoreListView under a
 * LinearLayout root. The inflate overloads build the tree and hand it to bind. bind returns a
 * binding only if my_list is found, and otherwise throws NullPointerException naming that id.
 */
package com.fenroto.app.untext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ads.demo.view.LoadMoreListView;
import com.fenroto.app.untext.R;

public final class ActivityFeedListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadMoreListView myList;

  private ActivityFeedListviewBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreListView myList) {
    this.rootView = rootView;
    this.myList = myList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching. When attachToParent is true, the root is
    // added right after, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedListviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.my_list;
      // This is the only lookup, so a failure here always reports my_list.
      LoadMoreListView myList = rootView.findViewById(id);
      if (myList == null) {
        break missingId;
      }

      // The root is cast, so passing a view that is not a LinearLayout fails here, after the
      // lookup has succeeded.
      return new ActivityFeedListviewBinding((LinearLayout) rootView, myList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
