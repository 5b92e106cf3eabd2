/*
 * Binds the views of the main_home_fragment layout to typed final fields: a floating action
 * button, a TabLayout, a ViewPager, a FrameLayout at layout_ad, and image and text views. inflate
 * creates the view tree and passes its root to bind. bind finds each child by id and either
 * returns a binding with every field set, or throws an exception naming the first id it could not
 * find. Callers show getRoot and reach children through the public fields without further lookups.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.eoberser.actorslines.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * 首页
 * */
public final class MainHomeFragmentBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, cast to ConstraintLayout. getRoot hands this exact
     * instance back on every call.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fbadd;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final FrameLayout layoutAd;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final TextView tvHome1;

    @NonNull
    public final TextView tvHome2;

    @NonNull
    public final TextView tvHome3;

    @NonNull
    public final TextView tvHome4;

    @NonNull
    public final TextView tvHomeShoot;

    @NonNull
    public final TextView tvHomeTiciBoard;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager vp;

    /**
     * Only bind reaches this constructor, and only after each of its lookups found a view, so
     * every field set here is non-null.
     */
    private MainHomeFragmentBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull FloatingActionButton fbadd, @NonNull ImageView ivBanner,
                                    @NonNull FrameLayout layoutAd,
                                    @NonNull ConstraintLayout layoutTitle, @NonNull TabLayout tab,
                                    @NonNull TextView tvHome1, @NonNull TextView tvHome2,
                                    @NonNull TextView tvHome3, @NonNull TextView tvHome4,
                                    @NonNull TextView tvHomeShoot, @NonNull TextView tvHomeTiciBoard,
                                    @NonNull TextView tvTitle, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.fbadd = fbadd;
        this.ivBanner = ivBanner;
        this.layoutAd = layoutAd;
        this.layoutTitle = layoutTitle;
        this.tab = tab;
        this.tvHome1 = tvHome1;
        this.tvHome2 = tvHome2;
        this.tvHome3 = tvHome3;
        this.tvHome4 = tvHome4;
        this.tvHomeShoot = tvHomeShoot;
        this.tvHomeTiciBoard = tvHomeTiciBoard;
        this.tvTitle = tvTitle;
        this.vp = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attach false, so the caller owns placing the returned root
     * into a container.
     */
    @NonNull
    public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the inflated layout root rather than
        // parent, while a non-null parent still provides layout params for it.
        View root = inflater.inflate(R.layout.main_home_fragment, parent, false);
        // parent is dereferenced when this flag is true, so attaching requires a non-null parent.
        // With false, the root is returned detached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from fbadd first to vp last. A view of the wrong type under any of these ids
     * throws ClassCastException at its cast before the later ids are checked.
     */
    @NonNull
    public static MainHomeFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten just before each lookup, so breaking out leaves it set to the first
        // missing view's id for the exception message below.
        missingId: {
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

            id = R.id.layout_ad;
            FrameLayout layoutAd = (FrameLayout) rootView.findViewById(id);
            if (layoutAd == null) {
                break missingId;
            }

            id = R.id.layout_title;
            ConstraintLayout layoutTitle = (ConstraintLayout) rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            // The TabLayout and the ViewPager are found and stored separately. Nothing in this
            // class connects the two, so any pairing is left to the caller.
            id = R.id.tab;
            TabLayout tab = (TabLayout) rootView.findViewById(id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.tv_home_1;
            TextView tvHome1 = (TextView) rootView.findViewById(id);
            if (tvHome1 == null) {
                break missingId;
            }

            id = R.id.tv_home_2;
            TextView tvHome2 = (TextView) rootView.findViewById(id);
            if (tvHome2 == null) {
                break missingId;
            }

            id = R.id.tv_home_3;
            TextView tvHome3 = (TextView) rootView.findViewById(id);
            if (tvHome3 == null) {
                break missingId;
            }

            id = R.id.tv_home_4;
            TextView tvHome4 = (TextView) rootView.findViewById(id);
            if (tvHome4 == null) {
                break missingId;
            }

            id = R.id.tv_home_shoot;
            TextView tvHomeShoot = (TextView) rootView.findViewById(id);
            if (tvHomeShoot == null) {
                break missingId;
            }

            id = R.id.tv_home_tici_board;
            TextView tvHomeTiciBoard = (TextView) rootView.findViewById(id);
            if (tvHomeTiciBoard == null) {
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

            // Reached only when all thirteen children were found. Casting the root throws
            // ClassCastException unless the layout's top view is a ConstraintLayout.
            return new MainHomeFragmentBinding((ConstraintLayout) rootView, fbadd, ivBanner,
                    layoutAd, layoutTitle, tab, tvHome1, tvHome2, tvHome3, tvHome4, tvHomeShoot,
                    tvHomeTiciBoard, tvTitle, vp);
        }
        // The id is turned into its resource name, such as one ending in id/tv_home_shoot, so the
        // exception names the view that is missing instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
