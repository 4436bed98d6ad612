/*
 * On every connectivity broadcast it asks ConnectivityManager for the active network. Only when
 * one is connected does it call the monitor with that network and the monitor's extras; broadcasts
 * for a lost network are dropped.
 */
package org.quatetix.micorprovider.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Passes connectivity broadcasts on to its monitor once a network is connected.
 */
@SuppressWarnings("deprecation")
class NetworkReceiver extends BroadcastReceiver {
    final NetworkMonitor monitor;

    NetworkReceiver(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is deprecated, which is why the class suppresses deprecation
        // warnings.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            monitor.onNetworkChanged(context, info, monitor.extras);
        }
    }
}
