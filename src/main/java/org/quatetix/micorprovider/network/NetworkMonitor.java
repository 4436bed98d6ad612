/*
 * Registers a connectivity-change receiver that is built with this monitor, and offers
 * onNetworkChanged for subclasses to override. startListening and stopListening share the receiver
 * field under the instance lock.
 */
package org.quatetix.micorprovider.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract class NetworkMonitor extends NetworkComponent {

    private NetworkReceiver receiver;

    // Called when connectivity changes; subclasses override to react.
    protected void onNetworkChanged(Context context, NetworkInfo networkInfo, Object... extras) {
    }

    /**
     * Reuses an existing receiver rather than building a new one. Any exception from registration
     * is swallowed, so callers get no sign of failure.
     */
    public synchronized void startListening(Context context) {
        if (receiver == null) {
            receiver = new NetworkReceiver(this);
        }
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
        }
    }

    /**
     * The field is cleared only after a successful unregister, so a call that throws leaves it set
     * for another attempt.
     */
    public synchronized void stopListening(Context context) {
        try {
            if (receiver != null) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (Exception e) {
        }
    }

    Object[] extras;
}
