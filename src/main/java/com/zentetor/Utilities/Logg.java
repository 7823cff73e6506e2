/*
 * Logs a message at error level; a null message throws inside and is caught.
 */
package com.zentetor.Utilities;

import android.util.Log;

public class Logg {

	public static void p(String TAG, String message) {
		try {
			Log.e(TAG, message.toString());
		} catch (Exception e) {
			Log.e(AppConstants.NETWORK_EXCEPTION, e.toString());
		}
	}

}
