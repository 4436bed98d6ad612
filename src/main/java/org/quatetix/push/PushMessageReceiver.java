package org.quatetix.push;

import android.content.Context;

import com.baidu.frontia.api.FrontiaPushMessageReceiver;

import java.util.List;

import org.quatetix.account.login.LoginManager;
import org.quatetix.library.json.JsonUtils;
import org.quatetix.library.log.Logger;
import org.quatetix.push.data.PushRepository;
import org.quatetix.push.model.PushBindResult;
import org.quatetix.push.model.PushMessage;

/**
 * Receives push SDK callbacks. A successful bind records the flag and the bind result, then ties
 * the device to the signed-in user.
 */
public class PushMessageReceiver extends FrontiaPushMessageReceiver {
    public static final String TAG = "PushMessageReceiver";

    /**
     * 绑定请求的结果通过onBind返回。
     *
     * @param context   BroadcastReceiver的执行Context
     * @param errorCode 绑定接口返回值，0 - 成功
     * @param appid     应用id
     * @param userId    应用user id
     * @param channelId 应用channel id
     * @param requestId 向服务端发起的请求id
     */
    @Override
    public void onBind(Context context, int errorCode, String appid,
                       String userId, String channelId, String requestId) {
        String responseString = "onBind errorCode=" + errorCode + " appid="
                + appid + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;
        // Logged on every bind, whatever the outcome.
        Logger.log(TAG, responseString);

        // 绑定成功，设置已绑定flag
        if (errorCode == 0) {
            // The flag is written before the bind result is stored and before the user sync
            // starts.
            PushUtils.saveBindFlag(context, true);

            PushRepository.getInstance().saveBindResult(new PushBindResult(channelId, userId, appid));
            bindUser(context, channelId, userId);
        }
    }

    /**
     * Does nothing when no user is signed in. channelId and bindUid are not read here.
     */
    private void bindUser(Context context, String channelId, String bindUid) {
        if (LoginManager.getInstance().getUser() == null) {
            return;
        }

        // When bindUser reports a result, BindCallback fetches push info, which then updates the
        // count.
        PushRepository.getInstance().bindUser(context, new BindCallback(this, context));
    }

    /**
     * 接收透传消息的函数。
     *
     * @param context             上下文
     * @param message             推送的消息
     * @param customContentString 自定义内容
     */
    @Override
    public void onMessage(Context context, String message,
                          String customContentString) {
        String messageString = "透传消息 message=\"" + message
                + "\" customContentString=" + customContentString;
        Logger.log(TAG, messageString);

        try {
            // The payload is parsed as JSON into PushMessage. A null result is skipped.
            PushMessage pushMessage = JsonUtils.fromJson(message, PushMessage.class);
            if (pushMessage != null) {
                Logger.log(TAG, "msgId = " + pushMessage.msgId + "    receiveUserId = " + pushMessage.receiveUserId);
                // Handled only when the message is for the signed-in user. A null receiveUserId or
                // no signed-in user throws, and the catch below drops the message.
                if (pushMessage.receiveUserId.intValue() == LoginManager.getInstance().getUser().userId) {
                    PushRepository.getInstance().handleMessage(context, pushMessage.msgId);
                }
            }
        } catch (Exception e) {
            // Failures are printed, not rethrown, so one bad message does not escape the receiver.
            e.printStackTrace();

        }
    }

    /**
     * 接收通知点击的函数。
     *
     * @param context             上下文
     * @param title               推送的通知的标题
     * @param description         推送的通知的描述
     * @param customContentString 自定义内容
     */
    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContentString) {

    }

    /**
     * setTags() 的回调函数。
     *
     * @param context       上下文
     * @param errorCode     错误码
     * @param sucessTags    设置成功的tag
     * @param failTags      设置失败的tag
     * @param requestId     请求的id
     */

    @Override
    public void onSetTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode
                + " sucessTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Logger.log(TAG, responseString);
    }

    /**
     * delTags() 的回调函数。
     *
     * @param context       上下文
     * @param errorCode     错误码
     * @param sucessTags    成功删除的tag
     * @param failTags      删除失败的tag
     * @param requestId     请求的id
     */
    @Override
    public void onDelTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode
                + " sucessTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Logger.log(TAG, responseString);
    }

    /**
     * listTags() 的回调函数。
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param tags      当前应用设置的所有tag。
     * @param requestId 请求的id
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                           String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags="
                + tags;
        Logger.log(TAG, responseString);
    }

    /**
     * 解绑的回调函数。
     *
     * @param context   上下文
     * @param errorCode 错误码。0表示解绑定成功
     * @param requestId 请求的id
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode
                + " requestId = " + requestId;
        Logger.log(TAG, responseString);

        // 解绑定成功，设置未绑定flag
        if (errorCode == 0) {
            // The flag is cleared only on errorCode 0. A failed unbind leaves the device marked as
            // bound.
            PushUtils.saveBindFlag(context, false);
        }
    }
}
