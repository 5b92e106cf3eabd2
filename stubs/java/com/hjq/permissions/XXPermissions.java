// Replacement for XXPermissions (com.hjq.permissions, not served here), written from this project's
// callers: runtime permissions go through Android's request flow; SYSTEM_ALERT_WINDOW and
// MANAGE_EXTERNAL_STORAGE through their settings screens, checked again on return.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger nextKey = new AtomicInteger();
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only these two go through settings screens here; XXPermissions also sends others, such as
     * WRITE_SETTINGS and REQUEST_INSTALL_PACKAGES, to their own screens, while this stub puts them
     * into the runtime request.
     */
    private static boolean isSpecial(String permission) {
        return Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)
                || Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    /**
     * Asks for what is not granted yet: the special permissions one settings screen at a time, then
     * the runtime ones in one request. The callback hears the outcome once.
     */
    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        ComponentActivity activity = findActivity(context);
        if (activity == null) {
            callback.onDenied(missing, false);
            return;
        }
        askNext(activity, missing, 0, callback);
    }

    private void askNext(ComponentActivity activity, List<String> missing, int index, OnPermissionCallback callback) {
        if (index < missing.size() && isSpecial(missing.get(index))) {
            String permission = missing.get(index);
            String action = Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)
                    ? Settings.ACTION_MANAGE_OVERLAY_PERMISSION : Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
            Intent intent = new Intent(action, Uri.parse("package:" + activity.getPackageName()));
            launchOnce(activity.getActivityResultRegistry(), new ActivityResultContracts.StartActivityForResult(), intent,
                    result -> askNext(activity, missing, index + 1, callback));
            return;
        }
        List<String> runtime = missing.subList(index, missing.size());
        if (runtime.isEmpty()) {
            finish(activity, callback);
            return;
        }
        launchOnce(activity.getActivityResultRegistry(), new ActivityResultContracts.RequestMultiplePermissions(),
                runtime.toArray(new String[0]), result -> finish(activity, callback));
    }

    private void finish(Activity activity, OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) {
                denied.add(permission);
                never |= !isSpecial(permission) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        // onGranted is only ever called here with all set to true, and a partly granted request
        // reaches onDenied alone, unlike XXPermissions, which also reports the granted part
        // through onGranted with all set to false.
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
        } else {
            callback.onDenied(denied, never);
        }
    }

    private static <I, O> void launchOnce(ActivityResultRegistry registry, androidx.activity.result.contract.ActivityResultContract<I, O> contract,
                                          I input, androidx.activity.result.ActivityResultCallback<O> callback) {
        ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = registry.register("xxpermissions_" + nextKey.getAndIncrement(), contract, result -> {
            launcher[0].unregister();
            callback.onActivityResult(result);
        });
        launcher[0].launch(input);
    }

    /**
     * Opens the settings screen where the user can grant what was denied: the special permission's
     * own screen, else the app's details page.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        String action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        if (permissions != null && permissions.size() == 1 && isSpecial(permissions.get(0))) {
            action = Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permissions.get(0))
                    ? Settings.ACTION_MANAGE_OVERLAY_PERMISSION : Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
        }
        Intent intent = new Intent(action, Uri.parse("package:" + context.getPackageName()));
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        startPermissionActivity(fragment.requireContext(), permissions);
    }

    private static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
