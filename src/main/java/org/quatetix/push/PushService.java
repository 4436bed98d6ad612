/*
 * A single shared instance wraps the push SDK. start reads the api_key meta-data and starts the
 * push service, and stop halts it and unbinds through PushRepository.
 */
package org.quatetix.push;

import android.content.Context;

import com.baidu.android.pushservice.PushManager;

import org.quatetix.push.data.PushRepository;

/**
 * Android Push 推送相关工具类
 */
public class PushService {
    private static PushService instance = new PushService();

    public static PushService getInstance() {
        return instance;
    }

    public void start(Context context) {
        // If the meta-data entry is absent, the key is null and is passed on to startWork as null.
        String appKey = PushUtils.readMetaData(context, "api_key");
        PushManager.startWork(context, 0, appKey);
    }

    public void stop(Context context) {
        PushManager.stopWork(context);

        PushRepository.getInstance().unbind(context);
    }

}
