/*
 * Gives screens a typed view binding, an RxJava subscription container and one reusable loading
 * dialog. onCreate reads the binding class from the subclass's generic superclass, calls its
 * static inflate(LayoutInflater) by reflection, and then shows its root. onDestroy disposes every
 * subscription added to compositeDisposable and closes the dialog, so subclasses add their
 * subscriptions there rather than disposing each one themselves.
 */
package com.symerel.utillib.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.symerel.utillib.custom.dialog.WaitingDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Subclasses extend this directly with a concrete binding type: the binding is inflated from the
 * type argument, the same way BaseDialog does it, before the subclass's own onCreate code runs.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    protected T binding;
    /**
     * Once this container is disposed in onDestroy, anything added to it later is disposed
     * straight away.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    private WaitingDialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Index 0 is the single type argument T; the cast to ParameterizedType fails if the
        // subclass does not name a concrete binding type.
        Class<?> clazz = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        try {
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            // inflate is static, so the receiver is null; this form takes no parent, which suits
            // an activity's content view.
            binding = (T) method.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Reflection failures, including an exception thrown inside inflate, abort creation
            // with the binding class named in the message.
            throw new IllegalStateException("cannot inflate " + clazz.getName(), e);
        }
        setContentView(binding.getRoot());
    }

    @Override
    protected void onDestroy() {
        // Pending subscriptions are stopped before the activity's own teardown runs.
        compositeDisposable.dispose();
        cancelLoading();
        super.onDestroy();
    }

    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    /**
     * One dialog serves every call; a later call only replaces its text.
     */
    public void showLoading(String msg) {
        if (waitingDialog == null) {
            waitingDialog = new WaitingDialog(this);
        }
        waitingDialog.show(msg);
    }

    public void cancelLoading() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
    }

    /**
     * true: dark status bar text and icons (for a light bar); false: light ones.
     */
    public void setStatusBarTextColor(boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            // The current flags are read first and only the light-status-bar bit is changed, so
            // other system UI flags stay set; below Android M nothing changes.
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
