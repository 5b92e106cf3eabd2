/*
 * Gives typed access to the views of the main_er_fragment layout. inflate builds the view tree and
 * hands its root to bind, which finds each required child by id below that root. The private
 * constructor then stores the results in final fields. A binding is only created when every child
 * is found, so all public view fields stay non-null for the life of the object. The root must be a
 * ConstraintLayout, because bind casts it without checking.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

public final class MainErFragmentBinding implements ViewBinding {
    /**
     * The view that was passed to bind, held as its ConstraintLayout cast. getRoot returns this
     * same object and does not look anything up again.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final LinearLayout ly1;

    @NonNull
    public final LinearLayout ly2;

    @NonNull
    public final TextView tvEr1;

    @NonNull
    public final TextView tvEr2;

    @NonNull
    public final TextView tvEr3;

    @NonNull
    public final TextView tvEr4;

    @NonNull
    public final TextView tvEr5;

    @NonNull
    public final TextView tvEr6;

    @NonNull
    public final TextView tvEr7;

    @NonNull
    public final TextView tvEr8;

    @NonNull
    public final TextView tvEr9;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument here is
     * null.
     */
    private MainErFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner,
                                  @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout ly1,
                                  @NonNull LinearLayout ly2, @NonNull TextView tvEr1,
                                  @NonNull TextView tvEr2, @NonNull TextView tvEr3,
                                  @NonNull TextView tvEr4, @NonNull TextView tvEr5,
                                  @NonNull TextView tvEr6, @NonNull TextView tvEr7,
                                  @NonNull TextView tvEr8, @NonNull TextView tvEr9,
                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.layoutTitle = layoutTitle;
        this.ly1 = ly1;
        this.ly2 = ly2;
        this.tvEr1 = tvEr1;
        this.tvEr2 = tvEr2;
        this.tvEr3 = tvEr3;
        this.tvEr4 = tvEr4;
        this.tvEr5 = tvEr5;
        this.tvEr6 = tvEr6;
        this.tvEr7 = tvEr7;
        this.tvEr8 = tvEr8;
        this.tvEr9 = tvEr9;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument inflate with no parent and no attach. The root's layout
     * attributes get no container to resolve against, and the caller must add the returned root to
     * a view tree itself.
     */
    @NonNull
    public static MainErFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainErFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the parent supply layout params
        // for the root. The inflater still returns the inflated root rather than the parent, and
        // that root is the view bind needs.
        View root = inflater.inflate(R.layout.main_er_fragment, parent, false);
        // Attaching is done here by hand rather than by the inflater. parent is dereferenced on
        // this path, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up in a fixed order, from iv_banner first to tv_title last. Each cast
     * throws ClassCastException if the view found under that id has a different type.
     */
    @NonNull
    public static MainErFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every step stores its id in id before the lookup. A break therefore leaves id holding
        // the first view that was not found. The code after this block runs only on that path.
        missingId: {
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

            id = R.id.ly1;
            LinearLayout ly1 = (LinearLayout) rootView.findViewById(id);
            if (ly1 == null) {
                break missingId;
            }

            id = R.id.ly2;
            LinearLayout ly2 = (LinearLayout) rootView.findViewById(id);
            if (ly2 == null) {
                break missingId;
            }

            id = R.id.tv_er_1;
            TextView tvEr1 = (TextView) rootView.findViewById(id);
            if (tvEr1 == null) {
                break missingId;
            }

            id = R.id.tv_er_2;
            TextView tvEr2 = (TextView) rootView.findViewById(id);
            if (tvEr2 == null) {
                break missingId;
            }

            id = R.id.tv_er_3;
            TextView tvEr3 = (TextView) rootView.findViewById(id);
            if (tvEr3 == null) {
                break missingId;
            }

            id = R.id.tv_er_4;
            TextView tvEr4 = (TextView) rootView.findViewById(id);
            if (tvEr4 == null) {
                break missingId;
            }

            id = R.id.tv_er_5;
            TextView tvEr5 = (TextView) rootView.findViewById(id);
            if (tvEr5 == null) {
                break missingId;
            }

            id = R.id.tv_er_6;
            TextView tvEr6 = (TextView) rootView.findViewById(id);
            if (tvEr6 == null) {
                break missingId;
            }

            id = R.id.tv_er_7;
            TextView tvEr7 = (TextView) rootView.findViewById(id);
            if (tvEr7 == null) {
                break missingId;
            }

            id = R.id.tv_er_8;
            TextView tvEr8 = (TextView) rootView.findViewById(id);
            if (tvEr8 == null) {
                break missingId;
            }

            id = R.id.tv_er_9;
            TextView tvEr9 = (TextView) rootView.findViewById(id);
            if (tvEr9 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned a view. The root cast throws
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new MainErFragmentBinding((ConstraintLayout) rootView, ivBanner, layoutTitle, ly1,
                    ly2, tvEr1, tvEr2, tvEr3, tvEr4, tvEr5, tvEr6, tvEr7, tvEr8, tvEr9, tvTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. If tv_er_3
        // is absent, for example, the message ends with id/tv_er_3 instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
