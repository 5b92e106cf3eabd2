/*
 * Inflates a typed view binding for a fragment by reflection, using the class named in the generic
 * superclass. Each fragment also keeps a subscription container and a single loading dialog, and
 * in onDestroy the subscriptions are disposed and the dialog closed.
 */
package com.symerel.utillib.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.symerel.utillib.custom.dialog.WaitingDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Subclasses extend this directly with a concrete binding type; onCreateView inflates it through its
 * static inflate(LayoutInflater, ViewGroup, boolean) and returns its root.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    protected T binding;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    private WaitingDialog waitingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Class<?> clazz = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        try {
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself; the container is still passed so the root's layout params are
            // resolved.
            binding = (T) method.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("cannot inflate " + clazz.getName(), e);
        }
        // binding keeps pointing at these views after onDestroyView and is replaced only on the
        // next onCreateView.
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Disposed in onDestroy rather than onDestroyView, so subscriptions last as long as the
        // fragment instance.
        compositeDisposable.dispose();
        cancelLoading();
        super.onDestroy();
    }

    public void showMessage(String msg) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // and showLoading must run only while it is.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String msg) {
        if (waitingDialog == null) {
            // The dialog is built with the context of the first call and reused after that.
            waitingDialog = new WaitingDialog(requireContext());
        }
        waitingDialog.show(msg);
    }

    public void cancelLoading() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
    }
}
