/*
 * Holds typed references to the views of the fragment_home layout, whose root is a
 * CoordinatorLayout holding an app bar, a tab strip, a ViewPager and a floating action button.
 * inflate builds the tree and passes the root to bind. bind looks up each view by ID in a fixed
 * order and builds the instance only when all eight are found. Otherwise it throws a
 * NullPointerException for the first missing one.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.eoberser.actorslines.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablAppbarLayout;

  @NonNull
  public final FloatingActionButton fbadd;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Only bind calls this, and only with non-null views, so every field is set once and never null.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablAppbarLayout, @NonNull FloatingActionButton fbadd,
      @NonNull ImageView ivBanner, @NonNull ConstraintLayout layoutTitle, @NonNull TabLayout tab,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ablAppbarLayout = ablAppbarLayout;
    this.fbadd = fbadd;
    this.ivBanner = ivBanner;
    this.layoutTitle = layoutTitle;
    this.tab = tab;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent layout params; the caller attaches getRoot, for example
   * as the view a fragment returns.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root and not the parent, which bind relies
    // on; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // The parent must be non-null here, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it holds exactly the ID that failed.
    // If both tab and vp were absent, only tab would be reported, because it is checked first.
    int id;
    missingId: {
      id = R.id.abl_appbarLayout;
      AppBarLayout ablAppbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (ablAppbarLayout == null) {
        break missingId;
      }

      id = R.id.fbadd;
      FloatingActionButton fbadd = (FloatingActionButton) rootView.findViewById(id);
      if (fbadd == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = (ImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tab;
      // A view with this ID but a different class throws a ClassCastException, not the
      // missing-view exception.
      TabLayout tab = (TabLayout) rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a layout whose root is not a
      // CoordinatorLayout fails here with a ClassCastException.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, ablAppbarLayout, fbadd, ivBanner,
          layoutTitle, tab, toolbarLayout, tvTitle, vp);
    }
    // Turns the numeric ID into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
