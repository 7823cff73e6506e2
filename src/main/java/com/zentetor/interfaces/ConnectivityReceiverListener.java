/*
 * Callback that receives a single flag telling whether network connectivity is available.
 */
package com.zentetor.interfaces;

public interface ConnectivityReceiverListener {
    void onNetworkConnectionChanged(boolean isConnected);
}
