/*
 * Builds and posts a status-bar notification for a push message. Its text depends on whether the
 * message carries a new follower, a reply to a comment, or a reply to a thread. Tapping the
 * notification opens MainActivity with a MESSAGE flag.
 */
package org.quatetix.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.teldeza.amino.DrawableIds;
import com.teldeza.amino.MainActivity;

import org.quatetix.bbs.model.ForumReply;
import org.quatetix.bbs.model.ForumThread;
import org.quatetix.push.model.PushMessage;

/**
 * 通知栏消息
 */
public class PushNotifier {

    public static void showNotification(Context context, PushMessage message) {
        NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        int icon = DrawableIds.ic_launcher;
        long when = System.currentTimeMillis();
        // The ticker text is empty, so only the expanded entry carries text.
        Notification notification = new Notification(icon, "", when);

        String content = "";
        ForumReply reply = message.reply;
        ForumThread rootThread = reply != null ? reply.thread : null;
        // replyThread is set only when the reply's thread itself answers another thread, which
        // marks a reply to a comment.
        ForumThread replyThread = rootThread != null ? rootThread.replyTo : null;
        if (message != null) {
            // A follower takes precedence over a reply. With neither a follower nor a reply that
            // has a thread, the content stays empty.
            if (message.follower != null) {
                content += (message.follower.nickname != null ? message.follower.nickname : "") + "成为了你的粉丝。";
            } else if (reply != null && rootThread != null) {
                if (replyThread != null) {
                    content += replyThread.authorName + " 回复了你的评论。";
                } else {
                    content += rootThread.authorName + " 回复了你的帖子。";
                }
            }
        }


        // 点击的意图ACTION是跳转到Intent
        Intent intent = new Intent(context, MainActivity.class);

        intent.putExtra("MESSAGE", true);

        // Request code 0 and flags 0 are used on every call, so each notification reuses the same
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intent, 0);
        notification.setLatestEventInfo(context, "宠物主义", content, pendingIntent);
        // With auto-cancel, the notification is removed once it is tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        // The fixed id 1 makes each new notification replace the previous one.
        nm.notify(1, notification);
    }

}
