/*
 * Binds the activity_feed_recycleview layout, whose only required view is a RecyclerView under a
 * LinearLayout root. Both inflate overloads end in bind. bind looks up recycle_list and wraps it
 * with the root, or throws NullPointerException carrying that resource name if it is absent.
 */
package com.fenroto.app.untext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenroto.app.untext.R;

public final class ActivityFeedRecycleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleList;

  private ActivityFeedRecycleviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleList) {
    this.rootView = rootView;
    this.recycleList = recycleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for inflation, and addView below does the attaching. With
    // attachToParent true and a null parent, that call has nothing to add to.
    View root = inflater.inflate(R.layout.activity_feed_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedRecycleviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycle_list;
      // The only view looked up, so any missing-view error from this class names recycle_list.
      RecyclerView recycleList = rootView.findViewById(id);
      if (recycleList == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityFeedRecycleviewBinding((LinearLayout) rootView, recycleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
