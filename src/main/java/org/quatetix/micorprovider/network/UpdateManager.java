/*
 * Singleton that runs at most one self-update download. startDownload records the VersionInfo as
 * pendingUpdate and asks the shared DownloadManager to fetch it. The UpdateListener registered at
 * construction routes results back through isDownloading, finishDownload and onDownloadError. A
 * network-disconnected error parks the download by stamping its status, and onNetworkChanged, the
 * NetworkMonitor hook, restarts it. Finishing installs the APK, posts a notification and clears
 * pendingUpdate so a new download can start.
 */
package org.quatetix.micorprovider.network;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

import org.quatetix.library.download.DownloadListener;
import org.quatetix.library.download.DownloadManager;
import org.quatetix.library.download.error.DownloadError;
import org.quatetix.library.views.ToastUtils;
import org.quatetix.micorprovider.DrawableIds;
import org.quatetix.micorprovider.api.ResultCallback;
import org.quatetix.micorprovider.b.VersionInfo;
import org.quatetix.micorprovider.cache.AppCache;
import org.quatetix.micorprovider.cache.AppInfo;
import org.quatetix.micorprovider.upload.UploadHelper;
import org.quatetix.micorprovider.util.DeviceUtils;

@SuppressWarnings("deprecation")
public class UpdateManager extends NetworkMonitor {

    /**
     * Runs only once, through getInstance, so the listener is added to DownloadManager a single
     * time.
     */
    private UpdateManager() {
        if (listener == null) {
            listener = createListener();
            DownloadManager.getInstance().addListener(listener);
        }
    }

    private DownloadListener createListener() {
        return new UpdateListener(this);
    }

    /**
     * The download name is the app name plus the pending version name: appName "Foo" with
     * versionName "2.1" gives "Foo2.1". With nothing pending the name is just "Foo", and a null
     * versionName would append the text "null".
     */
    private String buildFileName(AppInfo app) {
        String versionName = pendingUpdate == null ? "" : pendingUpdate.versionName;
        return app.appName + versionName;
    }

    /**
     * Creates the singleton under the class lock only when the first check sees null, so later
     * calls return without locking.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    private DownloadListener listener;
    private static UpdateManager instance;
    /**
     * Null means no update is in flight. While a download is paused, its status field holds the
     * disconnect code.
     */
    private VersionInfo pendingUpdate;
    /**
     * Filled by the first getAppInfo call and never refreshed, so a later change to the app name
     * or version code isn't seen while this instance lives.
     */
    private AppInfo appInfo;

    final AppInfo getAppInfo(Context context) {
        if (appInfo == null) {
            appInfo = AppCache.getInstance().getApp(context, context.getPackageName());
        }
        return appInfo;
    }

    @Override
    protected void onNetworkChanged(Context context, NetworkInfo networkInfo, Object... extras) {
        // Only a download paused by a disconnect resumes; other connectivity events do nothing.
        // Status is reset to 0 before restarting so that a second event can't issue the download
        // twice.
        if (pendingUpdate != null && pendingUpdate.status == DownloadError.ERROR_NETWORK_DISCONNECTED.code) {
            pendingUpdate.status = 0;
            ToastUtils.show(getAppInfo(context).appName + "新版本下载已经恢复。");
            DownloadManager.getInstance().download(context, pendingUpdate.downloadUrl, buildFileName(getAppInfo(context)), true, DrawableIds.ic_launcher);
        }
    }

    public void startDownload(Context context, VersionInfo versionInfo) {
        // A null VersionInfo or an empty download URL is ignored without any message.
        if (versionInfo != null && !TextUtils.isEmpty(versionInfo.downloadUrl)) {
            // A second request while one is pending only shows a toast, even when it names a
            // different URL.
            if (pendingUpdate == null) {
                pendingUpdate = versionInfo;
                ToastUtils.show("新版开始下载，您可以到通知栏查看进度。");
                DownloadManager.getInstance().download(context, versionInfo.downloadUrl, buildFileName(getAppInfo(context)), true, DrawableIds.ic_launcher);
            } else {
                ToastUtils.show("新版本下载正在进行中，请到通知栏查看。");
            }
        }
    }

    /**
     * Reached from UpdateListener only after isDownloading matched, so pendingUpdate is non-null
     * here. A disconnect keeps pendingUpdate and records the code so onNetworkChanged can resume
     * it. Any other error drops it so startDownload can be called again.
     */
    void onDownloadError(Context context, int errorCode, String errorMessage) {
        if (DownloadError.ERROR_NETWORK_DISCONNECTED.code == errorCode) {
            ToastUtils.show("网络异常，请检查网络连接，" + getAppInfo(context).appName + "新版本下载任务暂停。");
            pendingUpdate.status = errorCode;
        } else {
            ToastUtils.show(getAppInfo(context).appName + "新版本下载失败：" + errorMessage);
            pendingUpdate = null;
        }
    }

    void finishDownload(Context context, String localPath) {
        if (pendingUpdate != null) {
            // localPath is set first because showCompleteNotification builds its install intent
            // from versionInfo.localPath. pendingUpdate is cleared last so that both steps can
            // still read it.
            pendingUpdate.localPath = localPath;
            installApk(context, localPath);
            showCompleteNotification(context, pendingUpdate);
            pendingUpdate = null;
        }
    }

    private void installApk(Context context, String localPath) {
        // A missing or non-regular file only shows a toast. finishDownload still posts the
        // completion notification afterwards.
        if (TextUtils.isEmpty(localPath) || !new File(localPath).isFile()) {
            ToastUtils.show("找不到" + getAppInfo(context).appName + "新版本安装文件，请重新下载吧。");
        } else {
            DeviceUtils.startInstall(context, DownloadManager.getInstance().getDownloadDir(context), localPath);
        }
    }

    private void showCompleteNotification(Context context, VersionInfo versionInfo) {
        // Skipped when packageName is null because the notification id comes from its hashCode.
        // The same package always maps to the same id, so a later completion replaces the earlier
        // notification.
        if (versionInfo.packageName != null) {
            try {
                int notificationId = versionInfo.packageName.hashCode();
                Intent intent = DeviceUtils.createInstallIntent(versionInfo.localPath);

                String title = getAppInfo(context).appName + versionInfo.versionName;
                String messageText = title + " 下载完成。";
                PendingIntent pi = PendingIntent.getActivity(context, 0, intent, 0);
                Notification notification = new Notification();
                notification.icon = DrawableIds.ic_launcher;
                notification.defaults = Notification.DEFAULT_SOUND;
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                notification.tickerText = messageText;
                notification.setLatestEventInfo(context, title, "下载完成。", pi);
                NotificationManager notificationManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(notificationId, notification);
            } catch (Exception ex) {
                Log.w("newVersion notify:", "warn:", ex);
            }
        }
    }

    public void queryUpdate(Context context, short osType, ResultCallback<VersionInfo> callback) {
        // Sends the cached versionCode of the installed app to the version query, and the callback
        // receives the result.
        UploadHelper.queryVersion(context, osType, getAppInfo(context).versionCode, callback);
    }

    public boolean isNewerVersion(Context context, int version) {
        // Reads AppCache directly instead of the cached appInfo, then passes the local code first
        // and the given version second to DeviceUtils.isLess.
        AppInfo localInfo = AppCache.getInstance().getApp(context, context.getPackageName());
        return DeviceUtils.isLess(localInfo.versionCode, version);
    }

    boolean isDownloading(String downloadUrl) {
        return pendingUpdate != null && TextUtils.equals(pendingUpdate.downloadUrl, downloadUrl);
    }

    public void deleteDownloadedFile(Context context) {
        AppInfo app = getAppInfo(context);
        if (app != null) {
            // The version is not known at the next start, so every file named after the app goes.
            File[] files = new File(DownloadManager.getInstance().getDownloadDir(context)).listFiles();
            // listFiles returns null when the directory is missing or unreadable, and the loop
            // condition turns that into zero iterations.
            for (int i = 0; files != null && i < files.length; i++) {
                // When a download is pending, the prefix includes its version name, so only files
                // for that version match.
                if (files[i].isFile() && files[i].getName().startsWith(buildFileName(app))) {
                    files[i].delete();
                }
            }
        }
    }
}
