/*
 * Stores the count from a fetched PushMessage in PushRepository. A null result leaves the count
 * untouched.
 */
package org.quatetix.push;

import org.quatetix.micorprovider.api.ResultCallback;
import org.quatetix.push.data.PushRepository;
import org.quatetix.push.model.PushMessage;

class PushInfoCallback extends ResultCallback<PushMessage> {
    final BindCallback parent;

    PushInfoCallback(BindCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(PushMessage result) {
        if (result != null) {
            PushRepository.getInstance().updateCount(result.count);
        }
    }

}
