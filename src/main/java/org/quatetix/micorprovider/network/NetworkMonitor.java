package org.quatetix.micorprovider.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.NetworkInfo;

public abstract class NetworkMonitor extends NetworkComponent {

    private NetworkReceiver receiver;

    // Called when connectivity changes; subclasses override to react.
    protected void onNetworkChanged(Context context, NetworkInfo networkinfo, Object... aobj) {
    }

    public synchronized void startListening(Context context) {
        if (receiver == null) {
            receiver = new NetworkReceiver(this);
        }
        try {
            IntentFilter intentfilter = new IntentFilter();
            intentfilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            context.registerReceiver(receiver, intentfilter);
        } catch (Exception e) {
        }
    }

    public synchronized void stopListening(Context context) {
        try {
            if (receiver != null) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (Exception e) {
        }
    }

    Object extras[];
}
