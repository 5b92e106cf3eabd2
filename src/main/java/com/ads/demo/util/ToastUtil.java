package com.ads.demo.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

/**
 * Toast utility class.
 */
public final class ToastUtil {
	/**
	 * One shared Toast, rebuilt on each call with a context.
	 */
	private static Toast toast;

	/**
	 * Creates a new Toast from the application context, or returns the last one if context is null.
	 *
	 * @param context context
	 * @return Toast.
	 */
	@SuppressLint("ShowToast")
	private static Toast createToast(Context context) {
		// With a null context the last Toast is reused. If none was ever made, nothing is shown.
		if (context == null) {
			return toast;
		}
		// The application context keeps the stored Toast from holding on to an Activity.
		toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
		return toast;
	}

	/**
	 * Show a short Toast.
	 *
	 * @param context context
	 * @param msg     information.
	 */
	public static void show(Context context, String msg) {
		showWithDuration(context, msg, Toast.LENGTH_SHORT);
	}

	/**
	 * Show a Toast with the given duration.
	 *
	 * @param context  context
	 * @param msg      information.
	 * @param duration Toast duration.
	 */
	public static void showWithDuration(Context context, String msg, int duration) {
		Toast toast = createToast(context);
		if (toast != null) {
			toast.setDuration(duration);
			// String.valueOf shows a null message as "null" instead of failing.
			toast.setText(String.valueOf(msg));
			toast.show();
		}
	}
}
