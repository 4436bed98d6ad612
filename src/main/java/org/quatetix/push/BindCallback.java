/*
 * After a successful user bind, this fetches push info using the stored context and hands the
 * result to a PushInfoCallback.
 */
package org.quatetix.push;

import android.content.Context;

import org.quatetix.micorprovider.api.ResultCallback;
import org.quatetix.push.data.PushRepository;

public class BindCallback extends ResultCallback<Void> {

    final PushMessageReceiver receiver;
    final Context context;

    public BindCallback(PushMessageReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onSuccess(Void result) {
        PushRepository.getInstance().fetchPushInfo(context, new PushInfoCallback(this));
    }
}
