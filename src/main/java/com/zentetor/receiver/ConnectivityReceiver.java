package com.zentetor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zentetor.Utilities.Util;
import com.zentetor.interfaces.ConnectivityReceiverListener;

/**
 * Tells the listener that MyApplication set whether the device is connected after each
 * connectivity change.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(Util.isNetworkAvailable(context));
        }
    }
}
