/*
 * Wraps XXPermissions so a caller gets one callback once every listed permission is granted. Any
 * refusal shows deniedMessage and sends the user to the settings page for the refused permissions.
 */
package com.symerel.utillib.common;

import android.content.Context;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Asks for the permissions (runtime ones through Android's request, the overlay and all-files ones
 * through their settings screens); runs the callback once all are granted, otherwise shows the
 * caller's message and opens the settings page.
 */
public class PermissionHelper {

    public static void request(Context context, List<String> permissions, String deniedMessage, OnGrantedListener listener) {
        XXPermissions.with(context).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // A partial grant, where all is false, runs nothing here.
                if (all) {
                    listener.onGranted();
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                Toast.makeText(context, deniedMessage, Toast.LENGTH_SHORT).show();
                // The never flag is ignored, so the settings page opens even after a first-time
                // refusal.
                XXPermissions.startPermissionActivity(context, denied);
            }
        });
    }

    public static void requestPermissions(Context context, List<String> permissions, String deniedMessage, OnGrantedListener listener) {
        // Same call under a second name.
        request(context, permissions, deniedMessage, listener);
    }

    public interface OnGrantedListener {
        void onGranted();
    }
}
