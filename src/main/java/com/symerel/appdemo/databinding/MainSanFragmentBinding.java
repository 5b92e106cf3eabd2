/*
 * Wraps the root of the main_san_fragment layout. The binding exposes no child views, so it holds
 * only the root ConstraintLayout, which inflate or bind produce.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

import java.util.Objects;

public final class MainSanFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private MainSanFragmentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainSanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainSanFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_san_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainSanFragmentBinding bind(@NonNull View rootView) {
        // With no ids to look up, this null check is the only validation. Any non-null view passes
        // it, and the cast below then throws ClassCastException unless that view is a
        // ConstraintLayout.
        Objects.requireNonNull(rootView, "rootView");

        return new MainSanFragmentBinding((ConstraintLayout) rootView);
    }
}
