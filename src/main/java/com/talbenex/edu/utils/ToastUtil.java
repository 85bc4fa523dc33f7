/*
 * Shows centered short toasts through one shared Toast built on the application context, so a new
 * message replaces the text of the current toast instead of queuing another.
 */
package com.talbenex.edu.utils;

import android.text.Spanned;
import android.view.Gravity;
import android.widget.Toast;

import com.talbenex.edu.R;
import com.talbenex.edu.aplication.MyApplication;

public class ToastUtil {
	private static Toast toast;

	public static void showToast(String msg) {
		try {
			if (toast == null) {
				toast = Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT);
			} else {
				toast.setText(msg);
			}
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void showToast(final Spanned msg) {
		if (toast == null) {
			toast = Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT);
		} else {
			// Only setText is posted to the application's handler here; setGravity and show below
			// run at once on the calling thread.
			MyApplication.getInstance().mHandler.post(() -> {
				try {
					toast.setText(msg);
				} catch (Exception e) {
					e.printStackTrace();
				}
			});
		}
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * These helpers read string resources and go through the String overload.
	 */
	public static void showToastNetWorkNotConnected() {
		ToastUtil.showToast(MyApplication.getInstance().getString(R.string.network_disconnected));
	}

	public static void showToastNetworkRetry() {
		ToastUtil.showToast(MyApplication.getInstance().getString(R.string.login_network_exception_try_again));
	}
	
	public static void showToastLoadAll() {
		ToastUtil.showToast(MyApplication.getInstance().getString(R.string.load_all_data));
	}
}
